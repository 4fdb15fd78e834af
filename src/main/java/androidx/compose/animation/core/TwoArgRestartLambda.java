package androidx.compose.animation.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.model.Genre;
import com.beltebex.localplayer.ui.components.AlphabetScrollerKt;
import com.beltebex.localplayer.ui.components.PlayerControlActions;
import com.beltebex.localplayer.ui.components.PlayerControlState;
import com.beltebex.localplayer.ui.components.PlayerControlsKt;
import com.beltebex.localplayer.ui.screens.AlbumEditScreenKt;
import com.beltebex.localplayer.ui.screens.EqualizerScreenKt;
import com.beltebex.localplayer.ui.screens.GenresScreenKt;
import com.beltebex.localplayer.ui.screens.SongEditScreenKt;
import com.beltebex.localplayer.viewmodel.AlbumEditViewModel;
import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.SongEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that takes a Composer and a boxed Integer and forwards them to one of six static
 * targets chosen by kind. target and argument hold the two captured objects and changed holds the
 * captured int. All three are passed through unchanged, apart from casting.
 */
public final class TwoArgRestartLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;
    public final Object argument;

    /**
     * Parameter order here is target, int, argument, kind. The other constructor takes the
     * argument before the int. Both fill the same fields, so the choice only affects the order at
     * the call site.
     */
    public TwoArgRestartLambda(Object target, int changed, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * changedArg is cast to Integer and unboxed, so anything else throws. target and argument are
     * cast only here, according to kind, so a kind paired with the wrong values fails at invoke
     * time, not at construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which composable function this lambda restarts
        switch (kind) {
            case 10: {
                BoxScope boxScope = (BoxScope) target;
                String text = (String) argument;
                Composer composer = (Composer) composerArg;
                return AlphabetScrollerKt.recomposeLetterOverlay(boxScope, text, changed, composer, ((Integer) changedArg).intValue());
            }
            case 11: {
                PlayerControlState playerControlState = (PlayerControlState) target;
                PlayerControlActions playerControlActions = (PlayerControlActions) argument;
                Composer composer = (Composer) composerArg;
                return PlayerControlsKt.recomposePlayerControls(playerControlState, playerControlActions, changed, composer, ((Integer) changedArg).intValue());
            }
            case 12: {
                AlbumEditViewModel albumEditViewModel = (AlbumEditViewModel) target;
                Function0 callback = (Function0) argument;
                Composer composer = (Composer) composerArg;
                return AlbumEditScreenKt.recomposeAlbumEditScreen(albumEditViewModel, callback, changed, composer, ((Integer) changedArg).intValue());
            }
            case 13: {
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) target;
                Function0 callback = (Function0) argument;
                Composer composer = (Composer) composerArg;
                return EqualizerScreenKt.recomposeEqualizerScreen(equalizerViewModel, callback, changed, composer, ((Integer) changedArg).intValue());
            }
            case 14: {
                Genre genre = (Genre) target;
                Function0 callback = (Function0) argument;
                Composer composer = (Composer) composerArg;
                return GenresScreenKt.recomposeGenreGridItem(genre, callback, changed, composer, ((Integer) changedArg).intValue());
            }
            // Every kind other than 10 to 14, negatives included, lands here. An out-of-range kind
            // therefore reaches SongEditScreenKt instead of being rejected by the switch, and
            // fails only if target or argument has another type.
            default: {
                SongEditViewModel songEditViewModel = (SongEditViewModel) target;
                Function0 callback = (Function0) argument;
                Composer composer = (Composer) composerArg;
                return SongEditScreenKt.recomposeSongEditScreen(songEditViewModel, callback, changed, composer, ((Integer) changedArg).intValue());
            }
        }
    }

    /**
     * Fills the same fields as the first constructor with argument and int swapped. Kind stays
     * last in both.
     */
    public TwoArgRestartLambda(Object target, Object argument, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }
}
