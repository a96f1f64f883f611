/*
 * Kotlin Function0 whose invoke chooses its action by kind. Kind 0 opens the dashboardListDetails
 * destination with "data" set to 2, and any other kind calls performAction on the fragment's main
 * activity. Both paths return Unit.INSTANCE.
 */
package ui.callbacks;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment;

import app.playback.AppCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DashboardAction implements Function0 {
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardAction(DashboardFragment dashboardFragment, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DashboardFragment dashboardFragment = this.fragment;
                // Skips navigation when the fragment is not added, so an invoke after detach does
                // nothing on this path.
                if (dashboardFragment.isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", 2);
                    // The flag is cleared only on this path, and before navigate is called.
                    AppCallbacks.enabled = false;
                    NavHostFragment.findNavController(dashboardFragment).navigate(R.id.dashboardListDetails, bundle, dashboardFragment.getNavOptions(), null);
                }
                break;
            // Any kind except 0, for example 1, comes here without an isAdded check.
            default:
                this.fragment.getMainActivity().performAction();
                break;
        }
        return Unit.INSTANCE;
    }
}
