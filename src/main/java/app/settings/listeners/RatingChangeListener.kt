/*
 * Records each star change into a shared Ref.FloatRef and swaps the title view's background
 * between a filled style for any rating above zero and a gradient style for zero. Both selector
 * branches do the same work, but the second one also requires host to be a MainActivity.
 */
package app.settings.listeners

import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import app.databinding.RatingBinding
import kotlin.jvm.internal.Ref

class RatingChangeListener(
    private val ratingRef: Ref.FloatRef,
    private val binding: RatingBinding,
    private val host: FragmentActivity,
    private val selector: Int,
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when (selector) {
            0 -> {
                ratingRef.element = rating

                // Example: a half star (0.5) already selects the filled background; only 0 brings
                // back the gradient.
                binding.title.background = if (rating > 0) {
                    ContextCompat.getDrawable(host, R.drawable.bg_theme_filled)
                } else {
                    ContextCompat.getDrawable(host, R.drawable.bg_enabled_gradient_rounded_8)
                }
            }
            else -> {
                ratingRef.element = rating
                // A host that is not a MainActivity makes this cast throw ClassCastException.
                val hostMain = host as MainActivity

                binding.title.background = if (rating > 0) {
                    ContextCompat.getDrawable(hostMain, R.drawable.bg_theme_filled)
                } else {
                    ContextCompat.getDrawable(hostMain, R.drawable.bg_enabled_gradient_rounded_8)
                }
            }
        }
    }
}
