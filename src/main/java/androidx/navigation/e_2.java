package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

/**
 * NavController with short-named calls. Built from a Context it is a controller in its own right;
 * built around a host's controller (wrap) it hands navigation calls on to that controller.
 */
public class e_2 extends NavController {
    /** The controller calls are handed to, or null when this controller works on its own. */
    private final NavController wrapped;

    public e_2(Context context) {
        super(context);
        this.wrapped = null;
    }

    private e_2(NavController wrapped) {
        super(wrapped.getContext());
        this.wrapped = wrapped;
    }

    /** The controller itself when it already is an e_2, otherwise a wrapper around it. */
    public static e_2 wrap(NavController controller) {
        return controller instanceof e_2 ? (e_2) controller : new e_2(controller);
    }

    @Override
    public NavDestination getCurrentDestination() {
        return wrapped != null ? wrapped.getCurrentDestination() : super.getCurrentDestination();
    }

    @Override
    public NavGraph getGraph() {
        return wrapped != null ? wrapped.getGraph() : super.getGraph();
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        if (wrapped != null) {
            wrapped.navigate(resId, args, navOptions, navigatorExtras);
        } else {
            super.navigate(resId, args, navOptions, navigatorExtras);
        }
    }

    @Override
    public boolean navigateUp() {
        return wrapped != null ? wrapped.navigateUp() : super.navigateUp();
    }

    /** The current destination, or null. */
    public NavDestination g() {
        return getCurrentDestination();
    }

    /** The navigation graph. */
    public NavGraph i() {
        return getGraph();
    }

    /** Navigates to a destination or action id. */
    public void l(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        navigate(resId, args, navOptions, navigatorExtras);
    }

    /** Navigates up; false when there was nowhere to go. */
    public boolean p() {
        return navigateUp();
    }
}
