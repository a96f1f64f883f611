package extensions

import android.view.View
import utils.ClickUtils

/** Sets a debounced click action on this view (the recognizer screens' name for it). */
fun View.onClick(action: () -> Unit) = ClickUtils.onClick(this, action)
