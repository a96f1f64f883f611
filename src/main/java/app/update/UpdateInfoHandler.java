/*
 * Runs on the AppUpdateInfo that Play's update check returns and always ends in exactly one of two
 * paths: the immediate update flow or the fragment's ad flow. The started flag records whether
 * Play accepted the flow, and every other outcome leaves it false and falls through to
 * startAdFlow.
 */
package app.update;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the promo screen's update check: an available immediate update starts Play's update
 * flow on the fragment's launcher; otherwise (or if the flow cannot start) the ad flow starts.
 */
public final class UpdateInfoHandler implements Function1<AppUpdateInfo, Unit> {
    public final EntrancePromoFragment fragment;
    public final AppUpdateManager updateManager;

    public UpdateInfoHandler(EntrancePromoFragment fragment, AppUpdateManager updateManager) {
        this.fragment = fragment;
        this.updateManager = updateManager;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Unit invoke(AppUpdateInfo info) {
        // Stays false when the fragment is detached, no update is available, an immediate update
        // is not allowed, the call throws, or startUpdateFlowForResult returns false.
        boolean started = false;
        if (fragment.isAdded()
                && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                ActivityResultLauncher launcher = fragment.getResultLauncher();
                started = updateManager.startUpdateFlowForResult(info, launcher,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
            } catch (Exception e) {
                // A failure to launch is only logged and not rethrown, so the user still reaches
                // the ad flow.
                Log.d("AppUpdate", "update flow failed: " + e.getMessage());
            }
        }
        if (!started) {
            fragment.startAdFlow();
        }
        return Unit.INSTANCE;
    }
}
