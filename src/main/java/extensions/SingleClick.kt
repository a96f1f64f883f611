/*
 * Wraps action in a lambda so it can be passed to ClickUtils' single-click setter.
 */
package extensions

import android.view.View
import utils.ClickUtils

/** Sets a debounced click action on this view (ClickUtils drops repeat taps). */
fun View.setOnSingleClickListener(action: () -> Unit) {
    ClickUtils.setOnSingleClickListener(this) { action() }
}
