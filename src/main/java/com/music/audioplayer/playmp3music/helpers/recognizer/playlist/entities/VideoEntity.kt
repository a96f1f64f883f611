/*
 * Maps each video to a row of the Room table "videos", keyed by a generated id and tagged with a
 * playlist id, and makes it a Parcelable.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import preset.VideoEntityCreator

@Entity(tableName = "videos")
data class VideoEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val title: String,
    val description: String,
    val videoId: String,
    val thumbnailUrl: String,
    val playlistId: Long
) : Parcelable {

    /**
     * Passing id 0 lets Room generate the key on insert.
     */
    constructor(title: String, description: String, videoId: String, thumbnailUrl: String, playlistId: Long) :
            this(0, title, description, videoId, thumbnailUrl, playlistId)

    companion object {
        // Parcelable lookup needs CREATOR as a static field, and the reading side is delegated to
        // VideoEntityCreator.
        @JvmField
        val CREATOR = VideoEntityCreator(4) as Parcelable.Creator<VideoEntity>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and any reader must read them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(videoId)
        parcel.writeString(thumbnailUrl)
        parcel.writeLong(playlistId)
    }
}
