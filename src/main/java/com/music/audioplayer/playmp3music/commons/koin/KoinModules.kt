/*
 * Declares the Koin modules that build the app's object graph from the Android context:
 * preferences, system services, two Room databases, audio data sources, repositories and view
 * models. The modules depend on each other. The audio store in the data module needs a
 * PlaylistStore that only the Room module provides, and the media store source needs the
 * ContentResolver from the main module. All of these modules must therefore be loaded into the
 * same Koin instance before anything is resolved. Singletons are built lazily, on the first get
 * for their type or a bound interface.
 */
package com.music.audioplayer.playmp3music.commons.koin

import ads.AdsManager
import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import androidx.room.Room
import appmanager.AppManager
import audioplaylist.AudioPlaylistDao
import audioplaylist.AudioPlaylistSongDao
import auto.AutoConnector
import com.music.audioplayer.playmp3music.db.audios.db.database.Database
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.HistoryRepository
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.SearchHistoryRepository
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioContentSource
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioRepositoryImpl
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioScanRepository
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioSyncRepository
import com.music.audioplayer.playmp3music.helpers.audios.repository.RoomPlaylistRepository
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.RecognizerPlaylistRepository
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistDetailsViewModel
import datasource.AudioContentProvider
import datasource.AudioLibrary
import datasource.AudioLibraryApi
import datasource.AudioRepository
import datasource.AudioStore
import datasource.AudioStoreImpl
import datasource.AudioSync
import datasource.MediaScanner
import datasource.MediaScanning
import datasource.MediaStoreSource
import datasource.MediaStoreSourceApi
import datasource.PlaylistStore
import network.NetworkManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import playback.PlayerManager
import playlistdetail.PlaylistDetailViewModel
import app.preferences.AppPreferences
import preferences.DefaultPreferences
import recognizer.RecognizerHelper

/**
 * Parameterised view models read their values from the parametersOf call at the injection site, in
 * the order written here. ArtistViewModel needs a non-null name, while ArtistDetailsViewModel also
 * accepts a null name.
 */
val viewModules = module {
    viewModel { AudiosViewModel(get()) }
    viewModel { (albumId: Long) -> AlbumViewModel(get(), albumId) }
    viewModel { (albumId: Long) -> AlbumDetailsViewModel(get(), albumId) }
    viewModel { (artistId: Long?, artistName: String) -> ArtistViewModel(get(), artistId, artistName) }
    viewModel { (artistId: Long?, artistName: String?) -> ArtistDetailsViewModel(get(), artistId, artistName) }
    viewModel { (playlist: PlaylistWithSongs) -> PlaylistDetailViewModel(get(), playlist) }
}

/**
 * The two preference objects read different SharedPreferences files: the private "app_preferences"
 * file and the package's default preferences file. They do not see each other's values.
 */
val utilsModules = module {
    single {
        val application: Context = androidContext()
        AppPreferences(application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
    }
    single {
        val context = androidContext()
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        DefaultPreferences(pref)
    }
}

/**
 * The system service lookup is cast straight to ConnectivityManager, so NetworkManager gets the
 * platform instance from the application context.
 */
val managerModules = module {
    single {

        val connectivityManager =
            androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        NetworkManager(connectivityManager)

    }
}

/**
 * This one ContentResolver is what MediaStoreSource gets in the data module through
 * get<ContentResolver>().
 */
val mainModule = module {
    single { androidContext().contentResolver }
}

val dataModule = module {

    // CONTENT PROVIDER --------------------------------------------------------------------------
    single { AudioContentSource(androidContext()) } bind AudioContentProvider::class

    // AUDIO STORE -------------------------------------------------------------------------------
    single {
        // Every argument is requested by its interface type. Koin returns the singleton bound to
        // that interface, so the store shares the same repository, sync, scanner and playlist
        // instances as every other consumer.
        AudioStoreImpl(
            androidContext(),
            get<AudioContentProvider>(),
            get<AudioRepository>(),
            get<AudioSync>(),
            get<AudioLibraryApi>(),
            get<MediaStoreSourceApi>(),
            get<AudioScanRepository>(),
            get<PlaylistStore>(),
            get<MediaScanning>()
        )
    } bind AudioStore::class


    // AUDIO REPOSITORY IMPL ---------------------------------------------------------------------
    single { AudioRepositoryImpl(get<AudioContentSource>()) } bind AudioRepository::class


    // AUDIO SYNC REPOSITORY ---------------------------------------------------------------------
    single { AudioSyncRepository(get<AudioContentSource>(), get<AudioRepositoryImpl>()) } bind AudioSync::class


    // MEDIA SCANNER IMPL ------------------------------------------------------------------------
    single { MediaScanner(androidContext(), get<AudioContentProvider>()) } bind MediaScanning::class


    // MEDIA STORE SOURCE -------------------------------------------------------------------------
    single { MediaStoreSource(get<ContentResolver>()) } bind MediaStoreSourceApi::class


    // AUDIO LIBRARY -----------------------------------------------------------------------------
    single {
        // Dependencies are resolved first, the library itself takes none
        get<AudioContentSource>()
        get<AudioRepositoryImpl>()
        get<AudioSyncRepository>()
        // The values returned by the three gets above are discarded. Their only effect is that
        // those singletons exist before AudioLibrary is constructed.
        AudioLibrary()
    } bind AudioLibraryApi::class


    // AUDIO SCAN REPOSITORY ---------------------------------------------------------------------
    single {
        // Registered only under its own class, which is exactly the type AudioStoreImpl requests.
        AudioScanRepository(
            get<AudioContentProvider>(),
            get<AudioRepository>(),
            get<AudioSync>(),
            get<PlaylistStore>()
        )
    }

}

val roomModule = module {

    single {
        // A schema version change with no matching migration makes Room drop and recreate
        // "playlist.db", which loses the stored playlists. Keeping the database as a single keeps
        // one open instance for the whole app.
        Room.databaseBuilder(androidContext(), Database::class.java, "playlist.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // DAO
    factory { get<Database>().playlistDao() }
    // The DAOs are factories, so each injection calls the DAO accessor again, but always on the
    // one shared Database singleton.
    factory { get<Database>().playlistSongDao() }


    // ROOM PLAYLIST REPOSITORY -------------------------------------------------------------------
    single { RoomPlaylistRepository(get<AudioPlaylistDao>(), get<AudioPlaylistSongDao>()) } binds arrayOf(PlaylistStore::class, app.songs.ServiceBinder::class)

}


val adsModule = module {
    // No dependencies, so it is built on first request and then reused.
    single { AdsManager() }
}
/**
 * This module is separate from managerModules above, and both have to be loaded. PlayerManager
 * takes no arguments.
 */
val managerModule = module {
    single {
        val context = androidContext()
        AppManager(context)
    }
    single { PlayerManager() }

}

val autoModule = module {
    single {
        // The second argument is resolved by the type of AutoConnector's constructor parameter.
        AutoConnector(androidContext(), get())
    }
}

val appModuleRecognizer = module {


    // The recognizer data lives in its own database, obtained through AppDatabase.getInstance and
    // not the Room builder used for "playlist.db".
    single { AppDatabase.getInstance(androidContext()) }
    // Unlike the factories in roomModule, these DAOs are singletons, so every consumer receives
    // the same DAO object.
    single { get<AppDatabase>().stringDao () }
    single { get<AppDatabase>().historyDao () }
    single { get<AppDatabase>().playlistDao () }

    // RecognizerHelper takes no dependencies and is shared app-wide.
    single { RecognizerHelper() }

    // Search History
    single { SearchHistoryRepository(get()) }
    // The repository is a singleton shared by every SearchHistoryViewModel that Koin creates for a
    // ViewModelStoreOwner.
    viewModel { SearchHistoryViewModel(get()) }

    // Recognizer Playlist
    single { RecognizerPlaylistRepository(get()) }
    // It receives the single RecognizerPlaylistRepository registered just above.
    viewModel { RecognizerPlaylistViewModel(get()) }

    // Suggestion
    viewModel { SuggestionViewModel() }

    // History
    single { HistoryRepository(get()) }
    // It receives the shared HistoryRepository.
    viewModel { HistoryViewModel(get()) }
}
