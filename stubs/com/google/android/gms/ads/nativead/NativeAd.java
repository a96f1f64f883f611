// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// A loaded native ad, released with destroy() when its screen goes away.
package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's native ad: the type a native ad is held by, released with destroy(). */
public abstract class NativeAd {

    public NativeAd() {
    }

    public abstract void destroy();
}
