/*
 * Routes eight public setter names to one private helper, so they all behave the same; @JvmStatic
 * lets Java call them as, for example, ClickUtils.setClick(view, proxy).
 */
package utils

import android.view.View
import app.ui.events.DebouncedClickListener

/**
 * Click setters under the names callers use; each sets a listener that runs proxy through the
 * app's shared DebouncedClickListener, so taps within 800 ms of the last handled one are dropped.
 */
object ClickUtils {
    private fun debounced(view: View, proxy: () -> Any?) {
        // Each call installs a fresh listener that replaces any click listener the view already
        // had; the value proxy returns is ignored.
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                proxy.invoke()
            }
        })
    }

    @JvmStatic
    fun setClickListener(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun bindClick(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun setOnClick(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun setClick(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun setSafeClickListener(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun setOnSafeClickListener(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun setOnSingleClickListener(view: View, proxy: () -> Any?) = debounced(view, proxy)

    @JvmStatic
    fun onClick(view: View, proxy: () -> Any?) = debounced(view, proxy)
}
