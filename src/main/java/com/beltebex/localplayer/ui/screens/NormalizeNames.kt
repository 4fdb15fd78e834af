package com.beltebex.localplayer.ui.screens

// Separators of a multi-artist credit: "A & B", "A, B", "A feat. B", "A ft. B", "A featuring B".
private val ARTIST_SEPARATORS = Regex("""\s*(?:,|&|\s(?:feat\.?|ft\.?|featuring)\s)\s*""", RegexOption.IGNORE_CASE)

/** Los artistas de un crédito, recortados y sin vacíos ni repetidos (sin distinguir mayúsculas). */
fun normalizeArtistName(artist: String): List<String> =
    artist.split(ARTIST_SEPARATORS).map { it.trim() }.filter { it.isNotEmpty() }.distinctBy { it.lowercase() }

/** La misma división, llamada sobre el texto. */
@JvmName("normalizeArtistNameOf")
fun String.normalizeArtistName(): List<String> = normalizeArtistName(this)

/** Los nombres con que se compara un álbum: el nombre recortado, o ninguno si está vacío. */
fun normalizeAlbumName(album: String): List<String> = listOfNotNull(album.trim().ifEmpty { null })
