/*
 * A no-argument action with no captured state, selected by kind. Kinds 0 and 1 return whatever
 * createRenameErrorState or createSearchQueryState produce, kind 2 calls doNothing, and any other
 * kind calls onCancel.
 */
package com.beltebex.localplayer.ui.screens;

public final class SimpleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SimpleAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlaylistsScreenKt.createRenameErrorState();
            case 1:
                return PlaylistsScreenKt.createSearchQueryState();
            case 2:
                return SongEditScreenKt.doNothing();
            default:
                return StoragePermissionHandlerKt.onCancel();
        }
    }
}
