/*
 * Receives Play Core update info and, when an update is available and the immediate type is
 * allowed, starts the immediate update flow from the home fragment once the fragment is resumed.
 * The flow uses the fragment's intent-sender launcher. Exceptions raised while this is being
 * queued are printed and swallowed, so a failed check leaves the home screen running.
 */
package com.music.audioplayer.playmp3music.ui.fragments.home;

import app.callbacks2.HomeActivityResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.IntentSender;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import support.UpdateManager;
import support.UpdateUtils;

public final class HomeForceUpdateAction implements Function1 {
    /**
     * Its manager field holds the Play update manager that starts the flow.
     */
    public final UpdateManager appUpdateManager;
    public final HomeFragment fragment;

    public HomeForceUpdateAction(HomeFragment fragment, UpdateManager appUpdateManager) {
        this.fragment = fragment;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final Object invoke(Object p1) {
        AppUpdateInfo p1_ob = (AppUpdateInfo) p1;
        HomeFragment homeFrgm = this.fragment;
        // 2 is UpdateAvailability.UPDATE_AVAILABLE, and any other state, such as an update already
        // in progress, does nothing.
        if (homeFrgm.isAdded() && p1_ob.updateAvailability() == 2) {
            // 1 is AppUpdateType.IMMEDIATE; the update is allowed only when Play holds its intent.
            AppUpdateOptions options = AppUpdateOptions.defaultOptions(1);
            if (p1_ob.isUpdateTypeAllowed(options)) {
                try {
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    } else {
                        if (homeFrgm.isAdded()) {
                            HomeActivityResultListener resultListener = new HomeActivityResultListener(homeFrgm);
                            LifecycleCoroutineScope coroutinescope = LifecycleOwnerKt.getLifecycleScope(homeFrgm);
                            // Play launches the update intent once through the fragment's launcher, whose results go to a HomeActivityResultListener.
                            coroutinescope.launchWhenResumed((scope, continuation) -> {
                                UpdateUtils.reset();
                                appUpdateManager.manager.startUpdateFlowForResult(p1_ob, homeFrgm.intentSenderLauncher, options);
                                return Unit.INSTANCE;
                            });
                        }
                    }
                } catch (IntentSender.SendIntentException e) {
                    // The exception is printed only, and the result is still Unit.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Unit is returned on every path, so the caller gets no sign of whether an update started.
        return Unit.INSTANCE;
    }
}
