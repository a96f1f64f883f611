/*
 * Owns at most one native ad and destroys it on request.
 */
package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad of the start screen and releases it when the screen's view goes; the start
 * screen marks its native slot ready without loading, so it usually holds none.
 */
public final class NativeAdManager {

    private NativeAd nativeAd;

    public NativeAdManager() {
    }

    /** Destroys the held native ad, if any, and forgets it. */
    public void destroyAd() {
        // The field is cleared before destroy, so a repeated call finds null and does nothing.
        NativeAd ad = nativeAd;
        nativeAd = null;
        if (ad != null) {
            ad.destroy();
        }
    }
}
