/*
 * Completion callback for loading the service's current song. On success it marks the player ready
 * and applies the saved play/pause flag through the service's playback listener, if one is set. On
 * either outcome it then refreshes the published playback state.
 */
package callbacks;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import player.PlaybackStateListener;
import kotlin.Unit;

/**
 * Callback for the service player's load (kind 1): once the current song is loaded the saved
 * play/pause flag is applied and the playback state refreshed; a failed load only refreshes.
 */
public final class ServiceCallback implements BooleanCallback {
    public final int kind;
    public final MusicService service;
    public final boolean flag;

    public ServiceCallback(int kind, MusicService service, boolean flag) {
        this.kind = kind;
        this.service = service;
        this.flag = flag;
    }

    @Override
    public Object invoke(Boolean loaded) {
        // A null result counts as a failure.
        if (Boolean.TRUE.equals(loaded)) {
            // playerReady is only set to true here; a failed load leaves it as it was.
            service.playerReady = true;
            PlaybackStateListener playback = service.playback;
            if (playback != null) {
                playback.applyState(flag);
            }
        }
        // Runs after the state is applied, so the refresh reflects the new play/pause flag.
        service.refreshPlaybackState();
        return Unit.INSTANCE;
    }
}
