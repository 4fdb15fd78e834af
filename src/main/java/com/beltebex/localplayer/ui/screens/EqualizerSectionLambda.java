/*
 * Turns a titled section renderer into a three-argument composable lambda that runs inside a
 * ColumnScope. Kind 0 forwards to the equalizer screen's section and every other kind to the
 * storage permission screen's. Each receives the captured title, subtitle and inner content,
 * followed by the call's scope, Composer and flags.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Titled composable section for the equalizer or the storage permission screen, chosen by kind.
public final class EqualizerSectionLambda implements Function3 {

    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function3 content;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Both branches cast p0 to ColumnScope and unbox p2, so only a column caller with a
        // non-null int can invoke this; a null int throws NullPointerException.
        switch (kind) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                final int flags = (Integer) p2;

                return EqualizerScreenKt
                        .renderEqualizerSection(
                                title, subtitle, content, columnScope, composerRef, flags
                        );
            }
            default: {
                final ColumnScope columnScope = (ColumnScope) p0;
                final Composer composerRef = (Composer) p1;
                final int flags = (Integer) p2;

                return StoragePermissionHandlerKt
                        .renderStorageSection(
                                title, subtitle, content, columnScope, composerRef, flags
                        );
            }
        }
    }

    public EqualizerSectionLambda(final String title,
                                  final String subtitle,
                                  final Function3 content,
                                  final int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }
}
