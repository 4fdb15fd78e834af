/*
 * Wraps a stored no-argument function with an integer kind. When invoked, it passes that function
 * to one of four static handlers chosen by kind and returns whatever the handler returns.
 */
package com.beltebex.localplayer.ui;

import com.beltebex.localplayer.ui.headers.ArtistHeaderKt;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    // Selects which screen handler receives the action.
    public final int kind;

    public DelegatingAction(final int kind, final kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the mini player click handler, 1 to the song item handler and 2 to the
        // primary artist action. Any other value, such as 3 or -1, falls to the view-all handler.
        switch (this.kind) {
            default: {
                return ArtistHeaderKt.runViewAllAction(this.action);
            }
            case 2: {
                return ArtistHeaderKt.runPrimaryAction(this.action);
            }
            case 1: {
                return SongItemKt.runAction(this.action);
            }
            case 0: {
                return MiniPlayerKt.invokeClickAction(this.action);
            }
        }
    }
}
