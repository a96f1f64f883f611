/*
 * Handles the result of a subscription bought on the in-app premium screen. Success writes three
 * premium preferences, the last one naming the plan derived from the plan id. Failure shows the
 * store's message, but only while the screen is still attached. Every result is logged with its
 * plan id and kind first.
 */
package callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callbacks4.BillingListener;
import app.preferences.AppPreferences;

/**
 * Answer to a subscription bought from the in-app premium screen (kind 4): only a purchase the
 * billing library reports grants premium, recording the plan ("Advance Weekly", "Advance Monthly"
 * or "Advance Yearly"); a failed or cancelled one shows the store's message.
 */
public final class ServiceConnectionHolder implements BillingListener {
    public final Fragment fragment;
    public final int kind;
    public final String planId;
    /** The billing services the purchase was launched through. */
    public final Object services;

    public ServiceConnectionHolder(Fragment fragment, int kind, String planId, Object services) {
        this.fragment = fragment;
        this.kind = kind;
        this.planId = planId;
        this.services = services;
    }

    @Override
    public void onValueChanged(String message, boolean success) {
        Log.d("BillingTAG", "purchase " + planId + " (" + kind + "): " + success + " " + message);
        // Premium is recorded whether or not the screen is still attached, since it goes to app
        // preferences and not to the fragment.
        if (success) {
            AppPreferences.setBillingPurchased(true);
            AppPreferences.setPremiumAdvance(true);
            AppPreferences.setBillingPlanType(planName(planId));
        } else if (fragment.isAdded() && message != null && !message.isEmpty()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps a plan id to its stored name by substring, checked in order and case-sensitively.
     * "sub_yearly" gives Advance Yearly, and an id holding both "monthly" and "yearly" gives
     * Advance Monthly. An id with neither, such as "Monthly_plan", falls through to Advance
     * Weekly.
     */
    private static String planName(String planId) {
        // Null gives the bare "Advance" name.
        if (planId == null) {
            return "Advance";
        }
        if (planId.contains("monthly")) {
            return "Advance Monthly";
        }
        if (planId.contains("yearly")) {
            return "Advance Yearly";
        }
        return "Advance Weekly";
    }
}
