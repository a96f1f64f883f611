/*
 * Static helpers for the activity that hosts R.id.nav_host_fragment. pendingDestination is a
 * process-wide slot, -1 when empty, and findNavController fetches the host fragment's controller
 * on every call.
 */
package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.music.audioplayer.playmp3music.R;

/** Finds the main screen's NavHostController and holds a screen requested before the main screen was (re)created. */
public final class NavigationUtils {
    /** Screen to open once the main screen starts (2 favourites, 4 more features, 5 camera, 7 weekly); -1 for none. */
    public static int pendingDestination = -1;

    private NavigationUtils() {
    }

    /** The controller of the NavHostFragment in R.id.nav_host_fragment. */
    public static NavHostController findNavController(FragmentActivity activity) {
        // Looked up through the support fragment manager on each call, so no controller is kept
        // across a recreated activity.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (NavHostController) ((NavHostFragment) fragment).getNavController();
    }
}
