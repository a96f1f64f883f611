/*
 * Thin MediaSessionCompat subclass whose only addition passes metadata unchanged to the inherited
 * setMetadata.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

/** The service's media session; d is the short name callers (AlbumArtTarget) use for setMetadata. */
public final class PlaybackSession extends MediaSessionCompat {
    /**
     * Context and tag go straight to the MediaSessionCompat constructor.
     */
    public PlaybackSession(Context context, String tag) {
        super(context, tag);
    }

    /** Publishes metadata (title, artist, art) to the session. */
    public void d(MediaMetadataCompat metadata) {
        setMetadata(metadata);
    }
}
