/*
 * A FragmentNavigationAction that passes its argument Bundle through to the base class.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentNavigationAction;

/** Navigation by an action id with arguments from the given destination, as FragmentNavigationAction. */
public final class FragmentNavigationWithArgsAction extends FragmentNavigationAction {
    public FragmentNavigationWithArgsAction(Fragment fragment, int currentDestinationId, int actionId, Bundle args) {
        super(fragment, currentDestinationId, actionId, args);
    }
}
