/*
 * Holds the full set of player screen inputs: a showControls flag, six view models, four callbacks
 * of different arity and three int masks. It passes them unchanged, with the Composer and boxed
 * Integer it receives, to one of two PlayerScreenKt functions. Both targets take the same argument
 * list in the same order, so the selector alone decides which one runs.
 */
package com.beltebex.localplayer.ui.screens;

import androidx.compose.runtime.Composer;

import com.beltebex.localplayer.viewmodel.LyricsViewModel;
import com.beltebex.localplayer.viewmodel.MainViewModel;
import com.beltebex.localplayer.viewmodel.PlaybackViewModel;
import com.beltebex.localplayer.viewmodel.PlayerViewModel;
import com.beltebex.localplayer.viewmodel.PlaylistViewModel;
import com.beltebex.localplayer.viewmodel.SongViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
    public final boolean showControls;
    public final PlaybackViewModel playbackViewModel;
    public final PlayerViewModel playerViewModel;
    public final PlaylistViewModel playlistViewModel;
    public final LyricsViewModel lyricsViewModel;
    public final SongViewModel songViewModel;
    public final MainViewModel mainViewModel;
    /**
     * The callbacks are named only by position and are passed on in order, first to fourth.
     * Swapping two arguments of the same type at construction, such as the two Function1 values,
     * changes behaviour without a compile error.
     */
    public final Function0 firstAction;
    public final Function1 secondAction;
    public final Function2 thirdAction;
    public final Function1 fourthAction;
    /**
     * The three masks are passed on as they are; nothing here reads or combines them.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;
    public final int selector;

  /**
   * Takes fifteen arguments, and adjacent parameters of the same type, flags1 to flags3 and
   * secondAction and fourthAction, are easy to transpose at call sites.
   */
  public PlayerScreenContent(boolean showControls, PlaybackViewModel playbackViewModel, PlayerViewModel playerViewModel, PlaylistViewModel playlistViewModel, LyricsViewModel lyricsViewModel, SongViewModel songViewModel, MainViewModel mainViewModel, Function0 firstAction, Function1 secondAction, Function2 thirdAction, Function1 fourthAction, int flags1, int flags2, int flags3, int selector) {
    this.selector = selector;
    this.showControls = showControls;
    this.playbackViewModel = playbackViewModel;
    this.playerViewModel = playerViewModel;
    this.playlistViewModel = playlistViewModel;
    this.lyricsViewModel = lyricsViewModel;
    this.songViewModel = songViewModel;
    this.mainViewModel = mainViewModel;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.flags1 = flags1;
    this.flags2 = flags2;
    this.flags3 = flags3;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
      final Composer composer = (Composer) composerArg;
      // The second argument must be a non-null Integer; otherwise unboxing throws before dispatch.
      int changed = ((Integer) changedArg).intValue();
      // Selector 0 reaches playerScreenRecompose, and any other value reaches
      // playerScreenContentLambda.
      switch (selector) {
          case 0:
          return PlayerScreenKt.playerScreenRecompose(showControls, playbackViewModel, playerViewModel, playlistViewModel, lyricsViewModel, songViewModel, mainViewModel, firstAction, secondAction, thirdAction, fourthAction, flags1, flags2, flags3, composer, changed);
          default:
          return PlayerScreenKt.playerScreenContentLambda(showControls, playbackViewModel, playerViewModel, playlistViewModel, lyricsViewModel, songViewModel, mainViewModel, firstAction, secondAction, thirdAction, fourthAction, flags1, flags2, flags3, composer, changed);
      }
  }
}
