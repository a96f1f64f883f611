/*
 * Runnable that makes the given fragment's mIconStart visible; the fragment's binding must already
 * be inflated.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

import android.view.View

class FragmentStartPremiumSetUpData(private val premium: FragmentStartPremium) : Runnable {
    override fun run() {
        premium.binding.mIconStart.visibility = View.VISIBLE
    }


}
