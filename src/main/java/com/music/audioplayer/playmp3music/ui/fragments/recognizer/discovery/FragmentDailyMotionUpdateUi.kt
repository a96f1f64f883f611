/*
 * Hides the secondary list in a FragmentDailyMotion's form binding when called.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.view.View
import app.databinding.CheckableFormBinding

class FragmentDailyMotionUpdateUi(private val fragment: FragmentDailyMotion) {

    /**
     * Throws if binding is null or is not a CheckableFormBinding.
     */
    fun hideSecondaryList() {
        (fragment.binding!! as CheckableFormBinding).secondaryList.visibility = View.GONE
    }
}
