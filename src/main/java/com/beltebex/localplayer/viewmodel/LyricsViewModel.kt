package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.TtmlLyrics
import com.beltebex.localplayer.model.parseLrc
import com.beltebex.localplayer.model.parseTtml
import com.beltebex.localplayer.util.LrcLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParserException
import java.io.File

/**
 * La letra de la canción actual, del fichero junto a ella: el mismo nombre con extensión `.ttml`
 * (palabra por palabra) o, si no hay, `.lrc` (por líneas).
 */
class LyricsViewModel(application: Application) : AndroidViewModel(application) {
    private val _lrcLines = MutableStateFlow<List<LrcLine>>(emptyList())
    /** The lines to show: the LRC file's, or the TTML's as LRC lines. Empty: no lyrics. */
    val lrcLines: StateFlow<List<LrcLine>> = _lrcLines.asStateFlow()

    private val _ttmlLyrics = MutableStateFlow<TtmlLyrics?>(null)
    /** The TTML lyrics, word by word, when the song has them. */
    val ttmlLyrics: StateFlow<TtmlLyrics?> = _ttmlLyrics.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    /** True until the lyrics of the song asked for are read. */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private var songId: Long? = null
    private var job: Job? = null

    /** Reads the song's lyrics, once per song. */
    fun loadLyrics(song: Song) {
        if (song.id == songId) return
        songId = song.id
        job?.cancel()
        _lrcLines.value = emptyList()
        _ttmlLyrics.value = null
        _isLoading.value = true
        job = viewModelScope.launch {
            val (ttml, lrc) = withContext(Dispatchers.IO) { read(song.filePath) }
            _ttmlLyrics.value = ttml
            _lrcLines.value = ttml?.toLrcLines() ?: lrc
            _isLoading.value = false
        }
    }

    private fun read(filePath: String?): Pair<TtmlLyrics?, List<LrcLine>> {
        val audio = File(filePath ?: return null to emptyList())
        fun beside(extension: String) = File(audio.parentFile, audio.nameWithoutExtension + "." + extension).takeIf { it.isFile }
        // A TTML that does not parse counts as absent.
        val ttml = beside("ttml")?.let { file ->
            try {
                parseTtml(file.readText()).takeIf { it.lines.isNotEmpty() }
            } catch (e: XmlPullParserException) {
                null
            }
        }
        if (ttml != null) return ttml to emptyList()
        return null to (beside("lrc")?.let { parseLrc(it.readText()) } ?: emptyList())
    }
}
