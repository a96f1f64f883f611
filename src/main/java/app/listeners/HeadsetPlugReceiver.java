/*
 * Turns broadcasts into MusicService playback calls, with the behaviour picked by the mode given
 * at construction. In mode 0 it reacts only to headset plug intents. On unplug it pauses. On plug
 * it either plays or records a pending play. Any other mode answers every intent by asking the
 * service to prepare the current track with a PlaybackToggleAction in mode 4.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlin.jvm.internal.Intrinsics;

public final class HeadsetPlugReceiver extends BroadcastReceiver {
    public final int mode;
    public final MusicService service;

    @Override
    public final void onReceive(Context context, Intent intent) {
        MusicService musicService = this.service;
        int receiverMode = this.mode;
        // The Kotlin checks throw if either argument is null, so a null intent never reaches the
        // switch.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        switch (receiverMode) {
            case 0:
                if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                    // -1 is the fallback when the extra is absent; it falls through and is
                    // ignored, as is every value other than 0 and 1.
                    int state = intent.getIntExtra("state", -1);
                    if (state != 0) {
                        if (state == 1) {
                            // When the current position holds the empty song there is nothing to
                            // start, so pendingPlay records the request instead of calling play.
                            if (!Intrinsics.areEqual(musicService.getSongAt(musicService.position), Song.EMPTY_SONG)) {
                                musicService.play();
                                return;
                            }
                            musicService.pendingPlay = true;
                            return;
                        }
                        return;
                    }
                    musicService.pause();
                    return;
                }
                return;
            default:
                // Runs for any intent action, not only headset plugs, because the mode alone
                // decides the branch.
                musicService.prepareCurrent(new PlaybackToggleAction(musicService, 4));
                return;
        }
    }

    public HeadsetPlugReceiver(MusicService musicService, int mode) {
        super();
        this.mode = mode;
        this.service = musicService;
    }
}
