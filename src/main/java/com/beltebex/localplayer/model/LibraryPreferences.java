package com.beltebex.localplayer.model;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Contrato de preferencias de biblioteca.
 */
public interface LibraryPreferences {
    List<String> getMusicFolderUris();

    /** Music folders (tree URIs) kept in the list but left out of the library. */
    List<String> getExcludedFolderUris();

    boolean isAutoScanEnabled();

    @NonNull
    String getLibrarySignature();

    void setLibrarySignature(@NonNull String signature);

    boolean isFirstScanDone();

    /**
     * This takes no argument, so the flag can only be set, never cleared.
     */
    void setFirstScanDone();
}
