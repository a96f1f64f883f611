/*
 * Room query result that joins one playlist to its songs through the PlaylistSongEntity link
 * table, and can be sent as a Parcelable.
 */
package com.music.audioplayer.playmp3music.db.audios.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistSongEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import preset.VideoEntityCreator

/**
 * Room fills songs by collecting every PlaylistSongEntity row whose playlist_id equals this
 * playlist's id. It then loads each SongEntity whose id matches that row's song_id. Example: links
 * (5,10) and (5,12) give playlist 5 the songs 10 and 12.
 */
data class PlaylistWithSongs(
    @Embedded
    val playlistEntity: PlaylistEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = PlaylistSongEntity::class,
            parentColumn = "playlist_id",
            entityColumn = "song_id"
        )
    )
    val songs: List<SongEntity>
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = VideoEntityCreator(14) as Parcelable.Creator<PlaylistWithSongs>
        /**
         * Has id 0 and no songs, and is built in memory rather than read from the table.
         */
        val defaultPlaylist = PlaylistWithSongs(PlaylistEntity(playlistName = "Default Playlist"), emptyList())
    }

    /**
     * Writes the playlist's fields, then the song count, then each song. A reader must take the
     * count before reading that many songs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        playlistEntity.writeToParcel(dest, flags)
        dest.writeInt(songs.size)
        for (song in songs) {
            song.writeToParcel(dest, flags)
        }
    }

    /**
     * Equality depends only on the playlist entity and on the song list compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PlaylistWithSongs -> false
            playlistEntity != other.playlistEntity -> false
            songs != other.songs -> false
            else -> true
        }
    }

    /**
     * Uses the same two fields as equals, so objects that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = playlistEntity.hashCode()
        result = 31 * result + songs.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaylistWithSongs(playlistEntity=$playlistEntity, songs=$songs)"
    }


}
