package player;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** The music service's player: loads a song and applies the play/pause flag. */
public interface PlaybackStateListener {
    /** Starts (true) or pauses (false) playback. */
    void applyState(boolean playing);

    /** Loads the song; the callback (a callbacks.ServiceCallback) is told whether it loaded. */
    void load(Song song, Object callback);
}
