package com.beltebex.localplayer.model

import android.util.Xml
import com.beltebex.localplayer.util.LrcLine
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

private val LRC_TIME = Regex("""\[(\d+):(\d{1,2})(?:[.:](\d{1,3}))?]""")
private val LRC_TIMED = Regex("""^\s*((?:\[\d+:\d{1,2}(?:[.:]\d{1,3})?])+)(.*)$""")
private val LRC_TAG = Regex("""^\[([A-Za-z#]+):(.*)]\s*$""")

/**
 * Lee un fichero LRC: cada `[mm:ss.xx]texto` (una línea puede llevar varias marcas) da una LrcLine, en
 * orden de tiempo; las líneas vacías se saltan. Las etiquetas `[ar:…]`, `[ti:…]`… dan líneas de
 * metadatos "clave: valor" en el tiempo 0, salvo `[offset:±ms]`, que adelanta (positivo) o retrasa todas.
 */
fun parseLrc(text: String): List<LrcLine> {
    val lines = mutableListOf<LrcLine>()
    val tags = mutableListOf<LrcLine>()
    var offsetMs = 0L
    for (raw in text.removePrefix("\uFEFF").lineSequence()) {
        val timed = LRC_TIMED.find(raw)
        if (timed == null) {
            val tag = LRC_TAG.find(raw.trim()) ?: continue
            val (key, value) = tag.destructured
            if (key.equals("offset", ignoreCase = true)) offsetMs = value.trim().toLongOrNull() ?: 0L
            else if (value.isNotBlank()) tags += LrcLine(timeMs = 0L, text = key + ": " + value.trim(), metadata = true)
            continue
        }
        val lyric = timed.groupValues[2].trim()
        if (lyric.isEmpty()) continue
        for (time in LRC_TIME.findAll(timed.groupValues[1])) {
            val (minutes, seconds, fraction) = time.destructured
            val millis = fraction.padEnd(3, '0').toLong()
            lines += LrcLine(timeMs = minutes.toLong() * 60_000 + seconds.toLong() * 1000 + millis, text = lyric)
        }
    }
    return tags + lines.map { it.copy(timeMs = (it.timeMs - offsetMs).coerceAtLeast(0L)) }.sortedBy { it.timeMs }
}

/** A TTML time: "1:02.345", "01:02:03.5", "12.5s", "500ms" or plain seconds; unreadable parts count as 0. */
private fun parseTtmlTime(value: String?): Long {
    val v = value?.trim().orEmpty()
    if (v.isEmpty()) return 0L
    if (v.endsWith("ms")) return v.dropLast(2).toDoubleOrNull()?.toLong() ?: 0L
    if (v.endsWith("s")) return Math.round((v.dropLast(1).toDoubleOrNull() ?: 0.0) * 1000)
    val seconds = v.split(':').fold(0.0) { total, part -> total * 60 + (part.toDoubleOrNull() ?: 0.0) }
    return Math.round(seconds * 1000)
}

/**
 * Lee un TTML de letra palabra por palabra (el de iTunes): cada `<p>` es una TtmlLine con su voz
 * (`ttm:agent`, que decide el lado) y cada `<span>` con tiempo una sílaba. Una sílaba seguida de otra
 * sin espacio entre ellas continúa la palabra; las de `ttm:role="x-bg"` son coros de fondo;
 * `x-translation` y `x-roman` dan la traducción y la transliteración. Los `<songwriter>` de la
 * cabecera son los créditos.
 */
fun parseTtml(text: String): TtmlLyrics {
    val parser = Xml.newPullParser()
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
    parser.setInput(StringReader(text.removePrefix("\uFEFF")))

    var type = "Word"
    val songwriters = mutableListOf<String>()
    val lines = mutableListOf<TtmlLine>()

    // The <p> being read.
    var line: TtmlLine? = null
    val syllables = mutableListOf<TtmlSyllable>()
    val plain = StringBuilder()
    val translation = StringBuilder()
    val transliteration = StringBuilder()
    // The spans open inside the <p>: their role ("" for none) and, for a timed leaf, its text so far.
    val roles = ArrayDeque<String>()
    var syllable: TtmlSyllable? = null
    val syllableText = StringBuilder()
    // A syllable has just ended with nothing after it yet: a span right now continues its word.
    var justClosed = false

    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        when (parser.eventType) {
            XmlPullParser.START_TAG -> when (parser.name) {
                "tt" -> parser.attribute("timing")?.let { type = it }
                "songwriter" -> parser.nextText().trim().takeIf { it.isNotEmpty() }?.let { songwriters += it }
                "p" -> {
                    val begin = parseTtmlTime(parser.attribute("begin"))
                    val agent = parser.attribute("agent")
                    line = TtmlLine(
                        timeMs = begin,
                        durationMs = (parseTtmlTime(parser.attribute("end")) - begin).coerceAtLeast(0L),
                        text = "",
                        agent = agent,
                        alignment = alignmentFromAgent(agent.orEmpty())
                    )
                }
                "span" -> if (line != null) {
                    val role = parser.attribute("role").orEmpty()
                    val begin = parser.attribute("begin")
                    if (role.isEmpty() && begin != null) {
                        if (justClosed && syllables.isNotEmpty() && syllables.last().isBackground == ("x-bg" in roles)) {
                            syllables[syllables.lastIndex] = syllables.last().copy(continuesWord = true)
                        }
                        val start = parseTtmlTime(begin)
                        syllable = TtmlSyllable(
                            text = "",
                            timeMs = start,
                            durationMs = parseTtmlTime(parser.attribute("end")) - start,
                            isBackground = "x-bg" in roles
                        )
                        syllableText.setLength(0)
                    }
                    justClosed = false
                    roles.addLast(role)
                }
            }
            XmlPullParser.TEXT -> if (line != null) {
                val t = parser.text
                when {
                    syllable != null -> syllableText.append(t)
                    "x-translation" in roles -> translation.append(t)
                    "x-roman" in roles -> transliteration.append(t)
                    "x-bg" !in roles -> plain.append(t)
                }
                if (syllable == null && t.isNotEmpty()) justClosed = false
            }
            XmlPullParser.END_TAG -> when (parser.name) {
                "span" -> if (line != null) {
                    roles.removeLastOrNull()
                    val done = syllable
                    if (done != null) {
                        val raw = syllableText.toString()
                        syllables += done.copy(text = raw.trim())
                        syllable = null
                        // Text that ends in a space ends its word.
                        justClosed = raw.isNotEmpty() && !raw.last().isWhitespace()
                    } else {
                        justClosed = false
                    }
                }
                "p" -> line?.let { current ->
                    val main = syllables.filter { !it.isBackground }
                    val words = if (main.isNotEmpty()) {
                        main.joinToString("") { if (it.continuesWord) it.text else it.text + " " }
                    } else {
                        plain.toString()
                    }
                    lines += current.copy(
                        text = words.trim().replace(Regex("\\s+"), " "),
                        syllables = syllables.toList(),
                        translation = translation.toString().trim().ifEmpty { null },
                        transliteration = transliteration.toString().trim().ifEmpty { null }
                    )
                    line = null
                    syllables.clear(); plain.setLength(0); translation.setLength(0); transliteration.setLength(0)
                    roles.clear(); justClosed = false
                }
            }
        }
    }
    return TtmlLyrics(type = type, metadata = TtmlMetadata(songwriters = songwriters), lines = lines)
}

/** The attribute of that local name, whatever its namespace. */
private fun XmlPullParser.attribute(name: String): String? =
    (0 until attributeCount).firstOrNull { getAttributeName(it) == name }?.let { getAttributeValue(it) }
