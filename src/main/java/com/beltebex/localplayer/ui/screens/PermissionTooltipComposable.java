package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * first and second are untyped because their types differ by kind. Kinds 0 and 1 need a u2.c_2 and
 * a u2.a_2; any other kind needs a BasicTooltipState and a Modifier.
 */
public final class PermissionTooltipComposable implements u2.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final u2.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public PermissionTooltipComposable(boolean flag, Object first, Object second, u2.e_2 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return StoragePermissionHandlerKt.StoragePermissionContent(this.flag, (u2.c_2) this.first, (u2.a_2) this.second, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return StoragePermissionHandlerKt.PermissionRequestContent(this.flag, (u2.c_2) this.first, (u2.a_2) this.second, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 or 1 delegates to the Compose foundation tooltip. Fields
            // stored for a permission kind therefore fail here with ClassCastException.
            default:
                return BasicTooltipKt.d(this.flag, (BasicTooltipState) this.first, (Modifier) this.second, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
