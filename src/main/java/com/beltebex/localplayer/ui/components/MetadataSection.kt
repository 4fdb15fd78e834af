/*
 * Lists label and value pairs as single-line text rows below a faint divider, all in one
 * caller-given color. MetadataSection builds the padded column and emits nothing for an empty
 * list. MetadataRow draws each pair.
 */
package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sets the label in semibold and the value in italic, with an 8dp gap between them. Each
 * ellipsizes to one line. Both replace the color's own alpha with 0.45, because copy sets alpha
 * rather than scaling it.
 */
@Composable
private fun MetadataRow(
    label: String,
    value: String,
    color: Color,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            color = color.copy(alpha = 0.45f),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = value,
            color = color.copy(alpha = 0.45f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Italic,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun MetadataSection(
    list: List<Pair<String, String>>,
    color: Color = Color.White,
    modifier: Modifier = Modifier,
) {
    // Returning early skips the divider and padding too, so an empty list takes no space.
    if (list.isEmpty()) return

    // fillMaxWidth comes before the padding, so rows get the parent width minus 64dp, with 24dp
    // above and 48dp below.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .padding(top = 24.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = color.copy(alpha = 0.15f),
        )
        // With the 8dp spacedBy on both sides, the gap from divider to first row is 8 + 4 + 8 =
        // 20dp.
        Spacer(Modifier.height(4.dp))
        // Rows keep list order, and duplicate labels are each shown.
        list.forEach { (label, value) ->
            MetadataRow(label, value, color)
        }
    }
}
