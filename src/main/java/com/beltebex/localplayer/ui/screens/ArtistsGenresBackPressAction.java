/*
 * Stores the activity, context, message and last back-press state so a back press can be handled
 * later with no arguments; invoke passes all four to the artists screen's onBackPress when
 * selector is 0, or to the genres screen's, and returns its result.
 */
package com.beltebex.localplayer.ui.screens;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

/**
 * Captures the Activity, Context, message and MutableLongState so a back-press handler can run
 * later with no arguments.
 */
public final class ArtistsGenresBackPressAction implements Function0 {

    public final Activity activity;
    public final Context context;
    public final String message;
    public final MutableLongState lastBackPress;
    /**
     * Picks the screen in invoke: 0 means artists, and any other value means genres.
     */
    public final int selector;

  public ArtistsGenresBackPressAction(Activity activity, Context context, String message, MutableLongState lastBackPress, int selector) {
    this.selector = selector;
    this.activity = activity;
    this.context = context;
    this.message = message;
    this.lastBackPress = lastBackPress;
  }

  @Override
  public Object invoke() {
      switch (selector) {
          case 0:
          return ArtistsScreenKt.onBackPress(activity, context, message, lastBackPress);
          // Any selector but 0, such as 1 or -1, lands here.
          default:
          return GenresScreenKt.onBackPress(activity, context, message, lastBackPress);
      }
  }
}
