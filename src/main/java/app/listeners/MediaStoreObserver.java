/*
 * Content observer that turns bursts of changes into a single mediastorechanged notification to
 * MusicService, posted through the same handler it observes on.
 */
package app.listeners;

import android.database.ContentObserver;
import android.os.Handler;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreObserver extends ContentObserver implements Runnable {

    public final Handler handler;

    public final MusicService service;

    public MediaStoreObserver(MusicService musicService, Handler mHandler) {
        super(mHandler);
        Intrinsics.checkNotNullParameter(mHandler, "mHandler");
        this.service = musicService;
        this.handler = mHandler;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        // Coalesces bursts of media store changes into one notification
        this.handler.removeCallbacks(this);
        // Each change restarts a 500 ms timer, so changes at 0, 200 and 400 ms give one
        // notification near 900 ms.
        this.handler.postDelayed(this, 500L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.notifyChange("com.music.audioplayer.playmp3music.mediastorechanged");
    }
}
