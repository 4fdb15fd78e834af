/*
 * Packages the arguments for one of two storage-permission composables into a two-argument
 * function value that takes a Composer and an Integer. All seven constructor values are kept in
 * final fields and forwarded in the same order on each call. Kind 0 goes to
 * StoragePermissionContent and every other kind to PermissionRequestContent.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

/**
 * first and second are untyped; every kind needs a kotlin.jvm.functions.Function1 and a
 * kotlin.jvm.functions.Function0.
 */
public final class PermissionTooltipComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    /**
     * The casts are applied only when invoke runs, so a wrong type passed to the constructor is
     * not caught until the first call.
     */
    public final Object first;
    public final Object second;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public PermissionTooltipComposable(boolean flag, Object first, Object second, kotlin.jvm.functions.Function2 content, int changedFlags, int defaultFlags, int kind) {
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
                // The Integer argument is unboxed here, so passing null throws
                // NullPointerException before the permission code runs.
                return StoragePermissionHandlerKt.StoragePermissionContent(this.flag, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function0) this.second, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StoragePermissionHandlerKt.PermissionRequestContent(this.flag, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function0) this.second, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
