/*
 * Handles clicks on the driving-mode skip buttons. Each tap plays the shared click feedback on the
 * tapped view, then moves playback forward through AppCallbacks.playNext or back through the bound
 * MusicService.
 */
package controls;

import android.view.View;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsPlayerControlsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood.DrivingModeFragment;

/** Driving mode's skip buttons: action 1 plays the next song, 2 the previous one. */
public final class ButtonActionListener implements View.OnClickListener {
    public final DrivingModeFragment fragment;
    public final int action;

    public ButtonActionListener(DrivingModeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        AbsPlayerControlsFragment.applyClickFeedback(view);
        // Any action other than 1 is treated as previous. If AppCallbacks.service is null, the tap
        // only gives feedback.
        if (action == 1) {
            AppCallbacks.playNext();
        } else {
            MusicService service = AppCallbacks.service;
            if (service != null) {
                service.playPrevious();
            }
        }
    }
}
