package network

import android.content.Context
import app.work.NetworkUtils

/** Whether the device has a working internet connection; false without a context. */
fun isOnline(context: Context?): Boolean = context != null && NetworkUtils.isOnline(context)
