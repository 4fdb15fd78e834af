/*
 * Captures a Song and a one-argument callback as a no-argument function that, when called, passes
 * both to one of two PlayerScreenKt artist click helpers.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.model.Song;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SongActionFunction implements Function0 {
    public final int selector;
    public final Song song;
    public final Function1 action;

  /**
   * Takes the song first and the action second, the reverse of PlayerSongAction; both targets here
   * also take the song first.
   */
  public SongActionFunction(Song song, Function1 action, int selector) {
    this.song = song;
    this.action = action;
    this.selector = selector;
  }

  @Override
  public Object invoke() {
      // Only selector 0 picks onTitleArtistClick. All other values pick onArtistLinkClick.
      switch (selector) {
          case 0:
          return PlayerScreenKt.onTitleArtistClick(song, action);
          default:
          return PlayerScreenKt.onArtistLinkClick(song, action);
      }
  }
}
