/*
 * Builds a view intent for the store's subscription page, with this app's package name added as a
 * query parameter, and starts it. Any exception is logged and goes no further.
 */
package extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import logging.Logger

/**
 * The premium screen's subscription action: opens Google Play's subscription page for this app,
 * where a subscriber manages or cancels the plan; a device without a handler logs the error.
 */
fun Activity.performActivityAction() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")))
    } catch (e: Exception) {
        Logger.logException("manageSubscription", e)
    }
}
