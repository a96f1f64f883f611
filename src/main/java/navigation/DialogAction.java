/*
 * A FragmentNavigationAction built without an argument Bundle.
 */
package navigation;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentNavigationAction;

/** Navigation by an action id from the given destination, as FragmentNavigationAction without arguments. */
public final class DialogAction extends FragmentNavigationAction {
    public DialogAction(Fragment fragment, int currentDestinationId, int actionId) {
        super(fragment, currentDestinationId, actionId);
    }
}
