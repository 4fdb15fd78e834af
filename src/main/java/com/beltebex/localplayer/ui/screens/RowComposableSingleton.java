/*
 * Sends a three-argument call (a scope, a Composer and a boxed Integer) to one of twenty-six
 * composable fragments. The fragments are held in the singleton holders for AlbumEditScreen,
 * EqualizerScreen, PlayerScreen, PlaylistsScreen, SettingsScreen and StoragePermissionHandler.
 * Instances carry only the selector, so instances with equal selectors behave the same.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowComposableSingleton implements Function3 {

    public final int selector;

  public RowComposableSingleton(int selector) {
    this.selector = selector;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
      // The Integer is unboxed before the switch, but each case casts the scope and the Composer
      // itself, so a wrong type there shows up only when that case runs.
      int changed = ((Integer) obj3).intValue();
      switch (this.selector) {
          // Selector 0 is the only AlbumEditScreen entry, and 1 and 2 reach EqualizerScreen
          // rowContent1 and rowContent2.
          case 0:
          return ComposableSingletons$AlbumEditScreenKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
          case 1:
          return ComposableSingletons$EqualizerScreenKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
          case 2:
          return ComposableSingletons$EqualizerScreenKt.rowContent2((RowScope) obj, (Composer) obj2, changed);
          // Selectors 3 to 8 reach PlayerScreen rowContent1 to rowContent6, where the number is
          // the selector minus 2; for example, selector 5 reaches rowContent3.
          case 3:
          return ComposableSingletons$PlayerScreenKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
          case 4:
          return ComposableSingletons$PlayerScreenKt.rowContent2((RowScope) obj, (Composer) obj2, changed);
          case 5:
          return ComposableSingletons$PlayerScreenKt.rowContent3((RowScope) obj, (Composer) obj2, changed);
          case 6:
          return ComposableSingletons$PlayerScreenKt.rowContent4((RowScope) obj, (Composer) obj2, changed);
          case 7:
          return ComposableSingletons$PlayerScreenKt.rowContent5((RowScope) obj, (Composer) obj2, changed);
          case 8:
          return ComposableSingletons$PlayerScreenKt.rowContent6((RowScope) obj, (Composer) obj2, changed);
          // Selectors 9 to 15 reach PlaylistsScreen rowContent1 to rowContent7, where the number
          // is the selector minus 8; for example, selector 12 reaches rowContent4.
          case 9:
          return ComposableSingletons$PlaylistsScreenKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
          case 10:
          return ComposableSingletons$PlaylistsScreenKt.rowContent2((RowScope) obj, (Composer) obj2, changed);
          case 11:
          return ComposableSingletons$PlaylistsScreenKt.rowContent3((RowScope) obj, (Composer) obj2, changed);
          case 12:
          return ComposableSingletons$PlaylistsScreenKt.rowContent4((RowScope) obj, (Composer) obj2, changed);
          case 13:
          return ComposableSingletons$PlaylistsScreenKt.rowContent5((RowScope) obj, (Composer) obj2, changed);
          case 14:
          return ComposableSingletons$PlaylistsScreenKt.rowContent6((RowScope) obj, (Composer) obj2, changed);
          case 15:
          return ComposableSingletons$PlaylistsScreenKt.rowContent7((RowScope) obj, (Composer) obj2, changed);
          // Selectors 16 to 24 reach SettingsScreen, but the row numbering skips selector 19, so
          // 16 to 18 reach rowContent1 to rowContent3 and 20 to 24 reach rowContent4 to
          // rowContent8.
          case 16:
          return ComposableSingletons$SettingsScreenKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
          case 17:
          return ComposableSingletons$SettingsScreenKt.rowContent2((RowScope) obj, (Composer) obj2, changed);
          case 18:
          return ComposableSingletons$SettingsScreenKt.rowContent3((RowScope) obj, (Composer) obj2, changed);
          // This is the one case that needs a LazyItemScope rather than a RowScope; passing a
          // RowScope here throws ClassCastException.
          case 19:
          return ComposableSingletons$SettingsScreenKt.itemContent1((LazyItemScope) obj, (Composer) obj2, changed);
          case 20:
          return ComposableSingletons$SettingsScreenKt.rowContent4((RowScope) obj, (Composer) obj2, changed);
          case 21:
          return ComposableSingletons$SettingsScreenKt.rowContent5((RowScope) obj, (Composer) obj2, changed);
          case 22:
          return ComposableSingletons$SettingsScreenKt.rowContent6((RowScope) obj, (Composer) obj2, changed);
          case 23:
          return ComposableSingletons$SettingsScreenKt.rowContent7((RowScope) obj, (Composer) obj2, changed);
          case 24:
          return ComposableSingletons$SettingsScreenKt.rowContent8((RowScope) obj, (Composer) obj2, changed);
          // Every other value, 25 or more and any negative, reaches StoragePermissionHandler
          // rowContent1.
          default:
          return ComposableSingletons$StoragePermissionHandlerKt.rowContent1((RowScope) obj, (Composer) obj2, changed);
      }
  }
}
