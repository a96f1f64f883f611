/*
 * Non-instantiable helper that maps a song to its album's album-art URI through MediaUtils, giving
 * the same URI as SignatureKeys.forSong.
 */
package artwork;

import android.net.Uri;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;

/** Album-art URIs of songs in the MediaStore. */
public final class ArtworkUtils {
    private ArtworkUtils() {
    }

    /** The MediaStore album-art URI of the song's album. */
    public static Uri uri(Song song) {
        return MediaUtils.getAlbumArtUri(song.getAlbumId());
    }
}
