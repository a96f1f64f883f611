/*
 * Starts ads for a screen by building a new ServiceConnectionHolder on the stored activity on
 * every initialize call and binding it with the caller's listener. No state is kept between calls
 * beyond the activity.
 */
package app.adsinit;

import android.app.Activity;

import app.consent.ConsentFormListener;
import connection.ServiceConnectionHolder;

/** Starts the ads for a screen: the consent step, then the ads SDK, reported to the screen's listener. */
public final class AdsInitializer {

    private final Activity activity;

    public AdsInitializer(Activity activity) {
        this.activity = activity;
    }

    /** Every run ends in the listener's onAdsLoad, on the main thread. */
    public void initialize(ConsentFormListener listener) {
        new ServiceConnectionHolder(activity).bind(listener);
    }
}
