/*
 * Receives activity results for the recognizer home fragment, with the kind given at construction
 * deciding how the result is read. Kind 0 reads a map of permission names to grant results and
 * starts recognition only when every permission the fragment asks for is granted. Any other kind
 * reads an ActivityResult and, on RESULT_OK, launches the permission request again. Exceptions in
 * either path are logged rather than thrown.
 */
package app.callbacks3;

import androidx.activity.result.ActivityResult;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome;

import java.util.Map;

import logging.Logger;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final FragmentRecognizerHome home;

    public PermissionResultCallback(FragmentRecognizerHome fragmentRecognizerHome, int i) {
        this.kind = i;
        this.home = fragmentRecognizerHome;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                FragmentRecognizerHome fragmentRecognizerHome = this.home;
                Map permissionResults = (Map) obj;
                try {
                    // An empty permissions array leaves this true, so recognition starts without
                    // any check.
                    boolean allGranted = true;
                    for (String permission : fragmentRecognizerHome.permissions) {
                        // A missing or null entry counts as not granted, just as false does.
                        if (!Boolean.TRUE.equals(permissionResults.get(permission))) allGranted = false;
                    }
                    if (allGranted) {
                        // If startRecognition throws, the flag below is not written and the
                        // exception is logged.
                        fragmentRecognizerHome.startRecognition();
                        fragmentRecognizerHome.getLazyBinding().getPreferenceStore().preferences.edit().putBoolean("first_time_asking_record_audio_permission", true).apply();
                    }
                } catch (Exception e) {
                    Logger.logException("requestPermissionLauncher", e);
                }
                return;
            }
            default: {
                FragmentRecognizerHome fragmentRecognizerHome = this.home;
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result code does nothing.
                if (result.getResultCode() == -1) {
                    try {
                        fragmentRecognizerHome.permissionLauncher.launch(fragmentRecognizerHome.permissions);
                    } catch (Exception e) {
                        Logger.logException("settingLauncherTAG", e);
                    }
                }
            }
        }
    }
}
