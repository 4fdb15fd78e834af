package com.beltebex.localplayer.viewmodel

import java.util.Locale

/**
 * The items whose name holds the query (trimmed, case ignored), by name A–Z or Z–A: the search and
 * sort of the artists and genres tabs (ArtistViewModel and GenreViewModel.filterAndSort).
 */
internal fun <T> filterAndSortByName(items: List<T>, query: String, ascending: Boolean, name: (T) -> String): List<T> {
    val q = query.trim().lowercase(Locale.ROOT)
    val filtered = if (q.isEmpty()) items else items.filter { name(it).lowercase(Locale.ROOT).contains(q) }
    val byName = compareBy<T> { name(it).lowercase(Locale.ROOT) }
    return filtered.sortedWith(if (ascending) byName else byName.reversed())
}
