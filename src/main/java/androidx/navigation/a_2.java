package androidx.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation lookups: an activity's NavController and a graph's start destination. */
public final class a_2 {
    private a_2() {
    }

    /** The NavController of the activity's NavHostFragment (the primary navigation fragment first). */
    public static e_2 a(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment primary = manager.getPrimaryNavigationFragment();
        if (primary instanceof NavHostFragment) {
            return e_2.wrap(((NavHostFragment) primary).getNavController());
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return e_2.wrap(((NavHostFragment) fragment).getNavController());
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }

    /** The destination the graph finally starts at, following nested graphs' start destinations. */
    public static NavDestination c(NavGraph graph) {
        return NavGraph.findStartDestination(graph);
    }
}
