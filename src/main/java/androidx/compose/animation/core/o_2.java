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
 * targets chosen by b. d and e hold the two captured objects and c holds the captured int. All
 * three are passed through unchanged, apart from casting.
 */
public final class o_2 implements Function2 {
    public final int b;
    public final Object d;
    public final int c;
    public final Object e;

    /**
     * Parameter order here is target, int, argument, kind. The other constructor takes the
     * argument before the int. Both fill the same fields, so the choice only affects the order at
     * the call site.
     */
    public o_2(Object target, int changed, Object argument, int kind) {
        b = kind;
        d = target;
        c = changed;
        e = argument;
    }

    /**
     * changedArg is cast to Integer and unboxed, so anything else throws. d and e are cast only
     * here, according to b, so a kind paired with the wrong values fails at invoke time, not at
     * construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // b selects which composable function this lambda restarts
        switch (b) {
            case 10: {
                BoxScope boxScope = (BoxScope) d;
                String text = (String) e;
                Composer composer = (Composer) composerArg;
                return AlphabetScrollerKt.recomposeLetterOverlay(boxScope, text, c, composer, ((Integer) changedArg).intValue());
            }
            case 11: {
                PlayerControlState playerControlState = (PlayerControlState) d;
                PlayerControlActions playerControlActions = (PlayerControlActions) e;
                Composer composer = (Composer) composerArg;
                return PlayerControlsKt.recomposePlayerControls(playerControlState, playerControlActions, c, composer, ((Integer) changedArg).intValue());
            }
            case 12: {
                AlbumEditViewModel albumEditViewModel = (AlbumEditViewModel) d;
                Function0 callback = (Function0) e;
                Composer composer = (Composer) composerArg;
                return AlbumEditScreenKt.recomposeAlbumEditScreen(albumEditViewModel, callback, c, composer, ((Integer) changedArg).intValue());
            }
            case 13: {
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) d;
                Function0 callback = (Function0) e;
                Composer composer = (Composer) composerArg;
                return EqualizerScreenKt.recomposeEqualizerScreen(equalizerViewModel, callback, c, composer, ((Integer) changedArg).intValue());
            }
            case 14: {
                Genre genre = (Genre) d;
                Function0 callback = (Function0) e;
                Composer composer = (Composer) composerArg;
                return GenresScreenKt.recomposeGenreScreen(genre, callback, c, composer, ((Integer) changedArg).intValue());
            }
            // Every kind other than 10 to 14, negatives included, lands here. An out-of-range kind
            // therefore reaches SongEditScreenKt instead of being rejected by the switch, and
            // fails only if d or e has another type.
            default: {
                SongEditViewModel songEditViewModel = (SongEditViewModel) d;
                Function0 callback = (Function0) e;
                Composer composer = (Composer) composerArg;
                return SongEditScreenKt.recomposeSongEditScreen(songEditViewModel, callback, c, composer, ((Integer) changedArg).intValue());
            }
        }
    }

    /**
     * Fills the same fields as the first constructor with argument and int swapped. Kind stays
     * last in both.
     */
    public o_2(Object target, Object argument, int changed, int kind) {
        b = kind;
        d = target;
        e = argument;
        c = changed;
    }
}
