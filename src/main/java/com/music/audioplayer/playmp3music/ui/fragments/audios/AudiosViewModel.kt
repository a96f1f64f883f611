/*
 * Holds the library lists as LiveData fed by load. load reads from AudioStore on the IO
 * dispatcher, publishes on the main thread, then posts the finished type to reloads. Several
 * public properties are other names for the same backing LiveData. The constructor registers a
 * change observer that force-reloads songs and sets refresh, and it loads the playlists; onCleared
 * closes that observer. Playlist edits run on IO, and the ones that change the set of playlists
 * read it into the StateFlow again afterwards.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.PlaylistSong
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import songs.AudioGroup

/** The shared library view model: songs, albums, artists, folders and playlists, reloaded on request and on MediaStore changes. */
class AudiosViewModel(val repository: AudioStore) : ViewModel() {

    private val songs = MutableLiveData<List<Song>>()
    private val albumList = MutableLiveData<List<Album>>()
    private val artistList = MutableLiveData<List<Artist>>()
    private val folderMap = MutableLiveData<Map<String, List<Song>>>()
    private val reloadEvents = MutableLiveData<ReloadType>()
    private val refresh = MutableLiveData<Boolean>()
    /**
     * A StateFlow, so load can assign it from the IO thread; it stays empty until the reload
     * started in init finishes.
     */
    private val playlistEntities = MutableStateFlow<List<PlaylistEntity>>(emptyList())
    /**
     * Closed in onCleared, the only place that releases the change observer.
     */
    private val changes: AutoCloseable

    /** The songs in the saved sort order. */
    val songsLiveData: LiveData<List<Song>> get() = songs

    /** The songs for the home screen's recent row (the screen sorts them by date). */
    val recentLiveData: LiveData<List<Song>> get() = songs

    val albums: LiveData<List<Album>> get() = albumList

    /** The albums for the home screen's counters and recent albums. */
    val counterLiveData: LiveData<List<Album>> get() = albumList

    val artists: LiveData<List<Artist>> get() = artistList

    /** Songs by folder path. */
    val folders: LiveData<Map<String, List<Song>>> get() = folderMap

    /** The folders as list items, named by their last path segment. */
    val audioFolders: LiveData<List<AudioGroup>> = folderMap.map { byPath ->
        byPath.map { (path, songs) -> AudioGroup(path.trimEnd('/').substringAfterLast('/'), songs) }
    }

    /** Every playlist with its songs, straight from Room. */
    val playlistLiveData: LiveData<List<PlaylistWithSongs>> = repository.playlistsWithSongs()

    /** The playlists, for the add-to-playlist pickers. */
    val playlists: StateFlow<List<PlaylistEntity>> get() = playlistEntities

    /** The songs waiting to be put in a playlist by the playlist dialogs. */
    val audioToPlaylist = MutableLiveData<List<Song>>()

    /** The type of the last finished reload; screens rebuild when it is theirs. */
    val reloads: LiveData<ReloadType> get() = reloadEvents

    /** Becomes true each time MediaStore reports an audio change (after the songs were reloaded). */
    val refreshLiveData: LiveData<Boolean> get() = refresh

    init {
        // refresh.value is set directly, which LiveData allows only on the main thread.
        // forceReload only starts the read, so this line runs without waiting for the new songs.
        changes = repository.observeChanges {
            forceReload(ReloadType.Songs)
            refresh.value = true
        }
        // Only playlists are loaded here; songs, albums, artists and folders have no value until a
        // screen calls reload.
        reload(ReloadType.Playlists)
    }

    /** Reloads one list, reusing the last MediaStore read when there is one. */
    fun reload(type: ReloadType) = load(type, false)

    /** Reloads one list with a fresh MediaStore read. */
    fun forceReload(type: ReloadType) = load(type, true)

    fun reloadSongs() = reload(ReloadType.Songs)

    /** Re-reads the folders from MediaStore. */
    fun refreshData() = forceReload(ReloadType.Folders)

    /**
     * force reaches only the songs, albums and artists reads; folders and playlists are read the
     * same way either way.
     */
    private fun load(type: ReloadType, force: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                ReloadType.Songs -> {
                    val list = repository.songs(force)
                    withContext(Dispatchers.Main) { songs.value = list }
                }
                ReloadType.Albums -> {
                    val list = repository.albums(force)
                    withContext(Dispatchers.Main) { albumList.value = list }
                }
                ReloadType.Artists -> {
                    val list = repository.artists(force)
                    withContext(Dispatchers.Main) { artistList.value = list }
                }
                ReloadType.Folders -> {
                    val map = repository.folders()
                    withContext(Dispatchers.Main) { folderMap.value = map }
                }
                // Assigned from the IO thread, which StateFlow allows; this branch never writes a
                // LiveData.
                ReloadType.Playlists -> playlistEntities.value = repository.playlists()
            }
            // reloads is set after the list itself, so an observer of reloads can already read the
            // new data.
            withContext(Dispatchers.Main) { reloadEvents.value = type }
        }
    }

    /** Adds the songs to the playlist with this name (created when missing) and says how many were added. */
    fun addSongsToPlaylist(context: Context, playlistName: String, songs: List<*>) {
        // Keeps the application context, or context itself when that is null, for the toast shown
        // after the IO work.
        val appContext = context.applicationContext ?: context
        // Items that are not Song are dropped, so a list of 3 songs and 1 string passes only the 3
        // songs on.
        val list = songs.filterIsInstance<Song>()
        viewModelScope.launch(Dispatchers.IO) {
            val added = repository.addSongsToPlaylist(playlistName, list)
            // Read again so the pickers see a playlist that was just created.
            playlistEntities.value = repository.playlists()
            withContext(Dispatchers.Main) {
                Toast.makeText(appContext, "Added $added song(s) to $playlistName", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Same as addSongsToPlaylist; the player screen's name for it. */
    fun addToPlaylist(context: Context, playlistName: String, songs: List<*>) =
        addSongsToPlaylist(context, playlistName, songs)

    /** Empties these playlists. */
    fun deleteSongsInPlaylists(playlists: List<PlaylistEntity>) {
        val ids = playlists.map { it.id }
        // Emptying leaves the set of playlists as it was, so playlists is not read again here.
        viewModelScope.launch(Dispatchers.IO) { repository.clearPlaylists(ids) }
    }

    /** Deletes these playlists and their songs. */
    fun deletePlaylists(playlists: List<PlaylistEntity>) {
        val ids = playlists.map { it.id }
        viewModelScope.launch(Dispatchers.IO) {
            repository.deletePlaylists(ids)
            playlistEntities.value = repository.playlists()
        }
    }

    /** Takes these songs out of the playlists they were listed in. */
    fun removeSongsFromPlaylist(songs: List<PlaylistSong>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Grouping gives each playlist one call with all its song ids; songs from playlists 4,
            // 4 and 7 make two calls.
            songs.groupBy { it.playlistId }.forEach { (playlistId, list) ->
                repository.removeFromPlaylist(playlistId, list.map { it.id })
            }
        }
    }

    /** Takes a deleted song out of every playlist. */
    fun removeSong(song: Song) {
        // Only the song id is passed, and the playlists StateFlow is not read again afterwards.
        viewModelScope.launch(Dispatchers.IO) { repository.removeSongFromPlaylists(song.id) }
    }

    override fun onCleared() {
        // Releases the observer registered in init.
        changes.close()
        super.onCleared()
    }
}
