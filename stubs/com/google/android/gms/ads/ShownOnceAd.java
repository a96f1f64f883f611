// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves: the full-screen ad behaviour that
// the app-open and interstitial stand-ins share. show() displays nothing and reports shown, impression and dismissed
// to the FullScreenContentCallback (posted on the main looper, as ad callbacks arrive). Like a real full-screen ad it
// can be shown once; a second show() reports a failure to show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in: a full-screen ad that can be shown once. */
public abstract class ShownOnceAd {

    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected ShownOnceAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored, whereas AdMob draws the ad over it; dismissal also comes in the
     * same posted task, not when the user closes the ad.
     */
    public void show(Activity activity) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad " + adUnitId + " has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
