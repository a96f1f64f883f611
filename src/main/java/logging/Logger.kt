/*
 * Routes app logging to two sinks. logEvent and logScreen go through send, which looks up Firebase
 * Analytics on every call and writes a Logcat debug line when none is running. logError,
 * logException and logInLogs always write to Logcat only. closeFinally performs the closing half
 * of a use block.
 */
package logging

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Closeable

/** Analytics and error logging: events go to Firebase Analytics when Firebase is running, else to Logcat. */
object Logger {
    private const val TAG = "Logger"

    /** The running Firebase Analytics, or null when Firebase was not initialised. */
    private fun analytics(): FirebaseAnalytics? = try {
        // FirebaseApp.getInstance throws IllegalStateException when no default app exists, and the
        // catch turns that into null.
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
    } catch (e: IllegalStateException) {
        null
    }

    /** Sends [params] as event [name] to Firebase Analytics, or writes it to Logcat. */
    private fun send(name: String, params: Bundle?) {
        val analytics = analytics()
        // A null Bundle prints as empty text, so logEvent("open") without Firebase writes "event
        // open ".
        if (analytics != null) analytics.logEvent(name, params) else Log.d(TAG, "event $name ${params ?: ""}")
    }

    /** One analytics event named [title]. */
    @JvmStatic
    fun logEvent(title: String) = send(title, null)

    /** A screen view of [screenName]. */
    @JvmStatic
    fun logScreen(screenName: String) =
        send(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) })

    /** An error caught at [where]. */
    @JvmStatic
    fun logError(where: String?, error: Throwable?) {
        // Errors never reach Firebase, and a null where is logged as empty text.
        Log.e(TAG, where.orEmpty(), error)
    }

    /** An exception caught at [where]. */
    @JvmStatic
    fun logException(where: String?, error: Throwable?) = logError(where, error)

    /** A plain debug line under [tag]. */
    @JvmStatic
    fun logInLogs(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.orEmpty())
    }

    /** Closes [closeable] after a use block; a failure while closing is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        // With no pending cause, a close failure propagates to the caller. With one, the failure
        // is attached as suppressed, so the original error is the one that surfaces.
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
