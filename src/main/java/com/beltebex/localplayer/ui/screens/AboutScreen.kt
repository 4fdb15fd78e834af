/*
 * Shows the about page in a Scaffold with a top bar that holds a back arrow. The body is a lambda
 * kept on an object in AboutSingletons.kt.
 */
package com.beltebex.localplayer.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltebex.localplayer.R

/** Acerca de: la aplicación, sus funciones, sus tecnologías y su política de privacidad. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onBack: () -> Unit) {
    // The strings are read here in composition, so the bar's lambdas only capture plain values.
    val title = stringResource(R.string.action_about)
    val back = stringResource(R.string.nav_back)
    // System back and the arrow both call onBack, so both leave the screen the same way.
    BackHandler { onBack() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = back) } }
            )
        },
        content = `ComposableSingletons$AboutScreenKt`.scaffoldContent
    )
}
