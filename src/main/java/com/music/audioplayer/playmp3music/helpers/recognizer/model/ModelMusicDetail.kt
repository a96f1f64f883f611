/*
 * Holds the details of one recognized song and makes them Parcelable by hand, so they can pass
 * through Intents and Bundles. writeToParcel and createFromParcel must handle the nine strings in
 * the same order. Only youtubeId and spotifyId may be null; any other field read back as null
 * throws at its !!.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.model

import android.os.Parcel
import android.os.Parcelable

data class ModelMusicDetail(
    val songTitle: String,
    val artistName: String,
    val youtubeId: String?,
    val spotifyId: String?,
    val genres: String,
    val releaseDate: String,
    val trackDuration: String,
    val label: String,
    val albumName: String,
) : Parcelable {

    /**
     * 0 marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(songTitle)
        dest.writeString(artistName)
        dest.writeString(youtubeId)
        dest.writeString(spotifyId)
        dest.writeString(genres)
        dest.writeString(releaseDate)
        dest.writeString(trackDuration)
        dest.writeString(label)
        dest.writeString(albumName)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelMusicDetail> {
        override fun createFromParcel(parcel: Parcel): ModelMusicDetail {
            return ModelMusicDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelMusicDetail?> {
            return arrayOfNulls(size)
        }
    }
}
