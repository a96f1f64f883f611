/*
 * Callback that receives a Boolean result and routes it to MusicService according to the mode
 * chosen at construction. Modes 0 and 1 apply the flag to the playback listener and refresh the
 * state. Mode 2 announces a play-state change only on true. Mode 3 plays on true and posts a
 * ServiceToastRunnable on false. Any other mode loads the current song first when the player is
 * not ready.
 */
package app.listeners;

import android.os.Handler;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import callbacks.ServiceCallback;

import kotlin.jvm.functions.Function1;

import player.PlaybackStateListener;

import kotlin.Unit;

public final class PlaybackToggleAction implements Function1 {
    public final int mode;
    public final MusicService service;

    @Override
    public final Object invoke(Object boxedValue) {
        Unit unit = Unit.INSTANCE;
        MusicService service2 = this.service;
        int hasPlay = this.mode;
        boolean isResult = ((Boolean) boxedValue).booleanValue();
        switch (hasPlay) {
            case 0: {
                // A null playback skips applyState, but refreshPlaybackState still runs.
                PlaybackStateListener playback = service2.playback;
                if (playback != null) {
                    playback.applyState(isResult);
                }
                service2.refreshPlaybackState();
                return unit;
            }
            case 1: {
                PlaybackStateListener playback = service2.playback;
                if (playback != null) {
                    playback.applyState(isResult);
                }
                service2.refreshPlaybackState();
                return unit;
            }
            case 2:
                if (isResult) {
                    // Both the internal handler and the outgoing send get the same action string,
                    // and neither runs on false.
                    service2.handleChangeInternal("com.music.audioplayer.playmp3music.playstatechanged");
                    service2.sendChangeInternal("com.music.audioplayer.playmp3music.playstatechanged");
                }
                return unit;
            case 3:
                if (isResult) {
                    service2.play();
                } else {
                    // Mode 1 of ServiceToastRunnable; it is posted only when uiHandler exists, so
                    // with no handler a false result produces nothing.
                    ServiceToastRunnable toastRunnable = new ServiceToastRunnable(service2, 1);
                    Handler handler = service2.uiHandler;
                    if (handler != null) {
                        handler.post(toastRunnable);
                    }
                }
                return unit;
            default:
                // When the player is not ready, the current song is loaded and the Boolean is
                // carried into the ServiceCallback; if playback is null nothing happens at all.
                // When it is ready, the steps match modes 0 and 1.
                if (!service2.playerReady) {
                    PlaybackStateListener playback = service2.playback;
                    if (playback != null) {
                        playback.load(service2.getSongAt(service2.position), new ServiceCallback(1, service2, isResult));
                    }
                } else {
                    PlaybackStateListener playback = service2.playback;
                    if (playback != null) {
                        playback.applyState(isResult);
                    }
                    service2.refreshPlaybackState();
                }
                return unit;
        }
    }

    public PlaybackToggleAction(MusicService musicService, int hasPlay) {
        this.mode = hasPlay;
        this.service = musicService;
    }
}
