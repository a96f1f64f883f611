package a4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import app.navigation.DestinationChangedListener;
import app.navigation.NavDestination;

import app.ui.BaseMainActivity;

/**
 * Shows or hides the container and the bottom navigation for each destination shown by the
 * NavController.
 */
public final class NavigationVisibilityListener implements DestinationChangedListener {

    public final MainActivity activity;


    public NavigationVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        int i = MainActivity.initMarker;
        // Destinations are matched by resource id; a renumbered or new destination falls into the
        // final branch and shows both views.
        int itemId = navDestination.id;
        BaseMainActivity activity = this.activity;
        // Each branch must set both views, because a view hidden for one destination stays hidden
        // after navigating elsewhere unless it is set again.
        if (itemId == 2131362399) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.VISIBLE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.VISIBLE);
        } else if (itemId == 2131361857) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.VISIBLE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362324) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362327) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362315) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362757 || itemId == 2131362319) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362992) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.VISIBLE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        } else if (itemId == 2131362291 || itemId == 2131362473) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362876) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.VISIBLE);
        }
        else if (itemId == 2131362325) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.VISIBLE);
        }
        else if (itemId == 2131362329) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362320) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362321) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362317) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362316) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362330) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362318) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362322) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362323) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362749) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362313) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.VISIBLE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362208) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else if (itemId == 2131362344) {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.GONE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.GONE);
        }
        else {
            ((FrameLayout) activity.getBinding().container).setVisibility(View.VISIBLE);
            ((BottomNavigationView) activity.getBinding().bottomNavigation).setVisibility(View.VISIBLE);
        }

    }
}
