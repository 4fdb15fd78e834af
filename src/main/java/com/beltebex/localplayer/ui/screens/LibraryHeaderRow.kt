/*
 * Lays out one header row in which the title box takes whatever width is left after four icon
 * buttons: view toggle, search, sort and overflow. The row owns no state. The grid flag and both
 * menu-open flags come from the caller, and the menus open and close only by writing those
 * MutableState values through setState, so the caller can also read or reset them. Icon content
 * and menu entries are caller-supplied slots, so only the view-toggle icon is chosen here.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R
import com.beltebex.localplayer.ui.extendedColors
import com.beltebex.localplayer.ui.setState

/**
 * The top row of the artists and genres tabs: the title, the grid/list switch, the search button,
 * the sort menu and the overflow menu. Each screen gives its title, icons and menu entries.
 */
@Composable
internal fun LibraryHeaderRow(
    title: @Composable () -> Unit,
    isGrid: Boolean,
    onToggleView: () -> Unit,
    onToggleSearch: () -> Unit,
    searchIcon: @Composable () -> Unit,
    sortMenuOpen: MutableState<Boolean>,
    sortIcon: @Composable () -> Unit,
    sortMenuItems: @Composable ColumnScope.() -> Unit,
    menuOpen: MutableState<Boolean>,
    menuIcon: @Composable () -> Unit,
    menuItems: @Composable ColumnScope.() -> Unit,
) {
    val toggleViewLabel = stringResource(R.string.action_toggle_view)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) measures the title after the buttons and gives it only the space they leave,
        // which keeps the buttons at the row's end whatever the title's length.
        Box(modifier = Modifier.weight(1f)) { title() }

        IconButton(onClick = onToggleView) {
            // The icon shows the layout a tap switches to: the list icon in grid mode, the grid
            // icon in list mode.
            Icon(if (isGrid) Icons.AutoMirrored.Filled.ViewList else Icons.Default.GridView, contentDescription = toggleViewLabel)
        }

        IconButton(onClick = onToggleSearch, content = searchIcon)

        // Wrapping each button together with its menu in a Box anchors the DropdownMenu to that
        // button's position.
        Box {
            IconButton(onClick = { setState(sortMenuOpen, true) }, content = sortIcon)
            // expanded reads the flag on each composition, so the click's setState opens the menu,
            // and a dismissal such as a tap outside or back writes false to close it.
            DropdownMenu(
                expanded = sortMenuOpen.value,
                onDismissRequest = { setState(sortMenuOpen, false) },
                containerColor = MaterialTheme.extendedColors.surfaceSheet,
                content = sortMenuItems
            )
        }

        Box {
            IconButton(onClick = { setState(menuOpen, true) }, content = menuIcon)
            DropdownMenu(
                expanded = menuOpen.value,
                onDismissRequest = { setState(menuOpen, false) },
                containerColor = MaterialTheme.extendedColors.surfaceSheet,
                content = menuItems
            )
        }
    }
}
