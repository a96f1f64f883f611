package extensions

import android.view.View
import utils.ClickUtils

/** Sets a debounced click listener (taps within 800 ms of the last handled one are dropped). */
fun View.setOnClick(action: () -> Unit) = ClickUtils.setOnClick(this, action)

/** Same as [setOnClick]; the artists screen's name for it. */
fun View.click(action: () -> Unit) = ClickUtils.setOnClick(this, action)
