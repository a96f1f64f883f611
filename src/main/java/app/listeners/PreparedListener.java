package app.listeners;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;
    public final d7.b_2 callback;

    public PreparedListener(MediaPlayer mediaPlayer, d7.b_2 callback) {
        this.player = mediaPlayer;
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Detached first so a later prepare cannot fire this one-shot callback again.
        this.player.setOnPreparedListener(null);
        this.callback.invoke(Boolean.TRUE);
    }
}
