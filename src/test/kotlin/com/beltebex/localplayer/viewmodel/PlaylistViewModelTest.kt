/*
 * Checks PlaylistViewModel's name rules, its song edits, its store in playlists.json under the
 * app's files dir, and export and import through a document tree. Each test starts the fake media
 * store and a fresh view model. The second test reads through a new instance and sees the same
 * playlists. Export and import run inside runBlocking and report through toasts, which ShadowToast
 * reads.
 */
package com.beltebex.localplayer.viewmodel

import android.net.Uri
import com.beltebex.localplayer.R
import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.preferences.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: PlaylistViewModel

    @Before
    fun start() {
        TestMusic.startMediaStore()
        vm = PlaylistViewModel(app)
    }

    private fun names() = vm.playlists.value.map { it.name }

    @Test
    fun createRenameDeleteCheckTheNames() {
        // The name is trimmed: " Rock " is kept as Rock, the name the later calls use.
        assertTrue(vm.createPlaylist(" Rock "))
        assertTrue(vm.createPlaylist("Jazz"))
        // Names are compared ignoring case, so "rock" clashes with Rock; a blank name is refused.
        assertFalse(vm.createPlaylist("rock"))
        assertFalse(vm.createPlaylist("   "))

        // Renaming onto another existing name, compared ignoring case, or to an empty name is
        // refused.
        assertFalse(vm.renamePlaylist("Rock", "JAZZ"))
        assertFalse(vm.renamePlaylist("Rock", ""))
        assertTrue(vm.renamePlaylist("Rock", "Blues"))
        vm.deletePlaylist("Jazz")

        assertEquals(listOf("Blues"), names())
        // Kept on disk: a new store reads the same list.
        assertEquals(vm.playlists.value, PlaylistRepository.fromJson(File(app.filesDir, "playlists.json").readText()))
    }

    @Test
    fun songsAreAddedRemovedAndReorderedInOneSharedStore() {
        vm.createPlaylist("Rock")
        vm.addSongToPlaylist("Rock", 1)
        vm.addSongToPlaylist("Rock", 2)
        vm.addSongToPlaylist("Rock", 3)
        // Trace: the adds give 1, 2, 3, and the second 2 adds no copy. Removing 1 leaves 2, 3. The
        // reorder then gives 3, 2.
        vm.addSongToPlaylist("Rock", 2)
        vm.removeSongFromPlaylist("Rock", 1)
        vm.reorderPlaylistSongs("Rock", listOf(3, 2))

        // Another instance (as a song row makes its own) sees the same store.
        assertEquals(listOf(Playlist("Rock", listOf(3L, 2L))), PlaylistViewModel(app).playlists.value)
    }

    @Test
    fun anExportedPlaylistImportsIntoAFreshStore() = runBlocking {
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        TestMusic.song("Music", "a", "Alba", "Ana", "Primero", 1, 500)
        TestMusic.song("Music", "b", "Brisa", "Bruno", "Primero", 2, 500)
        assertTrue(TestMusic.waitFor { vm.songs.value.size == 2 })
        // Sorting by title fixes which destructured song is Alba and which is Brisa.
        val (alba, brisa) = vm.songs.value.sortedBy { it.title }
        vm.createPlaylist("Mañana")
        vm.addSongToPlaylist("Mañana", brisa.id)
        vm.addSongToPlaylist("Mañana", alba.id)
        // An empty playlist must also survive the round trip.
        vm.createPlaylist("Vacía")
        val before = vm.playlists.value
        File(TestMusic.storage, "Backup").mkdirs()
        val folder = Uri.parse(TestMusic.treeUri("Backup"))

        before.forEach { assertTrue(vm.exportPlaylist(app, folder, it, vm.songs.value)) }
        assertTrue(File(TestMusic.storage, "Backup/Mañana.json").isFile)
        // Every playlist is deleted, so the import starts from an empty store.
        before.forEach { vm.deletePlaylist(it.name) }

        // Both files come back, the empty playlist included, for a count of 2.
        assertEquals(2, vm.importFromTree(app, folder))
        // The check uses sets, so the order of the imported playlists is not checked.
        assertEquals(before.toSet(), vm.playlists.value.toSet())
        assertEquals(app.getString(R.string.toast_playlists_imported_count, 2), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFolderWithoutJsonImportsNothing() = runBlocking {
        File(TestMusic.storage, "Docs").mkdirs()
        File(TestMusic.storage, "Docs/notes.txt").writeText("[]")

        // A .txt file is not imported, even though its content is a JSON array.
        assertEquals(0, vm.importFromTree(app, Uri.parse(TestMusic.treeUri("Docs"))))
        assertEquals(app.getString(R.string.toast_no_json_found), ShadowToast.getTextOfLatestToast())
    }
}
