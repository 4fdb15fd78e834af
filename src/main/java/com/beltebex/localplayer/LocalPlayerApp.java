/*
 * Starts library observation once per process: after the framework's onCreate, it fetches the
 * SongRepository instance for this application context and calls startObserving on it.
 */
package com.beltebex.localplayer;

import com.beltebex.localplayer.model.SongRepository;

/**
 * Application subclass that bootstraps [SongRepository] at process startup.
 */
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class LocalPlayerApp extends android.app.Application {
    public static final int $stable = 8;
    
    @java.lang.Override()
    public void onCreate() {
        super.onCreate();
        SongRepository.Companion.getInstance(this).startObserving();
    }
    
    public LocalPlayerApp() {
        super();
    }
}
