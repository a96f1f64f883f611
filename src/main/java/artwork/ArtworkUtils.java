package artwork;

import android.content.ContentUris;
import android.net.Uri;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Album-art URIs of songs in the MediaStore. */
public final class ArtworkUtils {
    private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");

    private ArtworkUtils() {
    }

    /** The MediaStore album-art URI of the song's album. */
    public static Uri uri(Song song) {
        return ContentUris.withAppendedId(ALBUM_ART, song.getAlbumId());
    }
}
