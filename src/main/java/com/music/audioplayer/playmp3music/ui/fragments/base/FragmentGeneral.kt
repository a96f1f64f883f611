/*
 * Small helpers for fragments: a string lookup that yields an empty string when detached, toasts
 * posted to the UI thread, and showing or hiding the soft keyboard. Failures in the keyboard and
 * toast helpers are logged through Logger instead of thrown.
 */
package com.music.audioplayer.playmp3music.ui.fragments.base

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.callbacks2.HomeRunnable
import logging.Logger

open class FragmentGeneral : Fragment() {
    /**
     * A null context gives an empty string instead of throwing.
     */
    fun getStringOrEmpty(resId: Int): String =
        context?.resources?.getString(resId).orEmpty()

    fun showToastResId(resId: Int) {
        showToast(getStringOrEmpty(resId))
    }
    fun hideKeyboard() {
        try {
            val inputMethodManager: InputMethodManager =
                context?.getSystemService("input_method") as InputMethodManager

            // The window token comes from the activity's content view. It is null when there is no
            // activity.
            val binder = activity?.findViewById<View?>(android.R.id.content)?.getWindowToken()
            inputMethodManager.hideSoftInputFromWindow(binder, 0)
        } catch (e: Exception) {
            Logger.logError("hideKeyboard", e)
        }
    }

    fun showKeyboard() {
        try {
            val inputMethodManager: InputMethodManager? = (this.context?.getSystemService("input_method") as InputMethodManager?)
            inputMethodManager?.toggleSoftInput(2, 0)
        } catch (e: Exception) {
            Logger.logError("showKeyBoardTag", e)
        }
    }
    fun showToast(str: String) {
        activity?.run {
            // A null activity skips the toast. runCatching logs any failure in posting the
            // runnable under the fragment's class name.
            runCatching {
                runOnUiThread(
                    HomeRunnable(
                        26,
                        this,
                        str
                    )
                )
            }.getOrElse {
                Logger.logError("showToast : " + this::class.java.simpleName, it)
            }
        }
    }

}
