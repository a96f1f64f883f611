/*
 * Holds a process-wide, lazily created MediaStoreSongRepository and exposes Koin's global
 * container. SongRepositoryProvider(0) builds the repository on the first getHelper call.
 * Synchronized lazy mode means concurrent first calls still create only one instance.
 */
package app.playback;

import app.songs.MediaStoreSongRepository;

import com.music.audioplayer.playmp3music.helpers.audios.SongRepositoryProvider;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class SearchQueryProvider implements KoinComponent {
    public static final Object lazyHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new SongRepositoryProvider(0));

    static {
        new ArrayList();
    }

    public static MediaStoreSongRepository getHelper()
    {
        return (MediaStoreSongRepository) ((Lazy) lazyHelper).getValue();
    }

    @Override
    public final Koin getKoin()
    {
        return GlobalContext.INSTANCE.get();
    }
}
