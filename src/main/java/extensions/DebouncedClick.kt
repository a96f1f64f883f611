package extensions

import android.view.View
import utils.ClickUtils

/** Sets a click listener that runs [action], dropping taps that come within 800 ms of the last handled one. */
fun View.setDebouncedClickListener(action: () -> Any?) = ClickUtils.setClickListener(this, action)
