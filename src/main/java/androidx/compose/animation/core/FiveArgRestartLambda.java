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
 * Function2 forwarding to one of two targets chosen by kind. first, second, third, fourth and
 * fifth hold five captured objects and changed holds the captured int.
 */
public final class FiveArgRestartLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final int changed;

    /**
     * changedArg must be an Integer, because the unboxing throws otherwise.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which composable function this lambda restarts
        switch (kind) {
            case 2: {
                ArtistViewModel artistViewModel = (ArtistViewModel) first;
                String artistName = (String) second;
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) third;
                Modifier modifier = (Modifier) fourth;
                Function0 callback = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                return ArtistHeaderKt.updateArtistHeader(artistViewModel, artistName, playbackViewModel, modifier, callback, changed, composer, ((Integer) changedArg).intValue());
            }
            // Handles kind 3 and every other value but 2.
            default: {
                MainViewModel mainViewModel = (MainViewModel) first;
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) second;
                FolderViewModel folderViewModel = (FolderViewModel) third;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) fourth;
                Function0 callback = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                return SettingsScreenKt.recomposeSettingsScreen(mainViewModel, equalizerViewModel, folderViewModel, playlistViewModel, callback, changed, composer, ((Integer) changedArg).intValue());
            }
        }
    }

    /**
     * Filling first, second, third, fourth, fifth in this order matches the argument order used by
     * kind 2 and default. Values passed here therefore reach the callee in the same positions.
     */
    public FiveArgRestartLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
