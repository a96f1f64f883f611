/*
 * Reacts to each navigation destination change by setting the visibility of two views in the main
 * activity's binding: the container and the bottom navigation bar. Destinations are matched by id
 * in one if-else chain, and the first match wins. Every branch sets both views, so nothing carries
 * over from the previous screen. Four combinations appear: both visible, container only, bottom
 * bar only, and neither; an id not in the chain shows both.
 */
package a4;

import android.view.View;

import androidx.navigation.NavController;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import app.navigation.DestinationChangedListener;
import app.navigation.NavDestination;


public final class NavigationVisibilityListener implements DestinationChangedListener {

    public final MainActivity activity;


    public NavigationVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        // Destinations are compared by the id field alone, so two destinations with the same id
        // get the same layout.
        int itemId = navDestination.id;
        // Home shows both the container and the bottom bar.
        if (itemId == R.id.homeFragment) {
            activity.getBinding().container.setVisibility(View.VISIBLE);
            activity.getBinding().bottomNavigation.setVisibility(View.VISIBLE);
        } else if (itemId == 2131361857) {
            activity.getBinding().container.setVisibility(View.VISIBLE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == 2131362324) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == 2131362327) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == R.id.premiumFragment) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == 2131362757 || itemId == R.id.equalizerFragment) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == 2131362992) {
            activity.getBinding().container.setVisibility(View.VISIBLE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        } else if (itemId == 2131362291 || itemId == 2131362473) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == R.id.settingsFragment) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.VISIBLE);
        }
        else if (itemId == R.id.fragmentRecognizerHome) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.VISIBLE);
        }
        else if (itemId == 2131362329) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362320) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362321) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362317) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362316) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362330) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362318) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362322) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362323) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362749) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362313) {
            activity.getBinding().container.setVisibility(View.VISIBLE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362208) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else if (itemId == 2131362344) {
            activity.getBinding().container.setVisibility(View.GONE);
            activity.getBinding().bottomNavigation.setVisibility(View.GONE);
        }
        else {
            activity.getBinding().container.setVisibility(View.VISIBLE);
            activity.getBinding().bottomNavigation.setVisibility(View.VISIBLE);
        }

    }
}
