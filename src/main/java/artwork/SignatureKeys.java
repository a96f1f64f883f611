/*
 * Static Glide helpers keyed by song; artists reuse their first song's album art and options, so
 * an artist's picture changes when that first song does.
 */
package artwork;

import android.net.Uri;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;

/** Glide load models and request options for song, album and artist artwork. */
public final class SignatureKeys {
    private SignatureKeys() {
    }

    /** The album-art content URI of the song's album. */
    public static Uri forSong(Song song) {
        return MediaUtils.getAlbumArtUri(song.getAlbumId());
    }

    /** An artist's picture: the album art of the artist's first song. */
    public static Uri forArtist(Artist artist) {
        return forSong(artist.getFirstSong());
    }

    /** Placeholder, disk cache and a signature from the song's cache key, so a changed file reloads. */
    public static RequestOptions songOptions(Song song) {
        // DiskCacheStrategy.ALL caches both the original and the resized image, and one drawable
        // serves as the placeholder while loading and as the error image on failure. The ObjectKey
        // signature joins the Glide cache key, so a new cache key from the song misses old entries
        // and loads the image again.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.drawable_7f0802bc)
                .error(R.drawable.drawable_7f0802bc)
                .signature(new ObjectKey(song.getCacheKey()));
    }

    /** Same options keyed by the artist's first song. */
    public static RequestOptions artistOptions(Artist artist) {
        return songOptions(artist.getFirstSong());
    }
}
