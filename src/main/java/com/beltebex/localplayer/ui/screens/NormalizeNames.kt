package com.beltebex.localplayer.ui.screens
/** Los artistas de un crédito: "A & B", "A feat. B", "A, B" y "A / B" dan cada uno por separado. */
fun normalizeArtistName(name: String): List<String> = name.split(Regex("\\s*(?:&|,|/|;|\\bfeat\\.?|\\bft\\.?|\\bx\\b)\\s*", RegexOption.IGNORE_CASE)).map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { listOf(name.trim()) }
@JvmName("normalizeArtistNameExt")
fun String.normalizeArtistName(): List<String> = normalizeArtistName(this)
/** El nombre de un álbum, recortado; una lista para casar con normalizeArtistName. */
fun normalizeAlbumName(name: String): List<String> = listOf(name.trim())
