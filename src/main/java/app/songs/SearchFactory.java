/*
 * Keeps a Context and the song repository, typed by the PlaybackSessionHolder interface rather
 * than the MediaStore class; the constructor only stores both.
 */
package app.songs;

/** Folder repository over the song repository. */
public final class SearchFactory implements SearchRegistry {
    public final android.content.Context context;
    public final PlaybackSessionHolder songRepository;

    public SearchFactory(android.content.Context context, PlaybackSessionHolder songRepository) {
        this.context = context;
        this.songRepository = songRepository;
    }
}
