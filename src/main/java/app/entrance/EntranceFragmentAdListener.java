/*
 * Relays consent-form and ad-load callbacks to an EntranceFragment by setting its public flags and
 * starting its ad check. An ad error or a loaded ad both set adAllowed, and an error also resets
 * the splash-open-shown flag in Constants. onAdsLoad resets adCheckCount, marks adsChecked and
 * queues adCheckRunnable on mainHandler. When online it then fetches remote config and shows the
 * app-open ad; when offline it sets adAllowed and adCompleted instead. Callbacks that change the
 * fragment's flow first check isAdded, so a detached fragment is left untouched.
 */
package app.entrance;

import android.util.Log;

import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceFragment;

import kotlin.jvm.internal.Intrinsics;

import app.work.NetworkUtils;

import app.consent.ConsentFormListener;
import adcallbacks.AdLoadListener;

public final class EntranceFragmentAdListener implements ConsentFormListener, AdLoadListener {

    public final EntranceFragment fragment;

    public EntranceFragmentAdListener(EntranceFragment entranceFragment) {
        this.fragment = entranceFragment;
    }

    @Override
    public final void onAdError(String str) {
        Intrinsics.checkNotNullParameter(str, "adError");
        this.fragment.adAllowed = true;
        // After a failed ad the shown flag is set back to false, alongside allowing the flow to
        // continue.
        Constants.INSTANCE.setSplashOpenShown(false);
    }

    @Override
    public final void onAdLoaded() {
        this.fragment.adAllowed = true;
    }

    @Override
    public final void onAdsLoad() {
        EntranceFragment entranceFragment = this.fragment;
        if (entranceFragment.isAdded()) {
            Log.d("consentSee", "onAdsLoad: ");
            if (entranceFragment.isAdded()) {
                // The count is zeroed before adCheckRunnable is posted, so the runnable reads zero
                // when it first runs unless something changes it in between.
                entranceFragment.adCheckCount = 0;
                entranceFragment.adsChecked = true;
                entranceFragment.mainHandler.post(entranceFragment.adCheckRunnable);
                // Online path: fetch config, request the app-open ad and return early. The
                // completion flags below are set only when there is no connection, so both read
                // true without any ad being requested.
                if (NetworkUtils.isOnline(entranceFragment.getContext())) {
                    entranceFragment.fetchRemoteConfig();
                    entranceFragment.showAppOpenAd();
                    return;
                }
                entranceFragment.adAllowed = true;
                entranceFragment.adCompleted = true;
            }
        }
    }

    @Override
    public final void onConsentFormDismissed() {
        EntranceFragment entranceFragment = this.fragment;
        if (entranceFragment.isAdded()) {
            Log.d("consentSee", "onConsentFormDismissed: ");
            entranceFragment.adsChecked = true;
        }
    }

    @Override
    public final void onConsentFormShow() {
        if (this.fragment.isAdded()) {
            Log.d("consentSee", "onConsentFormShow: ");
        }
    }

    @Override
    public final void onPolicyStatus() {
        // Only logs; it touches no fragment state, so it carries no isAdded guard.
        Log.d("consentSee", "onPolicyStatus: ");
    }
}
