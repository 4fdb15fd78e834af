/*
 * When playback is running and lyrics exist, this copies the view model's playback position into a
 * Compose state once per frame until the calling coroutine is cancelled.
 */
package com.beltebex.localplayer.ui.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos

import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.viewmodel.PlaybackViewModel

suspend fun syncLyricsPosition(
    hasLyrics: Boolean,
    playbackViewModel: PlaybackViewModel,
    playerState: State<PlayerState>,
    lyricsPosition: MutableLongState
) {
    // These conditions are checked once on entry; the loop never re-reads them.
    if (!playerState.value.isPlaying || !hasLyrics) return

    while (true) {
        // Suspends until the next frame, which paces the updates and gives cancellation a point to
        // stop.
        withFrameNanos {}
        lyricsPosition.longValue = playbackViewModel.currentPosition
    }
}
