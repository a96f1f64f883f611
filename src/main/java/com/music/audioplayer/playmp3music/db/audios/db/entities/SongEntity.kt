/*
 * Room row holding a track's metadata, such as ids, duration, size, year, titles and album art
 * path, which can also be sent between Android components as a Parcelable.
 */
package com.music.audioplayer.playmp3music.db.audios.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import preset.VideoEntityCreator

@Entity
class SongEntity constructor(
    @ColumnInfo(name = "songnumber")
    val trackNumber: Int,
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "albumid")
    val albumId: Long,
    @ColumnInfo(name = "artistid")
    val artistId: Long,
    @ColumnInfo(name = "duration")
    val duration: Long,
    @ColumnInfo(name = "dateadded")
    val dateAdded: Long,
    @ColumnInfo(name = "size")
    val size: Long,
    @ColumnInfo(name = "year")
    val year: Long,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "displayname")
    val displayName: String?,
    @ColumnInfo(name = "data")
    val data: String,
    @ColumnInfo(name = "albumname")
    val albumName: String,
    @ColumnInfo(name = "artistname")
    val artistName: String,
    @ColumnInfo(name = "genre")
    val genre: String?,
    @ColumnInfo(name = "albumArt")
    val albumArtPath: String?,

    ) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The parcel order differs from the constructor order: id, albumId, artistId, title,
     * trackNumber, displayName and so on. The CREATOR must read fields in this order, not in
     * constructor order. The nullable strings displayName, genre and albumArtPath pass through
     * writeString as null when absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.albumId)
        dest.writeLong(this.artistId)
        dest.writeString(this.title)
        dest.writeInt(this.trackNumber)
        dest.writeString(this.displayName)
        dest.writeLong(this.duration)
        dest.writeString(this.data)
        dest.writeLong(this.dateAdded)
        dest.writeLong(this.size)
        dest.writeString(this.albumName)
        dest.writeLong(this.year)
        dest.writeString(this.artistName)
        dest.writeString(this.genre)
        dest.writeString(this.albumArtPath)

    }

    companion object {

        /**
         * Built by VideoEntityCreator from an integer argument, then cast unchecked to this type.
         */
        @JvmField
        val CREATOR = VideoEntityCreator(11) as Parcelable.Creator<SongEntity>
    }

}
