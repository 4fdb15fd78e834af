package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.beltebex.localplayer.model.Artist
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.util.ArtworkLoader
import com.beltebex.localplayer.viewmodel.ArtistViewModel
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

// The pieces that ArtistItemContent and ArtistMenuItems call. The icons and labels are the lambdas of
// ComposableSingletons$ArtistsScreenKt.

private val artistsSingletons get() = `ComposableSingletons$ArtistsScreenKt`.INSTANCE

/** The grid cell's menu button (more options, on the surface colour). */
val artistMenuIcon: @Composable () -> Unit
    get() = artistsSingletons.`getLambda$62292034$app`() as @Composable () -> Unit

/** The list row's menu button. */
@Composable
fun ArtistsScreenMoreVertIcon() {
    (artistsSingletons.`getLambda$_1058119814$app`() as @Composable () -> Unit)()
}

/** The list row menu's labels: play now, play next, add to the end of the queue. */
fun artistPlayNowLabel(): @Composable () -> Unit = artistsSingletons.`getLambda$_1241431694$app`() as @Composable () -> Unit

fun artistAddNextLabel(): @Composable () -> Unit = artistsSingletons.`getLambda$597088411$app`() as @Composable () -> Unit

fun artistAddToQueueEndLabel(): @Composable () -> Unit = artistsSingletons.`getLambda$1281078010$app`() as @Composable () -> Unit

/** The list row's menu: ArtistMenuItems. */
@Composable
fun ColumnScope.artistMenuContent(
    sortedArtists: List<Artist>,
    playbackViewModel: PlaybackViewModel,
    artist: Artist,
    songs: State<List<Song>>,
    context: Context,
    menuExpanded: MutableState<Boolean>,
) {
    artistMenuItems(sortedArtists, playbackViewModel, artist, songs, context, menuExpanded)
}

/**
 * The grid cell's menu: play the artist, play its songs next or add them to the end of the queue, in
 * album order; each item runs the same action as ArtistMenuItems, then onDismiss closes the menu.
 */
@Composable
fun ColumnScope.artistMenuContent(
    playbackViewModel: PlaybackViewModel,
    artist: Artist,
    songs: State<List<Song>>,
    context: Context,
    onDismiss: () -> Unit,
) {
    // The actions close a menu through a state; this menu's state is the caller's, hence onDismiss.
    val menuExpanded = remember { mutableStateOf(true) }
    val artistSongs = ArtistViewModel.songsOf(artist.name, songs.value)
    DropdownMenuItem(
        text = artistsSingletons.`getLambda$_443310774$app`() as @Composable () -> Unit,
        onClick = { playArtist(artistSongs, playbackViewModel, artist, menuExpanded, songs)(); onDismiss() },
    )
    DropdownMenuItem(
        text = artistsSingletons.`getLambda$1569043265$app`() as @Composable () -> Unit,
        onClick = { addNext(artistSongs, playbackViewModel, context, menuExpanded)(); onDismiss() },
    )
    DropdownMenuItem(
        text = artistsSingletons.`getLambda$1322228930$app`() as @Composable () -> Unit,
        onClick = { addEnd(artistSongs, playbackViewModel, context, menuExpanded)(); onDismiss() },
    )
}

/** The embedded cover of the song at uri (a media-store song). */
suspend fun loadCoverImage(context: Context, uri: Uri): Bitmap? =
    ArtworkLoader.loadThumbnail(context, uri, null, 256)

/** The embedded cover of the song file at path. */
suspend fun extractEmbeddedArt(context: Context, path: String?): Bitmap? =
    ArtworkLoader.loadThumbnail(context, null, path, 256)
