package com.beltebex.localplayer.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The strip's letters: "#" for whatever does not start with a letter, then A to Z. */
private val ALPHABET_LETTERS: List<String> = listOf("#") + ('A'..'Z').map { it.toString() }

/** The strip letter that text files under: its first letter, upper-cased, else "#". */
internal fun indexLetter(text: String): String {
    val first = text.trimStart().firstOrNull()?.uppercaseChar() ?: return "#"
    return if (first in 'A'..'Z') first.toString() else "#"
}

/**
 * Barra A–Z de desplazamiento rápido, al borde derecho del Box. Pulsar o arrastrar sobre una letra la
 * pasa a onLetterSelected; mientras se pulsa, una burbuja en el centro muestra la letra.
 */
@Composable
fun BoxScope.AlphabetScroller(onLetterSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    var activeLetter by remember { mutableStateOf<String?>(null) }
    var stripHeight by remember { mutableStateOf(0) }
    val currentOnLetterSelected by rememberUpdatedState(onLetterSelected)

    // The letter under a y offset of the strip, clamped to the first and last.
    fun letterAt(y: Float): String {
        if (stripHeight <= 0) return ALPHABET_LETTERS.first()
        val index = (y / stripHeight * ALPHABET_LETTERS.size).toInt().coerceIn(0, ALPHABET_LETTERS.lastIndex)
        return ALPHABET_LETTERS[index]
    }

    fun select(y: Float) {
        val letter = letterAt(y)
        if (letter != activeLetter) {
            activeLetter = letter
            currentOnLetterSelected(letter)
        }
    }

    Column(
        modifier = modifier
            .align(Alignment.CenterEnd)
            .fillMaxHeight()
            .width(24.dp)
            .padding(vertical = 8.dp)
            .onSizeChanged { stripHeight = it.height }
            .pointerInput(Unit) {
                // One gesture from press to release: the letter follows the finger.
                awaitEachGesture {
                    val down = awaitFirstDown()
                    down.consume()
                    select(down.position.y)
                    var pointer = down
                    while (pointer.pressed) {
                        pointer = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                        if (pointer.pressed) {
                            pointer.consume()
                            select(pointer.position.y)
                        }
                    }
                    activeLetter = null
                }
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each letter takes an equal slice of the strip, as letterAt reads it, in a font that fits the slice.
        val letterSize = with(LocalDensity.current) { (stripHeight * 0.8f / ALPHABET_LETTERS.size).coerceIn(1f, 10.sp.toPx()).toSp() }
        ALPHABET_LETTERS.forEach { letter ->
            Text(
                text = letter,
                modifier = Modifier.weight(1f).wrapContentHeight(),
                fontSize = letterSize,
                lineHeight = letterSize,
                fontWeight = if (letter == activeLetter) FontWeight.Bold else FontWeight.Normal,
                color = if (letter == activeLetter) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    activeLetter?.let { LetterOverlay(it) }
}

/** The bubble with the letter being dragged over, in the middle of the Box. */
@Composable
fun BoxScope.LetterOverlay(letter: String) {
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .size(72.dp)
            .background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = letter,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}

/** Restart body of LetterOverlay (Java: androidx.compose.animation.core.TwoArgRestartLambda kind 10). */
@Composable
fun recomposeLetterOverlay(scope: BoxScope, letter: String, changed: Int): Unit? {
    scope.LetterOverlay(letter)
    return Unit
}
