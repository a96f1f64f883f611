package app.work

import android.content.Context

/** Whether a network is available; false without a context. */
fun isNetworkAvailable(context: Context?): Boolean = context != null && NetworkUtils.isNetworkAvailable(context)
