package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.model.Song;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Binds an action and a Song for a later call with no arguments. The action is passed to the
 * helper before the song.
 */
public final class PlayerSongAction implements Function0 {
    public final int selector;
    public final Function2 action;
    public final Song song;

  public PlayerSongAction(Function2 action, Song song, int selector) {
    this.action = action;
    this.song = song;
    this.selector = selector;
  }

  @Override
  public Object invoke() {
      // Selector 0 picks songPairCallbackAction1. Every other value picks songPairCallbackAction2.
      switch (selector) {
          case 0:
          return PlayerScreenKt.songPairCallbackAction1(action, song);
          default:
          return PlayerScreenKt.songPairCallbackAction2(action, song);
      }
  }
}
