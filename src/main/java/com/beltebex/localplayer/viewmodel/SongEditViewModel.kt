package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.IntentSender
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.beltebex.localplayer.R
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.exceptions.CannotWriteException
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.id3.valuepair.ImageFormats
import org.jaudiotagger.tag.images.ArtworkFactory
import java.io.File
import java.io.FileNotFoundException

/**
 * Edición de las etiquetas de una canción: los campos, su validación y la escritura en el archivo.
 */
class SongEditViewModel(application: Application, val songId: Long) : AndroidViewModel(application) {
    private val repository = SongRepository.getInstance(application)
    val song: Song? = repository.songs.value.find { it.id == songId }

    var title by mutableStateOf(song?.title ?: "")
    var artist by mutableStateOf(song?.artist ?: "")
    var album by mutableStateOf(song?.album ?: "")
    var genre by mutableStateOf(song?.genre ?: "")
    var year by mutableStateOf(song?.year?.toString() ?: "")
    var trackNumber by mutableStateOf(song?.trackNumber?.takeIf { it > 0 }?.toString() ?: "")
    var discNumber by mutableStateOf(song?.discNumber?.takeIf { it > 0 }?.toString() ?: "")
    var coverUri by mutableStateOf<Uri?>(null)

    /** Set once the tags are in the file. */
    var saved by mutableStateOf(false)

    /** The message of the last refused or failed save, or null. */
    var error by mutableStateOf<String?>(null)

    /** Whether the system has let the app write this song's file. */
    private var writeGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    private fun text(id: Int) = getApplication<Application>().getString(id)

    /** The reason the fields can't be saved: a title is required and the year must be a number. */
    fun validate(): String? = when {
        title.isBlank() -> text(R.string.validation_title_required)
        year.isNotBlank() && year.trim().toIntOrNull() == null -> text(R.string.validation_year_invalid)
        else -> null
    }

    /** The system's request to write the song's file, when the app must ask for it first. */
    fun writeRequest(): IntentSender? {
        val current = song ?: return null
        if (writeGranted) return null
        return runCatching {
            MediaStore.createWriteRequest(getApplication<Application>().contentResolver, listOf(current.uri)).intentSender
        }.getOrNull()
    }

    fun onWriteGranted() {
        writeGranted = true
    }

    /** Writes the fields (and the cover) into the file; false with error set when it can't. */
    fun save(): Boolean {
        error = validate()
        if (error != null) return false
        val path = song?.filePath ?: return fail(R.string.error_save_failed)
        try {
            val audio = AudioFileIO.read(File(path))
            val tag = audio.tagOrCreateAndSetDefault
            tag.setField(FieldKey.TITLE, title.trim())
            setOrDelete(tag, FieldKey.ARTIST, artist)
            setOrDelete(tag, FieldKey.ALBUM, album)
            setOrDelete(tag, FieldKey.GENRE, genre)
            setOrDelete(tag, FieldKey.YEAR, year)
            setOrDelete(tag, FieldKey.TRACK, trackNumber)
            setOrDelete(tag, FieldKey.DISC_NO, discNumber)
            coverUri?.let { uri ->
                val bytes = getApplication<Application>().contentResolver.openInputStream(uri)?.use { it.readBytes() }
                if (bytes == null || BitmapFactory.decodeByteArray(bytes, 0, bytes.size) == null) {
                    return fail(R.string.error_invalid_image)
                }
                tag.deleteArtworkField()
                // The picked image's own type, where its first bytes tell it.
                val mime = ImageFormats.getMimeTypeForBinarySignature(bytes) ?: "image/jpeg"
                tag.setField(ArtworkFactory.getNew().apply { binaryData = bytes; mimeType = mime })
            }
            audio.commit()
        } catch (e: CannotWriteException) {
            return fail(if (e.cause is FileNotFoundException) R.string.error_file_in_use else R.string.error_format_not_writable)
        } catch (e: UnsupportedOperationException) {
            return fail(R.string.error_format_not_writable)
        } catch (e: Exception) {
            return fail(R.string.error_save_failed)
        }
        repository.refresh()
        saved = true
        return true
    }

    private fun setOrDelete(tag: org.jaudiotagger.tag.Tag, key: FieldKey, value: String) {
        if (value.isBlank()) tag.deleteField(key) else tag.setField(key, value.trim())
    }

    private fun fail(message: Int): Boolean {
        error = text(message)
        return false
    }
}
