/*
 * Callback for a preparation result: on true it sets the stream type on MusicService, then plays
 * or pauses according to flag; on false it does nothing.
 */
package app.listeners;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceCommandAction implements Function1 {
    public final MusicService service;
    public final int streamType;
    public final boolean flag;

    public ServiceCommandAction(MusicService musicService, int streamType, boolean flag) {
        this.service = musicService;
        this.streamType = streamType;
        this.flag = flag;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            MusicService musicService = this.service;
            // The stream type is applied before play or pause is issued.
            musicService.setStreamType(streamType);
            if (this.flag) {
                musicService.play();
            } else {
                musicService.pause();
            }
        }
        return Unit.INSTANCE;
    }
}
