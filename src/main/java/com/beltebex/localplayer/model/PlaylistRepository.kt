/*
 * Keeps the app's playlists in a StateFlow and mirrors every change to playlists.json in the app's
 * files directory. getInstance hands out one repository per application context, and the list is
 * loaded when the repository is created. update applies a transform, publishes the result and
 * rewrites the whole file.
 */
package com.beltebex.localplayer.model

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Listas de reproducción de la aplicación, una sola vez por proceso, guardadas en playlists.json.
 */
class PlaylistRepository private constructor(private val context: Context) {
    private val file = File(context.filesDir, "playlists.json")
    /**
     * A missing or malformed file gives an empty list, because load catches any failure.
     */
    private val _playlists = MutableStateFlow(load())
    val playlists: StateFlow<List<Playlist>> = _playlists.asStateFlow()

    /** Replaces the whole list and saves it. */
    @Synchronized
    fun update(transform: (List<Playlist>) -> List<Playlist>) {
        // Synchronized, so two transforms can't read the same old list and lose each other's
        // change. The file write runs on the calling thread.
        val updated = transform(_playlists.value)
        _playlists.value = updated
        file.writeText(toJson(updated))
    }

    private fun load(): List<Playlist> = runCatching { fromJson(file.readText()) }.getOrDefault(emptyList())

    companion object {
        @Volatile
        private var instance: PlaylistRepository? = null

        fun getInstance(context: Context): PlaylistRepository = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context === app } ?: PlaylistRepository(app).also { instance = it }
        }

        fun toJson(playlists: List<Playlist>): String = JSONArray(playlists.map { p ->
            JSONObject().put("name", p.name).put("songIds", JSONArray(p.songIds))
        }).toString()

        fun fromJson(json: String): List<Playlist> {
            val array = JSONArray(json)
            return List(array.length()) { i ->
                val o = array.getJSONObject(i)
                val ids = o.getJSONArray("songIds")
                Playlist(o.getString("name"), List(ids.length()) { ids.getLong(it) })
            }
        }
    }
}
