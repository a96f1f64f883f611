/*
 * Acts as one two-argument function whose constructor `kind` chooses what `invoke` does. Kinds 0
 * and 1 compare two `Song`s. Kinds 2 and 3 are fold steps over `CoroutineContext` elements. Every
 * other kind takes a Koin `Scope` as its first argument and builds one object. These objects are
 * repositories, view models, DAOs or Room databases, and each one gets its dependencies from that
 * scope. Kinds 11 to 13 also read constructor values from a `ParametersHolder` passed as the
 * second argument. The only state is `kind`, so one instance always does the same thing.
 */
package app.songs

import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import com.music.audioplayer.playmp3music.db.audios.db.database.Database
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.HistoryRepository
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.SearchHistoryRepository
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioRepositoryFactory
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.PlaylistRepository
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.PlaylistViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistDetailsViewModel
import app.db.queries.PlaylistDao
import viewmodel.FolderViewModel
import app.library.LibraryManager
import app.network.NetworkChecker
import app.playlists.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

class ModuleFunction(private val kind: Int) : (Any?, Any?) -> Any {
    /**
     * Every branch casts its arguments to the types it expects, so passing the wrong type for a
     * kind throws `ClassCastException`. The `else` branch means every `kind` returns a value, and
     * callers must cast that `Any` result themselves.
     */
    override fun invoke(one: Any?, two: Any?): Any {
        when (kind) {
            0 -> {
                val song1 = one as Song
                val song2 = two as Song
                // The result is the `compareTo` of the two `dateModified()` values: negative when
                // the first song sorts before the second, zero when they are equal, positive
                // otherwise.
                return song1.dateModified().compareTo(song2.dateModified())
            }
            1 -> {
                val song1 = one as Song
                val song2 = two as Song
                // Orders songs by `isAvailableOffline`, following the natural ordering of that
                // property's type.
                return song1.isAvailableOffline.compareTo(song2.isAvailableOffline)
            }
            2 -> {
                val acc   = one as String
                val elem  = two as CoroutineContext.Element
                // Joins element names with a separator and adds none before the first one. Folding
                // A then B from an empty string gives "A" and then "A, B".
                return if (acc.isEmpty()) elem.toString() else "$acc, $elem"
            }
            3 -> {
                val context = one as CoroutineContext
                val element = two as CoroutineContext.Element
                // Removes any element with the same key from the accumulated context, so the new
                // element replaces it and no duplicate is kept.
                val left    = context.minusKey(element.key)
                // When nothing else is left, the result is just the new element.
                return if (left === EmptyCoroutineContext) element
                else {
                    val interceptor =
                        left[ContinuationInterceptor]
                    if (interceptor == null) {
                        left + element
                    } else {
                        // Keeps the `ContinuationInterceptor` as the last element of the result.
                        // For example, left = Job + Dispatcher with element Name gives (Job +
                        // Name) + Dispatcher.
                        val withoutInterceptor = left.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only thing left, the result is just element
                        // + interceptor.
                        if (withoutInterceptor === EmptyCoroutineContext)
                            element + interceptor
                        else
                            (withoutInterceptor + element) + interceptor
                    }
                }
            }
            4 -> {
                val scope = one as Scope
                // `scope.get` with a null qualifier resolves the unqualified definition for that
                // class, and it fails if none is registered.
                val persistence = scope.get<Any>(MediaStoreSongRepository::class, null) as MediaStoreSongRepository
                val channel = scope.get<Any>(ChannelProvider::class, null) as ChannelProvider
                return RecognizerFactory(persistence, channel)
            }
            5 -> {
                val scope = one as Scope
                val context = scope.get<Any>(Context::class, null) as Context
                val channelProvider = scope.get<Any>(PlaybackSessionHolder::class, null) as PlaybackSessionHolder
                return SearchFactory(context, channelProvider)
            }
            6 -> {
                val scope = one as Scope
                val resolver = scope.get<Any>(ContentResolver::class, null) as ContentResolver
                return RepositoryLoader(resolver)
            }
            7 -> {
                val scope = one as Scope
                val persistence = scope.get<Any>(MediaStoreSongRepository::class, null) as MediaStoreSongRepository
                val channel     = scope.get<Any>(ChannelProvider::class,        null) as ChannelProvider
                val recogFactory= scope.get<Any>(RecognizerFactory::class,      null) as RecognizerFactory
                return AudioSettingsLoader()
            }
            8 -> {
                val scope = one as Scope
                val repo = scope.get<Any>(PlaybackSessionHolder::class, null) as PlaybackSessionHolder
                val history = scope.get<Any>(ChannelRegistry::class, null) as ChannelRegistry
                val playlist = scope.get<Any>(RecognizerRegistry::class, null) as RecognizerRegistry
                val segmenter = scope.get<Any>(ServiceBinder::class, null) as ServiceBinder
                return AudioRepositoryFactory(repo, history, playlist, segmenter)
            }
            9 -> {
                val scope = one as Scope
                // Needs Koin to have been started with an Android context. `androidContext()`
                // fails when none was given.
                return scope.androidContext().contentResolver
            }
            10 -> {
                val scope = one as Scope
                val repository = scope.get<Any>(datasource.AudioStore::class, null) as datasource.AudioStore
                return AudiosViewModel(repository)
            }
            11 -> {
                val scope = one as Scope
                // Reads the first injection parameter as a `Long`. The non-null cast fails if the
                // caller passed null or passed no parameter.
                val albumEntryId   = (two as ParametersHolder).elementAt<Any?>(0, Long::class) as Long
                val repository   = scope.get<Any>(datasource.AudioStore::class, null) as datasource.AudioStore
                return AlbumDetailsViewModel(repository, albumEntryId)
            }
            12 -> {
                val scope = one as Scope
                // Uses nullable casts, so the artist id at index 0 and the sort value at index 1
                // may both be null.
                val artistEntryId   = (two as ParametersHolder).elementAt<Any?>(0, Long::class) as Long?
                val sortEntryId   = two.elementAt<Any?>(1, String::class) as String?
                val repository   = scope.get<Any>(datasource.AudioStore::class, null) as datasource.AudioStore
                return ArtistDetailsViewModel(repository, artistEntryId, sortEntryId)
            }
            13 -> {
                val scope = one as Scope
                // The playlist comes from the caller's parameters. Only the `PlaybackCoordinator`
                // is resolved from the scope.
                val playlistEntry = (two as ParametersHolder).elementAt<Any?>(0, PlaylistWithSongs::class) as PlaylistWithSongs
                val folderRepo   = scope.get<Any>(PlaybackCoordinator::class,  null) as PlaybackCoordinator
                return ArtistRepository(folderRepo, playlistEntry)
            }
            14 -> {
                val scope = one as Scope
                val context = scope.androidContext()
                // Gets the `AppDatabase` through its `getInstance` with the Android context, not
                // from the scope.
                val playlistDao = AppDatabase.getInstance(context)
                return playlistDao
            }
              15 -> {
                val scope = one as Scope
                // Kinds 15 and 16 form a chain: the repository is built from a resolved DAO, and
                // the view model from the resolved repository.
                val dao = scope.get<Any>(HistoryDao::class, null) as HistoryDao

                return HistoryRepository(dao)
            }

            16 -> {
                val scope = one as Scope
                val repository = scope.get<Any>(HistoryRepository::class, null) as HistoryRepository

                return HistoryViewModel(repository)
            }
            17 -> {
                val scope = one as Scope
                // Kinds 17 to 19 need an `AppDatabase` definition in the scope, and each returns
                // one of its DAOs.
                val db = scope.get<Any>(AppDatabase::class, null) as AppDatabase
                return db.stringDao()
            }
            18 -> {
                val scope = one as Scope
                val db = scope.get<Any>(AppDatabase::class, null) as AppDatabase
                return db.historyDao()
            }

            19 -> {
                val scope = one as Scope
                val db = scope.get<Any>(AppDatabase::class, null) as AppDatabase
                return db.playlistDao()
            }
            20 -> {
                val scope = one as Scope
                return FolderViewModel()
            }
            21 -> {
                val scope = one as Scope
                // Kinds 21 and 22 use the same DAO, then repository, then view model chain for
                // search history.
                val dao        = scope.get<Any>(SearchHistoryDao::class, null) as SearchHistoryDao
                return  SearchHistoryRepository(dao)
            }
            22 -> {
                val scope = one as Scope
                val repository = scope.get<Any>(SearchHistoryRepository::class, null) as SearchHistoryRepository
                return SearchHistoryViewModel(repository)
            }
            23 -> {
                val scope = one as Scope
                // Kinds 23 and 24 use the same DAO, then repository, then view model chain for
                // playlists.
                val dao = scope.get<Any>(PlaylistDao::class, null) as PlaylistDao
                return PlaylistRepository(dao)
            }
            24 -> {
                val scope = one as Scope
                val repository = scope.get<Any>(PlaylistRepository::class,null) as PlaylistRepository
                 return PlaylistViewModel(repository)
            }

            25 -> {
                val scope = one as Scope
                return SuggestionViewModel()
            }
            26 -> {
                val scope = one as Scope
                  // The `HistoryLoader` must also be registered in the scope.
                  return LibraryManager(scope.androidContext(), scope.get<Any>(HistoryLoader::class, null) as HistoryLoader)
            }
            27 -> {
                val scope = one as Scope
                // `getSystemService` returns `Any?`, so the cast fails if the connectivity service
                // is unavailable.
                return NetworkChecker(scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            }
            28 -> {
                val scope = one as Scope
                val context = scope.androidContext()

                // Use a builder to create the database
                val builder = Room.databaseBuilder(context, Database::class.java, "playlist.db")

                // Without a migration path, Room drops and recreates the tables when the schema
                // version changes, so data stored in this database is lost.
                builder.fallbackToDestructiveMigration()

                // Build and return the database
                return builder.build()
            }


            else -> {
                // Handles every `kind` not listed above, including negative values and values
                // above 28. It returns the `playlistSongDao` of the scoped `Database`, so a
                // `Database` definition (such as the one kind 28 builds) must be registered.
                val scope = one as Scope
                return (scope.get<Any>(Database::class, null) as Database)
                    .playlistSongDao()
            }
        }
    }
}
