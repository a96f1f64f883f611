/*
 * Handles the two buttons of the recognizer home fragment's permission dialog, chosen by the kind
 * given at construction. Kind 0 asks for the fragment's permissions again. Any other kind opens
 * this app's details page in system settings through the fragment's pickFileLauncher. Launch
 * failures are logged, and the dialog is dismissed on both paths.
 */
package app.callbacks3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome;

import logging.Logger;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentRecognizerHome home;

    public SettingsDialogClickListener(FragmentRecognizerHome fragmentRecognizerHome, int i) {
        this.kind = i;
        this.home = fragmentRecognizerHome;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentRecognizerHome fragmentRecognizerHome = this.home;
        switch (this.kind) {
            case 0:
                try {
                    fragmentRecognizerHome.permissionLauncher.launch(fragmentRecognizerHome.permissions);
                } catch (Exception e) {
                    Logger.logException("settingLauncherTAG", e);
                }
                // Dismissed even when the launch failed and was logged.
                dialogInterface.dismiss();
                break;
            default:
                // Dismisses first, so the dialog closes even when no context is available or the
                // settings page cannot be opened.
                dialogInterface.dismiss();
                Context context = fragmentRecognizerHome.getContext();
                // A null context, as when the fragment is not attached, skips opening settings
                // entirely.
                if (context != null) {
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // Builds a package URI for this app, which the details settings action
                        // needs in order to show the right app.
                        Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(fromParts);
                        fragmentRecognizerHome.pickFileLauncher.launch(intent);
                        break;
                    } catch (Exception e2) {
                        Logger.logException("openSettingPageTAG", e2);
                        break;
                    }
                }
                break;
        }
    }
}
