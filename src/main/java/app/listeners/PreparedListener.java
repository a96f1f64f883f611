/*
 * One-shot prepared listener that reports success to its callback as true.
 */
package app.listeners;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function1;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;
    public final Function1 callback;

    public PreparedListener(MediaPlayer mediaPlayer, Function1 callback) {
        this.player = mediaPlayer;
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Unregisters from the stored player before calling back, so a later prepare on that
        // player does not fire this callback again.
        this.player.setOnPreparedListener(null);
        this.callback.invoke(Boolean.TRUE);
    }
}
