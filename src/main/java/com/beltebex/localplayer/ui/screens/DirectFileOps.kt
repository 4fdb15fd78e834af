package com.beltebex.localplayer.ui.screens

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.beltebex.localplayer.model.MediaStoreLibraryDataSource
import java.io.File

/** Operaciones directas sobre los archivos de las carpetas con permiso de escritura. */
object DirectFileOps {
    /** True when the song's file lies inside a folder tree the app holds a persisted write grant for. */
    fun isInTree(context: Context, uri: Uri): Boolean {
        val resolver = context.contentResolver
        val path = runCatching {
            resolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() ?: return false
        return resolver.persistedUriPermissions
            .filter { it.isWritePermission }
            .mapNotNull { MediaStoreLibraryDataSource.folderPath(it.uri.toString()) }
            .any { folder -> File(path).startsWith(File(folder)) }
    }
}
