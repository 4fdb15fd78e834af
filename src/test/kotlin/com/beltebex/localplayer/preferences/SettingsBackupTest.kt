/*
 * Tests SettingsBackup export and import through a tree URI of a storage folder. The round trip
 * changes settings through MainViewModel, an equalizer band, the music folders and the playlists.
 * It then exports, wipes the preferences and playlists, imports and expects every value back.
 * Importing from a folder with no backup throws IOException.
 */
package com.beltebex.localplayer.preferences

import com.beltebex.localplayer.TestMusic
import com.beltebex.localplayer.model.Playlist
import com.beltebex.localplayer.model.PlaylistRepository
import com.beltebex.localplayer.viewmodel.EqualizerViewModel
import com.beltebex.localplayer.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SettingsBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backup = TestMusic.treeUri("Backup")

    @Test
    fun aBackupRestoredIntoFreshPreferencesGivesTheSameSettingsAndPlaylists() {
        File(TestMusic.storage, "Backup").mkdirs()
        val main = MainViewModel(app)
        main.setThemeMode("dark")
        main.setAccentColor(0xFF00AA55.toInt())
        main.setTabOrder(listOf("playlists", "songs", "albums", "artists", "genres"))
        main.setTabVisible("genres", false)
        main.setLanguage("it")
        main.setAutoScan(false)
        AppPrefs(app).addMusicFolderUri(TestMusic.treeUri("Music"))
        // Band 2 is set to 300 while bands 0 and 1 stay at 0, which the restored levels below
        // check.
        EqualizerViewModel(app).apply { attach(0) }.setBandLevel(2, 300)
        val playlists = PlaylistRepository.getInstance(app)
        playlists.update { listOf(Playlist("Viaje", listOf(3L, 1L)), Playlist("Calma")) }
        val settings = AppPrefs(app).settings
        val folders = AppPrefs(app).getMusicFolderUris()

        SettingsBackup.export(app, backup)
        // Clears the "app_prefs" file directly, so what is read next comes from fresh preferences.
        app.getSharedPreferences("app_prefs", 0).edit().clear().commit()
        playlists.update { emptyList() }
        // Makes sure the wipe changed the settings, so the equality after import proves the
        // restore.
        assertNotEquals(settings, AppPrefs(app).settings)
        SettingsBackup.import(app, backup)

        assertEquals(settings, AppPrefs(app).settings)
        // The view model created before the import also shows the restored settings.
        assertEquals(settings, main.settings.value)
        assertEquals(folders, AppPrefs(app).getMusicFolderUris())
        assertEquals(listOf(0, 0, 300), AppPrefs(app).equalizerBandLevels.take(3))
        assertEquals(listOf(Playlist("Viaje", listOf(3L, 1L)), Playlist("Calma")), playlists.playlists.value)
    }

    @Test(expected = IOException::class)
    fun aFolderWithoutABackupIsAnError() {
        File(TestMusic.storage, "Empty").mkdirs()
        SettingsBackup.import(app, TestMusic.treeUri("Empty"))
    }
}
