/*
 * Keeps an album id and its song list in final fields and derives every descriptive getter from
 * the first song, so an album with no songs reports Song.EMPTY's values instead of failing.
 * Equality and the hash both use the id together with the whole song list.
 */
package com.music.audioplayer.playmp3music.helpers.audios.models;

import java.util.List;
import java.util.Objects;

/** An album built from its songs; title, artist and year come from the first song. */
public class Album {
    public final long id;
    public final List<Song> songs;

    public Album(long id, List<Song> songs) {
        this.id = id;
        this.songs = songs;
    }

    public long getId() { return id; }
    public List<Song> getSongs() { return songs; }
    public int getSongCount() { return songs.size(); }

    /** The first song, or Song.EMPTY for an album with no songs. */
    public Song getFirstSong() {
        // Example: with no songs, getTitle returns Song.EMPTY's empty album name and getArtistId
        // returns -1.
        return songs.isEmpty() ? Song.EMPTY : songs.get(0);
    }

    public String getTitle() { return getFirstSong().getAlbumName(); }
    public String getArtistName() { return getFirstSong().getArtistName(); }
    public long getArtistId() { return getFirstSong().getArtistId(); }
    public String getAlbumArtist() { return getFirstSong().getAlbumArtist(); }
    public String getYear() { return getFirstSong().getYear(); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        Album that = (Album) other;
        // Two albums with the same id but different song lists are unequal, so a reloaded album
        // whose songs changed compares as changed.
        return id == that.id && Objects.equals(songs, that.songs);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal albums always hash alike.
        return 31 * Long.hashCode(id) + Objects.hashCode(songs);
    }

    @Override
    public String toString() {
        return "Album(id=" + id + ", songs=" + songs + ")";
    }
}
