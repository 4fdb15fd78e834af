package com.beltebex.localplayer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.beltebex.localplayer.model.SongRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.MediaStoreStandIn
import java.io.File

/**
 * The start: MainActivity on the device, whose storage is the music folder given as
 * -Dmusic=<folder>. It answers the permission prompt and the folder picker as a user would, prints
 * the screen's texts and writes a PNG of it (-Dscreenshot, default target/start.png).
 * Run: mvn -q test -Dtest=StartApp -Dmusic=<folder>
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val music = File(System.getProperty("music") ?: error("-Dmusic=<folder> names the music folder"))
        ShadowEnvironment.setExternalStorageDirectory(music.absoluteFile.toPath())
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = ActivityScene(activity)
        scene.frames()
        val app = RuntimeEnvironment.getApplication()

        val grant = app.getString(R.string.storage_permission_grant)
        if (scene.waitFor(3_000) { grant in scene.texts() }) {
            scene.tap(grant)
            val request = shadowOf(activity).lastRequestedPermission
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            scene.frames()
        }
        val choose = app.getString(R.string.storage_folder_choose)
        if (choose in scene.texts()) {
            scene.tap(choose)
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The picker's answer for the whole storage: the primary volume's root.
            val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A")
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        }
        val repository = SongRepository.getInstance(app)
        scene.waitFor { repository.songs.value.isNotEmpty() && !repository.isScanning.value }
        scene.frames()
        println(scene.texts().joinToString("\n"))
        val png = File(System.getProperty("screenshot") ?: "target/start.png")
        scene.screenshot(png)
        println("Screenshot: " + png.absolutePath)
    }
}
