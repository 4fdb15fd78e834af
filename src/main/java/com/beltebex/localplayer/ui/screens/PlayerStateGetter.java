/*
 * Binds a PlaybackViewModel to a no-argument function for one player control, chosen by selector.
 * The choices are the PlayerScreenKt handlers for previous, play or pause, next, shuffle, repeat,
 * cancelling the sleep timer, and starting or ending a seek.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import kotlin.jvm.functions.Function0;

public final class PlayerStateGetter implements Function0 {

    public final PlaybackViewModel playbackViewModel;
    /**
     * Fixed at construction, so each control needs its own instance; all instances built with the
     * same PlaybackViewModel act on that one object.
     */
    public final int selector;

  public PlayerStateGetter(PlaybackViewModel playbackViewModel, int selector) {
    this.selector = selector;
    this.playbackViewModel = playbackViewModel;
  }

  @Override
  public Object invoke() {
      // Selectors 0 to 6 map one-to-one. Selector 7 and every value outside 0 to 6 reach
      // playerSeekEnded.
      switch (selector) {
          case 0:
          return PlayerScreenKt.onPreviousClick(playbackViewModel);
          case 1:
          return PlayerScreenKt.onPlayPauseClick(playbackViewModel);
          case 2:
          return PlayerScreenKt.onNextClick(playbackViewModel);
          case 3:
          return PlayerScreenKt.onShuffleClick(playbackViewModel);
          case 4:
          return PlayerScreenKt.onRepeatClick(playbackViewModel);
          case 5:
          return PlayerScreenKt.onCancelSleepTimerClick(playbackViewModel);
          case 6:
          return PlayerScreenKt.playerSeekStarted(playbackViewModel);
          default:
          return PlayerScreenKt.playerSeekEnded(playbackViewModel);
      }
  }
}
