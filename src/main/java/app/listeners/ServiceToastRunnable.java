/*
 * Runnable that, on run, passes the MusicService, a string resource id and a flag of 1 or 0 to a
 * helper, with the pair fixed by the mode given at construction.
 */
package app.listeners;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

public final class ServiceToastRunnable implements Runnable {
    public final int mode;
    public final MusicService service;

    @Override
    public final void run() {
        MusicService musicService = this.service;
        switch (this.mode) {
            case 0:
                com.bumptech.glide.d_2.w(musicService, 2132017727, 1);
                return;
            // Every mode other than 0 takes this branch; PlaybackToggleAction posts mode 1 here.
            default:
                com.bumptech.glide.d_2.w(musicService, 2132017902, 0);
                return;
        }
    }

    public ServiceToastRunnable(MusicService musicService, int mode) {
        this.mode = mode;
        this.service = musicService;
    }
}
