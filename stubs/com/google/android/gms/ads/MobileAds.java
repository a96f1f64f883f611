// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// The stand-in ads load at once and need no set-up, so starting the SDK only checks its argument.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's entry point: initialize() starts the SDK, which here has nothing to prepare. */
public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Only checks the context; AdMob's initialize also starts the SDK.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }
}
