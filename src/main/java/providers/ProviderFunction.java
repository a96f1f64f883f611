/*
 * Builds the objects of one set of Koin definitions: each ProviderFunction is made with a fixed
 * id, Koin later calls invoke with the resolving scope, and the switch on that id picks which
 * object to construct. Dependencies are pulled from that same scope through get, and the Android
 * context through context, so every definition a branch needs must already be registered when
 * invoke runs. No branch reads the parameters argument.
 */
package providers;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.preferences.AppPreferences;
import app.songs.ChannelProvider;
import app.songs.ChannelRegistry;
import app.songs.HistoryLoader;
import app.songs.HistoryRegistry;
import app.songs.MediaStoreSongRepository;
import app.songs.PlaybackCoordinator;
import app.songs.PlaybackSessionHolder;
import app.songs.RecognizerRegistry;
import app.songs.SearchRegistry;
import app.songs.ServiceBinder;

import audioplaylist.AudioPlaylistDao;
import audioplaylist.AudioPlaylistSongDao;

import com.music.audioplayer.playmp3music.db.audios.db.database.Database;
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioRepositoryFactory;
import com.music.audioplayer.playmp3music.helpers.audios.repository.RoomPlaylistRepository;

import database.DatabaseProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import playback.PlayerManager;

import preferences.DefaultPreferences;

/** A Koin definition lambda (scope, parameters) -> instance, the branch picked by id (numbered apart from ModuleFunction). */
public final class ProviderFunction implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Selects the switch branch; it is fixed at construction, so one instance always builds the
     * same kind of object.
     */
    private final int id;

    public ProviderFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (id) {
            case 0:
                // Resolves the Database definition and returns its playlist DAO, not the database
                // itself.
                return get(scope, Database.class, Database.class).playlistDao();
            case 1:
                return new RoomPlaylistRepository(get(scope, AudioPlaylistDao.class, AudioPlaylistDao.class),
                        get(scope, AudioPlaylistSongDao.class, AudioPlaylistSongDao.class));
            case 2:
                // Opens a private file named app_preferences, separate from the default
                // preferences file that case 3 wraps.
                return new AppPreferences(context(scope).getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
            case 3:
                return new DefaultPreferences(PreferenceManager.getDefaultSharedPreferences(context(scope)));
            case 4:
                return new DatabaseProvider(context(scope));
            case 5:
                return new PlayerManager();
            case 7:
                // Nine dependencies are resolved in constructor order on every call; if any of
                // them has no definition, scope.get throws before the coordinator is built.
                return new PlaybackCoordinator(context(scope),
                        get(scope, PlaybackSessionHolder.class, PlaybackSessionHolder.class),
                        get(scope, ChannelRegistry.class, ChannelRegistry.class),
                        get(scope, RecognizerRegistry.class, RecognizerRegistry.class),
                        get(scope, HistoryRegistry.class, HistoryRegistry.class),
                        get(scope, HistoryLoader.class, HistoryLoader.class),
                        get(scope, AudioRepositoryFactory.class, AudioRepositoryFactory.class),
                        get(scope, ServiceBinder.class, ServiceBinder.class),
                        get(scope, SearchRegistry.class, SearchRegistry.class));
            case 8:
                return new MediaStoreSongRepository(context(scope));
            case 9:
                // Needs a MediaStoreSongRepository definition, which case 8 can provide.
                return new ChannelProvider(get(scope, MediaStoreSongRepository.class, MediaStoreSongRepository.class));
            default:
                // Any id without a branch ends here, so a wrong id only shows up the first time
                // Koin resolves that definition.
                throw new IllegalStateException("No Koin definition for provider " + id);
        }
    }

    private static Context context(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Resolves the definition registered under key from the scope. */
    private static <T> T get(Scope scope, Class<?> key, Class<T> type) {
        // Looks up by key's Kotlin class with no qualifier and no parameters; type.cast throws
        // ClassCastException if the resolved object is not a T.
        return type.cast(scope.get(Reflection.getOrCreateKotlinClass(key), null, null));
    }
}
