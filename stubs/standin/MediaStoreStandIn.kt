/*
 * Stand-in for the device's media store (the `media` content provider that Android's media
 * scanner fills). It answers the app's MediaStore audio queries from the audio files under the
 * device's external storage directory (the start points that at a music folder), every field read
 * from the file itself with jaudiotagger; it notifies observers when files change, and hands the
 * same files' facts to Robolectric's MediaMetadataRetriever and MediaPlayer shadows, which are the
 * device's decoders here. Deleting a row deletes its file; a write request (API 30+) is answered
 * with the consent screen's PendingIntent.
 */
package standin

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchKey
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val root: File get() = Environment.getExternalStorageDirectory()

    override fun onCreate(): Boolean {
        tagLibraryLog.level = Level.OFF
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT, " +
                "_size INTEGER, title TEXT, artist TEXT, album TEXT, genre TEXT, year INTEGER, track INTEGER, " +
                "duration INTEGER, bitrate INTEGER, samplerate INTEGER, mime_type TEXT, is_music INTEGER, date_added INTEGER, " +
                "date_modified INTEGER, _mtime_ms INTEGER)"
        )
        ShadowMediaPlayer.setMediaInfoProvider { source -> mediaInfo(source) }
        watch()
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        sync()
        val id = uri.lastPathSegment?.toLongOrNull()
        val where = listOfNotNull(selection?.let { "($it)" }, id?.let { "_id = ?" }).joinToString(" AND ").ifEmpty { null }
        val args = (selectionArgs?.toList() ?: emptyList()) + listOfNotNull(id?.toString())
        return db.query("audio", projection, where, args.toTypedArray(), null, null, sortOrder)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /** Deletes the matching rows and their files, as the device's media store does. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val paths = query(uri, arrayOf("_data"), selection, selectionArgs, null).use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0)) }
        }
        val deleted = paths.filter { path -> File(path).let { !it.exists() || it.delete() } }
        deleted.forEach { db.delete("audio", "_data = ?", arrayOf(it)) }
        return deleted.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /**
     * The system's answer to MediaStore.createWriteRequest and createDeleteRequest: a PendingIntent for its consent screen,
     * holding the URIs asked for. The user's answer comes back as the result of the activity that
     * the app starts with it.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_write_request" && method != "create_delete_request") return super.call(method, arg, extras)
        val consent = Intent(method).apply { clipData = extras?.getParcelable("clip_data", ClipData::class.java) }
        return Bundle().apply {
            putParcelable("result", PendingIntent.getActivity(context!!, 0, consent, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /** Brings the table in line with the audio files under the storage root. */
    @Synchronized
    private fun sync() {
        val files = root.walkTopDown().filter { it.isFile && it.extension.lowercase() in AUDIO_TYPES }.toList()
        val paths = files.map { it.absolutePath }.toSet()
        db.query("audio", arrayOf("_data"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) c.getString(0).takeIf { it !in paths }?.let { db.delete("audio", "_data = ?", arrayOf(it)) }
        }
        for (file in files) {
            val mtimeMs = file.lastModified()
            // Known by the exact modification time: a file read mid-write within the same second must
            // be read again once the write ends.
            val known = db.query("audio", arrayOf("_id"), "_data = ? AND _mtime_ms = ? AND _size = ?",
                arrayOf(file.absolutePath, mtimeMs.toString(), file.length().toString()), null, null, null)
                .use { it.count > 0 }
            if (!known) readFile(file, mtimeMs)?.let { values ->
                if (db.update("audio", values, "_data = ?", arrayOf(file.absolutePath)) == 0) db.insert("audio", null, values)
                registerFacts(file.absolutePath, values)
            }
        }
    }

    /** The row for file, whose modification time (ms) was mtimeMs before it was read. */
    private fun readFile(file: File, mtimeMs: Long): ContentValues? {
        val audio = runCatching { AudioFileIO.read(file) }.getOrNull() ?: return null
        val tag = audio.tag
        fun field(key: FieldKey) = tag?.let { runCatching { it.getFirst(key) }.getOrNull() }?.trimEnd('\u0000')?.takeIf { it.isNotBlank() }
        val header = audio.audioHeader
        val duration = (header.preciseTrackLength * 1000).toLong()
        val track = field(FieldKey.TRACK)?.substringBefore('/')?.trim()?.toIntOrNull() ?: 0
        val disc = field(FieldKey.DISC_NO)?.substringBefore('/')?.trim()?.toIntOrNull() ?: 0
        val mime = MIME_TYPES[file.extension.lowercase()]
        val added = Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).creationTime().toMillis() / 1000
        return ContentValues().apply {
            put("_data", file.absolutePath)
            put("_display_name", file.name)
            put("_size", file.length())
            put("title", field(FieldKey.TITLE) ?: file.nameWithoutExtension)
            put("artist", field(FieldKey.ARTIST) ?: MediaStore.UNKNOWN_STRING)
            put("album", field(FieldKey.ALBUM) ?: MediaStore.UNKNOWN_STRING)
            put("genre", field(FieldKey.GENRE))
            put("year", field(FieldKey.YEAR)?.take(4)?.toIntOrNull())
            put("track", disc * 1000 + track)
            put("duration", duration)
            put("bitrate", header.bitRateAsNumber * 1000)
            put("samplerate", header.sampleRateAsNumber)
            put("mime_type", mime)
            put("is_music", 1)
            put("date_added", added)
            put("date_modified", mtimeMs / 1000)
            put("_mtime_ms", mtimeMs)
        }
    }

    /** The file's facts, under its path and its content URI, for the decoders' shadows. */
    private fun registerFacts(path: String, values: ContentValues) {
        val id = db.query("audio", arrayOf("_id"), "_data = ?", arrayOf(path), null, null, null)
            .use { if (it.moveToFirst()) it.getLong(0) else return }
        val uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toString())
        for (source in listOf(DataSource.toDataSource(path), DataSource.toDataSource(context!!, uri))) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, values.getAsString("duration"))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, values.getAsString("bitrate"))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, values.getAsString("samplerate"))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, values.getAsString("title"))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, values.getAsString("artist"))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, values.getAsString("album"))
            values.getAsString("mime_type")?.let {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, it)
            }
        }
    }

    /** What MediaPlayer learns when it opens a song: its length, with no delay. */
    private fun mediaInfo(source: DataSource): ShadowMediaPlayer.MediaInfo {
        sync()
        db.query("audio", arrayOf("_id", "_data", "duration"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) {
                val uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, c.getString(0))
                if (source == DataSource.toDataSource(c.getString(1)) || source == DataSource.toDataSource(context!!, uri)) {
                    return ShadowMediaPlayer.MediaInfo(c.getInt(2), 0)
                }
            }
        }
        return ShadowMediaPlayer.MediaInfo(0, 0)
    }

    /** The media scanner's part: a change under the root is announced to the app's observers. */
    private fun watch() {
        val service = FileSystems.getDefault().newWatchService()
        fun register(dir: Path) = Files.walk(dir).use { s ->
            s.filter { Files.isDirectory(it) }.forEach {
                it.register(service, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_DELETE,
                    StandardWatchEventKinds.ENTRY_MODIFY)
            }
        }
        root.mkdirs()
        register(root.toPath())
        val thread = Thread({
            while (true) {
                var key: WatchKey? = runCatching { service.take() }.getOrNull() ?: break
                // Like the device's scanner, it tells of a change once the files are quiet again,
                // so that nobody reads a file that is still being written.
                while (key != null) {
                    val dir = key.watchable() as Path
                    key.pollEvents().forEach { event ->
                        val child = dir.resolve(event.context() as Path)
                        if (Files.isDirectory(child)) runCatching { register(child) }
                    }
                    key.reset()
                    key = runCatching { service.poll(QUIET_MS, TimeUnit.MILLISECONDS) }.getOrNull()
                }
                context?.contentResolver?.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
            }
        }, "media-scanner")
        thread.isDaemon = true
        thread.start()
    }

    private companion object {
        /** Held here: java.util.logging keeps loggers weakly, and a collected one forgets its level. */
        val tagLibraryLog: Logger = Logger.getLogger("org.jaudiotagger")

        /** How long the files must be quiet before a change is told. */
        const val QUIET_MS = 200L

        val MIME_TYPES = mapOf(
            "mp3" to "audio/mpeg", "flac" to "audio/flac", "ogg" to "audio/ogg", "m4a" to "audio/mp4",
            "wav" to "audio/x-wav", "opus" to "audio/ogg", "wma" to "audio/x-ms-wma", "aif" to "audio/x-aiff",
            "aiff" to "audio/x-aiff", "dsf" to "audio/x-dsf"
        )
        val AUDIO_TYPES = MIME_TYPES.keys
    }
}
