package android.support.v4.media.session;

import android.util.Log;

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
    }
}
