/*
 * Handles the three effect strength sliders, with the branch chosen by kind: 0 drives the
 * virtualizer, 1 the bass boost, and any other value the loudness enhancer, all read from
 * AppCallbacks. Only progress changes made by the user do anything. Each scales progress by 20,
 * passes it to the effect's setter, then vibrates the fragment's vibrator for 100 ms. A missing
 * effect, or an UnsupportedOperationException from its setter, still lets the vibration run. The
 * touch callbacks do nothing.
 */
package app.equalizer;

import android.media.audiofx.BassBoost;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.SeekBar;

import com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer.EqualizerFragment;

import app.playback.AppCallbacks;

public final class EffectStrengthListener implements SeekBar.OnSeekBarChangeListener {


    /**
     * Fixed at construction and never range-checked, so any value other than 0 or 1 selects the
     * loudness branch.
     */
    private final int kind;
    private final EqualizerFragment fragment;

    public EffectStrengthListener(EqualizerFragment fragment, int kind){
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind){
            case 0:
                // Ignoring fromUser false means code that calls setProgress to restore a slider
                // does not reapply the strength or vibrate.
                if (fromUser) {
                    try {
                        // The inner try stops a setter failure from skipping the vibration, while
                        // the outer try catches anything else, such as a failure while vibrating.
                        try {
                            Virtualizer virtualizer = AppCallbacks.virtualizer;
                            if (virtualizer != null) {
                                // Strength is progress times 20, cast to short; progress 50 gives
                                // a strength of 1000.
                                virtualizer.setStrength((short) (progress * 20));
                            }
                        } catch (UnsupportedOperationException e) {
                            e.printStackTrace();
                        }
                        // API 26 and later use a one-shot effect at default amplitude, earlier
                        // versions use the plain duration call, and both are skipped when the
                        // fragment has no vibrator.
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Without this break the bass boost case would also run for the virtualizer
                // slider.
                break;
            case 1:
                if (fromUser) {
                    try {
                        try {
                            BassBoost bassBoost = AppCallbacks.bassBoost;
                            if (bassBoost != null) {
                                // Uses the same scaling as the virtualizer, so progress 25 gives a
                                // strength of 500.
                                bassBoost.setStrength((short) (progress * 20));
                            }
                        } catch (UnsupportedOperationException e) {
                            e.printStackTrace();
                        }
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Stops the bass boost case from falling into the loudness branch.
                break;
            default:
                if (fromUser) {
                    try {
                        try {
                            LoudnessEnhancer loadnessEnhancer = AppCallbacks.loudnessEnhancer;
                            if (loadnessEnhancer != null) {
                                // No short cast here, since LoudnessEnhancer takes its target gain
                                // as an int in millibels; progress 30 gives 600 mB.
                                loadnessEnhancer.setTargetGain(progress * 20);
                            }
                        } catch (UnsupportedOperationException e) {
                            e.printStackTrace();
                        }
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Every case is empty, so starting a drag changes nothing for any kind.
        switch (kind){
            case 0:
                break;
            case 1:
                break;
            default:;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag likewise changes nothing; all the work happens in onProgressChanged.
        switch (kind){
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }

    private void onSliderEventOne(SeekBar seekBar) {
    }

    private void onSliderEventTwo(SeekBar seekBar) {
    }

    private void onSliderEventThree(SeekBar seekBar) {
    }

    private void onSliderEventFour(SeekBar seekBar) {
    }

    private void onSliderEventFive(SeekBar seekBar) {
    }

    private void onSliderEventSix(SeekBar seekBar) {
    }
}
