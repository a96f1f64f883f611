/*
 * Keeps the MediaStore fields of one audio track in final fields and exposes them under several
 * getter names for different callers. writeToParcel and CREATOR carry every field across Parcels
 * in one shared order. EMPTY is a single shared instance that Album, Artist and other callers
 * return when there is no track. equals and hashCode cover every field, so two instances with the
 * same id but any differing tag compare unequal. getCacheKey joins the path and the modification
 * time to form an image cache signature.
 */
package com.music.audioplayer.playmp3music.helpers.audios.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** One audio track read from MediaStore; parcelled field by field in constructor order. */
public class Song implements Parcelable {
    /** Reads the fields in the order writeToParcel writes them (same layout as VideoEntityCreator type 2). */
    public static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read fills the constructor parameter
            // at the same position; the boolean is read as an int, and any non-zero value means
            // true.
            return new Song(in.readLong(), in.readString(), in.readInt(), in.readString(), in.readLong(),
                    in.readString(), in.readLong(), in.readLong(), in.readString(), in.readLong(),
                    in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt());
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    /** The "no song" value: id -1 and empty title and data, which callers test for. */
    public static final Song EMPTY = new Song(-1L, "", -1, "", -1L, "", -1L, -1L, "", -1L, "", "", "", false, 1);
    /** Same instance as EMPTY, under the names other callers use. */
    public static final Song EMPTY_SONG = EMPTY;
    /**
     * emptySong also refers to that same instance, so an identity check against any of the three
     * names gives the same answer.
     */
    public static final Song emptySong = EMPTY;

    /**
     * Public, while the other fields are private; PlaylistSong reads the rest through the getters.
     */
    public final long id;
    private final String title;
    private final int trackNumber;
    private final String year;
    private final long duration;
    private final String data;
    private final long dateModified;
    private final long albumId;
    private final String albumName;
    private final long artistId;
    private final String artistName;
    private final String composer;
    private final String albumArtist;
    private final boolean availableOffline;
    private final int sortKey;

    public Song(long id, String title, int trackNumber, String year, long duration, String data,
                long dateModified, long albumId, String albumName, long artistId, String artistName,
                String composer, String albumArtist, boolean availableOffline, int sortKey) {
        this.id = id;
        this.title = title;
        this.trackNumber = trackNumber;
        this.year = year;
        this.duration = duration;
        this.data = data;
        this.dateModified = dateModified;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
        this.composer = composer;
        this.albumArtist = albumArtist;
        this.availableOffline = availableOffline;
        this.sortKey = sortKey;
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    /**
     * title, dateModified and artist also have plain-name accessors alongside the get-prefixed
     * ones, and each returns the same field.
     */
    public String title() { return title; }
    public int getTrackNumber() { return trackNumber; }
    public String getYear() { return year; }
    public long getDuration() { return duration; }
    /** File path of the track (MediaStore _data). */
    public String getData() { return data; }
    /**
     * Returns the same data field as getData.
     */
    public String getPath() { return data; }
    public long getDateModified() { return dateModified; }
    public long dateModified() { return dateModified; }
    /** The only stored date is MediaStore's date_modified, so "date added" sorts by it too. */
    public long getDateAdded() { return dateModified; }
    public long getAlbumId() { return albumId; }
    public String getAlbumName() { return albumName; }
    /**
     * getAlbum, getArtist, artist and getAlbumArtistName are further aliases for albumName,
     * artistName and albumArtist.
     */
    public String getAlbum() { return albumName; }
    public long getArtistId() { return artistId; }
    public String getArtistName() { return artistName; }
    public String getArtist() { return artistName; }
    public String artist() { return artistName; }
    public String getComposer() { return composer; }
    public String getAlbumArtist() { return albumArtist; }
    public String getAlbumArtistName() { return albumArtist; }
    public boolean isAvailableOffline() { return availableOffline; }
    public int getSortKey() { return sortKey; }

    /** Glide signature key: changes when the file at this path is modified. */
    public String getCacheKey() {
        // Example: data /music/a.mp3 with dateModified 1700 gives /music/a.mp3:1700; a new
        // modification time changes the key even when the path stays the same.
        return data + ":" + dateModified;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /** The order here must match VideoEntityCreator case 2, which is also the constructor order. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(trackNumber);
        dest.writeString(year);
        dest.writeLong(duration);
        dest.writeString(data);
        dest.writeLong(dateModified);
        dest.writeLong(albumId);
        dest.writeString(albumName);
        dest.writeLong(artistId);
        dest.writeString(artistName);
        dest.writeString(composer);
        dest.writeString(albumArtist);
        // The flag is written as the int 1 or 0, which matches the readInt() != 0 in CREATOR.
        dest.writeInt(availableOffline ? 1 : 0);
        dest.writeInt(sortKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        Song that = (Song) other;
        // Every field takes part, including sortKey and availableOffline; the getClass check also
        // means a Song is never equal to a PlaylistSong with the same fields.
        return id == that.id && trackNumber == that.trackNumber && duration == that.duration
                && dateModified == that.dateModified && albumId == that.albumId
                && artistId == that.artistId && availableOffline == that.availableOffline
                && sortKey == that.sortKey && Objects.equals(title, that.title)
                && Objects.equals(year, that.year) && Objects.equals(data, that.data)
                && Objects.equals(albumName, that.albumName) && Objects.equals(artistName, that.artistName)
                && Objects.equals(composer, that.composer) && Objects.equals(albumArtist, that.albumArtist);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares; Objects.hash boxes them into a new array
        // on every call.
        return Objects.hash(id, title, trackNumber, year, duration, data, dateModified, albumId,
                albumName, artistId, artistName, composer, albumArtist, availableOffline, sortKey);
    }

    @Override
    public String toString() {
        return "Song(id=" + id + ", title=" + title + ", trackNumber=" + trackNumber + ", year=" + year
                + ", duration=" + duration + ", data=" + data + ", dateModified=" + dateModified
                + ", albumId=" + albumId + ", albumName=" + albumName + ", artistId=" + artistId
                + ", artistName=" + artistName + ", composer=" + composer + ", albumArtist=" + albumArtist
                + ", isAvailableOffline=" + availableOffline + ", sortKey=" + sortKey + ")";
    }
}
