/*
 * Wraps a section card renderer as a two-argument composable function: kind 0 draws the equalizer
 * card and any other kind draws the storage permission card. Both branches receive the captured
 * title, subtitle, content lambda and captured flags, followed by the Composer and the per-call
 * int from the caller.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable row for the equalizer or the storage permission screen, chosen by kind.
public final class ComposerSectionLambda
        implements Function2 {

    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function3 content;
    public final int flags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                final Composer composerRef = (Composer) p0;
                // This local shadows the field of the same name. this.flags is the value captured
                // at construction and goes before the Composer, while the local is the per-call
                // value and goes after it.
                final int flags = (Integer) p1;

                return EqualizerScreenKt.recomposeSectionCard(
                        title, subtitle, content,
                        this.flags,composerRef, flags
                );
            }
            // Any kind other than 0 draws the storage section card with the same arguments.
            default: {
                final Composer composerRef = (Composer) p0;
                final int flags = (Integer) p1;

                return StoragePermissionHandlerKt.recomposeStorageSectionCard(
                        title, subtitle, content, this.flags,
                        composerRef, flags
                );
            }
        }
    }

    public ComposerSectionLambda(final String title,
                                 final String subtitle,
                                 final Function3 content,
                                 final int flags,
                                 final int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }
}
