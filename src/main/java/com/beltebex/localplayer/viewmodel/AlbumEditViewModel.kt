package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.IntentSender
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.id3.valuepair.ImageFormats
import org.jaudiotagger.tag.images.ArtworkFactory
import org.jaudiotagger.tag.reference.PictureTypes
import java.io.File

/**
 * Edición de un álbum: título, artista, año, género y carátula, escritos en todas sus pistas.
 */
class AlbumEditViewModel(application: Application, val albumName: String, val artistName: String) :
    AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)

    /** The album's tracks as the library knows them, in disc and track order. */
    val tracks: StateFlow<List<Song>> = repository.songs.map(::tracksOf)
        .stateIn(viewModelScope, SharingStarted.Eagerly, tracksOf(repository.songs.value))

    private val firstTrack = tracks.value.firstOrNull()

    private val _title = MutableStateFlow(albumName)
    val title: StateFlow<String> = _title.asStateFlow()

    private val _artist = MutableStateFlow(artistName)
    val artist: StateFlow<String> = _artist.asStateFlow()

    private val _year = MutableStateFlow(firstTrack?.year?.toString() ?: "")
    val year: StateFlow<String> = _year.asStateFlow()

    private val _genre = MutableStateFlow(firstTrack?.genre ?: "")
    val genre: StateFlow<String> = _genre.asStateFlow()

    private val _coverUri = MutableStateFlow<Uri?>(null)

    /** The picked cover image, written into every track on save; null keeps each track's own. */
    val coverUri: StateFlow<Uri?> = _coverUri.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    private val _result = MutableStateFlow<SaveResult?>(null)

    /** The last save's outcome, until the screen has shown it. */
    val result: StateFlow<SaveResult?> = _result.asStateFlow()

    /**
     * How many of the album's tracks a save tried and how many it could not write, or the message
     * of what stopped it before any write.
     */
    data class SaveResult(val total: Int, val failed: Int, val error: Int? = null)

    fun onTitleChange(value: String) {
        _title.value = value
    }

    fun onArtistChange(value: String) {
        _artist.value = value
    }

    fun onYearChange(value: String) {
        _year.value = value
    }

    fun onGenreChange(value: String) {
        _genre.value = value
    }

    fun onCoverPicked(uri: Uri) {
        _coverUri.value = uri
    }

    fun onResultShown() {
        _result.value = null
    }

    /** The message for the first invalid field, or null when they can be saved. */
    fun validationError(): Int? = when {
        _title.value.isBlank() -> R.string.validation_title_required
        _year.value.isNotBlank() && _year.value.trim().toIntOrNull()?.takeIf { it in 1..9999 } == null ->
            R.string.validation_year_invalid
        else -> null
    }

    /**
     * The system's request for write access to the album's files, which Android 11 and later
     * requires before the app may change files it did not create; null where none is needed.
     */
    fun writeRequest(): IntentSender? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || tracks.value.isEmpty()) return null
        val resolver = getApplication<Application>().contentResolver
        return MediaStore.createWriteRequest(resolver, tracks.value.map { it.uri }).intentSender
    }

    /**
     * Writes the fields (and the picked cover) into the tags of every track's file, then has the
     * media scanner read the files again, so that the library rescans them.
     */
    fun save() {
        if (_isSaving.value) return
        _isSaving.value = true
        val songs = tracks.value
        val coverUri = _coverUri.value
        viewModelScope.launch {
            _result.value = withContext(Dispatchers.IO) { writeTags(songs, coverUri) }
            _isSaving.value = false
        }
    }

    private fun writeTags(songs: List<Song>, coverUri: Uri?): SaveResult {
        val app = getApplication<Application>()
        val cover = coverUri?.let { uri ->
            runCatching { app.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        val coverMime = cover?.let { ImageFormats.getMimeTypeForBinarySignature(it) }
        if (coverUri != null && coverMime == null) return SaveResult(songs.size, songs.size, R.string.error_invalid_image)
        val written = songs.mapNotNull { song ->
            val path = song.filePath ?: return@mapNotNull null
            try {
                val audio = AudioFileIO.read(File(path))
                val tag = audio.tagOrCreateAndSetDefault
                tag.setField(FieldKey.ALBUM, _title.value.trim())
                // A track keeps its own credit ("A feat. B") unless the album's artist changes.
                if (_artist.value.trim() != artistName.trim()) tag.setField(FieldKey.ARTIST, _artist.value.trim())
                tag.setOrDelete(FieldKey.YEAR, _year.value.trim())
                tag.setOrDelete(FieldKey.GENRE, _genre.value.trim())
                if (cover != null && coverMime != null) {
                    val artwork = ArtworkFactory.getNew().apply {
                        binaryData = cover
                        mimeType = coverMime
                        pictureType = PictureTypes.DEFAULT_ID
                    }
                    tag.deleteArtworkField()
                    tag.setField(artwork)
                }
                audio.commit()
                path
            } catch (e: Exception) {
                Log.e("AlbumEditViewModel", "No se pudo escribir $path", e)
                null
            }
        }
        if (written.isNotEmpty()) MediaScannerConnection.scanFile(app, written.toTypedArray(), null, null)
        return SaveResult(songs.size, songs.size - written.size)
    }

    private fun Tag.setOrDelete(key: FieldKey, value: String) {
        if (value.isEmpty()) deleteField(key) else setField(key, value)
    }

    private fun tracksOf(songs: List<Song>): List<Song> =
        songs.filter { AlbumViewModel.isOfAlbum(it, albumName, artistName) }
            .sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))
}
