package com.beltebex.localplayer

import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.MediaStoreStandIn
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/** Test audio: silent 8 kHz mono WAV files with tags, on the device's storage. */
object TestMusic {
    val storage: File get() = Environment.getExternalStorageDirectory()

    /** Brings up the device's media store: a fresh stand-in over an empty storage. */
    fun startMediaStore() {
        storage.listFiles()?.forEach { it.deleteRecursively() }
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** The tree URI that the folder picker returns for a folder of the primary storage. */
    fun treeUri(folder: String) =
        "content://com.android.externalstorage.documents/tree/primary%3A" + folder

    fun song(
        folder: String, name: String, title: String, artist: String, album: String, track: Int, millis: Int,
        genre: String = "", year: Int? = null, disc: Int? = null
    ): File {
        val file = File(storage, "$folder/$name.wav")
        file.parentFile!!.mkdirs()
        val tmp = File.createTempFile("song", ".wav")
        val samples = 8 * millis
        DataOutputStream(FileOutputStream(tmp)).use { out ->
            fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); le32(36 + samples * 2); out.writeBytes("WAVE")
            out.writeBytes("fmt "); le32(16); le16(1); le16(1); le32(8000); le32(16000); le16(2); le16(16)
            out.writeBytes("data"); le32(samples * 2); out.write(ByteArray(samples * 2))
        }
        val audio = AudioFileIO.read(tmp)
        audio.tagOrCreateAndSetDefault.apply {
            setField(FieldKey.TITLE, title)
            setField(FieldKey.ARTIST, artist)
            setField(FieldKey.ALBUM, album)
            setField(FieldKey.TRACK, track.toString())
            if (genre.isNotEmpty()) setField(FieldKey.GENRE, genre)
            year?.let { setField(FieldKey.YEAR, it.toString()) }
            disc?.let { setField(FieldKey.DISC_NO, it.toString()) }
        }
        audio.commit()
        // Moved in whole, so that the media scanner never sees half a file.
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        return file
    }

    /** Runs the main looper until the condition holds, for at most timeoutMs. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
