package com.beltebex.localplayer.model;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;

/**
 * Contrato de acceso a la biblioteca local.
 */
public interface LibraryDataSource {
    /**
     * Callers must catch or propagate the checked IOException.
     */
    List<Song> querySongs() throws IOException;

    LibrarySignature currentSignature();

    int countSongsForFolder(@NonNull String folderPrefix);
}
