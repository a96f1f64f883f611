/*
 * Immutable holder of one navigation value, the artist name, fixed in the constructor.
 */
package app.artistargs;

/** Navigation arguments of the album-artist details screen: the artist's name. */
public final class AlbumArtistDetailsArgs {
    public final String artistName;

    public AlbumArtistDetailsArgs(String artistName) {
        this.artistName = artistName;
    }
}
