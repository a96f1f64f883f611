/*
 * Kotlin Function0 actions run on behalf of the main activity, with the mode chosen at
 * construction. They dismiss the exit or bottom sheet dialog when it exists, run a follow-up
 * action, hand the activity to the consent form, switch the bottom navigation tab, or shut down
 * the app. Every mode except the shutdown one returns Unit.INSTANCE; the shutdown mode does not
 * return.
 */
package a4;

import android.app.Dialog;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;


import kotlin.Unit;

import consent.ConsentFormCallback;

import app.preferences.AppPreferences;

import kotlin.jvm.functions.Function0;

import app.adcache.AdHolder;

public final class MainActivityAction implements Function0 {
    public final int mode;

    public final MainActivity activity;


    public MainActivityAction(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // The exit dialog may not exist yet, so each dismiss is null-guarded.
                Dialog dialog = activity.getExitDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A second stored action runs only after the dialog is gone, and only if the
                // activity has set one.
                MainActivityAction action = activity.getPlayButtonAction();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Resets state, then ends the task and the process
                // The session state is written before the process dies, since nothing after
                // System.exit runs.
                AppPreferences.setSessionState(1);
                // Clears the static ad reference so nothing cached survives into the cleanup.
                AdHolder.instance = null;
                activity.cleanUpBeforeExit();
                activity.finishAndRemoveTask();
                System.exit(0);
                // Reached only if System.exit returns; it also gives this branch a way to end
                // without a return value.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                // Hands the activity to the consent SDK with a callback, then closes the dialog
                ConsentFormCallback callback = new ConsentFormCallback(activity, 1);
                zzc.zza(activity).zzc().zze(activity, callback);
                Dialog loadingDialog = activity.getBottomSheetDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Dialog loadingDialog = activity.getBottomSheetDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Switching the selected tab lets the navigation listener show the recognizer home
                // screen.
                activity.getBinding().bottomNavigation.setSelectedItemId(R.id.fragmentRecognizerHome);
                return Unit.INSTANCE;
            }
            default: {
                // Modes 5 and above only dismiss the exit dialog.
                Dialog dialog = activity.getExitDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }


}
