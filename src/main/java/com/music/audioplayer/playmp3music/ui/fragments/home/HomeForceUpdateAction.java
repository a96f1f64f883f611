package com.music.audioplayer.playmp3music.ui.fragments.home;

import app.callbacks2.HomeActivityResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import support.UpdateInfo;
import support.UpdateManager;
import support.UpdateOptions;

public final class HomeForceUpdateAction implements Function1 {
    public final UpdateManager appUpdateManager;
    public final HomeFragment fragment;

    public HomeForceUpdateAction(HomeFragment fragment, UpdateManager appUpdateManager) {
        this.fragment = fragment;
        this.appUpdateManager = appUpdateManager;
    }

    /**
     * Only acts when the fragment is added and updateAvailability is 2, and only when the update
     * intent is present.
     */
    @Override
    public final Object invoke(Object p1) {
        UpdateInfo p1_ob = (UpdateInfo) p1;
        HomeFragment homeFrgm = this.fragment;
        if (homeFrgm.isAdded() && p1_ob.updateAvailability == 2) {
            UpdateOptions.create();
            PendingIntent intent = p1_ob.updateIntent;
            if (intent == null) {
                intent = null;
            }

            if (intent != null) {
                try {
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    } else {
                        // Checked again because the fragment can be detached by now; the update
                        // flow waits until it is resumed.
                        if (homeFrgm.isAdded()) {
                            HomeActivityResultListener resultListener = new HomeActivityResultListener(homeFrgm);
                            LifecycleCoroutineScope coroutinescope = LifecycleOwnerKt.getLifecycleScope(homeFrgm);
                            HomeFragment$forceUpdate$1$1$1 block = new HomeFragment$forceUpdate$1$1$1(appUpdateManager, p1_ob, resultListener, null);
                            coroutinescope.launchWhenResumed(block);
                        }
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
