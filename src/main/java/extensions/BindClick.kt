package extensions

import android.view.View
import utils.ClickUtils

/** Sets a debounced click listener on [view] that runs [action] (taps within 800 ms of the last handled one are dropped). */
fun bind(view: View, action: () -> Any?) = ClickUtils.setClickListener(view, action)
