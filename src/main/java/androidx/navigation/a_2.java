/*
 * Finds an activity's NavController without needing a view. It prefers the FragmentManager's
 * primary navigation fragment and otherwise takes the first NavHostFragment among the activity's
 * own fragments, throwing if there is none.
 */
package androidx.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation lookup: an activity's NavController. */
public final class a_2 {
    private a_2() {
    }

    /** The NavController of the activity's NavHostFragment (the primary navigation fragment first). */
    public static NavController a(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment primary = manager.getPrimaryNavigationFragment();
        if (primary instanceof NavHostFragment) {
            return ((NavHostFragment) primary).getNavController();
        }
        // Only fragments added directly to the activity are checked, so a NavHostFragment nested
        // inside a child fragment is not found.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        // This is reached, for example, when the call comes before the NavHostFragment's
        // transaction has run.
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }
}
