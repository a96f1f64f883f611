/*
 * Static Glide helpers for song covers; the model comes from SignatureKeys.forSong, so both
 * classes load the same URI for a song.
 */
package art;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import artwork.SignatureKeys;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Song artwork for Glide: the load model of a song's cover and the transition it fades in with. */
public final class ArtHelper {
    private ArtHelper() {
    }

    /** The Glide model of the song's cover: its album's MediaStore album-art URI. */
    public static Uri artKey(Song song) {
        return SignatureKeys.forSong(song);
    }

    /** A cross-fade as the cover appears. */
    public static GenericTransitionOptions<Drawable> transitionOptions() {
        // With cross-fade enabled, the placeholder fades out while the cover fades in, instead of
        // the cover simply drawing over it.
        return GenericTransitionOptions.with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build());
    }
}
