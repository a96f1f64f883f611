/*
 * Responds to one equalizer band slider. Each progress change writes a new level to the shared
 * equalizer in AppCallbacks and updates that band's label in the fragment. It also vibrates when
 * the equalizer switch preference is on. For changes made by the user, it resets the fragment's
 * preset selection and the saved preset to 0. The band index and base level are fixed at
 * construction, and the fragment supplies the labels, vibrator, preset adapter and binding.
 */
package app.equalizer;

import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.widget.SeekBar;

import com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer.EqualizerFragment;

import kotlin.jvm.internal.Intrinsics;

import app.playback.AppCallbacks;

import app.ui.presets.PresetAdapter;

import app.preferences.AppPreferences;

import java.util.ArrayList;

public final class BandLevelListener implements SeekBar.OnSeekBarChangeListener {


    private final EqualizerFragment fragment;
    private final int band;
    private final short level;

    public BandLevelListener(int band, short level, EqualizerFragment equalizerFragment) {
        this.band = band;
        this.level = level;
        fragment = equalizerFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            Equalizer equalizer = AppCallbacks.equalizer;
            // A null equalizer throws here, and the catch at the end swallows it, so the label,
            // vibration and preset steps are all skipped.
            Intrinsics.checkNotNull(equalizer);
            // The level sent is the base level plus progress, cast to short; for example, a base
            // of -1500 with progress 2000 sends 500.
            equalizer.setBandLevel((short) band, (short) (level + progress));

            // Integer division by 100 and then an offset of 15: progress 2000 shows 5, progress
            // 1550 shows 0, and progress 0 shows -15.
            int displayedLevel = (progress / 100) - 15;
            fragment.getBandLabels().get(band).setText(String.valueOf(displayedLevel));

            Log.e(fragment.tag, "listenPress");
            // The vibration does not check fromUser, so programmatic progress changes also vibrate
            // while the switch is on.
            if (AppPreferences.sharedPreferences.getBoolean("equalizer_switch", false)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    VibrationEffect effect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
                    Vibrator vibrator = fragment.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(effect);
                    }
                } else {
                    Vibrator vibrator = fragment.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(100);
                    }
                }
            }


            Log.e(fragment.tag, "human press: " + fromUser);
            // Only user drags reset the preset; a setProgress call from code leaves the selection
            // and the saved preset as they are.
            if (fromUser) {
                PresetAdapter adapter = fragment.presetAdapter;
                if (adapter != null) {
                    // Preset position 0 becomes the selection after a manual band change, and the
                    // adapter, the stored preference and the fragment field are all set to match.
                    adapter.selectedPosition = 0;
                    adapter.notifyDataSetChanged();
                }

                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.presetRecyclerView.scrollToPosition(0);
                AppPreferences.setEqualizerPreset(0);
                fragment.savedPresetIndex = 0;
            }
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
