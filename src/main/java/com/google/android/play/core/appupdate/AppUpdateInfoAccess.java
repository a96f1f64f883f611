/*
 * Sits in AppUpdateInfo's own package so that app code can reach its package-private members
 * through these public static methods. Each method makes a single call and adds no checks of its
 * own.
 */
package com.google.android.play.core.appupdate;

/** Reaches AppUpdateInfo's package-private update intent and its used flag (what the app's update callback reads inline). */
public final class AppUpdateInfoAccess {
    private AppUpdateInfoAccess() {
    }

    /** The pending intent that starts the update flow for these options, or null when that type is not allowed. */
    public static android.app.PendingIntent pendingIntent(AppUpdateInfo info, AppUpdateOptions options) {
        return info.zza(options);
    }

    /** Whether the update intent of this info was already launched once. */
    public static boolean isIntentUsed(AppUpdateInfo info) {
        return info.zzd();
    }

    /** Marks the update intent of this info as launched, so it is not launched again. */
    public static void markIntentUsed(AppUpdateInfo info) {
        info.zzc();
    }
}
