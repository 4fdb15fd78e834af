package com.beltebex.localplayer.ui.screens;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

/**
 * Captures the Activity, Context, key and MutableLongState so a launch helper can run later with
 * no arguments.
 */
public final class ArtistsGenresLaunchAction implements Function0 {

    public final Activity activity;
    public final Context context;
    public final String key;
    public final MutableLongState longState;
    public final int selector;

  public ArtistsGenresLaunchAction(Activity activity, Context context, String key, MutableLongState longState, int selector) {
    this.selector = selector;
    this.activity = activity;
    this.context = context;
    this.key = key;
    this.longState = longState;
  }

  @Override
  public Object invoke() {
      // Selector 0 uses the artists screen helper. Any other value uses the genres screen helper.
      switch (selector) {
          case 0:
          return ArtistsScreenKt.activityLaunchLambda(activity, context, key, longState);
          default:
          return GenresScreenKt.activityLaunchLambda(activity, context, key, longState);
      }
  }
}
