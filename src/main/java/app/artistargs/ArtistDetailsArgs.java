/*
 * Immutable holder of one navigation value, a boxed artist id that may be null.
 */
package app.artistargs;

/** Navigation arguments of the artist details screen: the artist's id. */
public final class ArtistDetailsArgs {
    public final Long artistId;

    public ArtistDetailsArgs(Long artistId) {
        this.artistId = artistId;
    }
}
