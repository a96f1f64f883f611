/*
 * Gives callers a single release hook and no way to query or rebind.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

/** A bound playback-service connection; release lets go of it. */
public interface PlaybackServiceBinder {
    void release();
}
