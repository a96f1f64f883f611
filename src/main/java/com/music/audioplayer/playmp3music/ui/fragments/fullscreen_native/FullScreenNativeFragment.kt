/*
 * Shows a full-screen native ad. It clears AdHolder.isShowing while the fragment lives and sets it
 * back in onDestroy. When interstitialShowing emits, it recreates its destination.
 */
package com.music.audioplayer.playmp3music.ui.fragments.fullscreen_native

import app.adcache.AdHolder
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.FrameBinding
import app.events.EventChannels

class FullScreenNativeFragment : BaseFragment<FrameBinding>(R.layout.fragment_fullscreen_native) {
    override fun onFirstViewCreated() {
        AdHolder.isShowing = false
        // The observer is tied to the view lifecycle, and isInvalidState keeps late emissions from
        // navigating.
        EventChannels.interstitialShowing.observe(viewLifecycleOwner) {
            if (!isInvalidState()) {
                recreateCurrentDestination(true)
            }
        }
    }

    override fun onViewReady() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is restored in onDestroy, not onDestroyView, so the flag stays false across view
        // recreation.
        AdHolder.isShowing = true
    }
}
