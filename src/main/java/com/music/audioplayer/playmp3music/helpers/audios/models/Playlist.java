/*
 * Keeps a playlist's id and name and carries them across Android Parcels. writeToParcel and
 * CREATOR must use the same field order, because a Parcel holds no field names. Reading the fields
 * in another order would misread both values.
 */
package com.music.audioplayer.playmp3music.helpers.audios.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A MediaStore playlist: its id and name; parcelled as id then name. */
public class Playlist implements Parcelable {
    /** Reads id then name (same layout as VideoEntityCreator type 0). */
    public static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            // The id must be read before the name, in the same order writeToParcel writes them.
            long id = in.readLong();
            return new Playlist(id, in.readString());
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };

    public final long id;
    public final String name;

    public Playlist(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }
    public String getName() { return name; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        Playlist that = (Playlist) other;
        // Both the id and the name must match for two playlists to be equal.
        return id == that.id && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(id) + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Playlist(id=" + id + ", name=" + name + ")";
    }
}
