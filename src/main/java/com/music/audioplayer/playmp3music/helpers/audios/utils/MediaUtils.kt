/*
 * Helpers for the audio player: deleting songs from storage and MediaStore, building content and
 * share Uris, recording favorites and plays through a Koin-supplied PlaybackListener, and
 * formatting counts and durations for display. deleteTracks looks up the paths of the given ids,
 * drops those songs from the play queue, deletes each file and then its MediaStore row, and
 * finally notifies observers on the main thread. Plays go through a one-thread IO scope so they
 * are recorded in launch order. The text helpers share songCountText, joinWithSeparator and the
 * song/album string resources.
 */
package com.music.audioplayer.playmp3music.helpers.audios.utils

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.playback.AppCallbacks
import preset.Artist
import app.songs.PlaybackListener
import java.io.File
import java.util.Locale

object MediaUtils : KoinComponent {

    /**
     * Resolved from Koin when the object is first initialized, so a PlaybackListener definition
     * must already be registered by then.
     */
    val koinDependency: PlaybackListener = get()

    /**
     * Deletes a group of tracks from the SDCard and the MediaStore
     *
     * @param context  The [Context] to use
     * @param tracksToBeDeleted The list of [Song] tracks to delete
     */
    suspend fun deleteTracks(context: Context, tracksToBeDeleted: List<Song>) {
        try {
            // Step 1: Build Query SQL
            val selection = StringBuilder()
            // For ids 3, 7 and 12 this builds "_id IN (3,7,12)".
            selection.append(MediaStore.Audio.Media._ID + " IN (")

            for (i in 0 until tracksToBeDeleted.size) {
                selection.append(tracksToBeDeleted[i].id)
                if (i < tracksToBeDeleted.size - 1) {
                    // Do not append comma at the end
                    selection.append(",")
                }
            }

            selection.append(")")

            // Only ids that still have a MediaStore row come back, each with its file path from
            // DATA.
            val c = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA),
                selection.toString(), null, null
            )

            // Step 2: Delete
            if (c != null) {
                // Remove tracks from being played right now
                AppCallbacks.replaceQueue(AppCallbacks.getQueue() - tracksToBeDeleted)

                // On an empty cursor isAfterLast is already true, so the loop body never runs.
                c.moveToFirst()
                while (!c.isAfterLast) {
                    // Step 3: Remove selected track from the database
                    val trackId = c.getLong(c.getColumnIndex(MediaStore.Audio.Media._ID))
                    // DATA holds the file path, which is used to delete the file itself.
                    val trackData = c.getString(c.getColumnIndex(MediaStore.Audio.Media.DATA))
                    try {
                        val tUri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            trackId
                        )

                        val f = File(trackData)
                        //deleting file from Storage and updating its entity in MediaStore
                        val delete = f.exists() && f.delete()
                        // The MediaStore row is removed only when the file existed and was
                        // deleted; otherwise the row stays and the failure is logged.
                        if (delete)
                            context.contentResolver.delete(tUri, null, null)

                        if (!delete){
                            Log.e("MusicUtils", "Failed to delete file one $trackData")
                        }

                    } catch (ex: Exception) {
                        // Caught per track, so one failure (including a SecurityException raised
                        // here) does not stop the remaining deletions.
                        Log.e("MusicUtils", "Failed to delete file two $trackData", ex)
                    }
                    c.moveToNext()
                }
                c.close()
            }

            // ...and Refresh our activity!
            withContext(Dispatchers.Main) {
                // Runs after all deletions so anything observing the audio collection reloads
                // once.
                context.contentResolver.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
            }
        } catch (ex: SecurityException) {
            // Cannot do anything here
            Log.e("MusicUtils", "SecurityException while deleting tracks", ex)
        }
    }

    /**
     * Java callers see this method as getSongUri.
     */
    @JvmStatic @JvmName("getSongUri")
    fun getMediaUri(songId: Long): Uri {
        // Appends the id to the audio media collection Uri, e.g. id 42 gives ".../audio/media/42".
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId)
    }

    suspend fun toggleFavorite(song: Song) {
        // The caller suspends until the listener has finished on the IO dispatcher.
        withContext(Dispatchers.IO) {
            koinDependency.toggleFavorite(song)
        }
    }

    /** Plays are recorded one at a time, in order, so quick skips keep History's order. */
    private val plays = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    /** Records a play of [song] (History and Most played) off the main thread. */
    @JvmStatic
    fun songPlayed(song: Song) {
        // Returns at once; the single-thread scope runs queued plays one after another.
        plays.launch { koinDependency.songPlayed(song) }
    }

    /**
     * (null, "05:00") gives "05:00"; ("3 songs", "") gives "3 songs"; both set gives "3 songs  •
     * 05:00", with two spaces around the bullet.
     */
    internal fun joinWithSeparator(first: String?, second: String): String {
        if (first.isNullOrEmpty()) return if (second.isEmpty()) "" else second
        if (second.isEmpty()) return first
        return "$first  \u2022  $second"
    }

    @JvmStatic
    internal fun songCountText(context: Context, songCount: Int): String {
        // Only exactly 1 takes the singular string; 0 and everything above 1 take the plural.
        return if (songCount == 1) {
            "$songCount ${context.resources.getString(R.string.song)}"
        } else {
            "$songCount ${context.resources.getString(R.string.songs)}"
        }
    }

    @JvmStatic
    fun createShareIntent(context: Context, song: Song): Intent? {
         // Tries a FileProvider Uri under the authority packageName + ".provider"; if the path is
         // outside the provider's roots or anything else fails, falls back to the MediaStore Uri
         // for the song id.
         val mediaStoreUri = try {

                 FileProvider.getUriForFile(context,
                     context.applicationContext.packageName + ".provider",
                     File(song.path)
                 )
             } catch (e: IllegalArgumentException) {
                 getMediaUri(song.id)
             } catch (e: Exception) {
                 getMediaUri(song.id)
             }

        var share: Intent? = null
        if (mediaStoreUri != null) {
            share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, mediaStoreUri)
            // The read grant lets the receiving app open the Uri.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.type = "audio/*"
        }
        return share
    }

    /**
     * @param milliseconds the time in milliseconds
     * @return human readable time
     */
    @JvmStatic
    fun formatDuration(milliseconds: Long): String {
        val strDuration = StringBuilder()

        // Negative input returns "0" rather than a clock string.
        if (milliseconds < 0) return "0"

        // E.g. 3,725,000 ms gives 3725 s, hour 1, min 2, sec 5, so "01:02:05"; 65,000 ms gives
        // "01:05"; 10 or more hours are printed without padding.
        val secondsTotal = milliseconds / 1000
        val hour = secondsTotal / 3600
        val min = (secondsTotal / 60) % 60
        val sec = secondsTotal % 60

        if (hour in 1..9) {
            strDuration.append("0").append(hour).append(":")
        } else if (hour > 0) {
            strDuration.append(hour).append(":")
        }
        if (min < 10) {
            strDuration.append("0")
        }
        strDuration.append(min).append(":")
        if (sec < 10) {
            strDuration.append("0")
        }
        strDuration.append(sec)

        return strDuration.toString()
    }

    /**
     * @param artist the artist whose albums and songs are counted
     *
     * @return human readable album and song count
     */
    @JvmStatic
    fun describeSelection(context: Context, artist: Artist): String {
        var albumCount = 0
        var songCount = 0
        // Every album in the list counts once and adds all its songs, e.g. albums of 3 and 4 songs
        // give 2 albums and 7 songs.
        for (album in artist.albums as List<preset.Album>) {
            albumCount++
            songCount += album.songs.size
        }

        val album =
            if (albumCount == 1) context.resources.getString(R.string.album) else context.resources.getString(R.string.albums)
        val song =
            if (songCount == 1) context.resources.getString(R.string.song) else context.resources.getString(R.string.songs)

        return "$albumCount $album \u2022 $songCount $song"
    }

    /** The same line for an artist read from MediaStore, whose albums are told apart by album id. */
    @JvmStatic
    fun describeSelection(context: Context, artist: com.music.audioplayer.playmp3music.helpers.audios.models.Artist): String {
        // Songs with album ids 5, 5 and 9 count as 2 albums and 3 songs.
        val albumCount = artist.songs.map { it.albumId }.distinct().size
        val songCount = artist.songs.size
        val album = context.resources.getString(if (albumCount == 1) R.string.album else R.string.albums)
        val song = context.resources.getString(if (songCount == 1) R.string.song else R.string.songs)
        return "$albumCount $album \u2022 $songCount $song"
    }
    @JvmStatic
    fun getAlbumArtUri(albumId: Long): Uri {
        // The album id is appended to the albumart path, so album 9 gives ".../audio/albumart/9".
        val artworkUri = Uri.parse("content://media/external/audio/albumart")
        return ContentUris.withAppendedId(artworkUri, albumId)
    }

    @JvmStatic
    fun describeSongs(context: Context, songs: ArrayList<Song>): String {
        // songCount ends equal to songs.size; time sums every duration in milliseconds.
        var songCount = 0
        var time: Long = 0

        for (i in songs.indices) {
            songCount++
            time += songs[i].duration
        }

        val count = songCountText(context, songCount)

        // Uses formatClock, so the total is shown as a padded clock.
        return joinWithSeparator(count, formatClock(time))
    }

    @JvmStatic
    fun formatClock(elapsedMs: Long): String {
        // E.g. 125,000 ms gives "02:05"; 3,725,000 ms gives 62 minutes, which is 60 or more, so
        // hours 1 and minutes 2 give "01:02:05".
        var sec = elapsedMs / 1000
        var minutes = sec / 60
        sec %= 60

        if (minutes < 60) {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, sec)
        }

        var hours = minutes / 60
        minutes %= 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, sec)
    }
}
