/*
 * Callback that finishes a track change: it prepares the next track, applies a stored seek offset,
 * marks the track loaded and sends the meta-changed notification, in that order.
 */
package app.listeners;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MetaChangedAction implements Function1 {
    public final MusicService service;
    public final int seekPosition;

    public MetaChangedAction(MusicService musicService, int seekPosition) {
        this.service = musicService;
        this.seekPosition = seekPosition;
    }

    @Override
    public final Object invoke(Object boxedValue) {
        MusicService musicService = this.service;
        int position = this.seekPosition;
        ((Boolean) boxedValue).booleanValue();
        musicService.prepareNext();
        // A zero or negative offset skips the seek and leaves the player where prepareNext put it.
        if (position > 0) {
            musicService.seek(position);
        }
        musicService.trackLoaded = true;
        musicService.notifyChange("com.music.audioplayer.playmp3music.metachanged");
        return Unit.INSTANCE;
    }
}
