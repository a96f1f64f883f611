/*
 * Starts the consent step and then the ads SDK for one activity, always on the main thread. bind
 * posts run, which ends at once for premium users. For everyone else, run stores the listener and
 * a fresh ConsentInformation in public fields, reports the policy status and initialises
 * MobileAds. Whether those steps succeed or throw, it then passes the outcome to a
 * ConsentFormCallback built on this holder, so the listener always hears back.
 */
package connection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import app.consent.ConsentFormListener;
import app.preferences.AppPreferences;
import consent.ConsentFormCallback;
import form.FormError;

/**
 * Runs one screen's consent step and then starts the ads SDK, telling the screen's
 * ConsentFormListener as it goes; every run ends in onAdsLoad, and premium users go straight there.
 */
public final class ServiceConnectionHolder {

    private static final String TAG = "consentFormTAG";

    private final Activity activity;

    /**
     * Bound to the main looper, so run and every listener call happen on the UI thread, whatever
     * thread calls bind.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The screen's listener while the consent step runs; ConsentFormCallback reads it, then resets it. */
    public ConsentFormListener consentFormListener;

    /** The consent state gathered for this run, read by ConsentFormCallback for its status log. */
    public ConsentInformation consentInformation;

    public ServiceConnectionHolder(Activity activity) {
        this.activity = activity;
    }

    /** Starts the consent-then-ads run; the listener hears back on the main thread, after this returns. */
    public void bind(ConsentFormListener listener) {
        mainHandler.post(() -> run(listener));
    }

    /** Ends the consent step: the listener is let go, so the completion is reported only once. */
    public void resetState() {
        consentFormListener = null;
    }

    private void run(ConsentFormListener listener) {
        // Premium users return before consentFormListener is set, so no callback state is left
        // behind.
        if (AppPreferences.isPremium()) {
            // No consent form and no ads SDK for premium users; the screen just moves on.
            listener.onAdsLoad();
            return;
        }
        // Set before the try, so the field is filled for the callback even when the consent or ads
        // start throws.
        consentFormListener = listener;
        // Stays null only when both steps finish, so onResult gets null on the success path alone.
        FormError error = null;
        try {
            // Consent first: with consent not required there is no form to show.
            consentInformation = new ConsentInformation();
            listener.onPolicyStatus();
            // Then the ads SDK, before the screen is told it may load ads.
            MobileAds.initialize(activity.getApplicationContext());
        } catch (RuntimeException e) {
            // Only a RuntimeException is caught here. It is logged and turned into an internal
            // FormError instead of ending the run.
            Log.e(TAG, "Consent or ads start failed: " + e.getMessage());
            error = new FormError(FormError.INTERNAL_ERROR);
        }
        // The form step's result: tells the listener the form is over, then that ads may load.
        new ConsentFormCallback(this, 0).onResult(error);
    }
}
