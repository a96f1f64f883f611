/*
 * Bundles many small no-argument actions into one Producer. invoke switches on the $r8$classId
 * given to the constructor and casts f$0 to the type that branch expects, so each selector must be
 * paired with an object of the matching type, or invoke fails with a ClassCastException. Selectors
 * 0 to 28 have their own branch, and any other value takes the default. Most branches act on a
 * fragment, dialog, adapter or activity and return Unit; the rest build and return a value such as
 * an adapter, a database helper, a list, an iterator or navigation arguments.
 */
package app.ui.actions;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.list.AlbumGridAdapter;
import app.ui.list.LanguageAdapter;
import settings.ThemeSettings;
import app.arguments.ArgumentsKt;
import app.billing.BillingCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.collections.ListFactory;
import kotlin.Unit;
import app.database.DatabaseConfig;
import app.databinding.FragmentDmPlayerBinding;
import app.databinding.PlaylistDialogData;
import a4.DialogArgumentProvider;
import app.functions.Producer;
import dialogs.BindingHolder;
import app.callbacks2.HomeClickAction;
import app.injection.InjectionParameters;
import app.ui.menu.MenuCardClickAction;
import app.navargs.PlaylistDetailsArgs;
import app.playback.AppCallbacks;
import app.playlists.PlaylistAdapter;
import app.preferences.AppPreferences;
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter;
import app.work.BundleKt;
import app.work.PlanPurchaseListener;
import app.sleeptimer.ThemeDialog;
import U.d_2;
import app.youtube.JavaScriptPlayer;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.AbsArtistDetailsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.AlbumArtistDetailsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistDetailsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.details.FragmentSongDetails;
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistDetailsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceChoiceFragmentAbtest;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceLanguageFragment;
import com.music.audioplayer.playmp3music.ui.fragments.language.LanguageFragment;
import com.music.audioplayer.playmp3music.ui.fragments.premium.PremiumPrivacyFragment;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentDmPlayer;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistSongs;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.recognizer.FragmentRecognizer;
import com.music.audioplayer.playmp3music.ui.fragments.theme.ThemeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public final /* synthetic */ class LazyAdapterLambda implements Producer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * Stores the selector and target without checking them; a mismatch surfaces only when invoke
     * runs.
     */
    public /* synthetic */ LazyAdapterLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        // Returned by every branch that produces no value of its own.
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                return new LanguageAdapter((LanguageFragment) obj);

            case 1:
                ((PremiumPrivacyFragment) obj).recreateCurrentDestination();
                return unit;


            case 2:
                // Returns whatever openConnection gives for the fixed name ":memory:".
                return ((PlanPurchaseListener) obj).openConnection(":memory:");


            case 3:
                ((Dialog) obj).dismiss();
                return unit;
            case 4:
                FragmentDmPlayer fragmentDmPlayer = (FragmentDmPlayer) obj;
                // Skipped when the fragment is not attached; when it is attached the binding must
                // be non-null, otherwise checkNotNull throws.
                if (fragmentDmPlayer.isAdded()) {
                    d_2 fragmentDmPlayerBinding = fragmentDmPlayer.binding;
                    Intrinsics.checkNotNull(fragmentDmPlayerBinding);
                    ((FragmentDmPlayerBinding) fragmentDmPlayerBinding).loadingView.setVisibility(View.GONE);
                }
                return unit;
            case 5:
                FragmentYtPlayer fragmentYtPlayer = (FragmentYtPlayer) obj;
                // Without ads the listener built with code 6 runs with a null view. With ads, the
                // player's "toggleFullscreen" script function is called with no arguments, and
                // nothing happens if no player controller is set.
                if (!fragmentYtPlayer.showAds) {
                    new app.ytplayer.ui.PlayerClickListener(fragmentYtPlayer, 6).onClick(null);

                } else {
                    youtubeweb.PlayerBridge javaScriptPlayer = (youtubeweb.PlayerBridge) fragmentYtPlayer.playerController;
                    if (javaScriptPlayer != null) {
                        javaScriptPlayer.callFunction(javaScriptPlayer.receiver, "toggleFullscreen", new Object[0]);
                    }
                }
                return unit;
            case 6:
                // The dialog is dismissed only if it was created.
                Dialog dialog = ((FragmentPlaylistSongs) obj).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            case 7:
                ((FragmentRecognizer) obj).startRecording();
                return unit;
            case 8:
                DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                // The name is used as given when it is null or useNoBackupDir is off. Otherwise it
                // is resolved under getNoBackupFilesDir, so "songs.db" becomes an absolute path
                // inside that directory. Either way the config's write-ahead-logging flag is
                // applied before the helper is returned.
                if (databaseConfig.name == null || !databaseConfig.useNoBackupDir) {
                    SQLiteOpenHelper helper = new androidx.sqlite.db.framework.a_2(databaseConfig.context, databaseConfig.name, new BillingCallback(22), databaseConfig.callback, databaseConfig.flag);
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return helper;
                }
                Context context = databaseConfig.context;
                Intrinsics.checkNotNullParameter(context, "context");
                File noBackupFilesDir = context.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                String absolutePath = new File(noBackupFilesDir, databaseConfig.name).getAbsolutePath();
                SQLiteOpenHelper helper2 = new androidx.sqlite.db.framework.a_2(databaseConfig.context, absolutePath, new BillingCallback(22), databaseConfig.callback, databaseConfig.flag);
                helper2.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return helper2;
            case 9:
                // Wraps the array as a list backed by it rather than copying the elements.
                return kotlin.collections.ArraysKt.asList((Object[]) obj);
            case 10:
                return ((Iterable) obj).iterator();
            case 11:
                ((DialogArgumentProvider) obj).invoke();
                return unit;
            case 12:
                // The adapter's dataSet field holds the click action here; it runs only if set.
                MenuCardClickAction menuCardClickAction = (MenuCardClickAction) ((AlbumGridAdapter) obj).dataSet;
                if (menuCardClickAction != null) {
                    menuCardClickAction.invoke();
                }
                return unit;
            case 13:
                // Compares the stored theme with ThemeSettings.chosenTheme. When they differ, the
                // new value is saved under "selected_theme_is" with apply, which writes
                // asynchronously, then a toast is shown and the activity is recreated so the theme
                // takes effect. When they match, only the toast is shown.
                int selectedTheme = AppPreferences.getSelectedTheme();
                int i2 = ThemeSettings.chosenTheme;
                ThemeFragment themeFragment = (ThemeFragment) obj;
                // English fallback used when the fragment has no context or the string lookup
                // yields null.
                String message = "Theme Updated successfully";
                if (selectedTheme != i2) {
                    SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("selected_theme_is", i2);
                    edit.apply();
                    Context context2 = themeFragment.getContext();
                    if (context2 != null) {
                        Resources resources = context2.getResources();
                        if (resources != null) {
                            String string = resources.getString(R.string.theme_updated_successfully);
                            if (string != null) {
                                message = string;
                            }
                        }
                    }
                    BundleKt.showToast(themeFragment, message);
                    Activity activity = themeFragment.getActivity();
                    if (activity != null) {
                        activity.recreate();
                        return unit;
                    }
                    return unit;
                }
                Context context3 = themeFragment.getContext();
                if (context3 != null) {
                    Resources resources2 = context3.getResources();
                    if (resources2 != null) {
                        String string2 = resources2.getString(R.string.theme_updated_successfully);
                        if (string2 != null) {
                            message = string2;
                        }
                    }
                }
                BundleKt.showToast(themeFragment, message);
                return unit;
            case 14:
                ((BindingHolder) obj).dismiss();
                return unit;
            case 15:
                new com.music.audioplayer.playmp3music.ui.dialog.others.ThemeDialogApplyAction((ThemeDialog) obj).invoke();
                return unit;
            case 16:
                // Leaves the screen through the fragment's navigation controller; the same step is
                // used for artists, playlists and songs below.
                NavHostFragment.findNavController((AlbumsFragment) obj).navigateUp();
                return unit;
            case 17:
                AbsArtistDetailsFragment absArtistDetailsFragment = (AbsArtistDetailsFragment) obj;
                // Loads the next page from pendingSongs into songList. Example with 50 pending,
                // pageSize 20 and 20 shown: pageOffset becomes 20, pageIndex becomes 40 and items
                // 20 to 39 are appended. The next call sets pageOffset to 40 and pageIndex to 60,
                // past the end, so pageIndex is clamped to 50 and items 40 to 49 are appended.
                // After that songList is full and nothing changes.
                absArtistDetailsFragment.pageOffset = absArtistDetailsFragment.pageIndex;
                if (absArtistDetailsFragment.pendingSongs.size() > CollectionsKt.toMutableList((Collection) absArtistDetailsFragment.songList).size()) {
                    absArtistDetailsFragment.pageIndex = absArtistDetailsFragment.pageSize + absArtistDetailsFragment.pageIndex;
                    if (absArtistDetailsFragment.pendingSongs.size() > absArtistDetailsFragment.pageIndex) {
                        absArtistDetailsFragment.songList.addAll(CollectionsKt.toMutableList((Collection) absArtistDetailsFragment.pendingSongs.subList(absArtistDetailsFragment.pageOffset, absArtistDetailsFragment.pageIndex)));
                        SongAdapter songAdapter = absArtistDetailsFragment.songAdapter;
                        if (songAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
                            throw null;
                        }
                        // Submits a copy of songList with the current song's id; if songAdapter
                        // was never set, this throws instead.
                        songAdapter.submitList(CollectionsKt.toMutableList((Collection) absArtistDetailsFragment.songList), AppCallbacks.getCurrentSong().getId());
                    } else {
                        int size = absArtistDetailsFragment.pendingSongs.size();
                        absArtistDetailsFragment.pageIndex = size;
                        absArtistDetailsFragment.songList.addAll(CollectionsKt.toMutableList((Iterable) absArtistDetailsFragment.pendingSongs.subList(absArtistDetailsFragment.pageOffset, size)));
                        SongAdapter songAdapter2 = absArtistDetailsFragment.songAdapter;
                        if (songAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
                            throw null;
                        }
                        songAdapter2.submitList(CollectionsKt.toMutableList((Collection) absArtistDetailsFragment.songList), AppCallbacks.getCurrentSong().getId());
                        return unit;
                    }
                }
                return unit;
            case 18:
                // Artist arguments by name with a null id; the next branch builds them by id with
                // a null name.
                return ArgumentsKt.create(null, ((AlbumArtistDetailsFragment) obj).navArgs.getValue().artistName);

            case 19:
                return ArgumentsKt.create(((ArtistDetailsFragment) obj).navArgs.getValue().artistId, null);
            case 20:
                NavHostFragment.findNavController((ArtistsFragment) obj).navigateUp();
                return unit;
            case 21:
                ((FragmentSongDetails) obj).recreateCurrentDestination();
                return unit;
            case 22:
                // Returns the stored object unchanged.
                return obj;
            case 23:
                // The add action runs only if the adapter has one.
                HomeClickAction homeClickAction = ((PlaylistAdapter) obj).onAddClick;
                if (homeClickAction != null) {
                    homeClickAction.invoke();
                }
                return unit;
            case 24:
                kotlin.Lazy playlistDialogData = ((PlaylistDetailsFragment) obj).navArgs;
                // Falls back to the default playlist when the arguments carry none, and wraps that
                // single playlist in a list for InjectionParameters.
                ArrayList listOf = ListFactory.arrayListOf(new Object[]{((PlaylistDetailsArgs) playlistDialogData.getValue()).playlistWithSongs != null ? ((PlaylistDetailsArgs) playlistDialogData.getValue()).playlistWithSongs : PlaylistWithSongs.Companion.getDefaultPlaylist()});
                return new InjectionParameters(listOf);
            case 25:
                NavHostFragment.findNavController((PlaylistsFragment) obj).navigateUp();
                return unit;
            case 26:
                NavHostFragment.findNavController((SongsFragment) obj).navigateUp();
                return unit;
            case 27:
                EntranceChoiceFragmentAbtest entranceChoiceFragmentAbtest = (EntranceChoiceFragmentAbtest) obj;
                // Acts only while the fragment is attached and its dialog exists. With audio
                // permission it opens the main activity; otherwise it passes "Please allow storage
                // permission" to d_2.x.
                if (entranceChoiceFragmentAbtest.isAdded() && entranceChoiceFragmentAbtest.dialog != null) {
                    EntranceActivity entranceActivity = entranceChoiceFragmentAbtest.entranceActivity;
                    if (entranceActivity != null) {
                        if (entranceActivity.hasAudioPermissions()) {
                            entranceActivity.openMainActivity();
                        } else {
                            com.bumptech.glide.d_2.x(entranceActivity, 0, "Please allow storage permission");
                            return unit;
                        }
                    }
                }
                return unit;
            case 28:
                EntranceActivity entranceActivity2 = (EntranceActivity) obj;
                // Requests audio permission only when it is not yet granted; otherwise it does
                // nothing.
                if (!entranceActivity2.hasAudioPermissions()) {
                    entranceActivity2.requestAudioPermission();
                    return unit;
                }
                return unit;
            default:
                // Any selector outside 0 to 28 builds an adapter for an EntranceLanguageFragment.
                return new LanguageAdapter((EntranceLanguageFragment) obj);
        }
    }
}
