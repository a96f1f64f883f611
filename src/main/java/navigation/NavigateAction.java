/*
 * A deferred Kotlin callback that, when invoked, navigates the fragment's NavController to
 * destinationId. The mode decides whether the back stack is trimmed first.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigates a fragment to a destination: mode 0 pops back to it (recreating it when current), mode 1 pushes it. */
public final class NavigateAction implements Function0<Unit> {
    public final Fragment fragment;
    public final int destinationId;
    public final int mode;

    public NavigateAction(Fragment fragment, int destinationId, int mode) {
        this.fragment = fragment;
        this.destinationId = destinationId;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        // Does nothing once the fragment is no longer added, for example when the callback fires
        // after the screen has closed.
        if (fragment.isAdded()) {
            NavController controller = NavHostFragment.findNavController(fragment);
            if (mode == 0) {
                // An inclusive popUpTo removes the destination and everything above it, then adds
                // a new copy. For example, back stack A, B, C navigating to B leaves A, B.
                controller.navigate(destinationId, null, new NavOptions.Builder().setPopUpTo(destinationId, true).build());
            } else {
                // Any mode other than 0 pushes the destination on top of the stack.
                controller.navigate(destinationId);
            }
        }
        return Unit.INSTANCE;
    }
}
