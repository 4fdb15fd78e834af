package androidx.compose.animation.core;

import com.beltebex.localplayer.MainActivity;
import com.beltebex.localplayer.ui.components.PlayerControlActions;
import com.beltebex.localplayer.ui.components.SongsContentKt;
import com.beltebex.localplayer.ui.theme.ExtendedColorsKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 with no state besides kind. Each invoke calls the factory selected by kind afresh,
 * and nothing is cached in this class.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    /**
     * Kind is stored without a range check. Values outside 18 to 25 all select the default branch.
     */
    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                return MainActivity.defaultLocalValue();
            case 19:
                return PlayerControlActions.defaultOnPrevious();
            case 20:
                return PlayerControlActions.defaultOnNext();
            case 21:
                return PlayerControlActions.defaultOnShuffle();
            case 22:
                return PlayerControlActions.defaultOnRepeat();
            case 23:
                return SongsContentKt.createBooleanState();
            case 24:
                return SongsContentKt.createSortState();
            case 25:
                return SongsContentKt.createSearchState();
            // Reached for 26 and above as well as negative kinds.
            default:
                return ExtendedColorsKt.defaultExtendedColors();
        }
    }
}
