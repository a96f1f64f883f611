/*
 * Player callback whose behaviour in f and a is chosen by the kind given at construction, with the
 * owner cast to the matching type only when called. In f, kind 1 marks a library player view ready
 * and unregisters itself. Kind 2 records a history entry for the fragment's video, stores the
 * player and loads the video. In a, kind 0 sends pauseVideo on reaching the playing state unless
 * either of two view flags is set. Any other combination defers to the superclass.
 */
package app.youtube;

import android.os.Bundle;

import app.databinding.VideoPlayerBinding;

import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventHandler extends E6.a_2 {
    /**
     * Only kinds 1 and 2 act in f, and only kind 0 in a. Every other call goes to the superclass.
     */
    public final int kind;
    public final Object owner;

    public PlayerEventHandler(Object obj, int index) {
        this.kind = index;
        this.owner = obj;
    }

    @Override
    public final void f(D6.a_2 youtubePlayer) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a_2 playerView = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a_2) this.owner;
                // Readiness is set before the queue is checked, so it stays true even if the check
                // below throws.
                playerView.setYouTubePlayerReady$core_release(true);
                // If this set holds any entry, the exception below is thrown before the clear and
                // the self-removal run.
                LinkedHashSet pendingCallbacks = playerView.j;
                Iterator iterator = pendingCallbacks.iterator();
                if (iterator.hasNext()) {
                    // A queued entry can never be cast to a usable callback type.
                    iterator.next();
                    throw new ClassCastException();
                }
                pendingCallbacks.clear();
                JavaScriptPlayer instance = (JavaScriptPlayer) youtubePlayer;
                instance.listeners.remove(this);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
                FragmentYtPlayer fragment = (FragmentYtPlayer) this.owner;
                // The arguments are fetched again for each key. A missing bundle or key leaves
                // that value null.
                Bundle idArgs = fragment.getArguments();
                String id = idArgs != null ? idArgs.getString("id") : null;
                Bundle titleArgs = fragment.getArguments();
                String title = titleArgs != null ? titleArgs.getString("title") : null;
                Bundle channelArgs = fragment.getArguments();
                String channelName = channelArgs != null ? channelArgs.getString("channel") : null;
                Bundle thumbnailArgs = fragment.getArguments();
                String thumbnail = thumbnailArgs != null ? thumbnailArgs.getString("thumbnail") : null;
                // History is written only when id, title and thumbnail are all present. A missing
                // channel is stored as the text null, because String.valueOf turns a null
                // reference into that string.
                if (!(id == null || title == null || thumbnail == null)) {
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    String valueOf = String.valueOf(channelName);
                    ((HistoryViewModel) fragment.historyViewModel.getValue()).insertHistory(id, timeInMillis, title, valueOf, thumbnail);
                }
                // Stored whether or not the history write or the load below happens.
                fragment.playerController = youtubePlayer;
                // The load is skipped when the fragment is not added or has no id, and the footer
                // then keeps its visibility.
                if (fragment.isAdded() && id != null) {
                    JavaScriptPlayer instance2 = (JavaScriptPlayer) youtubePlayer;
                    instance2.loadVideo(id, 0.0f);
                    U.d_2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((VideoPlayerBinding) binding).mFooterLayout.setVisibility(8);
                    break;
                }
                break;
            default:
                super.f(youtubePlayer);
                break;
        }
    }

    @Override
    public final void a(D6.a_2 youtubePlayer, PlayerConstants$PlayerState state) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(state, "state");
                // Every state other than PLAYING is ignored.
                if (state == PlayerConstants$PlayerState.PLAYING) {
                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a_2 playerView = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a_2) this.owner;
                    // Pauses only when both o and the hub's background playback flag are false.
                    // Either flag set lets playback continue.
                    if (!playerView.o && !playerView.c.backgroundPlaybackEnabled) {
                        JavaScriptPlayer instance = (JavaScriptPlayer) youtubePlayer;
                        instance.callFunction(instance.webView, "pauseVideo", new Object[0]);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.a(youtubePlayer, state);
                return;
        }
    }
}
