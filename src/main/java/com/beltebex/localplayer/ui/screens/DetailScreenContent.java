/*
 * Holds everything an album or artist detail screen needs: a view model of either kind, the
 * playback, playlist and song view models, a title, a subtitle, back and select callbacks, and two
 * int masks. When invoked with a Composer and a boxed Integer, it passes them to the matching
 * recompose function. The constructor overload sets the selector, not the caller: the
 * AlbumViewModel constructor gives 0 and the ArtistViewModel constructor gives 1. The fields use
 * common supertypes so that one class can hold both shapes.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.AndroidViewModel;

import com.beltebex.localplayer.viewmodel.AlbumViewModel;
import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailScreenContent implements Function2 {

    /**
     * Declared as AndroidViewModel so it can hold either an AlbumViewModel or an ArtistViewModel;
     * invoke narrows it back according to the selector.
     */
    public final AndroidViewModel viewModel;
    public final PlaybackViewModel playbackViewModel;
    public final PlaylistViewModel playlistViewModel;
    public final SongViewModel songViewModel;
    public final String title;
    /**
     * Declared as Object because it holds a String in the album form and a Function0 in the artist
     * form.
     */
    public final Object subtitle;
    public final Function0 onBack;
    public final Function2 onSelect;
    public final int flags1;
    public final int flags2;
    /**
     * Set only by the constructors: 0 by the album overload and 1 by the artist overload.
     */
    public final int selector;

  /**
   * Artist form: selector is 1, onSelect is passed before onBack, and subtitle holds an Function0 value
   * rather than a String.
   */
  public DetailScreenContent(ArtistViewModel viewModel, PlaybackViewModel playbackViewModel, PlaylistViewModel playlistViewModel, SongViewModel songViewModel, String title, Function2 onSelect, Function0 onBack, Function0 subtitle, int flags1, int flags2) {
    this.selector = 1;
    this.viewModel = viewModel;
    this.playbackViewModel = playbackViewModel;
    this.playlistViewModel = playlistViewModel;
    this.songViewModel = songViewModel;
    this.title = title;
    this.onSelect = onSelect;
    this.onBack = onBack;
    this.subtitle = subtitle;
    this.flags1 = flags1;
    this.flags2 = flags2;
  }

  /**
   * Album form: selector 0, onBack before onSelect and a String subtitle, which matches the order
   * of the arguments albumDetailScreenRecompose receives.
   */
  public DetailScreenContent(AlbumViewModel viewModel, PlaybackViewModel playbackViewModel, PlaylistViewModel playlistViewModel, SongViewModel songViewModel, String title, String subtitle, Function0 onBack, Function2 onSelect, int flags1, int flags2) {
    this.selector = 0;
    this.viewModel = viewModel;
    this.playbackViewModel = playbackViewModel;
    this.playlistViewModel = playlistViewModel;
    this.songViewModel = songViewModel;
    this.title = title;
    this.subtitle = subtitle;
    this.onBack = onBack;
    this.onSelect = onSelect;
    this.flags1 = flags1;
    this.flags2 = flags2;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
      final Composer composer = (Composer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      // These casts rely on the constructor pairing. The Object subtitle is read back as a String
      // for selector 0 and as an Function0 otherwise.
      switch (selector) {
          case 0:
          return AlbumDetailScreenKt.albumDetailScreenRecompose((AlbumViewModel) viewModel, playbackViewModel, playlistViewModel, songViewModel, title, (String) subtitle, onBack, onSelect, flags1, flags2, composer, changed);
          default:
          // The artist target takes onSelect before onBack and the subtitle after both, following
          // the artist constructor's parameter order.
          return ArtistDetailScreenKt.artistDetailScreenRecompose((ArtistViewModel) viewModel, playbackViewModel, playlistViewModel, songViewModel, title, onSelect, onBack, (Function0) subtitle, flags1, flags2, composer, changed);
      }
  }
}
