/*
 * Zero-argument action on MusicService chosen by kind: 0 announces a play-state change, 1 seeks
 * back to the saved position, 2 and 3 sync the state listener and the media session, and any other
 * kind updates only the media session.
 */
package app.listeners;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import sessionstate.PlaybackStateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceAction implements Function0 {
    /**
     * Chosen at construction; cases 2 and 3 behave the same.
     */
    public final int kind;
    public final MusicService service;

    public ServiceAction(MusicService musicService, int kind) {
        this.kind = kind;
        this.service = musicService;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MusicService musicService = this.service;
        switch (this.kind) {
            case 0:
                musicService.notifyChange("com.music.audioplayer.playmp3music.playstatechanged");
                musicService.sendChangeBroadcast("com.music.audioplayer.playmp3music.playstatechanged");
                return unit;
            case 1:
                // Uses the value in savedPosition when the action runs, not when it was created.
                musicService.restorePosition(musicService.savedPosition);
                return unit;
            case 2:
                PlaybackStateListener playbackStateListener = musicService.stateListener;
                // The state listener may be null; the media session is updated either way.
                if (playbackStateListener != null) {
                    playbackStateListener.setPlaying(musicService.isPlaying());
                }
                musicService.updateMediaSessionState();
                return unit;
            case 3:
                PlaybackStateListener playbackStateListener2 = musicService.stateListener;
                if (playbackStateListener2 != null) {
                    playbackStateListener2.setPlaying(musicService.isPlaying());
                }
                musicService.updateMediaSessionState();
                return unit;
            default:
                musicService.updateMediaSessionState();
                return unit;
        }
    }
}
