// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// An ad request carries no targeting here; it only has to exist so ads can be loaded with it.
package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request: an empty request made by its Builder. */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
