package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beltebex.localplayer.ui.headers.ArtistHeaderKt;
import com.beltebex.localplayer.ui.screens.SettingsScreenKt;
import com.beltebex.localplayer.viewmodel.ArtistViewModel;
import com.beltebex.localplayer.viewmodel.EqualizerViewModel;
import com.beltebex.localplayer.viewmodel.FolderViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 forwarding to one of two targets chosen by b. f, g, c, d and h hold five captured
 * objects and e holds the captured int.
 */
public final class t_2 implements Function2 {
    public final int b;
    public final Object f;
    public final Object c;
    public final Object d;
    public final Object g;
    public final Object h;
    public final int e;

    /**
     * changedArg must be an Integer, because the unboxing throws otherwise.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // b selects which composable function this lambda restarts
        switch (b) {
            case 2: {
                ArtistViewModel artistViewModel = (ArtistViewModel) f;
                String str = (String) g;
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) c;
                Modifier modifier = (Modifier) d;
                Function0 callback = (Function0) h;
                Composer composer = (Composer) composerArg;
                return ArtistHeaderKt.updateArtistHeader(artistViewModel, str, playbackViewModel, modifier, callback, e, composer, ((Integer) changedArg).intValue());
            }
            // Handles kind 3 and every other value but 2.
            default: {
                MainViewModel mainViewModel = (MainViewModel) f;
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) g;
                FolderViewModel folderViewModel = (FolderViewModel) c;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) d;
                Function0 callback = (Function0) h;
                Composer composer = (Composer) composerArg;
                return SettingsScreenKt.recomposeSettingsScreen(mainViewModel, equalizerViewModel, folderViewModel, playlistViewModel, callback, e, composer, ((Integer) changedArg).intValue());
            }
        }
    }

    /**
     * Filling f, g, c, d, h in this order matches the argument order used by kind 2 and
     * default. Values passed here therefore reach the callee in the same positions.
     */
    public t_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        b = kind;
        f = first;
        g = second;
        c = third;
        d = fourth;
        h = fifth;
        e = changed;
    }
}
