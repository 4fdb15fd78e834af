/*
 * Wraps a PlaybackViewModel as a one-argument function whose argument type depends on the
 * selector. Selectors 0 to 3 take a List for the album and artist queue helpers, and higher values
 * take a Long for the PlayerScreenKt seek, sleep timer and queued-song calls.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaybackListFunction implements Function1 {

    public final PlaybackViewModel playbackViewModel;
    public final int selector;

  public PlaybackListFunction(PlaybackViewModel playbackViewModel, int selector) {
    this.selector = selector;
    this.playbackViewModel = playbackViewModel;
  }

  @Override
  public Object invoke(Object obj) {

      // Selectors 0 and 1 target AlbumDetailScreenKt, 2 and 3 target ArtistDetailScreenKt, 4
      // seeks, 5 starts the sleep timer, and 6 or any other value plays a queued song.
      switch (selector) {
          case 0:
          return AlbumDetailScreenKt.playNext(playbackViewModel, (List) obj);
          case 1:
          return AlbumDetailScreenKt.queueEnd(playbackViewModel, (List) obj);
          case 2:
          return ArtistDetailScreenKt.playNext(playbackViewModel, (List) obj);
          case 3:
          return ArtistDetailScreenKt.queueEnd(playbackViewModel, (List) obj);
          case 4:
          // Unboxing to long throws NullPointerException if the argument is null.
          long positionMs = (Long) obj;

          return PlayerScreenKt.seekPlayback(playbackViewModel, positionMs);
          case 5:
          return PlayerScreenKt.startSleepTimerFor(playbackViewModel, (Long) obj);
          default:
          long songId = (Long) obj;

          return PlayerScreenKt.playQueuedSong(playbackViewModel, songId);
      }
  }
}
