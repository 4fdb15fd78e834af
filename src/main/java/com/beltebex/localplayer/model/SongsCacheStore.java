package com.beltebex.localplayer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contrato de persistencia de la caché de canciones.
 */
public interface SongsCacheStore {
    @Nullable
    String read();

    void write(@NonNull String rawJson);

    void clear();
}
