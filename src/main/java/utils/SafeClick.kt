package utils

import android.view.View

/** Sets a click listener that runs [action], dropping taps that come within 800 ms of the last handled one. */
fun View.setOnSafeClick(action: () -> Any?) = ClickUtils.setOnSafeClickListener(this, action)
