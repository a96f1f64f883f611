/*
 * Holds either a Stopwatch or the service's "retro_recent" shared preferences in one Object field,
 * depending on which constructor built it.
 */
package app.listeners;

import android.os.Parcelable;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import app.playback.Stopwatch;

import common.InstanceFactory;

public final class RecentStore {
    public static final InstanceFactory pool = new InstanceFactory(25);
    public static volatile RecentStore instance;
    /**
     * Typed as Object, so callers must know which constructor ran before casting.
     */
    public final Object store;

    public RecentStore() {
        this.store = new Stopwatch();
        Parcelable.Creator<Song> creator = Song.CREATOR;
    }

    public RecentStore(MusicService musicService) {
        // Mode 0 is Context.MODE_PRIVATE, which keeps the preferences file private to this app.
        this.store = musicService.getSharedPreferences("retro_recent", 0);
    }
}
