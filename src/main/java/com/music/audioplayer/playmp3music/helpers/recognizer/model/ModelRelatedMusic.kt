/*
 * Carries one related-video entry and parcels it by hand. The five strings are written and read in
 * the same order. Title, channel and thumbnail may be null, while timeDuration and videoId are
 * asserted non-null on read.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.model

import android.os.Parcel
import android.os.Parcelable

data class ModelRelatedMusic(
    val songTitle: String?,
    val channelName: String?,
    val thumbnailUrl: String?,
    val timeDuration: String,
    val videoId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(songTitle)
        dest.writeString(channelName)
        dest.writeString(thumbnailUrl)
        dest.writeString(timeDuration)
        dest.writeString(videoId)
    }

    companion object CREATOR : Parcelable.Creator<ModelRelatedMusic> {
        /**
         * Reads must follow the write order above, or fields end up swapped.
         */
        override fun createFromParcel(parcel: Parcel): ModelRelatedMusic {
            return ModelRelatedMusic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelRelatedMusic?> {
            return arrayOfNulls(size)
        }
    }
}
