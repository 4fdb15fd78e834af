/*
 * Keeps the song cache as one UTF-8 text file in the app's private storage: read returns the whole
 * file as a string, write replaces it, and clear deletes it. No failure reaches the caller; read
 * yields null, while write and clear only log.
 */
package com.beltebex.localplayer.model;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Implementación basada en archivo para persistir la caché de canciones.
 */
public final class FileSongsCacheStore implements SongsCacheStore {
    private final Context context;
    private final String fileName;

    public FileSongsCacheStore(Context context) {
        this.context = context;
        this.fileName = "songs_cache.json";
    }

    @Nullable
    @Override
    public String read() {
        // Any failure, including a file that was never written, returns null, so callers cannot
        // tell an empty cache from a read error.
        try (FileInputStream fis = context.openFileInput(fileName)) {
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(fis, StandardCharsets.UTF_8),
                8 * 1024
            );
            return TextStreamsKt.readText(reader);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public void write(@NonNull String rawJson) {
        // MODE_PRIVATE without MODE_APPEND truncates the file, so each write replaces the earlier
        // content.
        try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fos.write(rawJson.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e("FileSongsCacheStore", "No se pudo escribir la caché", e);
        }
    }

    @Override
    public void clear() {
        try {
            context.deleteFile(fileName);
        } catch (Exception e) {
            Log.w("FileSongsCacheStore", "No se pudo borrar la caché", e);
        }
    }
}
