package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A titled card holding one section (the equalizer's presets and bands, the storage setup's steps). */
@Composable
internal fun SectionCard(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SectionCardBody(title, subtitle, content, this)
        }
    }
}

/** The card's column: the title in bold, the subtitle under it, then the section's content. */
@Composable
internal fun SectionCardBody(title: String, subtitle: String, content: @Composable (ColumnScope) -> Unit, scope: ColumnScope): Unit? {
    Text(title, fontWeight = FontWeight.Bold)
    Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    content(scope)
    return Unit
}
