/*
 * Holds the about page's body on one object. scaffoldContent insets it by the Scaffold's padding
 * and calls aboutContent. aboutContent lays out a scrolling, centred column: icon, app name,
 * description, then four titled cards and a footer. AboutCard draws each card from pairs of text
 * and optional description. Every text comes from string resources, so the page follows the device
 * language.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.beltebex.localplayer.R

/**
 * The about page's body, under the class name that the Java calls
 * (ScreenComposableFactory 2); AboutScreen.kt has no capture-free composable lambda (it takes its
 * Scaffold content from here), so Kotlin emits no class of this name.
 */
object `ComposableSingletons$AboutScreenKt` {
    /** AboutScreen's Scaffold content: the body inside the bars' padding. */
    val scaffoldContent: @Composable (PaddingValues) -> Unit = { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) { aboutContent() }
    }

    /**
     * JvmStatic exposes the function as a static method on the object's class as well as on the
     * instance.
     */
    @JvmStatic
    @Composable
    fun aboutContent(): Unit? {
        // The scroll comes before the padding, so the 16 dp padding scrolls with the content
        // instead of framing it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the icon; the app name
            // follows as text.
            Image(painterResource(R.mipmap.ic_launcher), contentDescription = null, modifier = Modifier.size(72.dp))
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.about_description), textAlign = TextAlign.Center)
            // A single line with no description, so it is drawn in the default weight.
            AboutCard(stringResource(R.string.about_developer), listOf(stringResource(R.string.about_developer_name) to null))
            // Each pair of resource ids becomes a pair of strings. The feature name is drawn
            // semi-bold with its description in small text below it.
            AboutCard(
                stringResource(R.string.about_features),
                listOf(
                    R.string.about_feature_local_playback to R.string.about_feature_local_playback_desc,
                    R.string.about_feature_queue to R.string.about_feature_queue_desc,
                    R.string.about_feature_search to R.string.about_feature_search_desc,
                    R.string.about_feature_repeat_modes to R.string.about_feature_repeat_modes_desc,
                    R.string.about_feature_lyrics to R.string.about_feature_lyrics_desc,
                    R.string.about_feature_audio_info to R.string.about_feature_audio_info_desc
                ).map { (name, desc) -> stringResource(name) to stringResource(desc) }
            )
            // Technologies have no descriptions; every pair's second value is null.
            AboutCard(
                stringResource(R.string.about_technologies),
                listOf(
                    R.string.about_tech_kotlin_desc, R.string.about_tech_compose_desc,
                    R.string.about_tech_material_desc, R.string.about_tech_media_desc
                ).map { stringResource(it) to null }
            )
            // Three privacy paragraphs, each a plain line.
            AboutCard(
                stringResource(R.string.about_privacy_policy),
                listOf(R.string.about_privacy_text_1, R.string.about_privacy_text_2, R.string.about_privacy_text_3)
                    .map { stringResource(it) to null }
            )
            // The footer sits outside the cards in small, muted text.
            Text(
                stringResource(R.string.about_footer),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The function always returns Unit, never null, even though its type allows null.
        return Unit
    }

    /** A titled card of lines, each with an optional description. */
    @Composable
    private fun AboutCard(title: String, lines: List<Pair<String, String?>>) {
        // Each card fills the width, so all cards line up whatever their text length.
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // The lines keep their list order.
                for ((line, description) in lines) {
                    // A null weight lets Text use its style's weight. Only lines with a
                    // description are emphasised.
                    Text(line, fontWeight = if (description != null) FontWeight.SemiBold else null)
                    if (description != null) {
                        Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
    }
}
