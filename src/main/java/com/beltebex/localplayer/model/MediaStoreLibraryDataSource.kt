/*
 * Reads the song library from the device's audio MediaStore, limited to the chosen music folders
 * minus the excluded ones. Queries build their filter through librarySelection, which maps folder
 * tree URIs to file-system paths with folderPath and lets folderSelection turn them into LIKE
 * clauses on DATA. With no usable folder it returns null, and callers answer with an empty result
 * instead of querying. querySongs builds Song objects, and currentSignature reduces the same rows
 * to a count and the newest add and modify dates. countSongsForFolder counts one folder on its
 * own.
 */
package com.beltebex.localplayer.model

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.IOException

/**
 * Biblioteca sobre MediaStore, limitada a las carpetas de música elegidas.
 */
class MediaStoreLibraryDataSource(
    context: Context,
    private val prefs: LibraryPreferences
) : LibraryDataSource {
    private val resolver = context.applicationContext.contentResolver

    override fun querySongs(): List<Song> {
        val (selection, args) = librarySelection()
            ?: return emptyList()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.GENRE
        )
        // A null cursor becomes an IOException here, while currentSignature and
        // countSongsForFolder treat null as no rows.
        val cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args, null)
            ?: throw IOException("MediaStore did not answer")
        return cursor.use { c ->
            buildList {
                while (c.moveToNext()) {
                    // Columns are read by position, so these indices must follow the projection's
                    // order.
                    val id = c.getLong(0)
                    // MediaStore keeps the disc number in the thousands of TRACK.
                    val track = c.getInt(7)
                    // A TRACK of 2005 gives track 5 on disc 2; a plain 7 gives track 7 and disc 0.
                    add(
                        Song(
                            id = id,
                            title = c.getString(1) ?: "",
                            artist = c.getString(2) ?: "",
                            album = c.getString(3) ?: "",
                            year = if (c.isNull(4)) null else c.getInt(4).takeIf { it > 0 },
                            uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id),
                            duration = c.getLong(5),
                            filePath = c.getString(6),
                            trackNumber = track % 1000,
                            discNumber = track / 1000,
                            mimeType = c.getString(8),
                            dateAdded = c.getLong(9),
                            dateModified = c.getLong(10),
                            genre = c.getString(11) ?: ""
                        )
                    )
                }
            }
        }
    }

    override fun currentSignature(): LibrarySignature {
        val (selection, args) = librarySelection()
            ?: return LibrarySignature(0, 0, 0)
        val projection = arrayOf(MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DATE_MODIFIED)
        var count = 0
        var maxAdded = 0L
        var maxModified = 0L
        // Only the two date columns are fetched, so this costs less than a full scan. A removed
        // song lowers the count, and a newer add or modify date raises a maximum.
        resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args, null)?.use { c ->
            while (c.moveToNext()) {
                count++
                maxAdded = maxOf(maxAdded, c.getLong(0))
                maxModified = maxOf(maxModified, c.getLong(1))
            }
        }
        return LibrarySignature(count, maxAdded, maxModified)
    }

    /** folderPrefix is a folder's path, or its tree URI as the folder picker returns it. */
    override fun countSongsForFolder(folderPrefix: String): Int {
        // folderPath gives null for an unreadable URI; listOfNotNull then yields an empty list,
        // folderSelection returns null, and the count is 0.
        val path = if (folderPrefix.startsWith("content:")) folderPath(folderPrefix) else folderPrefix
        val (selection, args) = folderSelection(listOfNotNull(path)) ?: return 0
        return resolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media._ID), selection, args, null
        )?.use { it.count } ?: 0
    }

    /** The music folders' songs, less those of the excluded folders. */
    private fun librarySelection(): Pair<String, Array<String>>? {
        // Exclusions are stored as URIs, and any that folderPath can't map are dropped and exclude
        // nothing.
        val excluded = prefs.getExcludedFolderUris().mapNotNull(::folderPath)
        val (selection, args) = folderSelection(
            prefs.getMusicFolderUris().filter { it !in prefs.getExcludedFolderUris() }.mapNotNull(::folderPath)
        ) ?: return null
        if (excluded.isEmpty()) return selection to args
        val notExcluded = excluded.joinToString(" AND ") { "${MediaStore.Audio.Media.DATA} NOT LIKE ?" }
        // For example, music folder /sdcard/Music with excluded /sdcard/Music/Podcasts gives args
        // [/sdcard/Music/%, /sdcard/Music/Podcasts/%], in the same order as the placeholders.
        return "$selection AND $notExcluded" to args + excluded.map { it.trimEnd('/') + "/%" }
    }

    private fun folderSelection(paths: List<String>): Pair<String, Array<String>>? {
        if (paths.isEmpty()) return null
        val folders = paths.joinToString(" OR ") { "${MediaStore.Audio.Media.DATA} LIKE ?" }
        // Only rows MediaStore flags as music are kept. The trimmed path plus /% matches files at
        // any depth below the folder, but not a sibling such as Music2.
        return "${MediaStore.Audio.Media.IS_MUSIC} != 0 AND ($folders)" to
            paths.map { it.trimEnd('/') + "/%" }.toTypedArray()
    }

    companion object {
        /**
         * The file-system path of a tree URI from the folder picker: "primary:Music" is the Music
         * folder of the primary storage, "1234-5678:Music" that of another volume.
         */
        fun folderPath(treeUri: String): String? {
            val documentId = runCatching { DocumentsContract.getTreeDocumentId(Uri.parse(treeUri)) }.getOrNull()
                ?: return null
            val volume = documentId.substringBefore(':')
            val relative = documentId.substringAfter(':', "")
            // "primary:Music" becomes the primary storage path plus /Music, and "1234-5678:"
            // becomes /storage/1234-5678.
            val root = if (volume == "primary") Environment.getExternalStorageDirectory().path else "/storage/$volume"
            return if (relative.isEmpty()) root else "$root/$relative"
        }
    }
}
