/*
 * Pairs a stored action with a MutableState. When invoked, it hands both to one of six menu
 * handlers picked by kind and returns the handler's result.
 */
package com.beltebex.localplayer.ui;

import androidx.compose.runtime.MutableState;

import com.beltebex.localplayer.ui.components.SongTitleSectionKt;

public final class SongItemAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState state;
    // Selects which menu handler this instance runs.
    public final int kind;

    public SongItemAction(final kotlin.jvm.functions.Function0 action, final MutableState state, final int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 go to handlers in SongItemKt, and kind 4 goes to runActionAndCloseMenu. Any
        // other value, for example 5 or -1, goes to runOtherActionAndCloseMenu. Every handler
        // receives the action first and the state second.
        switch (this.kind) {
            default: {
                return SongTitleSectionKt.runOtherActionAndCloseMenu(this.action, this.state);
            }
            case 4: {
                return SongTitleSectionKt.runActionAndCloseMenu(this.action, this.state);
            }
            case 3: {
                return SongItemKt.closeMenuAndInvoke(this.action, this.state);
            }
            case 2: {
                return SongItemKt.dismissMenuThenInvoke(this.action, this.state);
            }
            case 1: {
                return SongItemKt.hideMenuAndInvoke(this.action, this.state);
            }
            case 0: {
                return SongItemKt.dismissAndRunAction(this.action, this.state);
            }
        }
    }
}
