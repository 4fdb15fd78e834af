/*
 * Stand-in for Compose Android's `android.graphics.Bitmap.asImageBitmap()` (AndroidImageBitmap.android.kt):
 * the Android bitmap's ARGB pixels are copied into a Skia-backed Compose ImageBitmap.
 */
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import java.awt.image.BufferedImage

fun Bitmap.asImageBitmap(): ImageBitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    image.setRGB(0, 0, width, height, pixels, 0, width)
    return image.toComposeImageBitmap()
}
