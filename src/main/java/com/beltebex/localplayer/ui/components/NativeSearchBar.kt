/*
 * Draws a stateless, single-line, rounded search field whose text comes only from query. Each
 * keystroke goes to onQueryChange, and the field shows the new text only once the caller passes it
 * back. The clear button exists only while query is non-empty and sends an empty string through
 * the same callback. Both indicator lines are transparent and the container stays surfaceVariant
 * whether focused or not, so focus draws no underline and changes no background.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Campo de búsqueda en línea; el botón de borrar deja la búsqueda vacía. Its icons are the
 * composable singletons of ComposableSingletons$NativeSearchBarKt.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NativeSearchBar(query: String, onQueryChange: (String) -> Unit, placeholder: String) {
    val singletons = `ComposableSingletons$NativeSearchBarKt`.INSTANCE
    TextField(
        value = query,
        onValueChange = onQueryChange,
        placeholder = { Text(placeholder) },
        leadingIcon = singletons.searchIconLambda as @Composable () -> Unit,
        trailingIcon = if (query.isNotEmpty()) {
            { IconButton(onClick = { onQueryChange("") }, content = singletons.clearSearchIconLambda as @Composable () -> Unit) }
        } else {
            // With an empty query the trailing slot is null, so no clear button is laid out.
            null
        },
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
