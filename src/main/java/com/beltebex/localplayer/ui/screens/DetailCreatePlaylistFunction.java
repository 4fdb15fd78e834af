/*
 * Wraps a PlaylistViewModel as a one-argument function that takes a playlist name and passes it to
 * the album or artist createPlaylist helper.
 */
package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function1;

public final class DetailCreatePlaylistFunction implements Function1 {

    public final PlaylistViewModel playlistViewModel;
    public final int selector;

  public DetailCreatePlaylistFunction(PlaylistViewModel playlistViewModel, int selector) {
    this.selector = selector;
    this.playlistViewModel = playlistViewModel;
  }

  @Override
  public Object invoke(Object playlistName) {
      // Selector 0 picks AlbumDetailScreenKt, and any other value picks ArtistDetailScreenKt; an
      // argument that is not a String throws ClassCastException.
      switch (selector) {
          case 0:
          return AlbumDetailScreenKt.createPlaylist(playlistViewModel, (String) playlistName);
          default:
          return ArtistDetailScreenKt.createPlaylist(playlistViewModel, (String) playlistName);
      }
  }
}
