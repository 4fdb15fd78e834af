/*
 * Turns a Function2 callback and a Song into a no-argument function that, when called, passes both
 * to one of two PlayerScreenKt album click helpers.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.model.Song;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSongAction implements Function0 {
    public final int selector;
    public final Function2 action;
    /**
     * Captured once, so every invoke passes this same Song reference.
     */
    public final Song song;

  public PlayerSongAction(Function2 action, Song song, int selector) {
    this.action = action;
    this.song = song;
    this.selector = selector;
  }

  @Override
  public Object invoke() {
      // Selector 0 picks onTitleAlbumClick. Every other value picks onCoverAlbumClick.
      switch (selector) {
          case 0:
          return PlayerScreenKt.onTitleAlbumClick(action, song);
          default:
          return PlayerScreenKt.onCoverAlbumClick(action, song);
      }
  }
}
