/*
 * An Activity extension that asks GoogleApiAvailability for the Play services status and returns
 * true only for ConnectionResult.SUCCESS; any failure is logged under the GPSSplashTag tag.
 */
package com.music.audioplayer.playmp3music.helpers.audios.extensions

import android.app.Activity
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Checks that Google Play services (which ads, billing and update checks rely on) are usable on
 * this device and logs the reason when they are not. A manifest without the Play services version
 * meta-data makes the library throw; that counts as unavailable.
 */
fun Activity.activity_getGPS(): Boolean {
    val availability = GoogleApiAvailability.getInstance()
    val status = try {
        availability.isGooglePlayServicesAvailable(this)
    } catch (e: IllegalStateException) {
        Log.w("GPSSplashTag", "Google Play services check failed", e)
        return false
    }
    // A non-success code, such as a missing or outdated install, is logged with its readable error
    // string, and the caller sees only false.
    if (status != ConnectionResult.SUCCESS) {
        Log.w("GPSSplashTag", "Google Play services unavailable: " + availability.getErrorString(status))
    }
    return status == ConnectionResult.SUCCESS
}
