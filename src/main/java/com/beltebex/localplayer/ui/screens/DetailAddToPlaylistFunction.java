package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a String with a Long and hands both, with the PlaylistViewModel, to the album or artist
 * add-to-playlist helper.
 */
public final class DetailAddToPlaylistFunction implements Function2 {

    public final PlaylistViewModel playlistViewModel;
    public final int selector;

  public DetailAddToPlaylistFunction(PlaylistViewModel playlistViewModel, int selector) {
    this.selector = selector;
    this.playlistViewModel = playlistViewModel;
  }

  @Override
  public Object invoke(Object playlistName, Object songIdArg) {
      // Unboxing throws NullPointerException on a null second argument, and ClassCastException if
      // it is not a Long.
      long songId = ((Long) songIdArg).longValue();
      switch (selector) {
          case 0:
          return AlbumDetailScreenKt.addToPlaylist(playlistViewModel, (String) playlistName, songId);
          default:
          return ArtistDetailScreenKt.addToPlaylist(playlistViewModel, (String) playlistName, songId);
      }
  }
}
