/*
 * Both failure paths end in the fragment's startAdFlow; only an update result with RESULT_OK skips
 * it, leaving Play to finish the update.
 */
package app.results;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment;

/**
 * The promo screen's in-app update outcome: a failed update check, or an update flow the user
 * declined or that failed, starts the screen's ad flow; an accepted update lets Play install it.
 */
public final class UpdateResultCallback implements ActivityResultCallback<Object>, OnFailureListener {
    public final EntrancePromoFragment fragment;

    public UpdateResultCallback(EntrancePromoFragment fragment) {
        this.fragment = fragment;
    }

    /** Result of the update flow started through the fragment's launcher. */
    @Override
    public void onActivityResult(Object result) {
        // Anything that is not an ActivityResult, or a result code other than RESULT_OK such as
        // RESULT_CANCELED, falls through to the ad flow.
        if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            Log.d("AppUpdate", "update accepted");
            return;
        }
        fragment.startAdFlow();
    }

    /** The update check could not be made (for example, no Play Store). */
    @Override
    public void onFailure(Exception e) {
        // getMessage may be null, in which case the log shows "null".
        Log.d("AppUpdate", "update check failed: " + e.getMessage());
        fragment.startAdFlow();
    }
}
