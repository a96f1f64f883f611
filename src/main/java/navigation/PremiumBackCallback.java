/*
 * An OnBackPressedCallback whose handler does nothing, so while it is enabled it swallows Back
 * presses.
 */
package navigation;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handler of an entrance screen that must not be left with Back (kind 3: the choice screen,
 * which moves on only through its cards and buttons): an enabled callback that consumes the press.
 */
public final class PremiumBackCallback extends OnBackPressedCallback {
    public final int kind;

    public PremiumBackCallback(boolean enabled, int kind) {
        // When enabled is false, the dispatcher skips this callback and Back behaves normally.
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Consumed: the press neither closes the screen nor reaches the activity.
    }
}
