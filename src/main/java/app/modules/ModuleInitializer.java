/*
 * Implements one one-argument function whose behavior depends on the integer given at
 * construction, so a single class stands in for many small Kotlin lambdas. Branches 1 to 6 fill a
 * Koin Module with bean definitions, each pairing a provider object with a type's KClass and
 * registering it as a cached singleton or a fresh-per-request factory. Other branches read
 * playlist rows or ids from SQLite statements, set Navigation options and animations, pause or
 * resume playback through AppCallbacks, or rewrite an insets builder. Every branch runs inside one
 * try block whose catch rethrows the same throwable, so checked exceptions leave invoke unchanged.
 * Branches 15 and 17 build a second instance of this class to handle their animation step.
 */
package app.modules;

import insetter.InsetsApplier;

import app.songs.AudioSettingsLoader;
import app.songs.ChannelProvider;
import app.songs.ChannelRegistry;
import app.songs.HistoryLoader;
import app.songs.HistoryRegistry;
import app.songs.MediaStoreSongRepository;
import app.songs.ModuleFunction;
import app.songs.PlaybackCoordinator;
import app.songs.PlaybackListener;
import app.songs.PlaybackSessionHolder;
import app.songs.RecognizerFactory;
import app.songs.RecognizerRegistry;
import app.songs.RepositoryLoader;
import app.songs.SearchFactory;
import app.songs.SearchRegistry;
import app.songs.ServiceBinder;

import insets.InsetsScope;

import kotlin.Unit;

import dsl.InsetterBuilder;

import providers.ProviderFunction;

import audioplaylist.AudioPlaylistDao;
import audioplaylist.AudioPlaylistSongDao;

import functions.Invokable1;

import kotlin.jvm.internal.Intrinsics;
import runtime.KoinTypeResolver;
import runtime.TypeResolvers;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

import scope.KoinDefaults;

import org.koin.core.module.Module;

import org.koin.core.instance.FactoryInstanceFactory;

import app.playlists.ArtistRepository;

import app.db.queries.PlaylistDao;

import viewmodel.FolderViewModel;

import app.preferences.AppPreferences;
import preferences.DefaultPreferences;

import database.DatabaseProvider;

import playback.PlayerManager;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import app.playlists.model.PlaylistEntity2;

import sets.SetBuilders;

import app.ui.BaseMainActivity;

import analytics.EventLogger;

import app.playback.AppCallbacks;

import kotlin.sequences.Sequence;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptionsBuilder;
import com.music.audioplayer.playmp3music.R;

import com.music.audioplayer.playmp3music.db.audios.db.database.Database;
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao_Impl;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao_Impl;
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase;
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.HistoryRepository;
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.SearchHistoryRepository;
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel;
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel;
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel;
import com.music.audioplayer.playmp3music.helpers.audios.repository.RoomPlaylistRepository;
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioRepositoryFactory;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.PlaylistRepository;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.PlaylistViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistDetailsViewModel;
import com.music.audioplayer.playmp3music.ui.views.inset.InsetsRecyclerView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;

// Koin module definitions and small callbacks, chosen by lambdaId.
public final class ModuleInitializer implements Invokable1 {
    /**
     * Selects the branch that invoke runs. It is set once in the constructor and is final, so a
     * given instance always behaves the same way; ids 0 to 25 have their own cases, and every
     * other value, negative ones included, falls to the default insetter branch.
     */
    public final int lambdaId;

    /**
     * Stores only the selector; no work happens until invoke is called with the argument type that
     * the chosen branch expects.
     */
    public ModuleInitializer(int i) {
        lambdaId = i;
    }

    /**
     * Each branch casts obj to the type it needs, so passing the wrong type throws
     * ClassCastException, which the catch below rethrows as is. Configuring branches return Unit,
     * while the SQL and helper branches return a list, a set, a Boolean, an iterator or the
     * argument itself.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared return value for the branches that only configure something, standing for
            // Kotlin's no-result value.
            Unit unit = Unit.INSTANCE;
            switch (this.lambdaId) {
                case 0: {
                    // Receiver of an applyInsetter block; this branch ends by replacing the
                    // receiver's builder with a new one.
                    InsetsScope applyInsetter = (InsetsScope) obj;
                    int insetMask = InsetsRecyclerView.insetMask;
                    // Throws at once if the receiver is null, before its builder field is read.
                    Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");
                    InsetterBuilder insetterBuilder = applyInsetter.builder;
                    // The applier is built around the current builder, and after apply its result
                    // field is read back as the replacement builder.
                    InsetsApplier applier = new InsetsApplier(2, insetterBuilder);
                    int currentInsetMask = InsetsRecyclerView.insetMask;
                    // Case 0 passes 95 here while the default branch passes 15; apart from that
                    // number and the unused mask reads, the two branches take the same steps.
                    InsetsApplier.apply(applier, 95);
                    // Writing the result back is what makes the change visible through the scope;
                    // without this assignment the old builder would stay in place.
                    applyInsetter.builder = (InsetterBuilder) applier.result;
                    return unit;
                }
                case 1: {
                    // Receiver of a Koin module block; this branch registers the recognizer
                    // database, its DAOs, repositories and view models.
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    ModuleFunction appDatabaseProvider = new ModuleFunction(14);
                    // Singleton kind goes with SingleInstanceFactory below: Koin builds the
                    // instance on its first request and hands out that same object afterwards.
                    Kind singleton = Kind.Singleton;
                    // No secondary types are given, so each bean in this branch can be looked up
                    // only by its own class.
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass appDatabaseType = resolver.getOrCreateKotlinClass(AppDatabase.class);
                    // Every definition here lives in the root scope with no name qualifier (the
                    // null argument), so each type gets exactly one unnamed definition.
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    // Arguments in order are the scope qualifier, the bound type, the name
                    // qualifier, the provider that builds the instance, the kind, and the
                    // secondary types.
                    BeanDefinition appDatabaseDefinition = new BeanDefinition(qualifier, appDatabaseType, null, appDatabaseProvider, singleton, noSecondaryTypes);
                    // indexPrimaryType files the instance factory under a key built from the type,
                    // name qualifier and scope, which is how a later request for AppDatabase finds
                    // it.
                    module.indexPrimaryType(new SingleInstanceFactory(appDatabaseDefinition));
                    // Every following definition repeats the same steps: a provider object, the
                    // KClass of the bound type, and a BeanDefinition wrapped in an instance
                    // factory and indexed on the module.
                    ModuleFunction searchHistoryDaoProvider = new ModuleFunction(17);
                    KClass searchHistoryDaoType = resolver.getOrCreateKotlinClass(SearchHistoryDao.class);
                    BeanDefinition searchHistoryDaoDefinition = new BeanDefinition(qualifier, searchHistoryDaoType, null, searchHistoryDaoProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(searchHistoryDaoDefinition));
                    ModuleFunction historyDaoProvider = new ModuleFunction(18);
                    KClass historyDaoType = resolver.getOrCreateKotlinClass(HistoryDao.class);
                    BeanDefinition historyDaoDefinition = new BeanDefinition(qualifier, historyDaoType, null, historyDaoProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(historyDaoDefinition));
                    ModuleFunction playlistDaoProvider = new ModuleFunction(19);
                    KClass playlistDaoType = resolver.getOrCreateKotlinClass(PlaylistDao.class);
                    BeanDefinition playlistDaoDefinition = new BeanDefinition(qualifier, playlistDaoType, null, playlistDaoProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(playlistDaoDefinition));
                    ModuleFunction folderViewModelProvider = new ModuleFunction(20);
                    KClass folderViewModelType = resolver.getOrCreateKotlinClass(FolderViewModel.class);
                    BeanDefinition folderViewModelDefinition = new BeanDefinition(qualifier, folderViewModelType, null, folderViewModelProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(folderViewModelDefinition));
                    ModuleFunction searchHistoryRepositoryProvider = new ModuleFunction(21);
                    KClass searchHistoryRepositoryType = resolver.getOrCreateKotlinClass(SearchHistoryRepository.class);
                    BeanDefinition searchHistoryRepositoryDefinition = new BeanDefinition(qualifier, searchHistoryRepositoryType, null, searchHistoryRepositoryProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(searchHistoryRepositoryDefinition));
                    ModuleFunction searchHistoryViewModelProvider = new ModuleFunction(22);
                    // Factory kind, paired with FactoryInstanceFactory, makes Koin call the
                    // provider on every request, so each requester gets its own view model instead
                    // of a shared one.
                    Kind factory = Kind.Factory;
                    KClass searchHistoryViewModelType = resolver.getOrCreateKotlinClass(SearchHistoryViewModel.class);
                    BeanDefinition searchHistoryViewModelDefinition = new BeanDefinition(qualifier, searchHistoryViewModelType, null, searchHistoryViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(searchHistoryViewModelDefinition));
                    ModuleFunction playlistRepositoryProvider = new ModuleFunction(23);
                    KClass playlistRepositoryType = resolver.getOrCreateKotlinClass(PlaylistRepository.class);
                    BeanDefinition playlistRepositoryDefinition = new BeanDefinition(qualifier, playlistRepositoryType, null, playlistRepositoryProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(playlistRepositoryDefinition));
                    ModuleFunction playlistViewModelProvider = new ModuleFunction(24);
                    KClass playlistViewModelType = resolver.getOrCreateKotlinClass(PlaylistViewModel.class);
                    BeanDefinition playlistViewModelDefinition = new BeanDefinition(qualifier, playlistViewModelType, null, playlistViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(playlistViewModelDefinition));
                    ModuleFunction suggestionViewModelProvider = new ModuleFunction(25);
                    KClass suggestionViewModelType = resolver.getOrCreateKotlinClass(SuggestionViewModel.class);
                    BeanDefinition suggestionViewModelDefinition = new BeanDefinition(qualifier, suggestionViewModelType, null, suggestionViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(suggestionViewModelDefinition));
                    // Provider ids need not follow registration order: this repository and the
                    // view model below use 15 and 16 after ids 17 to 25 were used above.
                    ModuleFunction historyRepositoryProvider = new ModuleFunction(15);
                    KClass historyRepositoryType = resolver.getOrCreateKotlinClass(HistoryRepository.class);
                    BeanDefinition historyRepositoryDefinition = new BeanDefinition(qualifier, historyRepositoryType, null, historyRepositoryProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(historyRepositoryDefinition));
                    ModuleFunction historyViewModelProvider = new ModuleFunction(16);
                    KClass historyViewModelType = resolver.getOrCreateKotlinClass(HistoryViewModel.class);
                    BeanDefinition historyViewModelDefinition = new BeanDefinition(qualifier, historyViewModelType, null, historyViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(historyViewModelDefinition));
                    return unit;
                }
                case 2: {
                    // Receiver of a second module block; this branch registers the audio database,
                    // two DAO types and the Room-backed playlist repository.
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    ModuleFunction databaseProvider = new ModuleFunction(28);
                    Kind singleton = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass databaseType = resolver.getOrCreateKotlinClass(Database.class);
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    BeanDefinition databaseDefinition = new BeanDefinition(qualifier, databaseType, null, databaseProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(databaseDefinition));
                    ModuleFunction clientProvider = new ModuleFunction(29);
                    // Both DAO types are factories, so each request runs its provider again
                    // instead of reusing one object.
                    Kind factory = Kind.Factory;
                    KClass clientType = resolver.getOrCreateKotlinClass(AudioPlaylistSongDao.class);
                    BeanDefinition clientDefinition = new BeanDefinition(qualifier, clientType, null, clientProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(clientDefinition));
                    // ProviderFunction is a different class from ModuleFunction, so its id 0 here
                    // is not the same provider as any ModuleFunction id.
                    ProviderFunction accessorProvider = new ProviderFunction(0);
                    KClass accessorType = resolver.getOrCreateKotlinClass(AudioPlaylistDao.class);
                    BeanDefinition accessorDefinition = new BeanDefinition(qualifier, accessorType, null, accessorProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(accessorDefinition));
                    ProviderFunction audioRepositoryProvider = new ProviderFunction(1);
                    KClass audioRepositoryType = resolver.getOrCreateKotlinClass(RoomPlaylistRepository.class);
                    // The repository is a singleton, unlike the two DAO factories just above.
                    BeanDefinition audioRepositoryDefinition = new BeanDefinition(qualifier, audioRepositoryType, null, audioRepositoryProvider, singleton, noSecondaryTypes);
                    // Held in a local because the same factory object is passed on again, together
                    // with the module, in the call below.
                    SingleInstanceFactory audioRepositoryInstance = new SingleInstanceFactory(audioRepositoryDefinition);
                    module.indexPrimaryType(audioRepositoryInstance);
                    // Also binds the singleton to its secondary type.
                    com.bumptech.glide.f_2.b(new Pair<>(module, audioRepositoryInstance), resolver.getOrCreateKotlinClass(ServiceBinder.class));
                    return unit;
                }
                case 3: {
                    // Registers eight singletons for playback, recognition and search. Seven of
                    // them also go through the same two-argument call used in the previous branch,
                    // each with a second KClass; the last one, AudioRepositoryFactory, is indexed
                    // by its own type only.
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    ProviderFunction coordinatorProvider = new ProviderFunction(7);
                    Kind singleton = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass coordinatorType = resolver.getOrCreateKotlinClass(PlaybackCoordinator.class);
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    BeanDefinition coordinatorDefinition = new BeanDefinition(qualifier, coordinatorType, null, coordinatorProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory coordinatorInstance = new SingleInstanceFactory(coordinatorDefinition);
                    module.indexPrimaryType(coordinatorInstance);
                    // Each such call gets a fresh Pair of the module and the factory just indexed,
                    // plus the KClass of the second type; the same pattern follows every
                    // registration in this branch except the last.
                    com.bumptech.glide.f_2.b(new Pair<>(module, coordinatorInstance), resolver.getOrCreateKotlinClass(PlaybackListener.class));
                    ProviderFunction songRepositoryProvider = new ProviderFunction(8);
                    KClass songRepositoryType = resolver.getOrCreateKotlinClass(MediaStoreSongRepository.class);
                    BeanDefinition songRepositoryDefinition = new BeanDefinition(qualifier, songRepositoryType, null, songRepositoryProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory songRepositoryInstance = new SingleInstanceFactory(songRepositoryDefinition);
                    module.indexPrimaryType(songRepositoryInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, songRepositoryInstance), resolver.getOrCreateKotlinClass(PlaybackSessionHolder.class));
                    ProviderFunction channelProviderProvider = new ProviderFunction(9);
                    KClass channelProviderType = resolver.getOrCreateKotlinClass(ChannelProvider.class);
                    BeanDefinition channelProviderDefinition = new BeanDefinition(qualifier, channelProviderType, null, channelProviderProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory channelProviderInstance = new SingleInstanceFactory(channelProviderDefinition);
                    module.indexPrimaryType(channelProviderInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, channelProviderInstance), resolver.getOrCreateKotlinClass(ChannelRegistry.class));
                    // From here the providers switch from ProviderFunction to ModuleFunction while
                    // the kind stays singleton.
                    ModuleFunction recognizerFactoryProvider = new ModuleFunction(4);
                    KClass recognizerFactoryType = resolver.getOrCreateKotlinClass(RecognizerFactory.class);
                    BeanDefinition recognizerFactoryDefinition = new BeanDefinition(qualifier, recognizerFactoryType, null, recognizerFactoryProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory recognizerFactoryInstance = new SingleInstanceFactory(recognizerFactoryDefinition);
                    module.indexPrimaryType(recognizerFactoryInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, recognizerFactoryInstance), resolver.getOrCreateKotlinClass(RecognizerRegistry.class));
                    ModuleFunction searchFactoryProvider = new ModuleFunction(5);
                    KClass searchFactoryType = resolver.getOrCreateKotlinClass(SearchFactory.class);
                    BeanDefinition searchFactoryDefinition = new BeanDefinition(qualifier, searchFactoryType, null, searchFactoryProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory searchFactoryInstance = new SingleInstanceFactory(searchFactoryDefinition);
                    module.indexPrimaryType(searchFactoryInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, searchFactoryInstance), resolver.getOrCreateKotlinClass(SearchRegistry.class));
                    ModuleFunction repositoryLoaderProvider = new ModuleFunction(6);
                    KClass repositoryLoaderType = resolver.getOrCreateKotlinClass(RepositoryLoader.class);
                    BeanDefinition repositoryLoaderDefinition = new BeanDefinition(qualifier, repositoryLoaderType, null, repositoryLoaderProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory repositoryLoaderInstance = new SingleInstanceFactory(repositoryLoaderDefinition);
                    module.indexPrimaryType(repositoryLoaderInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, repositoryLoaderInstance), resolver.getOrCreateKotlinClass(HistoryLoader.class));
                    // ModuleFunction(7) and ModuleFunction(8) are objects of a different class
                    // from the ProviderFunction(7) and ProviderFunction(8) at the top of this
                    // branch, despite the matching numbers.
                    ModuleFunction audioSettingsLoaderProvider = new ModuleFunction(7);
                    KClass audioSettingsLoaderType = resolver.getOrCreateKotlinClass(AudioSettingsLoader.class);
                    BeanDefinition audioSettingsLoaderDefinition = new BeanDefinition(qualifier, audioSettingsLoaderType, null, audioSettingsLoaderProvider, singleton, noSecondaryTypes);
                    SingleInstanceFactory audioSettingsLoaderInstance = new SingleInstanceFactory(audioSettingsLoaderDefinition);
                    module.indexPrimaryType(audioSettingsLoaderInstance);
                    com.bumptech.glide.f_2.b(new Pair<>(module, audioSettingsLoaderInstance), resolver.getOrCreateKotlinClass(HistoryRegistry.class));
                    ModuleFunction audioRepositoryFactoryProvider = new ModuleFunction(8);
                    KClass audioRepositoryFactoryType = resolver.getOrCreateKotlinClass(AudioRepositoryFactory.class);
                    BeanDefinition audioRepositoryFactoryDefinition = new BeanDefinition(qualifier, audioRepositoryFactoryType, null, audioRepositoryFactoryProvider, singleton, noSecondaryTypes);
                    // Registered without a second KClass, so AudioRepositoryFactory is found only
                    // under its own type.
                    module.indexPrimaryType(new SingleInstanceFactory(audioRepositoryFactoryDefinition));
                    return unit;
                }
                case 4: {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Registers three screen view models and ArtistRepository, all as factories,
                    // so this branch creates no shared instance at all.
                    ModuleFunction audiosViewModelProvider = new ModuleFunction(10);
                    Kind factory = Kind.Factory;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass audiosViewModelType = resolver.getOrCreateKotlinClass(AudiosViewModel.class);
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    BeanDefinition audiosViewModelDefinition = new BeanDefinition(qualifier, audiosViewModelType, null, audiosViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(audiosViewModelDefinition));
                    ModuleFunction albumViewModelProvider = new ModuleFunction(11);
                    KClass albumViewModelType = resolver.getOrCreateKotlinClass(AlbumViewModel.class);
                    BeanDefinition albumViewModelDefinition = new BeanDefinition(qualifier, albumViewModelType, null, albumViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(albumViewModelDefinition));
                    ModuleFunction artistDetailsViewModelProvider = new ModuleFunction(12);
                    KClass artistDetailsViewModelType = resolver.getOrCreateKotlinClass(ArtistDetailsViewModel.class);
                    BeanDefinition artistDetailsViewModelDefinition = new BeanDefinition(qualifier, artistDetailsViewModelType, null, artistDetailsViewModelProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(artistDetailsViewModelDefinition));
                    // ArtistRepository is a factory here too, so each request builds a new
                    // repository rather than sharing one across screens.
                    ModuleFunction artistRepositoryProvider = new ModuleFunction(13);
                    KClass artistRepositoryType = resolver.getOrCreateKotlinClass(ArtistRepository.class);
                    BeanDefinition artistRepositoryDefinition = new BeanDefinition(qualifier, artistRepositoryType, null, artistRepositoryProvider, factory, noSecondaryTypes);
                    module.indexPrimaryType(new FactoryInstanceFactory(artistRepositoryDefinition));
                    return unit;
                }
                case 5: {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Registers two preference holders as singletons, so every consumer that asks
                    // for either type works with the same instance.
                    ProviderFunction folderPreferencesProvider = new ProviderFunction(2);
                    Kind singleton = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass folderPreferencesType = resolver.getOrCreateKotlinClass(AppPreferences.class);
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    BeanDefinition folderPreferencesDefinition = new BeanDefinition(qualifier, folderPreferencesType, null, folderPreferencesProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(folderPreferencesDefinition));
                    ProviderFunction preferencesHolderProvider = new ProviderFunction(3);
                    KClass preferencesHolderType = resolver.getOrCreateKotlinClass(DefaultPreferences.class);
                    BeanDefinition preferencesHolderDefinition = new BeanDefinition(qualifier, preferencesHolderType, null, preferencesHolderProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(preferencesHolderDefinition));
                    return unit;
                }
                case 6: {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Registers DatabaseProvider and PlayerManager as root-scope singletons, each
                    // built by its own ProviderFunction.
                    ProviderFunction databaseProviderProvider = new ProviderFunction(4);
                    Kind singleton = Kind.Singleton;
                    EmptyList noSecondaryTypes = EmptyList.INSTANCE;
                    KoinTypeResolver resolver = TypeResolvers.resolver;
                    KClass databaseProviderType = resolver.getOrCreateKotlinClass(DatabaseProvider.class);
                    Qualifier qualifier = KoinDefaults.rootScopeQualifier;
                    BeanDefinition databaseProviderDefinition = new BeanDefinition(qualifier, databaseProviderType, null, databaseProviderProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(databaseProviderDefinition));
                    ProviderFunction syncRepositoryProvider = new ProviderFunction(5);
                    KClass syncRepositoryType = resolver.getOrCreateKotlinClass(PlayerManager.class);
                    BeanDefinition syncRepositoryDefinition = new BeanDefinition(qualifier, syncRepositoryType, null, syncRepositoryProvider, singleton, noSecondaryTypes);
                    module.indexPrimaryType(new SingleInstanceFactory(syncRepositoryDefinition));
                    return unit;
                }
                case 7: {
                    // Receives an open connection, prepares a query over the playlists table and
                    // maps each row to a PlaylistEntity2; only the statement is closed here, the
                    // connection stays with the caller.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM playlists");
                    ArrayList<PlaylistEntity2> playlists;
                    try {
                        // Columns are looked up by name, so their order in the table does not
                        // matter; a missing column throws before any row is read, and the finally
                        // still closes the statement.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        playlists = new ArrayList<>();
                        // step returns true while another row is available, so an empty table ends
                        // the loop at once and the result is an empty list.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            // isNull is checked first so that a NULL name becomes a Java null
                            // rather than being read as text.
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            playlists.add(new PlaylistEntity2(id, name));
                        }
                    } finally {
                        // Runs on both success and exception, so a failed read never leaves this
                        // prepared statement open.
                        statement.close();
                    }
                    // Returned only after close; each entity holds the id and name values read out
                    // of its row.
                    return playlists;
                }
                case 8: {
                    // Advances a statement the caller already prepared by one step and returns
                    // whether a row came back, for example true when a query matched at least one
                    // row.
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "it");
                    return statement.step();
                }
                case 9: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    // Collects the first column of every row as an int; a set keeps each id once,
                    // so rows holding 3, 3 and 5 give the two ids 3 and 5.
                    SetBuilder<Integer> ids = new SetBuilder<>();
                    // An empty result skips the loop and yields an empty set.
                    while (statement.step()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return SetBuilders.build(ids);
                }
                case 10: {
                    ((Boolean) obj).getClass();
                    // Returns Unit whatever the Boolean was; only a null argument changes the
                    // outcome, by throwing from the call above.
                    return unit;
                }
                case 11:
                    // Delegates to the history DAO's query body with the connection received here
                    // and returns whatever it produces.
                    return HistoryDao_Impl.getHistoryBody((androidx.sqlite.SQLiteConnection) obj);
                case 12:
                    // Delegates to the history DAO's delete-all body with the same connection.
                    return HistoryDao_Impl.deleteAllHistoryBody((androidx.sqlite.SQLiteConnection) obj);
                case 13:
                    // Same delegation, but to the search history DAO's delete-all body.
                    return SearchHistoryDao_Impl.deleteAllHistoryBody((androidx.sqlite.SQLiteConnection) obj);
                case 14: {
                    // Same read loop as case 7, but over the PlaylistEntity table with the
                    // playlist_id and playlist_name columns.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM PlaylistEntity");
                    ArrayList<PlaylistEntity> playlists;
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlist_id");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlist_name");
                        playlists = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            playlists.add(new PlaylistEntity(id, name));
                        }
                    } finally {
                        statement.close();
                    }
                    return playlists;
                }
                case 15: {
                    // Navigation options that turn single-top off, so navigating to the
                    // destination already on top pushes another copy, with animations supplied by
                    // case 16.
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    navOptions.setLaunchSingleTop(false);
                    // The nested instance runs case 16 when anim invokes it; changing this number
                    // changes which animation setup is applied.
                    navOptions.anim(new ModuleInitializer(16));
                    return unit;
                }
                case 16: {
                    AnimBuilder anim = (AnimBuilder) obj;
                    Intrinsics.checkNotNullParameter(anim, "$this$anim");
                    // Navigation's default enter and exit animations.
                    anim.setEnter(R.anim.nav_default_enter_anim);
                    anim.setExit(R.anim.nav_default_exit_anim);
                    anim.setPopEnter(R.anim.nav_default_pop_enter_anim);
                    anim.setPopExit(R.anim.nav_default_pop_exit_anim);
                    return unit;
                }
                case 17: {
                    // Same as case 15, but anim is pointed at case 18, which sets the same four
                    // default animations as case 16.
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    navOptions.setLaunchSingleTop(false);
                    navOptions.anim(new ModuleInitializer(18));
                    return unit;
                }
                case 18: {
                    AnimBuilder anim = (AnimBuilder) obj;
                    Intrinsics.checkNotNullParameter(anim, "$this$anim");
                    anim.setEnter(R.anim.nav_default_enter_anim);
                    anim.setExit(R.anim.nav_default_exit_anim);
                    anim.setPopEnter(R.anim.nav_default_pop_enter_anim);
                    anim.setPopExit(R.anim.nav_default_pop_exit_anim);
                    return unit;
                }
                case 19: {
                    // Unboxing throws if obj is null, and the catch rethrows it; true means pause,
                    // false means resume.
                    boolean shouldPause = (Boolean) obj;
                    // The event is logged before either action, on both paths; cases 24 and 25 run
                    // the same pause or resume without this log.
                    EventLogger.logEvent("drive_mood_swipe");
                    if (shouldPause) {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        // When no music service is bound, the pause is skipped without error. Only
                        // pause is guarded this way; resume goes through AppCallbacks
                        // directly.
                        MusicService service = AppCallbacks.service;
                        if (service != null) {
                            service.pause();
                        }
                    } else {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        AppCallbacks.resumePlaying();
                    }
                    return unit;
                }
                case 20: {
                    // Receives a Sequence and hands back its Iterator.
                    Sequence it = (Sequence) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Nothing is consumed here; elements are produced only as the caller steps the
                    // returned iterator.
                    return it.iterator();
                }
                case 21:
                    // Identity: returns the argument unchanged, null included.
                    return obj;
                case 22:
                    // Returns a boxed Boolean that is true only for null, so this branch can serve
                    // as a predicate that picks out null entries.
                    return obj == null;
                case 23: {
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    // Unlike cases 15 and 17, this sets single-top to true and adds no animations,
                    // so navigating to the current top destination reuses it.
                    navOptions.setLaunchSingleTop(true);
                    return unit;
                }
                case 24:
                    // Unboxed like case 19, so a null argument throws; true pauses the bound
                    // service and false resumes.
                    if ((Boolean) obj) {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        MusicService service = AppCallbacks.service;
                        if (service != null) {
                            service.pause();
                        }
                    } else {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        AppCallbacks.resumePlaying();
                    }
                    return unit;
                case 25:
                    // Same body as case 24 under a separate id, again with no event logged.
                    if ((Boolean) obj) {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        MusicService service = AppCallbacks.service;
                        if (service != null) {
                            service.pause();
                        }
                    } else {
                        AppCallbacks remote = AppCallbacks.INSTANCE;
                        AppCallbacks.resumePlaying();
                    }
                    return unit;
                default: {
                    // Reached for every id outside 0 to 25; takes the same steps as case 0 but
                    // passes 15 to apply.
                    InsetsScope applyInsetter = (InsetsScope) obj;
                    Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");
                    InsetterBuilder insetterBuilder = applyInsetter.builder;
                    InsetsApplier applier = new InsetsApplier(2, insetterBuilder);
                    InsetsApplier.apply(applier, 15);
                    applyInsetter.builder = (InsetterBuilder) applier.result;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throw in front of the call lets the compiler see that this path ends;
            // sneakyThrow itself never returns, so its RuntimeException return type exists only
            // for that.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Kotlin-compiled calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable, with
        // its own type and stack trace, is thrown as is; T is inferred as RuntimeException at the
        // call site, so javac asks for no throws clause.
        throw (T) thrown;
    }
}
