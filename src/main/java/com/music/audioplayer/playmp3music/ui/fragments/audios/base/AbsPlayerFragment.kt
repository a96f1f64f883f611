/*
 * Adds to the music-service base the two player duties that its subclasses must implement.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.base

import androidx.annotation.LayoutRes

/** Base of the full-screen player: a music-service screen that stops with playback and can add the current song to a playlist. */
abstract class AbsPlayerFragment(@LayoutRes layoutRes: Int) : AbsMusicServiceFragment(layoutRes) {

    /** Called when playback stops for good (queue cleared or service gone). */
    abstract fun onPlaybackStopped()

    /** Adds the song now playing to a playlist the user picks. */
    abstract fun addCurrentSongToPlaylist()

    /**
     * Losing the service is treated as playback stopping, after the base hook has run.
     */
    override fun onServiceDisconnected() {
        super.onServiceDisconnected()
        onPlaybackStopped()
    }
}
