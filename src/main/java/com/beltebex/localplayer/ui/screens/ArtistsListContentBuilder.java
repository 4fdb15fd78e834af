/*
 * Acts as a one-argument function that takes a lazy layout scope and passes it to one of two
 * ArtistsScreenKt helpers, together with the captured items, songs State, PlaybackViewModel and
 * artist click callback. The scope is cast without a check, so its runtime type must match the
 * selector.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArtistsListContentBuilder implements Function1 {

    public final Function1 onArtistClick;
    public final State songs;
    public final PlaybackViewModel playbackViewModel;
    public final List items;
    /**
     * Selector 0 expects a LazyGridScope argument, and any other value expects a LazyListScope; a
     * mismatch throws ClassCastException in invoke.
     */
    public final int selector;

  public ArtistsListContentBuilder(List items, State songs, PlaybackViewModel playbackViewModel, Function1 onArtistClick, int selector) {
    this.selector = selector;
    this.items = items;
    this.songs = songs;
    this.playbackViewModel = playbackViewModel;
    this.onArtistClick = onArtistClick;
  }

  @Override
  public Object invoke(Object scope) {
      switch (selector) {
          case 0:
          LazyGridScope grid = (LazyGridScope) scope;

          return ArtistsScreenKt.artistGridContent(items, songs, playbackViewModel, onArtistClick, grid);
          default:
          LazyListScope list = (LazyListScope) scope;

          return ArtistsScreenKt.artistListContent(items, songs, playbackViewModel, onArtistClick, list);
      }
  }
}
