/*
 * Serves as both the activity-result callback and the task failure listener for an
 * EntrancePromoFragment. Either path ends in startAdFlow, but only while the fragment is still
 * added.
 */
package app.entrance;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EntrancePromoResultListener implements ActivityResultCallback<Object>, OnFailureListener {

    public final EntrancePromoFragment fragment;

    public EntrancePromoResultListener(EntrancePromoFragment entrancePromoFragment) {
        this.fragment = entrancePromoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if anything other than an ActivityResult is
        // delivered.
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        EntrancePromoFragment entrancePromoFragment = this.fragment;
        // Starts the ad flow only when field c differs from -1. A result whose c is -1, or a
        // detached fragment, leaves the flow alone here.
        if (entrancePromoFragment.isAdded() && activityResult.c != -1) {
            entrancePromoFragment.startAdFlow();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        EntrancePromoFragment entrancePromoFragment = this.fragment;
        if (entrancePromoFragment.isAdded()) {
            // Any failure falls through to the ad flow, whatever the exception, provided the
            // fragment is attached.
            entrancePromoFragment.startAdFlow();
        }
    }
}
