// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// What a mediation adapter tells the SDK about its interstitial opening and closing.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Stand-in for AdMob's mediation interstitial listener: opened and closed events of an adapter's ad. */
public interface MediationInterstitialListener {

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
