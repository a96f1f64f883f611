package com.music.audioplayer.playmp3music.db.audios.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import preset.VideoEntityCreator

@Entity(tableName = "playlist")
class PlaylistEntity constructor(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "name") val playlistName: String
) : Parcelable {

    /**
     * Passes id 0 so Room treats the key as unset and assigns a new id on insert.
     */
    @Ignore
    constructor(
        playlistName: String
    ) : this( 0, playlistName)
    override fun describeContents(): Int = 0
    /**
     * Writes id, then name, and the CREATOR must read them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(playlistName)
    }

    companion object {

        @JvmField
        val CREATOR = VideoEntityCreator(10) as Parcelable.Creator<PlaylistEntity>
    }
}
