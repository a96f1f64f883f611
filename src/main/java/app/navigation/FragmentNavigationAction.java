/*
 * Performs one guarded navigation step as a Kotlin () -> Unit, usable as a click or callback
 * action. It navigates only when the fragment is attached and its controller sits at
 * currentDestinationId, so a stale or repeated trigger does nothing.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigates a fragment's NavController by an action (with optional arguments), only while the current destination is the given one. */
public class FragmentNavigationAction implements Function0<Unit> {
    public final Fragment fragment;
    public final int currentDestinationId;
    public final int actionId;
    public final Bundle args;

    public FragmentNavigationAction(Fragment fragment, int currentDestinationId, int actionId, Bundle args) {
        this.fragment = fragment;
        this.currentDestinationId = currentDestinationId;
        this.actionId = actionId;
        this.args = args;
    }

    /**
     * args stays null, so navigate receives no arguments.
     */
    public FragmentNavigationAction(Fragment fragment, int currentDestinationId, int actionId) {
        this(fragment, currentDestinationId, actionId, null);
    }

    @Override
    public Unit invoke() {
        // A second tap after navigation started finds another destination and does nothing.
        if (fragment.isAdded()) {
            // Reached only after the isAdded check, because a fragment that is not added has no
            // NavController to find.
            NavController controller = NavHostFragment.findNavController(fragment);
            NavDestination current = controller.getCurrentDestination();
            // getCurrentDestination is null before a graph is set.
            if (current != null && current.getId() == currentDestinationId) {
                controller.navigate(actionId, args);
            }
        }
        return Unit.INSTANCE;
    }
}
