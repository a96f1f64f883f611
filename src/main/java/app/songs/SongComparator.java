/*
 * Sorts songs by one text field chosen by kind: 9 gives the artist name, 10 the composer, 13 the
 * album name, 14 the album artist, and any other value the title. Each song's field is fetched and
 * handed to the wrapped string comparator. That comparator decides the direction, the locale and
 * how a null field compares.
 */
package app.songs;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import java.util.Comparator;

/** Orders songs by the field that MediaStoreSongRepository.getSortedSongs names for each saved sort order. */
public final class SongComparator implements Comparator<Song> {
    private final Comparator<String> compare;
    private final int kind;

    public SongComparator(Comparator<String> compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    private String field(Song song) {
        switch (kind) {
            case 9:
                return song.getArtistName();
            case 10:
                return song.getComposer();
            case 13:
                return song.getAlbumName();
            case 14:
                return song.getAlbumArtist();
            default:
                return song.getTitle();
        }
    }

    @Override
    public int compare(Song a, Song b) {
        return compare.compare(field(a), field(b));
    }
}
