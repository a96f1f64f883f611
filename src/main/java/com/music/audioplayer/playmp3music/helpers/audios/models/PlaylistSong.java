/*
 * Extends Song with the playlist id and the song's row id in that playlist, and replaces Song's
 * parcel layout. The two extra longs are written between artistName and composer, and
 * availableOffline and sortKey are not written at all. The constructor always sets those two to
 * false and 1, so they come back the same after a round trip. CREATOR reads into named locals and
 * then reorders them, because the constructor takes its arguments in a different order from the
 * parcel. Equality adds the two playlist ids to Song's checks.
 */
package com.music.audioplayer.playmp3music.helpers.audios.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A Song read from a MediaStore playlist, also carrying its playlist id and its row id in that playlist. */
public class PlaylistSong extends Song {
    /** Reads the fields in the order writeToParcel writes them (same layout as VideoEntityCreator type 1). */
    public static final Parcelable.Creator<PlaylistSong> CREATOR = new Parcelable.Creator<PlaylistSong>() {
        @Override
        public PlaylistSong createFromParcel(Parcel in) {
            // Each read must match the corresponding write in writeToParcel in both type and
            // position; for example, the int trackNumber is third.
            long id = in.readLong();
            String title = in.readString();
            int trackNumber = in.readInt();
            String year = in.readString();
            long duration = in.readLong();
            String data = in.readString();
            long dateModified = in.readLong();
            long albumId = in.readLong();
            String albumName = in.readString();
            long artistId = in.readLong();
            String artistName = in.readString();
            // The two playlist ids sit between the artist name and the composer, just as
            // writeToParcel writes them.
            long playlistId = in.readLong();
            long idInPlayList = in.readLong();
            String composer = in.readString();
            String albumArtist = in.readString();
            // Arguments are reordered into the constructor's order: trackNumber comes first here
            // although it was read third.
            return new PlaylistSong(trackNumber, id, duration, dateModified, albumId, artistId, playlistId,
                    idInPlayList, title, year, data, albumName, artistName, composer, albumArtist);
        }

        @Override
        public PlaylistSong[] newArray(int size) {
            return new PlaylistSong[size];
        }
    };

    public final long playlistId;
    public final long idInPlayList;

    public PlaylistSong(int trackNumber, long id, long duration, long dateModified, long albumId,
                        long artistId, long playlistId, long idInPlayList, String title, String year,
                        String data, String albumName, String artistName, String composer,
                        String albumArtist) {
        // Every playlist song is created with availableOffline false and sortKey 1, which is why
        // neither value is parcelled.
        super(id, title, trackNumber, year, duration, data, dateModified, albumId, albumName,
                artistId, artistName, composer, albumArtist, false, 1);
        this.playlistId = playlistId;
        this.idInPlayList = idInPlayList;
    }

    public long getPlaylistId() { return playlistId; }
    public long getIdInPlayList() { return idInPlayList; }

    /** The order here must match VideoEntityCreator case 1 (not the constructor order). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through Song's getters, because most of Song's fields are private.
        dest.writeLong(getId());
        dest.writeString(getTitle());
        dest.writeInt(getTrackNumber());
        dest.writeString(getYear());
        dest.writeLong(getDuration());
        dest.writeString(getData());
        dest.writeLong(getDateModified());
        dest.writeLong(getAlbumId());
        dest.writeString(getAlbumName());
        dest.writeLong(getArtistId());
        dest.writeString(getArtistName());
        dest.writeLong(playlistId);
        dest.writeLong(idInPlayList);
        dest.writeString(getComposer());
        dest.writeString(getAlbumArtist());
    }

    @Override
    public boolean equals(Object other) {
        // super.equals returns false for null or any other runtime class, so reaching the cast
        // means other is a PlaylistSong.
        if (!super.equals(other)) return false;
        PlaylistSong that = (PlaylistSong) other;
        return playlistId == that.playlistId && idInPlayList == that.idInPlayList;
    }

    @Override
    public int hashCode() {
        // Extends Song's hash with the two ids that equals also compares.
        int result = super.hashCode();
        result = 31 * result + Long.hashCode(playlistId);
        return 31 * result + Long.hashCode(idInPlayList);
    }

    @Override
    public String toString() {
        return "PlaylistSong(" + super.toString() + ", playlistId=" + playlistId
                + ", idInPlayList=" + idInPlayList + ")";
    }
}
