/*
 * Handles an activity result for the home fragment. When the fragment is still added and the
 * result code is anything other than -1 (Activity.RESULT_OK), the only effect is a debug log
 * entry. An OK result, or a detached fragment, does nothing.
 */
package app.callbacks2;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;

public final class HomeActivityResultListener implements results.ResultCallback {
   public final HomeFragment fragment;

   public HomeActivityResultListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   public void onActivityResult(ActivityResult result) {
      ActivityResult activityResult = result;
      kotlinsupport.Intrinsics.checkNotNullParameter(activityResult, "result");
      if (this.fragment.isAdded() && activityResult.getResultCode() != -1) {
         app.playback.AppCallbacks appCallbacks = app.playback.AppCallbacks.INSTANCE;
         Log.d("d", "update");
      }
   }
}
