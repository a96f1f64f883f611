/*
 * Keeps an artist id, its songs and whether the artist was grouped by album artist, and derives
 * everything shown about the artist from that list. The name getters all go through the first
 * song, so an artist with no songs reports Song.EMPTY's empty name. The counts run over the full
 * list. The albumArtist flag takes no part in equals, hashCode or toString.
 */
package com.music.audioplayer.playmp3music.helpers.audios.models;

import java.util.List;
import java.util.Objects;

/** An artist built from its songs; the name comes from the first song. */
public class Artist {
    public final long id;
    public final List<Song> songs;

    /** True when the artist was gathered by album artist (opened by name). */
    private final boolean albumArtist;

    public Artist(long id, List<Song> songs) {
        // Defaults albumArtist to false.
        this(id, songs, false);
    }

    public Artist(long id, List<Song> songs, boolean albumArtist) {
        this.id = id;
        this.songs = songs;
        this.albumArtist = albumArtist;
    }

    public boolean isAlbumArtist() { return albumArtist; }

    public long getId() { return id; }
    public List<Song> getSongs() { return songs; }
    public int getSongCount() { return songs.size(); }

    /** The artist's name, as the details screen titles it. */
    public String getTitle() { return getArtistName(); }

    /** How many songs the artist has. */
    public int getTrackCount() { return songs.size(); }

    /** How many distinct albums the artist's songs come from. */
    public int getAlbumCount() {
        // Counts unique album ids with a set. Example: songs from albums 4, 4 and 9 give 2.
        java.util.HashSet<Long> albumIds = new java.util.HashSet<>();
        for (Song song : songs) albumIds.add(song.getAlbumId());
        return albumIds.size();
    }

    /** The first song, or Song.EMPTY for an artist with no songs. */
    public Song getFirstSong() {
        return songs.isEmpty() ? Song.EMPTY : songs.get(0);
    }

    /**
     * Uses only the first song's artist name, even if later songs carry a different one.
     */
    public String getArtistName() { return getFirstSong().getArtistName(); }

    /** The artist's name, as the name sorts (ArtistsByName) read it. */
    public String getName() { return getArtistName(); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        Artist that = (Artist) other;
        // Compares only id and songs, so two artists that differ just in albumArtist are equal.
        return id == that.id && Objects.equals(songs, that.songs);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(id) + Objects.hashCode(songs);
    }

    @Override
    public String toString() {
        return "Artist(id=" + id + ", songs=" + songs + ")";
    }
}
