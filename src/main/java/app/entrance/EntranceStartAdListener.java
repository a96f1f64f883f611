/*
 * Relays consent-form and ad-load callbacks to an EntranceStartFragment through its public flags.
 * An ad error and a loaded ad both set splashAdReady, so the flow treats a failure like a ready
 * ad. onAdsLoad restarts the ad check on the fragment's handler. When online it then fetches
 * remote config; when offline it marks both splashAdReady and nativeAdReady. Dismissing the
 * consent form only sets adCheckPending; showing it and policy status only log.
 */
package app.entrance;

import android.util.Log;

import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceStartFragment;

import kotlin.jvm.internal.Intrinsics;

import app.work.NetworkUtils;

import app.consent.ConsentFormListener;
import adcallbacks.AdLoadListener;

public final class EntranceStartAdListener implements ConsentFormListener, AdLoadListener {

    public final EntranceStartFragment fragment;

    public EntranceStartAdListener(EntranceStartFragment entranceStartFragment) {
        this.fragment = entranceStartFragment;
    }

    @Override
    public final void onAdError(String str) {
        Intrinsics.checkNotNullParameter(str, "adError");
        // The error text is required non-null but otherwise unused; the flag is set exactly as on
        // success.
        this.fragment.splashAdReady = true;
    }

    @Override
    public final void onAdLoaded() {
        this.fragment.splashAdReady = true;
    }

    @Override
    public final void onAdsLoad() {
        EntranceStartFragment entranceStartFragment = this.fragment;
        if (entranceStartFragment.isAdded()) {
            Log.d("consentSee", "onAdsLoad: ");
            Log.d("TAG_ADS", "initControls: 1");
            if (entranceStartFragment.isAdded()) {
                // Restarts the ad check from a zero count, sets adCheckPending, then queues
                // runnable on the handler.
                entranceStartFragment.adCheckCount = 0;
                entranceStartFragment.adCheckPending = true;
                entranceStartFragment.handler.post(entranceStartFragment.runnable);
                // Online path returns right after the config fetch, leaving splashAdReady and
                // nativeAdReady untouched here.
                if (NetworkUtils.isOnline(entranceStartFragment.getContext())) {
                    Log.d("TAG_ADS", "initControls: 2");
                    entranceStartFragment.fetchRemoteConfig();
                    return;
                }
                // Offline path: with no fetch possible, both ready flags are forced true so the
                // check does not wait on ads.
                Log.d("TAG_ADS", "initControls: 3");
                entranceStartFragment.splashAdReady = true;
                entranceStartFragment.nativeAdReady = true;
            }
        }
    }

    @Override
    public final void onConsentFormDismissed() {
        EntranceStartFragment entranceStartFragment = this.fragment;
        if (entranceStartFragment.isAdded()) {
            Log.d("consentSee", "onConsentFormDismissed: ");
            // Unlike onAdsLoad, this neither resets adCheckCount nor posts the runnable; it only
            // raises adCheckPending.
            entranceStartFragment.adCheckPending = true;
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
        // Logs only and reads no fragment state, so no isAdded guard is needed.
        Log.d("consentSee", "onPolicyStatus: ");
    }
}
