package com.beltebex.localplayer.ui.screens

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R

// The bodies that the screens' singletons objects (the ComposableSingletons$XKt of AlbumsScreen,
// AlbumDetailScreen, AlbumEditScreen, GenresScreen and SettingsScreen) have in common. Each object
// keeps its own statics under the names the Java calls, and they run these.

/** A fixed label: the string resource as plain text. */
@Composable
internal fun StringText(@StringRes id: Int): Unit? {
    Text(stringResource(id))
    return Unit
}

/** The top bar's back arrow. */
@Composable
internal fun BackArrowIcon(): Unit? {
    Icon(painterResource(R.drawable.left_arrow), contentDescription = stringResource(R.string.nav_back))
    return Unit
}

/** The top bar's search icon. */
@Composable
internal fun SearchIcon(): Unit? {
    Icon(painterResource(R.drawable.ic_search), contentDescription = stringResource(R.string.action_search))
    return Unit
}

/** The icon that closes the search. */
@Composable
internal fun ClearSearchIcon(): Unit? {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_clear_search))
    return Unit
}
