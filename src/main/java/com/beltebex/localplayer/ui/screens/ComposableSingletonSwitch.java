/*
 * Maps an int selector to one of thirty composable content functions held in the singleton holders
 * for AlbumsScreen, ArtistDetailScreen, ArtistSongsScreen, ArtistsScreen, EqualizerScreen and
 * GenreDetailScreen. Each instance carries only its selector, so two instances with equal
 * selectors behave the same, and every target receives the same Composer and change mask.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonSwitch implements Function2 {

    /**
     * Fixed at construction, so a given instance always dispatches to the same target.
     */
    public final int selector;

  public ComposableSingletonSwitch(int selector) {
    this.selector = selector;
  }

  @Override
  public Object invoke(Object p0, Object p1) {

    // Both casts run before dispatch, so a wrong argument type throws ClassCastException whatever
    // the selector is.
    Composer composer = (Composer) p0;
    int changed = ((Integer) p1).intValue();
      switch (selector) {
          // Selectors 0 to 3 reach the four AlbumsScreen entries in order.
          case 0:
          return ComposableSingletons$AlbumsScreenKt.content1(composer, changed);
          case 1:
          return ComposableSingletons$AlbumsScreenKt.content2(composer, changed);
          case 2:
          return ComposableSingletons$AlbumsScreenKt.content3(composer, changed);
          case 3:
          return ComposableSingletons$AlbumsScreenKt.content4(composer, changed);
          // Selectors 4 and 5 reach ArtistDetailScreen, and 6 and 7 reach ArtistSongsScreen.
          case 4:
          return ComposableSingletons$ArtistDetailScreenKt.content1(composer, changed);
          case 5:
          return ComposableSingletons$ArtistDetailScreenKt.content2(composer, changed);
          case 6:
          return ComposableSingletons$ArtistSongsScreenKt.content1(composer, changed);
          case 7:
          return ComposableSingletons$ArtistSongsScreenKt.content2(composer, changed);
          // Selectors 8 to 26 reach ArtistsScreen content1 to content19, where the content number
          // is the selector minus 7; for example, selector 12 reaches content5.
          case 8:
          return ComposableSingletons$ArtistsScreenKt.content1(composer, changed);
          case 9:
          return ComposableSingletons$ArtistsScreenKt.content2(composer, changed);
          case 10:
          return ComposableSingletons$ArtistsScreenKt.content3(composer, changed);
          case 11:
          return ComposableSingletons$ArtistsScreenKt.content4(composer, changed);
          case 12:
          return ComposableSingletons$ArtistsScreenKt.content5(composer, changed);
          case 13:
          return ComposableSingletons$ArtistsScreenKt.content6(composer, changed);
          case 14:
          return ComposableSingletons$ArtistsScreenKt.content7(composer, changed);
          case 15:
          return ComposableSingletons$ArtistsScreenKt.content8(composer, changed);
          case 16:
          return ComposableSingletons$ArtistsScreenKt.content9(composer, changed);
          case 17:
          return ComposableSingletons$ArtistsScreenKt.content10(composer, changed);
          case 18:
          return ComposableSingletons$ArtistsScreenKt.content11(composer, changed);
          case 19:
          return ComposableSingletons$ArtistsScreenKt.content12(composer, changed);
          case 20:
          return ComposableSingletons$ArtistsScreenKt.content13(composer, changed);
          case 21:
          return ComposableSingletons$ArtistsScreenKt.content14(composer, changed);
          case 22:
          return ComposableSingletons$ArtistsScreenKt.content15(composer, changed);
          case 23:
          return ComposableSingletons$ArtistsScreenKt.content16(composer, changed);
          case 24:
          return ComposableSingletons$ArtistsScreenKt.content17(composer, changed);
          case 25:
          return ComposableSingletons$ArtistsScreenKt.content18(composer, changed);
          case 26:
          return ComposableSingletons$ArtistsScreenKt.content19(composer, changed);
          // Selector 27 is the only EqualizerScreen entry, and 28 is the first GenreDetailScreen
          // entry.
          case 27:
          return ComposableSingletons$EqualizerScreenKt.content1(composer, changed);
          case 28:
          return ComposableSingletons$GenreDetailScreenKt.content1(composer, changed);
          // Every value not listed above, including 29, any negative and anything past 29, falls
          // through to GenreDetailScreen content2 instead of failing.
          default:
          return ComposableSingletons$GenreDetailScreenKt.content2(composer, changed);
      }
  }
}
