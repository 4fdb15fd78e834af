/*
 * Sets up the app's single activity. onCreate reads the settings once from a MainViewModel and
 * applies their language to both the activity and the application context. It then hands
 * composition to recomposeMainContent with the current theme and start tab. The settings flow is
 * collected twice: in setContent for theme, start tab and language, and again inside
 * recomposeMainContent for dynamic color and accent. A language that differs from the one read at
 * start triggers recreate, so the next onCreate applies it. LocalMainActivity is provided only
 * inside that content, and reading it elsewhere reaches defaultLocalValue, which throws.
 */
package com.beltebex.localplayer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltebex.localplayer.ui.screens.MusicScreen
import com.beltebex.localplayer.ui.theme.LocalPlayerTheme
import com.beltebex.localplayer.ui.theme.isDarkTheme
import com.beltebex.localplayer.viewmodel.MainViewModel
import com.beltebex.localplayer.viewmodel.applyAppLanguage

/** The activity that hosts the app's screens. */
val LocalMainActivity = staticCompositionLocalOf<MainActivity> { MainActivity.defaultLocalValue() }

/**
 * Actividad principal: el idioma y el tema de los ajustes, y la pantalla principal.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed by this activity, so viewModel() inside the content returns this
        // same MainViewModel instance and both read the same settings.
        val mainViewModel = ViewModelProvider.create(this, defaultViewModelProviderFactory)[MainViewModel::class]
        // The language applies to the activity's and the app's texts; a change recreates the activity.
        val language = mainViewModel.settings.value.language
        applyAppLanguage(this, language)
        applyAppLanguage(applicationContext, language)
        setContent {
            val settings by mainViewModel.settings.collectAsState()
            // The comparison is with the language captured before setContent, so the first
            // composition does nothing and only a later change recreates the activity.
            LaunchedEffect(settings.language) { if (settings.language != language) recreate() }
            recomposeMainContent(isDarkTheme(settings.theme), settings.startTab)
        }
    }

    companion object {
        /** The content: the theme around the main screen, which starts on startRoute. */
        @JvmStatic
        @Composable
        fun recomposeMainContent(darkTheme: Boolean, startRoute: String): Unit? {
            // The cast throws if this content is hosted by any context other than MainActivity.
            val activity = LocalContext.current as MainActivity
            val mainViewModel: MainViewModel = viewModel()
            val settings by mainViewModel.settings.collectAsState()
            // A null accentColor passes no accent to the theme; otherwise the stored value is
            // wrapped in a Color.
            LocalPlayerTheme(darkTheme, settings.dynamicColor, settings.accentColor?.let { Color(it) }) {
                Surface(color = MaterialTheme.colorScheme.background) {
                    CompositionLocalProvider(LocalMainActivity provides activity) {
                        MusicScreen(
                            playbackViewModel = viewModel(), playerViewModel = viewModel(),
                            equalizerViewModel = viewModel(), mainViewModel = mainViewModel, context = activity,
                            songViewModel = viewModel(), playlistViewModel = viewModel(), artistViewModel = viewModel(),
                            albumViewModel = viewModel(), genreViewModel = viewModel(), folderViewModel = viewModel(),
                            startRoute = startRoute,
                        )
                    }
                }
            }
            return Unit
        }

        /** LocalMainActivity's default: there is none outside the activity's content. */
        @JvmStatic
        fun defaultLocalValue(): MainActivity = error("LocalMainActivity is provided by MainActivity's content")
    }
}
