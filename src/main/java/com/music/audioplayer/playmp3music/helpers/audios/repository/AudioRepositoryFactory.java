/*
 * Holds four collaborators in public final fields, set once by the constructor and never replaced;
 * it adds no behaviour of its own, so callers read the fields directly.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository;

import app.songs.ChannelRegistry;
import app.songs.PlaybackSessionHolder;
import app.songs.RecognizerRegistry;
import app.songs.ServiceBinder;

/** Search repository over the song, album, artist and Room repositories. */
public final class AudioRepositoryFactory {
    public final PlaybackSessionHolder songRepository;
    public final ChannelRegistry albumRepository;
    public final RecognizerRegistry artistRepository;
    public final ServiceBinder roomRepository;

    /**
     * Stores each argument as given; nothing here checks for null, so a null argument stays null
     * in its field.
     */
    public AudioRepositoryFactory(PlaybackSessionHolder songRepository, ChannelRegistry albumRepository,
                                  RecognizerRegistry artistRepository, ServiceBinder roomRepository) {
        this.songRepository = songRepository;
        this.albumRepository = albumRepository;
        this.artistRepository = artistRepository;
        this.roomRepository = roomRepository;
    }
}
