/*
 * Fixes which MediaStore audio columns a song query asks for; a cursor built from this projection
 * returns them in this order.
 */
package app.media;

/** The MediaStore audio columns that MediaStoreSongRepository.getSongFromCursor reads. */
public final class SongProjection {
    public static final String[] columns = {"_id", "title", "track", "duration", "_data", "date_modified",
            "album_id", "album", "artist_id", "artist", "composer", "album_artist"};

    private SongProjection() {
    }
}
