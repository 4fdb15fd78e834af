/*
 * Shares one MutableState with a three-argument composable function. It passes the state, with a
 * scope, a Composer and a boxed Integer, either to a SettingsScreenKt lazy item or to a
 * StoragePermissionHandlerKt row.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class StateScopeContent implements Function3 {

    /**
     * The same MutableState reference reaches whichever target runs, so a value written there is
     * seen by every other holder of this state.
     */
    public final MutableState visibleState;
    public final int selector;

  public StateScopeContent(MutableState visibleState, int selector) {
    this.selector = selector;
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke(Object o, Object o2, Object o3) {

      // Each case casts its own scope type: selector 0 needs a LazyItemScope, and any other value
      // needs a RowScope.
      switch (selector) {
          case 0:
          LazyItemScope lazyItemScope = (LazyItemScope) o;
          Composer composer = (Composer) o2;
          int changed = ((Integer) o3).intValue();

          return SettingsScreenKt.stateItemContent(visibleState, lazyItemScope, composer, changed);
          default:
          RowScope rowScope = (RowScope) o;
          Composer composer3 = (Composer) o2;
          int changed3 = ((Integer) o3).intValue();

          return StoragePermissionHandlerKt.stateRowContent(visibleState, rowScope, composer3, changed3);
      }
  }

}
