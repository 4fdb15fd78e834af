package com.beltebex.localplayer.viewmodel

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.beltebex.localplayer.model.QueueItem
import com.beltebex.localplayer.model.Song
import com.beltebex.localplayer.model.SongRepository
import com.beltebex.localplayer.ui.PlayerState
import com.beltebex.localplayer.ui.RepeatMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Reproducción: la cola, la canción actual y el MediaPlayer que la suena.
 */
class PlaybackViewModel(application: Application) : AndroidViewModel(application) {
    private val _playerState = MutableStateFlow(PlayerState())
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _queue = MutableStateFlow<List<Song>>(emptyList())
    val queue: StateFlow<List<Song>> = _queue.asStateFlow()

    init {
        // A song that leaves the library (deleted from any screen) leaves the queue.
        viewModelScope.launch {
            SongRepository.getInstance(application).songs.collect { songs ->
                val ids = songs.mapTo(HashSet()) { it.id }
                _queue.value = _queue.value.filter { it.id in ids }
            }
        }
    }

    private var displayOrder: List<Song> = emptyList()
    private var shuffle = false
    private var player: MediaPlayer? = null

    /** The live position of the current song, in ms. */
    val currentPosition: Long
        get() = player?.currentPosition?.toLong() ?: 0L

    /** The order that the next play(song) queues: the list as the screen shows it. */
    fun updateDisplayOrder(songs: List<Song>) {
        displayOrder = songs
        reorderQueue(songs)
    }

    fun setShuffle(enabled: Boolean) {
        shuffle = enabled
        _playerState.value = _playerState.value.copy(shuffleEnabled = enabled)
    }

    /** Plays song with the display order as the queue (song first, the rest shuffled, when shuffle is on). */
    fun play(song: Song) {
        val order = displayOrder.takeIf { list -> list.any { it.id == song.id } } ?: listOf(song)
        orderBeforeShuffle = order
        _queue.value = if (shuffle) listOf(song) + order.filter { it.id != song.id }.shuffled() else order
        start(song)
    }

    /** Plays an album: the songs shown, else the album's songs of the library in disc and track order. */
    fun playAlbum(albumName: String, artistName: String, displayedSongs: List<Song>, allSongs: List<Song>) {
        val songs = displayedSongs.ifEmpty {
            allSongs.filter { AlbumViewModel.isOfAlbum(it, albumName, artistName) }
                .sortedWith(compareBy({ it.discNumber }, { it.trackNumber }))
        }
        setQueue(songs, 0)
    }

    /** Plays an artist: the songs shown, else the artist's songs of the library by album, disc and track. */
    fun playArtist(artistName: String, displayedSongs: List<Song>, allSongs: List<Song>) {
        val songs = displayedSongs.ifEmpty {
            allSongs.filter { it.artist.trim().equals(artistName.trim(), true) }
                .sortedWith(compareBy({ it.album.lowercase() }, { it.discNumber }, { it.trackNumber }))
        }
        setQueue(songs, 0)
    }

    /** Makes songs the queue and plays the one at startIndex (nothing when it is out of range). */
    fun setQueue(songs: List<Song>, startIndex: Int) {
        _queue.value = songs
        songs.getOrNull(startIndex)?.let(::start)
    }

    /** The same, from queue entries. */
    fun setPlaylist(items: List<QueueItem>, startIndex: Int) = setQueue(items.map { it.song }, startIndex)

    /** Plays song within the current queue, or alone when the queue lacks it. */
    fun playSong(song: Song) {
        if (_queue.value.none { it.id == song.id }) _queue.value = listOf(song)
        start(song)
    }

    fun playSong(song: Song, queue: List<Song>, index: Int) {
        _queue.value = queue
        start(queue.getOrNull(index) ?: song)
    }

    /** Queues songs right after the current one, in their order; queued ones move there. */
    fun addToQueueNextAll(songs: List<Song>) {
        songs.reversed().forEach(::addToQueueNext)
    }

    fun addToQueueEndAll(songs: List<Song>) {
        songs.forEach(::addToQueueEnd)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs.toInt())
    }

    fun togglePlayPause() {
        // After the end of the queue the player is gone: play starts the last song again.
        val mp = player
        if (mp == null) {
            _playerState.value.currentSong?.let(::start)
            return
        }
        if (mp.isPlaying) mp.pause() else mp.start()
        _playerState.value = _playerState.value.copy(isPlaying = mp.isPlaying)
    }

    fun next() {
        val queue = _queue.value
        val index = queue.indexOfFirst { it.id == _playerState.value.currentSong?.id }
        val following = queue.getOrNull(index + 1)
            ?: queue.firstOrNull().takeIf { _playerState.value.repeatMode == RepeatMode.ALL }
        following?.let(::start) ?: stop()
    }

    fun previous() {
        val queue = _queue.value
        val index = queue.indexOfFirst { it.id == _playerState.value.currentSong?.id }
        queue.getOrNull(index - 1)?.let(::start) ?: player?.seekTo(0)
    }

    /** Queues song right after the current one; a queued song moves there, the current song stays. */
    fun addToQueueNext(song: Song) {
        val currentId = _playerState.value.currentSong?.id
        if (song.id == currentId) return
        val queue = _queue.value.filter { it.id != song.id }
        val index = queue.indexOfFirst { it.id == currentId }
        _queue.value = queue.toMutableList().apply { add(index + 1, song) }
    }

    /** Queues song at the end; a queued song moves there, the current song stays. */
    fun addToQueueEnd(song: Song) {
        if (song.id != _playerState.value.currentSong?.id) _queue.value = _queue.value.filter { it.id != song.id } + song
    }

    private fun start(song: Song) {
        player?.release()
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setDataSource(getApplication(), song.uri)
            mp.setOnCompletionListener { onCompletion() }
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            Log.e("PlaybackViewModel", "No se pudo reproducir ${song.uri}", e)
        }
        _playerState.value = _playerState.value.copy(currentSong = song, isPlaying = mp.isPlaying)
    }

    private fun stop() {
        player?.release()
        player = null
        _playerState.value = _playerState.value.copy(isPlaying = false)
    }

    override fun onCleared() {
        handler.removeCallbacks(sleepTimer)
        player?.release()
        player = null
    }

    /** The current player's audio session (the equalizer's), or 0 (the output mix) before any song. */
    val audioSessionId: Int
        get() = player?.audioSessionId ?: 0

    /** Deletes the song with this media-store id (the store deletes its file) and drops it from the queue. */
    fun deleteSong(id: Long, context: Context) {
        deleteUris(context, listOf(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)))
    }

    /** Deletes the files behind these media-store URIs. */
    fun deleteSongsFromFileSystem(context: Context, uris: List<Uri>) {
        deleteUris(context, uris)
    }

    /** Deletes these songs through the media store, as the system's bulk delete does. */
    fun deleteMultipleSongs(songs: List<Song>, context: Context) {
        deleteUris(context, songs.map { it.uri })
    }

    private fun deleteUris(context: Context, uris: List<Uri>) {
        val resolver = context.contentResolver
        val deleted = uris.filter { uri -> runCatching { resolver.delete(uri, null, null) > 0 }.getOrDefault(false) }.toSet()
        if (deleted.isNotEmpty()) _queue.value = _queue.value.filter { it.uri !in deleted }
    }

    // Reproducción: repetición, aleatorio, duración, reordenar la cola y temporizador de apagado.

    private var orderBeforeShuffle: List<Song> = emptyList()
    private val handler = Handler(Looper.getMainLooper())
    private val sleepTimer = Runnable {
        player?.takeIf { it.isPlaying }?.pause()
        _playerState.value = _playerState.value.copy(isPlaying = false, sleepTimerActive = false)
    }

    /** The length of the current song in ms, as the player knows it. */
    val duration: Long
        get() = player?.duration?.toLong()?.takeIf { it > 0 } ?: _playerState.value.currentSong?.duration ?: 0L

    /** A finished song plays again with repeat one; otherwise the next one plays, if any. */
    private fun onCompletion() {
        val current = _playerState.value.currentSong
        if (_playerState.value.repeatMode == RepeatMode.ONE && current != null) start(current) else next()
    }

    /** Off, then the whole queue, then one song, then off again. */
    fun toggleRepeat() {
        val modes = RepeatMode.entries
        val mode = modes[(_playerState.value.repeatMode.ordinal + 1) % modes.size]
        _playerState.value = _playerState.value.copy(repeatMode = mode)
    }

    /** Shuffles the queue after the current song, which moves first; turned off, the order before comes back. */
    fun toggleShuffle() {
        val enabled = !_playerState.value.shuffleEnabled
        setShuffle(enabled)
        val current = _playerState.value.currentSong ?: return
        val queue = _queue.value
        if (enabled) {
            orderBeforeShuffle = queue
            _queue.value = listOf(current) + queue.filter { it.id != current.id }.shuffled()
        } else {
            val restored = orderBeforeShuffle.filter { song -> queue.any { it.id == song.id } }
            _queue.value = restored + queue.filter { song -> restored.none { it.id == song.id } }
        }
    }

    /**
     * A display order made of queued songs only, the current one among them, is the queue
     * reordered (the queue view's drag): the songs it lacks stay first, then the current song,
     * then the rest in the order given.
     */
    private fun reorderQueue(songs: List<Song>) {
        val current = _playerState.value.currentSong ?: return
        val queue = _queue.value
        if (songs.none { it.id == current.id } || songs.any { song -> queue.none { it.id == song.id } }) return
        val kept = queue.filter { song -> songs.none { it.id == song.id } }
        _queue.value = kept + current + songs.filter { it.id != current.id }.distinctBy { it.id }
    }

    /** Pauses playback once durationMs has passed; a new timer replaces the running one. */
    fun startSleepTimer(durationMs: Long) {
        handler.removeCallbacks(sleepTimer)
        handler.postDelayed(sleepTimer, durationMs)
        _playerState.value = _playerState.value.copy(sleepTimerActive = true)
    }

    fun cancelSleepTimer() {
        handler.removeCallbacks(sleepTimer)
        _playerState.value = _playerState.value.copy(sleepTimerActive = false)
    }
}
