/*
 * Packs several equalizer screen actions into one Kotlin Function0, with the kind fixed at
 * construction choosing what invoke does. Kind 0 runs the rewarded-ad path for users who are not
 * premium and have a network, and shows a toast otherwise. Kinds 1 to 3 gather the fragment's five
 * band labels, captions or seek bars into a list. Kinds 4 and 5 both recreate the current
 * destination. Any other kind zeroes the three effects and their sliders when the equalizer switch
 * is on. All state lives on the fragment, AdConfig, AppPreferences and AppCallbacks.
 */
package app.equalizer;

import logging.Logger;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.work.NetworkAvailabilityKt;

import app.preferences.AppPreferences;

import app.playback.AppCallbacks;

import ads.AdConfig;

import android.app.Dialog;
import android.media.audiofx.BassBoost;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.widget.TextView;

import com.music.audioplayer.playmp3music.helpers.audios.utils.VerticalSeekBar;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;
import com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer.EqualizerFragment;

public final class EqualizerInvoker implements Function0 {

    /**
     * Selects the branch in invoke; any value outside 0 to 5 reaches the reset branch.
     */
    private final int kind;

    private final EqualizerFragment fragment;

    public EqualizerInvoker(EqualizerFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind){
            case 0:
                boolean premium = AppPreferences.isPremium();
                // Premium users and users without a network both fall to the outer else and see
                // the same toast.
                if (!premium && NetworkAvailabilityKt.isNetworkAvailable(fragment.getActivity())) {
                    // When rewardedEqualizer is 0, the user gets that same toast instead of an ad.
                    if (AdConfig.rewardedEqualizer != 0) {
                        try {
                            // Posts the fragment's rewarded-ad runnable to run after 10000 ms; if
                            // posting fails it is logged, and the dialog and ad steps still run.
                            fragment.handler.postDelayed(fragment.runnableRewardedAd, 10000L);
                        } catch (Exception e) {
                            Logger.logError("rewardedAdTimer", e);
                        }
                        try {
                            // The isAdded checks keep the dialog, resources and activity untouched
                            // once the fragment is detached.
                            if (fragment.isAdded()) {
                                Dialog dialog = fragment.progressDialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        } catch (Exception e) {
                            Logger.logError("showLoadingDialogTAG", e);
                        }
                        try {
                            // Each step has its own try, so a failure in one is logged and the
                            // next still runs. The activity cast to MainActivity throws
                            // ClassCastException under any other host, and that catch logs it.
                            if (fragment.isAdded()) {
                                // Both branches fetch the same string and only assert it is
                                // non-null; then the rewarded ad runs.
                                if (AdConfig.adType == 1) {
                                    Intrinsics.checkNotNull(fragment.getResources().getString(2132017253));
                                } else {
                                    Intrinsics.checkNotNull(fragment.getResources().getString(2132017253));
                                }
                                ((MainActivity) fragment.requireActivity()).showRewardedAd();
                            }
                        } catch (Exception e) {
                            Logger.logError("hideDialogTAG", e);
                        }
                    } else {
                        // Throws if the resource lookup returns null, before any toast is shown.
                        String string = fragment.getString(2132017219);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        fragment.showToast(string);
                    }

                }else{
                    String string = fragment.getString(2132017219);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragment.showToast(string);
                }
                // Unit.INSTANCE is the Kotlin no-value result expected from a Function0.
                return Unit.INSTANCE;
            case 1: {
                // Each slot asserts the binding first, so a cleared binding throws
                // NullPointerException at the first slot rather than storing nulls.
                TextView[] views = new TextView[5];
                Intrinsics.checkNotNull(fragment.binding);
                views[0] = fragment.binding.bandLabel1;
                Intrinsics.checkNotNull(fragment.binding);
                views[1] = fragment.binding.bandLabel2;
                Intrinsics.checkNotNull(fragment.binding);
                views[2] = fragment.binding.bandLabel3;
                Intrinsics.checkNotNull(fragment.binding);
                views[3] = fragment.binding.bandLabel4;
                Intrinsics.checkNotNull(fragment.binding);
                views[4] = fragment.binding.bandLabel5;
                // Returns a new ArrayList in array order, so index 0 holds the first band's label
                // and index 4 the fifth.
                return CollectionsKt.arrayListOf(views);
            }
            case 2: {
                // Same pattern as kind 1, but collects the five band captions.
                TextView[] views = new TextView[5];
                Intrinsics.checkNotNull(fragment.binding);
                views[0] = fragment.binding.bandCaption1;
                Intrinsics.checkNotNull(fragment.binding);
                views[1] = fragment.binding.bandCaption2;
                Intrinsics.checkNotNull(fragment.binding);
                views[2] = fragment.binding.bandCaption3;
                Intrinsics.checkNotNull(fragment.binding);
                views[3] = fragment.binding.bandCaption4;
                Intrinsics.checkNotNull(fragment.binding);
                views[4] = fragment.binding.bandCaption5;
                return CollectionsKt.arrayListOf(views);
            }
            case 3: {
                // Collects the five band seek bars in band order, ready for per-band setup.
                VerticalSeekBar[] bars = new VerticalSeekBar[5];
                Intrinsics.checkNotNull(fragment.binding);
                bars[0] = fragment.binding.bandSeekBar1;
                Intrinsics.checkNotNull(fragment.binding);
                bars[1] = fragment.binding.bandSeekBar2;
                Intrinsics.checkNotNull(fragment.binding);
                bars[2] = fragment.binding.bandSeekBar3;
                Intrinsics.checkNotNull(fragment.binding);
                bars[3] = fragment.binding.bandSeekBar4;
                Intrinsics.checkNotNull(fragment.binding);
                bars[4] = fragment.binding.bandSeekBar5;
                return CollectionsKt.arrayListOf(bars);
            }
            // Kinds 4 and 5 do the same thing and reach the shared Unit return after the switch.
            case 4:
                fragment.recreateCurrentDestination();
                break;
            case 5:
                fragment.recreateCurrentDestination();
                break;
            default:
                // The reset only acts while the equalizer switch preference is on; otherwise
                // nothing changes.
                if (AppPreferences.sharedPreferences.getBoolean("equalizer_switch", false)) {
                    // Each effect is zeroed only if it exists; a missing one is skipped and the
                    // sliders are reset anyway.
                    LoudnessEnhancer loadnessEnhancer = AppCallbacks.loudnessEnhancer;
                    if (loadnessEnhancer != null) {
                        loadnessEnhancer.setTargetGain(0);
                    }
                    BassBoost bassBoost = AppCallbacks.bassBoost;
                    if (bassBoost != null) {
                        bassBoost.setStrength((short) 0);
                    }

                    Virtualizer virtualizer = AppCallbacks.virtualizer;
                    if (virtualizer != null) {
                        virtualizer.setStrength((short) 0);
                    }

                    // Sliders are reset after the effects. If EffectStrengthListener is attached
                    // to them, its fromUser check makes it ignore these calls.
                    Intrinsics.checkNotNull(fragment.binding);
                    fragment.binding.bassBoostSeekBar.setProgress(0);
                    Intrinsics.checkNotNull(fragment.binding);
                    fragment.binding.virtualizerSeekBar.setProgress(0);
                    Intrinsics.checkNotNull(fragment.binding);
                    fragment.binding.loudnessSeekBar.setProgress(0);
                }
                return Unit.INSTANCE;
        }
        // Only kinds 4 and 5 reach this return.
        return Unit.INSTANCE;
    }
}
