/*
 * Holds the MediaStore song repository it is built with in a public final field; construction does
 * no other work.
 */
package app.songs;

/** Album repository over the MediaStore song repository. */
public final class ChannelProvider implements ChannelRegistry {
    public final MediaStoreSongRepository songRepository;

    public ChannelProvider(MediaStoreSongRepository songRepository) {
        this.songRepository = songRepository;
    }
}
