// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// An error from an ad: a numeric code, a message and the domain that raised it.
package com.google.android.gms.ads;

/** Stand-in for AdMob's ad error, reported when an ad cannot be shown. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    /**
     * AdMob's getCode, getMessage and getDomain are missing here.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
