/*
 * Runnable that calls openEntranceActivity on the given FragmentStartPremium when run.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

class FragmentStartPremiumAdDismissed(private val premium: FragmentStartPremium) : Runnable {
    override fun run() {
        premium.openEntranceActivity()
    }

}
