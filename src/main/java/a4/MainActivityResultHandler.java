/*
 * Result callbacks for the main activity. An activity result with RESULT_OK starts the activity's
 * settingLauncher again with its stored request. A completed Task that failed opens the app's
 * store listing instead. Launch errors are logged rather than thrown, so a failed launch leaves
 * the activity running.
 */
package a4;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import logging.Logger;

import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultHandler implements ActivityResultCallback, OnCompleteListener<Void> {

    public final MainActivity activity;


    public MainActivityResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        MainActivity activity = this.activity;
        ActivityResult result = (ActivityResult) value;
        // -1 is Activity.RESULT_OK; canceled or other result codes are ignored.
        if (result.getResultCode() == -1) {
            try {
                activity.settingLauncher.launch(activity.settingRequest);
            } catch (Exception e) {
                Logger.logError("settingLauncher", e);
            }
        }
    }

    @Override
    public void onComplete(Task result) {
        // A successful task needs no fallback, but both outcomes reach the log line below.
        if (!result.isSuccessful()) {
            MainActivity mainActivity = this.activity;
            // Falls back to the store page when the in-app flow failed
            try {
                // The listing URL is built from this app's own package name, so the same code
                // works for any build id.
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
            } catch (Exception e) {
                Logger.logError("rateUs", e);
            }
        }

        Log.d("MainActivity", "launchInAppFlow: addOnCompleteListener: Completed: " + result.isSuccessful());
    }
}
