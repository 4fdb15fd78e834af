@file:JvmName("TextKt")

package com.beltebex.localplayer.ui.compat

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp as UnitDp
import androidx.compose.material3.MaterialTheme as Material3Theme

/*
 * Forwarders for the Java (ComposableSingletons$*Kt): it calls library members whose JVM
 * names are mangled for value classes (Text--4IGK_g, Icon-ww6aTOc, getPrimary-0d7_KjU, size-3ABfNKs,
 * Dp.constructor-impl), which Java cannot name. Each declaration here has the JVM name and signature
 * the Java line uses (with '_' for '-'), so a Java file only swaps its import of TextKt, IconKt,
 * MaterialTheme, SizeKt or Dp for this package's. Every body calls the library member it stands for.
 */

/** material3 `Text--4IGK_g(String, ...)`: the 17 parameters and defaults of that (hidden) overload. */
@Composable
@NonRestartableComposable
@JvmName("Text__4IGK_g")
fun forwardText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
)

/** material3 `IconKt.Icon-ww6aTOc(ImageVector, String, Modifier, long tint, ...)`. */
object IconKt {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @JvmName("Icon_ww6aTOc_3")
    fun forwardIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 `MaterialTheme.INSTANCE.getColorScheme(..)`, whose colours Java reads through [SchemeColors]. */
object MaterialTheme {
    val colorScheme: SchemeColors
        @Composable @ReadOnlyComposable get() = SchemeColors(Material3Theme.colorScheme)
}

/** The `ColorScheme.getXxx-0d7_KjU()` getters the Java calls. */
class SchemeColors(private val scheme: ColorScheme) {
    @get:JvmName("getPrimary_0d7_KjU") val primary: Color get() = scheme.primary
    @get:JvmName("getError_0d7_KjU") val error: Color get() = scheme.error
    @get:JvmName("getOnBackground_0d7_KjU") val onBackground: Color get() = scheme.onBackground
    @get:JvmName("getOnSurface_0d7_KjU") val onSurface: Color get() = scheme.onSurface
    @get:JvmName("getOnSurfaceVariant_0d7_KjU") val onSurfaceVariant: Color get() = scheme.onSurfaceVariant
}

/** foundation.layout `SizeKt.size-3ABfNKs` / `width-3ABfNKs`. */
object SizeKt {
    @JvmStatic @JvmName("size_3ABfNKs") fun modifierSize(modifier: Modifier, size: UnitDp) = modifier.size(size)
    @JvmStatic @JvmName("width_3ABfNKs") fun modifierWidth(modifier: Modifier, width: UnitDp) = modifier.width(width)
}

/** ui.unit `Dp.constructor-impl(float)`. */
object Dp {
    @JvmStatic @JvmName("constructor_impl") fun of(value: Float) = UnitDp(value)
}
