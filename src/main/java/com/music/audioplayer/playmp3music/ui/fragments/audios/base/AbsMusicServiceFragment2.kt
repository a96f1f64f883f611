/*
 * Passing layout id 0 means the base Fragment inflates nothing, so each subclass must supply its
 * own view in onCreateView.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.base

/** Layout-less music-service base for the binding screens (home, dashboard, folders); adds the home screen's refresh and service hooks as no-ops. */
abstract class AbsMusicServiceFragment2 : AbsMusicServiceFragment(0) {
    open fun onDataChanged() {}
    open fun onSelectionChanged() {}
    open fun onAttachAd() {}
    open fun onServiceBound() {}
    open fun onServiceUnbound() {}
    open fun onQueueUpdated() {}
    open fun onRepeatModeUpdated() {}
    open fun onShuffleModeUpdated() {}

    /** Clears the highlighted recent row when nothing plays. */
    open fun refreshRecentAdapter() {}

    /**
     * Every play/pause event from the service funnels into refreshRecentAdapter, which subclasses
     * override.
     */
    override fun onPlayStateChanged() = refreshRecentAdapter()

    /** Pauses the screen's animations while it is hidden. */
    open fun pauseAnimations() {}
}
