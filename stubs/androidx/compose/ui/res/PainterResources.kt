/*
 * Stand-in for Compose Android's `painterResource(id)` (PainterResources.android.kt): the drawable
 * is decoded through the Context's resources and drawn as a BitmapPainter. Only bitmap drawables
 * (all of res/drawable is PNG); the desktop `painterResource(String)` is a different facade.
 */
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(resources, id) {
        val bitmap = checkNotNull(BitmapFactory.decodeResource(resources, id)) {
            "Resource ${resources.getResourceName(id)} is not a bitmap drawable"
        }
        BitmapPainter(bitmap.asImageBitmap())
    }
}
