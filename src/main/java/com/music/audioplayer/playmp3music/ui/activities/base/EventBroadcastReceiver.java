/*
 * One receiver whose behaviour is fixed by kind at construction. Kind 0 forwards the app's
 * playback broadcasts to an activity held through a weak reference. Kind 1 turns system charging,
 * battery or storage broadcasts into true or false states on a WorkManager constraint tracker.
 * Kind 2 calls k on its target. Any other kind calls onBroadcastReceived. Each branch casts target
 * without checking it, so the target's runtime type must match kind or onReceive throws
 * ClassCastException.
 */
package com.music.audioplayer.playmp3music.ui.activities.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.view.menu.d_2;
import androidx.work.Logger;

import app.ui.MusicBaseActivity;

import callbacks.ReceiverCallback;

import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.lang.ref.WeakReference;

public final class EventBroadcastReceiver extends BroadcastReceiver {
    /**
     * Chooses the onReceive branch: 0, 1, 2, or any other value for the callback branch.
     */
    public final int kind;
    /**
     * A WeakReference for kind 0; otherwise the object that the chosen branch casts it to.
     */
    public final Object target;

    /**
     * The activity is held weakly, so this receiver does not keep it alive. Once the activity is
     * collected, broadcasts are ignored.
     */
    public EventBroadcastReceiver(MainActivity activity) {
        super();
        this.kind = 0;
        this.target = new WeakReference<>(activity);
    }

    /**
     * The caller must pair kind with target: 1 with a ConstraintTracker of Boolean, 2 with d_2,
     * others with ReceiverCallback. Kind 0 here needs a WeakReference.
     */
    public EventBroadcastReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                MusicBaseActivity musicBaseActivity = (MusicBaseActivity) ((WeakReference<?>) this.target).get();
                // A collected activity or a null action drops the broadcast. Actions not listed
                // below match no case and do nothing.
                if (musicBaseActivity != null && action != null) {
                    switch (action) {
                        case "com.music.audioplayer.playmp3music.shufflemodechanged" -> musicBaseActivity.onShuffleModeChanged();
                        case "com.music.audioplayer.playmp3music.metachanged" -> musicBaseActivity.onPlayingMetaChanged();
                        case "com.music.audioplayer.playmp3music.playstatechanged" -> musicBaseActivity.onPlayStateChanged();
                        case "com.music.audioplayer.playmp3music.mediastorechanged" -> musicBaseActivity.onMediaStoreChanged();
                        case "com.music.audioplayer.playmp3music.favoritestatechanged" -> musicBaseActivity.onFavoriteStateChanged();
                        case "com.music.audioplayer.playmp3music.repeatmodechanged" -> musicBaseActivity.onRepeatModeChanged();
                        case "com.music.audioplayer.playmp3music.queuechanged" -> musicBaseActivity.onQueueChanged();
                    }
                }
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // An unchecked cast: a tracker whose state is not Boolean would fail only later,
                // when the state is read.
                ConstraintTracker<Boolean> tracker = (ConstraintTracker<Boolean>) this.target;
                // The tracker's type picks the constraint. 0 is charging, 1 is battery not
                // low, and anything else is storage not low.
                switch (tracker instanceof BatteryChargingTracker ? 0 : tracker instanceof BatteryNotLowTracker ? 1 : 2) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }

                        // Logged before matching, so unrecognised actions are still recorded.
                        Logger.get().debug(Logger.tagWithPrefix("BatteryChrgTracker"), "Received ".concat(action));
                        switch (action) {
                            // The older power-connection actions and the newer discharging and
                            // charging actions set the same states. For example,
                            // ACTION_POWER_DISCONNECTED and DISCHARGING both set false.
                            case "android.intent.action.ACTION_POWER_DISCONNECTED",
                                 "android.os.action.DISCHARGING" -> tracker.setState(false);
                            case "android.os.action.CHARGING",
                                 "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true);
                        }
                        break;
                    }
                    case 1: {
                        // A null action returns before logging, so "Received null" is never
                        // written.
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(Logger.tagWithPrefix("BatteryNotLowTracker"), "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                case "android.intent.action.BATTERY_OKAY" -> {
                                    if (action.equals("android.intent.action.BATTERY_OKAY")) {
                                        // BATTERY_OKAY means the not-low constraint is met, so the
                                        // state becomes true.
                                        tracker.setState(true);
                                    }
                                }
                                case "android.intent.action.BATTERY_LOW" -> {
                                    if (action.equals("android.intent.action.BATTERY_LOW")) {
                                        // BATTERY_LOW sets false, which marks the battery-not-low
                                        // constraint as unmet.
                                        tracker.setState(false);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(Logger.tagWithPrefix("StorageNotLowTracker"), "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // Storage low sets false and storage OK sets true. Other actions
                                // leave the tracker's state as it was.
                                case "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false);
                                case "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true);
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 2:
                ((d_2) this.target).k();
                return;
            default:
                ((ReceiverCallback) this.target).onBroadcastReceived();
                return;
        }
    }
}
