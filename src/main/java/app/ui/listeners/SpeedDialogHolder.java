/*
 * Shows a titleless dialog whose seek bar counts in tenths of a speed, so progress 15 means 1.5x.
 * Opening reads the stored speed into the bar and label, and a user drag clamps, stores and
 * relabels at once. The show and dismiss listeners share previousVolume to mute and then restore
 * the music volume, while onStart and onStop keep hidden current.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.widget.SeekBar;

import app.playback.AppCallbacks;
import app.preferences.AppPreferences;
import databinding.DialogPlaybackSpeedBinding;
import kotlin.jvm.functions.Function0;

/** The playback-speed dialog: presets and a seek bar (tenths) store the speed; non-premium users get an ad per change. */
public final class SpeedDialogHolder extends Dialog implements SeekBar.OnSeekBarChangeListener {
    /** The seek bar's lowest usable progress: 5 is 0.5x. */
    private static final int MIN_PROGRESS = 5;

    public final DialogPlaybackSpeedBinding binding;
    /** True while the dialog is not on screen. */
    public boolean hidden = true;
    /** Captured by MuteOnShowListener each time the dialog shows. */
    public boolean isPremium;
    /** The music volume before the dialog muted it; RestoreVolumeOnDismissListener writes it back. */
    public int previousVolume;
    /** Runs after the dialog closes and the volume is restored; may be null. */
    public Function0<?> dismissCallback;

    public SpeedDialogHolder(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is inflated and set as content before any listener is attached to its views.
        binding = DialogPlaybackSpeedBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());

        binding.speedSeekBar.setOnSeekBarChangeListener(this);
        // Each preset gets a listener holding this dialog and an index, 0 to 3 in the order
        // speed05, speed10, speed15, speed20.
        binding.speed05.setOnClickListener(new PlaybackSpeedClickListener(this, 0));
        binding.speed10.setOnClickListener(new PlaybackSpeedClickListener(this, 1));
        binding.speed15.setOnClickListener(new PlaybackSpeedClickListener(this, 2));
        binding.speed20.setOnClickListener(new PlaybackSpeedClickListener(this, 3));

        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        setOnShowListener(new MuteOnShowListener(this, audioManager));
        setOnDismissListener(new RestoreVolumeOnDismissListener(this, audioManager));
    }

    public DialogPlaybackSpeedBinding binding() {
        return binding;
    }

    /** Each time the dialog opens, the bar and label show the stored speed. */
    @Override
    protected void onStart() {
        super.onStart();
        hidden = false;
        float speed = AppPreferences.getPlaybackSpeed();
        // Example: a stored 1.5 gives Math.round(15.0) = 15, and rounding keeps a float such as
        // 1.4999 at 15 rather than 14.
        binding.speedSeekBar.setProgress(Math.round(speed * 10f));
        binding.speedText.setText(speed + "X");
    }

    @Override
    protected void onStop() {
        hidden = true;
        super.onStop();
    }

    /** A drag stores the speed live (progress / 10), never below 0.5x. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code, including the clamp below and onStart, arrive with
        // fromUser false and are skipped, so they neither store a speed nor loop back here.
        if (!fromUser) {
            return;
        }
        // Example: dragging to 3 snaps the bar back to 5 and stores 0.5f.
        if (progress < MIN_PROGRESS) {
            progress = MIN_PROGRESS;
            seekBar.setProgress(progress);
        }
        double speed = progress / 10.0d;
        AppPreferences.setPlaybackSpeed((float) speed);
        binding.speedText.setText(speed + "X");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** One drag is one change: the interstitial comes when the finger lifts, not on every step. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!isPremium) {
            AppCallbacks.showInterstitialAd();
        }
    }
}
