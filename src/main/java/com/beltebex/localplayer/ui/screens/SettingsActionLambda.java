package com.beltebex.localplayer.ui.screens;

import com.beltebex.localplayer.viewmodel.MainViewModel;

// Shared lambda class: kind selects which settings action runs with the captured value.
public final class SettingsActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String name;
    public final MainViewModel mainViewModel;

    /**
     * kind 0 removes a folder and 3 excludes one. 1, 2 and 4 select theme, language and tab
     * order, and any other value selects the start screen. str is passed unchanged to each
     * handler.
     */
    public SettingsActionLambda(MainViewModel mainViewModel, String str, int kind) {
        this.kind = kind;
        this.mainViewModel = mainViewModel;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SettingsScreenKt.removeFolder(mainViewModel, name);
            case 1:
                return SettingsScreenKt.selectTheme(mainViewModel, name);
            case 2:
                return SettingsScreenKt.selectLanguage(mainViewModel, name);
            case 3:
                return SettingsScreenKt.excludeFolder(mainViewModel, name);
            case 4:
                return SettingsScreenKt.selectTabOrder(mainViewModel, name);
            default:
                return SettingsScreenKt.selectStartScreen(mainViewModel, name);
        }
    }
}
