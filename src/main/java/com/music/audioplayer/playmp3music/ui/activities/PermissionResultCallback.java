/*
 * Handles the result of a multi-permission request for MainActivity. Each permission in the
 * activity's permissionsToCheck list must map to TRUE in the result map. Only then is the granted
 * flag saved and receiver registration started. Any exception is logged and swallowed.
 */
package com.music.audioplayer.playmp3music.ui.activities;

import logging.Logger;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        Map permissions = (Map) obj;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        try {
            boolean allGranted = true;
            for (Object permission : mainActivity.permissionsToCheck) {
                // A permission missing from the map gives null, which is not TRUE, so it counts as
                // denied. An empty permissionsToCheck leaves allGranted true.
                if (!Intrinsics.areEqual(permissions.get(permission), Boolean.TRUE)) {
                    allGranted = false;
                }
            }

            if (allGranted) {
                mainActivity.preferencesManager.getPreferences().setPermissionGranted(true);
                Intent intent = mainActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // registerReceivers handles the launch intent on IO in the activity's lifecycle scope, after the
                // granted flag is saved.
                mainActivity.registerReceivers();
            }
        } catch (Exception e) {
            // Failures end here, so a half-finished grant is not retried in this callback.
            Logger.logException("requestPermissionLauncherTAG", e);
        }

    }
}
