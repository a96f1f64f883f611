/*
 * Handles the two permission switches on a PremissionFragment, chosen by mode. Turning the
 * write-settings switch on shows a confirm dialog when the app cannot yet write system settings.
 * Turning the other switch on asks the entrance activity for audio permission when it is missing.
 * Unchecking either switch does nothing.
 */
package app.entrance;

import android.content.Context;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.PremissionFragment;

import app.dialogs.WriteSettingsClickListener;
import app.recognizer.discovery.FragmentClickListener;

public final class PermissionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    // 0: write-settings switch, otherwise: audio permission switch
    public final int mode;
    public final PremissionFragment fragment;

    public PermissionCheckedListener(PremissionFragment premissionFragment, int mode) {
        this.mode = mode;
        this.fragment = premissionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        PremissionFragment premissionFragment = this.fragment;
        switch (mode) {
            case 0:
                // Only turning the switch on can prompt; turning it off returns at once.
                if (isChecked) {
                    Context context = premissionFragment.getContext();
                    // A null context (fragment not attached) or write access already granted skips
                    // the dialog.
                    if (context != null && !Settings.System.canWrite(context)) {
                        // The positive button gets a WriteSettingsClickListener built from the
                        // context and 2; the negative one gets a FragmentClickListener built from
                        // the fragment and 1.
                        new MaterialAlertDialogBuilder(context, 2132083085).setTitle(2132017375).setMessage(2132017374).setPositiveButton(17039370, new WriteSettingsClickListener(context, 2)).setNegativeButton(17039360, new FragmentClickListener(premissionFragment, 1)).create().show();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (isChecked) {
                    // Every mode other than 0 lands here. A null entranceActivity or an audio
                    // permission already held means no request is made.
                    EntranceActivity activity = premissionFragment.entranceActivity;
                    if (activity != null && !activity.hasAudioPermissions()) {
                        activity.requestAudioPermission();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
