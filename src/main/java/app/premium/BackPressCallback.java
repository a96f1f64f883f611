/*
 * While enabled and registered on a dispatcher, this callback takes every back press and does
 * nothing with it, so earlier callbacks and the default finish never run.
 */
package app.premium;

import androidx.activity.OnBackPressedCallback;

/** Back handler of the start-premium screens (kind 0 yearly/weekly paywall, 1 weekly paywall): it swallows the back press so the screen is left only through its close button. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Consumed: the paywall's close (cross) button is the way out, after the interstitial.
    }
}
