/*
 * Kotlin Function0 callback for a PremissionFragment that does one of two things depending on mode
 * and always returns Unit.INSTANCE. Mode 0 moves on to the main screen once audio permission is
 * held. Any other mode turns mSecondSwitch off.
 */
package app.entrance;

import kotlin.Unit;

import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants;
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.PremissionFragment;

import kotlin.jvm.functions.Function0;

import ads.AdConfig;

import app.preferences.AppPreferences;

public final class PermissionInvokeAction implements Function0 {

    // 0: continue to the main screen, otherwise: reset the second switch
    public final int mode;
    public final PremissionFragment fragment;

    public PermissionInvokeAction(PremissionFragment premissionFragment, int mode) {
        this.mode = mode;
        this.fragment = premissionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PremissionFragment premissionFragment = this.fragment;
                EntranceActivity activity = premissionFragment.entranceActivity;
                if (activity != null) {
                    // Continues only if audio permission is held. Otherwise it passes the
                    // activity, 0 and a storage-permission text to d_2.x and stays on this screen.
                    if (activity.hasAudioPermissions()) {
                        // firstShazam is true only when AdConfig.variant equals 1. permissionMode
                        // is set to 5 before openMainActivity is called.
                        Constants.INSTANCE.setFirstShazam(AdConfig.variant == 1);
                        AppPreferences.permissionMode = 5;
                        activity.openMainActivity();
                    } else {
                        com.bumptech.glide.d_2.x(activity, 0, "Please allow storage permission");
                    }
                }
                return Unit.INSTANCE;
            default:
                // setChecked(false) fires any attached OnCheckedChangeListener with false. A
                // PermissionCheckedListener does nothing on that branch.
                this.fragment.getBinding().mSecondSwitch.setChecked(false);
                return Unit.INSTANCE;
        }
    }
}
