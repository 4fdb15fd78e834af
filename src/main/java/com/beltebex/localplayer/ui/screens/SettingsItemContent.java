/*
 * Passes a scope, a Composer and a boxed Integer, together with two captured objects, to one of
 * three SettingsScreenKt content functions chosen by selector. The constructor accepts any
 * objects, so a mismatch between the selector and the captured values appears only when invoke
 * casts them.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.EqualizerViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function3;

/**
 * Holds two untyped objects whose real types depend on selector. Selectors 0 and 1 need two
 * ManagedActivityResultLauncher values; any other value needs an EqualizerViewModel and a State.
 */
public final class SettingsItemContent implements Function3 {

    public final Object first;
    public final Object second;
    public final int selector;

  public SettingsItemContent(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object invoke(Object o, Object o2, Object o3) {
        // The Composer and the Integer are read before dispatch, the same way for all three
        // targets.
        Composer composer = (Composer) o2;
        int dirty = ((Integer) o3).intValue();

      switch (selector) {
          // Selectors 0 and 1 share the launcher pair but take different scopes: a ColumnScope for
          // 0 and a LazyItemScope for 1.
          case 0:
          return SettingsScreenKt.playlistStoreColumnContent((ManagedActivityResultLauncher) first, (ManagedActivityResultLauncher) second, (ColumnScope) o, composer, dirty);
          case 1:
          return SettingsScreenKt.playlistStoreItemContent((ManagedActivityResultLauncher) first, (ManagedActivityResultLauncher) second, (LazyItemScope) o, composer, dirty);
          default:
          return SettingsScreenKt.equalizerColumnContent((EqualizerViewModel) first, (State) second, (ColumnScope) o, composer, dirty);
      }
  }
}
