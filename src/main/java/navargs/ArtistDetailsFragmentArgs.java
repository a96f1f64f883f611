/*
 * Moves one artist id between navigation destinations as a Bundle under "extra_artist_id".
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the artist details screen: just the artist ID. */
public final class ArtistDetailsFragmentArgs implements NavArgs {
    public final long artistId;

    public ArtistDetailsFragmentArgs(long artistId) {
        this.artistId = artistId;
    }

    public static ArtistDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ArtistDetailsFragmentArgs.class.getClassLoader());
        // Unlike the album-artist arguments, this key is required and has no fallback.
        if (!bundle.containsKey("extra_artist_id")) {
            throw new IllegalArgumentException("Required argument \"extra_artist_id\" is missing and does not have an android:defaultValue");
        }
        // Once the key is present, a value that is not a long makes Bundle return the default 0.
        return new ArtistDetailsFragmentArgs(bundle.getLong("extra_artist_id"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_artist_id", artistId);
        return bundle;
    }
}
