package art;

import android.net.Uri;

import app.image.ResourceKey;

import artwork.SignatureKeys;

import com.bumptech.glide.m_2;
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
    public static m_2 transitionOptions() {
        m_2 options = new ResourceKey();
        options.c = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        return options;
    }
}
