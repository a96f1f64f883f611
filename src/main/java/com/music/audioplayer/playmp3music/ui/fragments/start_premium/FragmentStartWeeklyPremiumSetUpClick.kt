/*
 * Runnable that makes the weekly fragment's icon visible; onViewCreated posts it with a 2000 ms
 * delay.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

import android.view.View

class FragmentStartWeeklyPremiumSetUpClick(private val premium: FragmentStartWeeklyPremium) :
    Runnable {
    override fun run() {
        premium.binding.icon.visibility = View.VISIBLE
    }

}
