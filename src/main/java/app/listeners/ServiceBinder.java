/*
 * Binder that hands the MusicService it wraps to whoever holds the binder, through its public
 * final field.
 */
package app.listeners;

import android.os.Binder;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

public final class ServiceBinder extends Binder {
    public final MusicService service;

    public ServiceBinder(MusicService service) {
        this.service = service;
    }
}
