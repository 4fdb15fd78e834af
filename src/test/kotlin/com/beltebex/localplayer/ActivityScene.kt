package com.beltebex.localplayer

import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Drives an activity's Compose scene as a user would: frames, visible texts, taps, scrolls, its
 * luminance, a screenshot. The activity is current's, so that the scene follows a recreated activity.
 */
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class ActivityScene(private val current: () -> ComponentActivity) {
    constructor(activity: ComponentActivity) : this({ activity })

    val activity: ComponentActivity get() = current()
    private var frameTime = 0L

    /** About a second of frames, running the main looper between them. */
    fun frames(count: Int = 60) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idle()
        frameTime += 16_000_000L
        activity.composeScene.render(frameTime).close()
    }

    private fun nodes(): List<SemanticsNode> = activity.composeScene.semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts on screen (not those below its bottom edge), top to bottom. */
    fun texts(): List<String> = nodes().filter { it.boundsInRoot.height > 0 && it.boundsInRoot.top < activity.composeScene.constraints.maxHeight }
        .sortedBy { it.boundsInRoot.top }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Frames until the condition holds, for at most timeoutMs. */
    fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            frames(5)
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Taps the node showing label (a text or a content description), or long-presses it. */
    fun tap(label: String, long: Boolean = false) {
        val center = nodes().first { label in it.labels() }.boundsInRoot.center
        activity.composeScene.sendPointerEvent(PointerEventType.Press, center)
        if (long) frames(45)
        activity.composeScene.sendPointerEvent(PointerEventType.Release, center)
        frames()
    }

    /** Scrolls the screen down with the mouse wheel until label shows, for at most 40 steps. */
    fun scrollTo(label: String) = repeat(40) {
        if (label in texts()) return
        activity.composeScene.sendPointerEvent(PointerEventType.Scroll, Offset(540f, 1200f), scrollDelta = Offset(0f, 2f))
        frames(5)
    }

    /** The mean luminance (0 black to 1 white) of the screen, from every tenth pixel each way. */
    fun luminance(): Double = activity.composeScene.render(frameTime).use { image ->
        Bitmap.makeFromImage(image).use { bitmap ->
            val samples = (0 until image.height step 10).flatMap { y -> (0 until image.width step 10).map { x -> bitmap.getColor(x, y) } }
            samples.map { Color.luminance(it).toDouble() }.average()
        }
    }

    fun screenshot(file: File) {
        file.parentFile?.mkdirs()
        file.writeBytes(activity.composeScene.render(frameTime).use { it.encodeToData(EncodedImageFormat.PNG)!!.bytes })
    }
}
