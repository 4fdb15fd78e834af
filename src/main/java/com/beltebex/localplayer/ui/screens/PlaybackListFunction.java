package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument dispatcher. Selectors 0 to 3 expect a List and go to the album or artist detail
 * helpers. Selector 4 and above expect a Long and go to the player helpers.
 */
public final class PlaybackListFunction implements Function1 {

    public final PlaybackViewModel playbackViewModel;
    public final int selector;

  public PlaybackListFunction(PlaybackViewModel playbackViewModel, int selector) {
    this.selector = selector;
    this.playbackViewModel = playbackViewModel;
  }

  @Override
  public Object invoke(Object obj) {

      // Each case does its own cast, so the required argument type depends on selector. A List
      // passed with selector 4 or above throws ClassCastException.
      switch (selector) {
          case 0:
          List $completion = (List) obj;

          return AlbumDetailScreenKt.playNext(playbackViewModel, $completion);
          case 1:
          List $completion2 = (List) obj;

          return AlbumDetailScreenKt.queueEnd(playbackViewModel, $completion2);
          case 2:
          Object $completion3 = (List) obj;

          return ArtistDetailScreenKt.playNext(playbackViewModel, (List) $completion3);
          case 3:
          List $completion4 = (List) obj;

          return ArtistDetailScreenKt.queueEnd(playbackViewModel, $completion4);
          case 4:
          // Auto-unboxing throws NullPointerException here if the argument is null.
          long j = (Long) obj;

          return PlayerScreenKt.seekPlayback(playbackViewModel, j);
          case 5:
          Object $completion6 = ((Long) obj);
          return PlayerScreenKt.startSleepTimerFor(playbackViewModel, ((Long) $completion6).longValue());
          default:
          long j2 = (Long) obj;

          return PlayerScreenKt.playQueuedSong(playbackViewModel, j2);
      }
  }
}
