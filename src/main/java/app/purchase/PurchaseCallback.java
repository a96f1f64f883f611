/*
 * A failed result only logs and changes nothing. A success first records premium, premium advance
 * and the plan type in AppPreferences, and only then checks the fragment, so the purchase is
 * stored even if the screen has already gone.
 */
package app.purchase;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium;

import app.callbacks4.BillingListener;
import app.preferences.AppPreferences;

/**
 * Result of a subscription bought from a premium screen: a successful purchase grants premium
 * with the plan's type, then the start screen (kind 0) moves on to the app, while the recognizer
 * home (kind 3) shows the store's message.
 */
public final class PurchaseCallback implements BillingListener {
    private static final String TAG = "BillingTAG";
    public final int kind;
    public final Fragment fragment;
    public final String planId;

    public PurchaseCallback(int kind, Fragment fragment, String planId) {
        this.kind = kind;
        this.fragment = fragment;
        this.planId = planId;
    }

    /**
     * Fixes kind to 0, so the cast to FragmentStartPremium in onValueChanged succeeds.
     */
    public PurchaseCallback(FragmentStartPremium fragment, String planId) {
        this(0, fragment, planId);
    }

    @Override
    public final void onValueChanged(String message, boolean success) {
        if (!success) {
            Log.d(TAG, "Purchase of " + planId + " not completed: " + message);
            return;
        }
        AppPreferences.setBillingPurchased(true);
        AppPreferences.setPremiumAdvance(true);
        // Any plan id containing "weekly" is stored as "Advance Weekly"; every other id, for
        // example a monthly one, is stored as "Advance Yearly".
        AppPreferences.setBillingPlanType(planId.contains("weekly") ? "Advance Weekly" : "Advance Yearly");
        if (!fragment.isAdded()) {
            return;
        }
        // Kind 0 requires a FragmentStartPremium; any other kind shows the store's message as a
        // short toast.
        if (kind == 0) {
            ((FragmentStartPremium) fragment).openEntranceActivity();
        } else {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
