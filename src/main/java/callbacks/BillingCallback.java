/*
 * Reacts to the result of a purchase started from a premium screen. The billing library calls
 * onValueChanged with the store's message and a success flag. The call is always logged, then
 * ignored if the fragment is no longer attached. Success only navigates when the screen is the
 * weekly start screen; otherwise a non-empty message is shown as a toast.
 */
package callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.callbacks4.BillingListener;

import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartWeeklyPremium;

/**
 * Answer to a purchase launched from a premium screen (kind 24: the weekly start screen): a
 * completed purchase moves on to the app, a failed or cancelled one shows the store's message.
 * It records nothing; the purchase itself is kept by the billing library.
 */
public final class BillingCallback implements BillingListener {
    public final Fragment fragment;
    public final int kind;

    public BillingCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(String message, boolean success) {
        Log.d("BillingTAG", "purchase (" + kind + "): " + success + " " + message);
        // requireContext would throw on a detached fragment, so a result that arrives after the
        // screen closed is only logged.
        if (!fragment.isAdded()) {
            return;
        }
        // A success from any other screen falls through to the toast branch and shows its message,
        // if there is one.
        if (success && fragment instanceof FragmentStartWeeklyPremium) {
            ((FragmentStartWeeklyPremium) fragment).openEntranceActivity();
        } else if (message != null && !message.isEmpty()) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
