// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// The error type handed to a load callback; the stand-in ads always load, so it is only the type.
package com.google.android.gms.ads;

/** Stand-in for AdMob's load error: an AdError reported when an ad fails to load. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
