/*
 * Keeps the song repository and the album provider in public final fields, exactly as given. The
 * album provider carries its own song repository field, which need not be the same instance.
 */
package app.songs;

/** Artist repository over the MediaStore song repository and the album repository. */
public final class RecognizerFactory implements RecognizerRegistry {
    public final MediaStoreSongRepository songRepository;
    public final ChannelProvider albumRepository;

    public RecognizerFactory(MediaStoreSongRepository songRepository, ChannelProvider albumRepository) {
        this.songRepository = songRepository;
        this.albumRepository = albumRepository;
    }
}
