package com.beltebex.localplayer.preferences

import android.content.Context
import com.beltebex.localplayer.model.MediaStoreLibraryDataSource
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.model.SongRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * Copia de seguridad de los ajustes y las listas en una carpeta elegida con el selector de carpetas.
 * The folder's tree URI is mapped to its path on the device storage and written through java.io.
 */
object SettingsBackup {
    const val FILE_NAME = "localplayer_backup.json"

    /** Writes the settings and the playlists to FILE_NAME in the tree folder. */
    @Throws(IOException::class)
    fun export(context: Context, treeUri: String) {
        val json = JSONObject()
            .put("settings", AppPrefs(context).toBackupJson())
            .put("playlists", JSONArray(PlaylistRepository.toJson(PlaylistRepository.getInstance(context).playlists.value)))
        file(treeUri).writeText(json.toString(2))
    }

    /** Reads the tree folder's backup back into the settings and the playlists; then rescans. */
    @Throws(IOException::class)
    fun import(context: Context, treeUri: String) {
        try {
            val json = JSONObject(file(treeUri).readText())
            val playlists = PlaylistRepository.fromJson(json.getJSONArray("playlists").toString())
            AppPrefs(context).restoreBackupJson(json.getJSONObject("settings"))
            PlaylistRepository.getInstance(context).update { playlists }
        } catch (e: JSONException) {
            throw IOException("Not a backup: $treeUri", e)
        }
        SongRepository.getInstance(context).refresh()
    }

    private fun file(treeUri: String): File =
        File(MediaStoreLibraryDataSource.folderPath(treeUri) ?: throw IOException("Not a folder: $treeUri"), FILE_NAME)
}
