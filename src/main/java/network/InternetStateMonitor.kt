/*
 * A Kotlin object wrapper; @JvmStatic lets Java call InternetStateMonitor.isConnected without
 * INSTANCE.
 */
package network

import android.content.Context
import app.work.NetworkUtils

/** Connectivity check used before a search; hands on to NetworkUtils. */
object InternetStateMonitor {
    @JvmStatic
    fun isConnected(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
}
