package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Listas de reproducción: todas las instancias comparten el mismo almacén.
 */
class PlaylistViewModel(application: Application) : AndroidViewModel(application) {
    private val store = PlaylistRepository.getInstance(application)
    private val songRepository = SongRepository.getInstance(application)

    val playlists: StateFlow<List<Playlist>> = store.playlists
    val songs: StateFlow<List<Song>> = songRepository.songs
    val isScanning: StateFlow<Boolean> = songRepository.isScanning

    /** False when the name is blank or taken. */
    fun createPlaylist(name: String): Boolean {
        val trimmed = name.trim()
        if (!isFreeName(trimmed)) return false
        store.update { it + Playlist(trimmed) }
        return true
    }

    /** False when there is no such playlist, or the new name is blank or taken by another one. */
    fun renamePlaylist(oldName: String, newName: String): Boolean {
        val trimmed = newName.trim()
        if (playlists.value.none { it.name == oldName } || !isFreeName(trimmed, except = oldName)) return false
        store.update { list -> list.map { if (it.name == oldName) it.copy(name = trimmed) else it } }
        return true
    }

    fun deletePlaylist(name: String) {
        store.update { list -> list.filter { it.name != name } }
    }

    /** The playlist's own order becomes songIds (the list as dragged). */
    fun reorderPlaylistSongs(playlistName: String, songIds: List<Long>) {
        store.update { list -> list.map { if (it.name == playlistName) it.copy(songIds = songIds) else it } }
    }

    /** Adds the song to the playlist of that name, trimmed as createPlaylist stores it. */
    fun addSongToPlaylist(playlistName: String, songId: Long) {
        store.update { list ->
            list.map { if (it.name == playlistName.trim() && songId !in it.songIds) it.copy(songIds = it.songIds + songId) else it }
        }
    }

    fun removeSongFromPlaylist(playlistName: String, songId: Long) {
        store.update { list -> list.map { if (it.name == playlistName) it.copy(songIds = it.songIds - songId) else it } }
    }

    /**
     * Writes the playlist as `<name>.json` into the picked folder (a tree URI), replacing a file of
     * that name. Each song is written with its id, title, artist and path, so that an import can
     * find it again in a library whose ids changed. False, with a toast, when the write failed.
     */
    suspend fun exportPlaylist(context: Context, treeUri: Uri, playlist: Playlist, songs: List<Song>): Boolean {
        val byId = songs.associateBy { it.id }
        val json = JSONObject().put("name", playlist.name).put("songs", JSONArray(playlist.songIds.map { id ->
            val song = byId[id]
            JSONObject().put("id", id).put("title", song?.title).put("artist", song?.artist).put("path", song?.filePath)
        }))
        val message = withContext(Dispatchers.IO) {
            try {
                val resolver = context.contentResolver
                val fileName = "${playlist.name}.json"
                val target = treeChildren(context, treeUri).firstOrNull { it.second == fileName }?.first
                    ?: DocumentsContract.createDocument(resolver, folderDocumentUri(treeUri), "application/json", fileName)
                    ?: return@withContext R.string.toast_export_create_failed
                resolver.openOutputStream(target, "wt")!!.use { it.write(json.toString(2).toByteArray()) }
                R.string.toast_playlists_exported
            } catch (e: Exception) {
                R.string.toast_export_playlists_error
            }
        }
        toast(context, context.getString(message))
        return message == R.string.toast_playlists_exported
    }

    /**
     * Imports every playlist of the `.json` files in the picked folder (a tree URI); one of the same
     * name is replaced, and a file that holds no playlist is passed over. Exported songs are found
     * again by path, else by title and artist, else by id. Returns how many playlists were imported;
     * a toast tells it, or that the folder has no JSON file.
     */
    suspend fun importFromTree(context: Context, treeUri: Uri): Int {
        val library = songs.value
        // A folder that cannot be read has no JSON file to import either.
        val files = withContext(Dispatchers.IO) {
            runCatching { treeChildren(context, treeUri) }.getOrDefault(emptyList())
                .filter { it.second.endsWith(".json", ignoreCase = true) }
        }
        if (files.isEmpty()) {
            toast(context, context.getString(R.string.toast_no_json_found))
            return 0
        }
        val playlists = withContext(Dispatchers.IO) {
            files.flatMap { (uri, _) ->
                runCatching {
                    val text = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }.trim()
                    val objects = if (text.startsWith("[")) JSONArray(text) else JSONArray().put(JSONObject(text))
                    List(objects.length()) { i -> playlistFromJson(objects.getJSONObject(i), library) }
                }.getOrDefault(emptyList())
            }.filter { it.name.isNotBlank() }
        }
        store.update { list -> list.filter { old -> playlists.none { it.name == old.name } } + playlists }
        toast(context, context.getString(R.string.toast_playlists_imported_count, playlists.size))
        return playlists.size
    }

    /** Toasts go out on the main thread, whatever thread the caller resumes on. */
    private suspend fun toast(context: Context, text: String) = withContext(Dispatchers.Main.immediate) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    private fun isFreeName(name: String, except: String? = null): Boolean =
        name.isNotEmpty() && playlists.value.none { it.name != except && it.name.equals(name, ignoreCase = true) }

    /** An exported playlist ("songs") or one as playlists.json keeps it ("songIds"). */
    private fun playlistFromJson(o: JSONObject, library: List<Song>): Playlist {
        val exported = o.optJSONArray("songs")
        if (exported == null) {
            val ids = o.getJSONArray("songIds")
            return Playlist(o.getString("name"), List(ids.length()) { ids.getLong(it) })
        }
        val ids = List(exported.length()) { i ->
            val s = exported.getJSONObject(i)
            val path = s.optString("path")
            val title = s.optString("title")
            val artist = s.optString("artist")
            (library.firstOrNull { path.isNotEmpty() && it.filePath == path }
                ?: library.firstOrNull { title.isNotEmpty() && it.title == title && it.artist == artist })?.id
                ?: s.getLong("id")
        }
        return Playlist(o.getString("name"), ids.distinct())
    }

    /** The picked folder's document URI. */
    private fun folderDocumentUri(treeUri: Uri): Uri =
        DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))

    /** The picked folder's children: document URI and display name. */
    private fun treeChildren(context: Context, treeUri: Uri): List<Pair<Uri, String>> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        val projection = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        return context.contentResolver.query(children, projection, null as Bundle?, null)?.use { c ->
            List(c.count) {
                c.moveToNext()
                DocumentsContract.buildDocumentUriUsingTree(treeUri, c.getString(0)) to c.getString(1)
            }
        } ?: emptyList()
    }
}
