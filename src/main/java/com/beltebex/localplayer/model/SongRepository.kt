package com.beltebex.localplayer.model

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.beltebex.localplayer.preferences.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * Repositorio único de canciones: la caché al arrancar, el escaneo de MediaStore y su observación.
 */
class SongRepository internal constructor(
    private val context: Context,
    private val dataSource: LibraryDataSource,
    private val prefs: LibraryPreferences,
    private val cache: SongsCacheStore
) {
    private val _songs = MutableStateFlow(cache.read()?.let(::songsFromJson) ?: emptyList())
    val songs: StateFlow<List<Song>> = _songs.asStateFlow()

    private val _isScanning = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = _isScanning.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val scanLock = Mutex()

    private val observer = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            checkLibrary()
        }
    }

    /** Watches the audio media store, and checks the library now. */
    fun startObserving() {
        context.contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, observer)
        checkLibrary()
    }

    /**
     * Rescans when the first scan hasn't run, or when auto-scan is on and the library's signature
     * differs from the stored one.
     */
    private fun checkLibrary() {
        scope.launch {
            scanLock.withLock {
                val needed = !prefs.isFirstScanDone() ||
                    (prefs.isAutoScanEnabled() && dataSource.currentSignature().asString() != prefs.getLibrarySignature())
                if (needed) scan()
            }
        }
    }

    /** Rescans the library now, whatever the signature says (the songs screen's refresh). */
    fun rescan() {
        scope.launch { scanLock.withLock { scan() } }
    }

    private fun scan() {
        _isScanning.value = true
        try {
            val signature = dataSource.currentSignature()
            val found = dataSource.querySongs()
            _songs.value = found
            cache.write(songsToJson(found))
            prefs.setLibrarySignature(signature.asString())
            prefs.setFirstScanDone()
        } catch (e: IOException) {
            Log.e("SongRepository", "No se pudo escanear la biblioteca", e)
        } finally {
            _isScanning.value = false
        }
    }

    companion object {
        @Volatile
        private var instance: SongRepository? = null

        /** One repository per application. */
        fun getInstance(context: Context): SongRepository = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context === app } ?: run {
                val prefs = AppPrefs(app)
                SongRepository(app, MediaStoreLibraryDataSource(app, prefs), prefs, FileSongsCacheStore(app))
                    .also { instance = it }
            }
        }

        // The album art stays out of the cache.
        private fun songsToJson(songs: List<Song>): String = JSONArray(songs.map { s ->
            JSONObject()
                .put("id", s.id).put("title", s.title).put("artist", s.artist).put("album", s.album)
                .put("year", s.year ?: JSONObject.NULL).put("uri", s.uri.toString()).put("duration", s.duration)
                .put("filePath", s.filePath ?: JSONObject.NULL).put("trackNumber", s.trackNumber)
                .put("discNumber", s.discNumber).put("sampleRate", s.sampleRate ?: JSONObject.NULL)
                .put("mimeType", s.mimeType ?: JSONObject.NULL).put("dateAdded", s.dateAdded)
                .put("dateModified", s.dateModified).put("genre", s.genre)
        }).toString()

        private fun songsFromJson(json: String): List<Song>? = runCatching {
            val array = JSONArray(json)
            List(array.length()) { i ->
                val o = array.getJSONObject(i)
                Song(
                    id = o.getLong("id"), title = o.getString("title"), artist = o.getString("artist"),
                    album = o.getString("album"), year = if (o.isNull("year")) null else o.getInt("year"),
                    uri = Uri.parse(o.getString("uri")), duration = o.getLong("duration"),
                    filePath = if (o.isNull("filePath")) null else o.getString("filePath"),
                    trackNumber = o.getInt("trackNumber"), discNumber = o.getInt("discNumber"),
                    sampleRate = if (o.isNull("sampleRate")) null else o.getInt("sampleRate"),
                    mimeType = if (o.isNull("mimeType")) null else o.getString("mimeType"),
                    dateAdded = o.getLong("dateAdded"), dateModified = o.getLong("dateModified"),
                    genre = o.getString("genre")
                )
            }
        }.getOrNull()
    }
}
