package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.PlaybackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds artist content for either a lazy grid or a lazy column, chosen by selector. The
 * argument's type must match the selector.
 */
public final class ArtistsListContentBuilder implements Function1 {

    public final Function1 contentBuilder;
    public final State playingState;
    public final PlaybackViewModel playbackViewModel;
    public final List items;
    public final int selector;

  public ArtistsListContentBuilder(List items, State playingState, PlaybackViewModel playbackViewModel, Function1 contentBuilder, int selector) {
    this.selector = selector;
    this.items = items;
    this.playingState = playingState;
    this.playbackViewModel = playbackViewModel;
    this.contentBuilder = contentBuilder;
  }

  @Override
  public Object invoke(Object obj) {
      final Function1 contentBuilder = this.contentBuilder;
      // Selector 0 expects a LazyGridScope. Any other value expects a LazyListScope, and a
      // mismatched argument throws ClassCastException at the cast.
      switch (selector) {
          case 0:
          LazyGridScope $this$LazyVerticalGrid = (LazyGridScope) obj;

          return ArtistsScreenKt.artistGridContent(items, playingState, playbackViewModel, contentBuilder, $this$LazyVerticalGrid);
          default:
          LazyListScope $this$PlatformLazyColumn = (LazyListScope) obj;

          return ArtistsScreenKt.artistListContent(items, playingState, playbackViewModel, contentBuilder, $this$PlatformLazyColumn);
      }
  }
}
