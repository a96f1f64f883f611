/*
 * One AnimatorUpdateListener dispatches each animation frame on type. Type 0 drives two
 * MediaPlayers, and 1 forwards to a ViewPropertyAnimatorUpdateListener with a View. Type 2 and any
 * other value invoke a Material listener method by reflection. firstTarget and secondTarget must
 * match the types each case casts them to, or the cast throws.
 */
package app.listeners

import android.animation.ValueAnimator
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.View
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.ExpandCollapseAnimationHelper
import com.google.android.material.shape.MaterialShapeDrawable

class MultiUpdateListener(
    val type: Int,
    val firstTarget: Any,
    val secondTarget: Any) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // Cross-fade: the first player follows the animated value, the second its complement.
                val leftVolume = animation.getAnimatedValue() as Float
                val rightVolume = animation.getAnimatedValue() as Float
                val m = firstTarget as MediaPlayer
                m.setVolume(leftVolume, rightVolume)

                val m2 = secondTarget as MediaPlayer
                // Example: an animated value of 0.25 gives the first player 0.25 and the second
                // 0.75 on both channels; MediaPlayer volumes run from 0.0 to 1.0, so the animator
                // should stay in that range.
                m2.setVolume(1 - (animation.getAnimatedValue() as Float),
                        1 - (animation.getAnimatedValue() as Float))
            }
            1 -> {
                (firstTarget as ViewPropertyAnimatorUpdateListener).onAnimationUpdate(secondTarget as View)
            }
            2 -> {
                // AppBarLayout's lift-on-scroll elevation update, called on its own listener body.
                AppBarLayout::class.java.getDeclaredMethod("lambda\$initializeLiftOnScrollWithElevation\$1",
                    MaterialShapeDrawable::class.java, ValueAnimator::class.java)
                    .apply { isAccessible = true }.invoke(firstTarget as AppBarLayout, secondTarget as MaterialShapeDrawable, animation)
            }
            else -> {
                // The method is looked up by exact name and parameter types on every frame, and
                // getDeclaredMethod throws NoSuchMethodException if the class has no such method.
                // isAccessible lets a non-public method be invoked.
                ExpandCollapseAnimationHelper::class.java.getDeclaredMethod("lambda\$getExpandCollapseAnimator\$0",
                    Rect::class.java, ValueAnimator::class.java)
                    .apply { isAccessible = true }.invoke(firstTarget as ExpandCollapseAnimationHelper, secondTarget as Rect, animation)
            }
        }
    }
}
