/*
 * Per-frame animation listener that routes by tag. Tag 0 sets an AudioFocusController's volume
 * from the animated Float. Tag 1 passes a ClippableRoundedCornerLayout and the animator to
 * MaterialMainContainerBackHelper.a. Any other tag passes the animator and the target, as a View,
 * to f_2.a.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.music.audioplayer.playmp3music.helpers.audios.services.AudioFocusController

class TaggedUpdateListener(val target: Any, val tag: Int) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (tag) {
            0 -> {
                // The animator must yield Floats; a fade from 0.0 to 1.0 raises the volume frame
                // by frame.
                val volume = animation.getAnimatedValue() as Float
                val svol = target as AudioFocusController
                svol.setVolume(volume)
            }

            1 -> {
                val clippableRoundedCornerLayout = target as ClippableRoundedCornerLayout
                MaterialMainContainerBackHelper.a(clippableRoundedCornerLayout, animation)
            }

            else -> {
                com.onesignal.taldeZo.internal.display.impl.f_2.a(animation, target as View)
            }
        }
    }
}
