package com.beltebex.localplayer.ui.screens;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.beltebex.localplayer.model.Playlist;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;

/**
 * The three Object fields change type with kind. For kind 0 they are an kotlinx.coroutines.CoroutineScope, a NavHostController
 * and a SheetState. Otherwise they are a Playlist, a PlaylistViewModel and a MutableState.
 */
public final class MusicPlaylistComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MusicPlaylistComposable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Wrongly typed fields are only detected here, as ClassCastException, because the
                // constructor accepts any Object.
                return MusicScreenKt.navigateToDetail((kotlinx.coroutines.CoroutineScope) this.first, (NavHostController) this.second, (SheetState) this.third, (String) obj, (String) obj2);
            default:
                return PlaylistsScreenKt.DeletePlaylistConfirmButton((Playlist) this.first, (PlaylistViewModel) this.second, (MutableState) this.third, (Composer) obj, (Integer) obj2);
        }
    }
}
