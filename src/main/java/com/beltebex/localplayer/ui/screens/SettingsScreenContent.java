/*
 * Binds a MainViewModel and a settings State to a two-argument composable function. It sends them
 * to the appearance, player or navigation settings content in SettingsScreenKt, chosen by
 * selector.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.beltebex.localplayer.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {

    public final MainViewModel mainViewModel;
    public final State settingsState;
    public final int selector;

  public SettingsScreenContent(MainViewModel mainViewModel, State settingsState, int selector) {
    this.selector = selector;
    this.mainViewModel = mainViewModel;
    this.settingsState = settingsState;
  }

  @Override
  public Object invoke(Object value, Object composer) {
        Composer $composer = (Composer) value;
        int $changed = ((Integer) composer).intValue();

      // Selector 0 reaches the appearance content, 1 the player content, and 2 or any other value
      // the navigation content.
      switch (selector) {
          case 0:
          return SettingsScreenKt.appearanceSettingsContent(mainViewModel, settingsState, $composer, $changed);
          case 1:
          return SettingsScreenKt.playerSettingsContent(mainViewModel, settingsState, $composer, $changed);
          default:
          return SettingsScreenKt.navigationSettingsContent(mainViewModel, settingsState, $composer, $changed);
      }
  }
}
