/*
 * Extension members that give screens a log tag and product ids, and that expose Play's
 * AppUpdateInfo fields through AppUpdateInfoAccess. logTag is the runtime class's simple name.
 * Both billingHelper forms return the same shared ProductIds instance, whatever the fragment. The
 * update properties ask AppUpdateInfoAccess on every read, and pendingIntent builds fresh default
 * UpdateOptions each time, so nothing is cached.
 */
package app.callbacks

import android.app.PendingIntent
import androidx.fragment.app.Fragment
import app.update.UpdateOptions
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateInfoAccess

// Names CallbackDispatcher reads on the screens and on the Play update info it is handed.

/** Log tag of a screen: its class name. */
val Fragment.logTag: String
    get() = javaClass.simpleName

/** The billing product ids a premium screen compares against. */
fun Fragment.billingHelper(): ProductIds = ProductIds.INSTANCE

/** Property form of [billingHelper], as the start-premium screens read it. */
val Fragment.billingHelper: ProductIds
    get() = ProductIds.INSTANCE

/** One of UpdateAvailability's values; 2 is UPDATE_AVAILABLE. */
val AppUpdateInfo.updateAvailability: Int
    get() = updateAvailability()

/** The intent that starts the default (immediate) update flow, or null when that flow is not allowed. */
val AppUpdateInfo.pendingIntent: PendingIntent?
    get() = AppUpdateInfoAccess.pendingIntent(this, UpdateOptions.createDefault())

/** Whether the update intent was already launched; it can only be set to true. */
var AppUpdateInfo.isIntentUsed: Boolean
    get() = AppUpdateInfoAccess.isIntentUsed(this)
    set(value) {
        if (value) AppUpdateInfoAccess.markIntentUsed(this)
    }
