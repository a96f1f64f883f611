/*
 * Stores the ContentResolver it is given in a public final field; construction runs no query.
 */
package app.songs;

/** Playlist repository reading MediaStore playlists through a ContentResolver. */
public final class RepositoryLoader implements HistoryLoader {
    public final android.content.ContentResolver contentResolver;

    public RepositoryLoader(android.content.ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
