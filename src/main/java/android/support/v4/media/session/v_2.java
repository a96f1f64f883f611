/*
 * Pairs a kind code with two untyped values, and through G reacts to a purchase result. G always
 * logs the outcome; for kind 2 with a completed purchase it also adds the product's credits to the
 * stored total.
 */
package android.support.v4.media.session;

import android.util.Log;

import app.preferences.AppPreferences;
import com.belberen.billing.enums.ResultState;

/**
 * Small holder of two values chosen by kind: f is the first, d the second (kind 8: root view and list;
 * kind 2: purchase screen and product id, reported on through G).
 */
public final class v_2 {
    public final int kind;
    public final Object f;
    public final Object d;

    public v_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.f = first;
        this.d = second;
    }

    /** Purchase outcome for the held product: logs the message with whether the purchase went through. */
    public void G(String message, boolean success) {
        Log.d("BillingTAG", "purchase " + d + (success ? " succeeded: " : " failed: ") + message);
        // Kind 2 (coin screen): a newly completed purchase adds its recognizer credits to the total.
        if (kind == 2 && success && ResultState.PURCHASING_SUCCESSFULLY.getMessage().equals(message)) {
            // Credits come from the product id held in d. For example, coin_consumable_forty adds
            // 40, so a total of 5 becomes 45. Any other id gives 0 and nothing is written.
            int credits = "coin_consumable_twenty".equals(d) ? 20
                    : "coin_consumable_forty".equals(d) ? 40
                    : "coin_consumable_sixty".equals(d) ? 60 : 0;
            if (credits > 0) {
                // apply() updates the in-memory value at once and writes it to disk in the
                // background.
                AppPreferences.sharedPreferences.edit()
                        .putInt("total_credit_counter", AppPreferences.getTotalCreditCounter() + credits).apply();
            }
        }
    }
}
