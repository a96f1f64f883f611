// Stand-in for the Google Mobile Ads SDK (AdMob), which no package registry serves.
// The base of AdMob's own mediation adapter; the app only names it as the owner of an interstitial
// event, and with no mediation in the stand-in nothing creates one.
package com.google.ads.mediation;

/** Stand-in for AdMob's mediation adapter base class, used only as a type. */
public abstract class AbstractAdViewAdapter {
}
