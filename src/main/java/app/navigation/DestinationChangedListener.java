/*
 * Adapts NavController's three-argument callback to a two-argument one that takes the app's
 * NavDestination.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;

/** NavController destination listener whose implementations receive the destination as an app NavDestination. */
public interface DestinationChangedListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavController navController, NavDestination navDestination);

    @Override
    default void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        // The arguments Bundle is dropped, and a new wrapper is built on every change.
        onDestinationChanged(controller, new NavDestination(destination));
    }
}
