package network

import android.content.Context
import app.work.NetworkUtils

/** True when the device has a usable network connection. */
fun isNetworkConnected(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
