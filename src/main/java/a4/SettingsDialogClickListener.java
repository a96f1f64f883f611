/*
 * Handles a dialog button press for the main activity, with the mode chosen at construction. Mode
 * 0 dismisses the dialog first and then opens this app's system details page; any other mode
 * launches the stored settings request and dismisses afterwards. Launch failures are logged and
 * not rethrown. The button index passed to onClick is not used.
 */
package a4;

import logging.Logger;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final MainActivity activity;


    public SettingsDialogClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // The dialog is closed before the settings page opens, so it is gone even if the
                // launch fails.
                dialogInterface.dismiss();
                try {
                    // Uri.fromParts with a null fragment gives a package: URI that names this
                    // app's details page.
                    mainActivity.openSettingLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), (String) null)));
                } catch (Exception e) {
                    Logger.logError("openSettingPageTAG", e);
                }
                return;
            }
            default: {
                try {
                    mainActivity.settingLauncher.launch(mainActivity.settingRequest);
                } catch (Exception e) {
                    Logger.logError("settingLauncher", e);
                }
                // Here the dismiss comes after the launch attempt but still runs when the launch
                // throws, because the exception is caught above.
                dialogInterface.dismiss();
                return;
            }
        }
    }


}
