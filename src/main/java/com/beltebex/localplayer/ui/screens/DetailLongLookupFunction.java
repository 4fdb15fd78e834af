package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a String with a Long and hands both, with the PlaylistViewModel, to the album or artist
 * playlist-song helper.
 */
public final class DetailLongLookupFunction implements Function2 {

    public final PlaylistViewModel playlistViewModel;
    public final int selector;

  public DetailLongLookupFunction(PlaylistViewModel playlistViewModel, int selector) {
    this.selector = selector;
    this.playlistViewModel = playlistViewModel;
  }

  @Override
  public Object invoke(Object value, Object composer) {
      // Unboxing throws NullPointerException on a null second argument, and ClassCastException if
      // it is not a Long.
      long changed = ((Long) composer).longValue();
      switch (selector) {
          case 0:
          return AlbumDetailScreenKt.addToPlaylist(playlistViewModel, (String) value, changed);
          default:
          return ArtistDetailScreenKt.addToPlaylist(playlistViewModel, (String) value, changed);
      }
  }
}
