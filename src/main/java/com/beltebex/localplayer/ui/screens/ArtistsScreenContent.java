/*
 * Holds the artist, playback and player view models, an artist click callback and an int mask, and
 * passes them to one of two ArtistsScreenKt functions chosen by selector. The fields are final, so
 * every invocation passes the same captured references; only the Composer and change value differ
 * from call to call.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a Composer and a change mask, together with the captured view models, artist click
 * callback and dirty mask, to one of two artists-screen functions.
 */
public final class ArtistsScreenContent implements Function2 {

    public final ArtistViewModel artistViewModel;
    public final PlaybackViewModel playbackViewModel;
    public final PlayerViewModel playerViewModel;
    public final Function1 onArtistClick;
    /**
     * Passed on unchanged as the dirty argument, separate from the per-call changed value that
     * invoke reads from its second argument.
     */
    public final int dirty;
    public final int selector;

  public ArtistsScreenContent(ArtistViewModel artistViewModel, PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, Function1 onArtistClick, int dirty, int selector) {
    this.selector = selector;
    this.artistViewModel = artistViewModel;
    this.playbackViewModel = playbackViewModel;
    this.playerViewModel = playerViewModel;
    this.onArtistClick = onArtistClick;
    this.dirty = dirty;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
      // The second argument must be a non-null Integer; otherwise unboxing throws before either
      // target runs.
      int changed = ((Integer) changedArg).intValue();
      final Composer composer = (Composer) composerArg;
      // Selector 0 reaches artistsScreenRecompose, and 1 or any other value reaches
      // artistsScreenContentLambda.
      switch (selector) {
          case 0:
          return ArtistsScreenKt.artistsScreenRecompose(artistViewModel, playbackViewModel, playerViewModel, onArtistClick, dirty, composer, changed);
          default:
          return ArtistsScreenKt.artistsScreenContentLambda(artistViewModel, playbackViewModel, playerViewModel, onArtistClick, dirty, composer, changed);
      }
  }
}
