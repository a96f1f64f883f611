/*
 * Polls playback position and duration and reports them to a fragment through ProgressListener.
 * Each message with what 1 reads the position from AppCallbacks.service and the duration from its
 * playbackManager's playback. It notifies the fragment only when the duration is positive, then
 * reschedules itself. One initial message 1 therefore starts a self-sustaining loop.
 */
package app.playback;

import android.os.Handler;
import android.os.Message;

import app.player.ServiceConnectionHolder;

import kotlin.jvm.internal.Intrinsics;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.helpers.audios.services.AudioFocusController;
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment;

public final class ProgressHandler extends Handler {
    public AbsMusicServiceFragment fragment;
    /**
     * Refresh period in milliseconds while playing; idleInterval is used instead while paused.
     */
    public int refreshInterval;
    public int idleInterval;

    public ProgressHandler(ProgressListener fragment) {
        this.fragment = (AbsMusicServiceFragment) fragment;
        this.refreshInterval = 1000;
        this.idleInterval = 500;
    }

    @Override
    public final void handleMessage(Message msg) {
        int interval;
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 1) {
            AppCallbacks callbacks = AppCallbacks.INSTANCE;
            MusicService service = AppCallbacks.service;
            // -1 stands for an unknown position or duration when no service is bound; a
            // non-positive duration suppresses the callback below.
            int position = -1;
            if (service != null) {
                position = service.getPosition();
            }
            MusicService musicService = AppCallbacks.service;
            int duration = -1;
            if (musicService != null) {
                ServiceConnectionHolder holder = musicService.playbackManager;
                // An uninitialized playbackManager throws rather than being treated as absent
                // playback.
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playbackManager");
                    throw null;
                }
                AudioFocusController audioFocusController = holder.playback;
                if (audioFocusController != null) {
                    duration = audioFocusController.getDuration();
                }
            }
            if (duration > 0) {
                AbsMusicServiceFragment fragment = this.fragment;
                if (fragment != null) {
                    ((ProgressListener) fragment).onProgress(position, duration);
                }
            }
            if (!AppCallbacks.isPlaying()) {
                interval = this.idleInterval;
            }
            else {
                interval = this.refreshInterval;
                // Align the next update with the next full interval of playback
                interval = Math.max(20, interval - position % interval);
            }
            // Example: position 2350 with a 1000 ms interval gives 1000 - 350 = 650 ms. The 20 ms
            // floor stops near-zero delays when the position sits just before a boundary.
            long delay = interval;
            Message message = obtainMessage(1);
            Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(...)");
            // Removing queued what-1 messages first keeps a single pending update, even if the
            // loop was started more than once.
            removeMessages(1);
            sendMessageDelayed(message, delay);
        }
    }

    public ProgressHandler() {}
}
