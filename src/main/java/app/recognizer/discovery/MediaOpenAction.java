/*
 * Packs eight four-argument callbacks into one Function4; the kind given at construction picks the
 * branch, and target is cast to the type that branch expects. Kinds 0, 1, 2, 3 and 6 open a
 * destination from a list: they put id, title, channel, thumbnail and the source list into a
 * Bundle and navigate from their fragment. Kinds 4 and 5 load a new video into the player fragment
 * held in target, and kind 5 also records it in history. The default branch acts as a cursor
 * factory: it binds a SupportSQLiteQuery's arguments to the framework query and returns a new
 * SQLiteCursor. A target of the wrong type for the kind throws ClassCastException.
 */
package app.recognizer.discovery;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentDmPlayerBinding;
import app.databinding.VideoPlayerBinding;
import app.navigation.FragmentNavigationAction;
import app.work.NetworkUtils;

import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.history.FragmentYtHistory;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail.FragmentMusicDetail;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentDmPlayer;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistSongs;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The argument slots are: first is the id (or database), second the channel (or edit table), third
 * the title (or cursor driver), and fourth the thumbnail (or query).
 */
public final class MediaOpenAction implements Function4<Object, String, Object, Object, Object> {

    public final int kind;

    /**
     * Receiver of the chosen branch; its runtime type must match the kind, for example a
     * FragmentYtPlayer for kind 5 or a SupportSQLiteQuery for the default branch.
     */
    public final Object target;

    public MediaOpenAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object first, String second, Object third, Object fourth) {
        switch (this.kind) {
            case 0: {
                FragmentDailyMotion fragmentDailyMotion = (FragmentDailyMotion) this.target;
                String videoId = (String) first;
                // Only the id is checked for null here; title, channel and thumbnail may be null
                // and go into the Bundle unchanged.
                Intrinsics.checkNotNullParameter(videoId, "videoID");
                String title = (String) third;
                String thumbnail = (String) fourth;
                // With no network, nothing is navigated and only a message is shown.
                if (NetworkUtils.isNetworkAvailable(fragmentDailyMotion.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", videoId);
                    bundle.putString("title", title);
                    bundle.putString("channel", second);
                    bundle.putString("thumbnail", thumbnail);
                    // Every navigating branch uses the same keys (id, title, channel, thumbnail,
                    // dataList) and differs only in which list and ids it passes.
                    bundle.putParcelableArrayList("dataList", fragmentDailyMotion.relatedMusic);
                    // Navigation is wrapped in a FragmentNavigationAction carrying two fixed ids
                    // and the Bundle, and is handed to launchWhenCreated instead of run directly.
                    fragmentDailyMotion.launchWhenCreated(new FragmentNavigationAction(fragmentDailyMotion, 2131362316, 2131361871, bundle));
                } else {
                    fragmentDailyMotion.showToastResId(2132017676);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentDiscovery fragmentDiscovery = (FragmentDiscovery) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "videoID");
                String title = (String) third;
                String thumbnail = (String) fourth;
                if (NetworkUtils.isNetworkAvailable(fragmentDiscovery.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", videoId);
                    bundle.putString("title", title);
                    bundle.putString("channel", second);
                    bundle.putString("thumbnail", thumbnail);
                    bundle.putParcelableArrayList("dataList", fragmentDiscovery.results);
                    // Differs from kind 0 only in the list it sends (results) and the two ids.
                    fragmentDiscovery.launchWhenCreated(new FragmentNavigationAction(fragmentDiscovery, 2131362317, 2131361872, bundle));
                } else {
                    fragmentDiscovery.showToastResId(2132017676);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike kinds 0 and 1, this branch makes no network check and navigates at once
                // through the fragment's NavController.
                FragmentYtHistory fragmentYtHistory = (FragmentYtHistory) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "videoID");
                String title = (String) third;
                String thumbnail = (String) fourth;
                Bundle bundle = new Bundle();
                bundle.putString("id", videoId);
                bundle.putString("title", title);
                bundle.putString("channel", second);
                bundle.putString("thumbnail", thumbnail);
                // The cast requires historyItems to be an ArrayList at runtime.
                bundle.putParcelableArrayList("dataList", (java.util.ArrayList) fragmentYtHistory.historyItems);
                NavHostFragment.findNavController(fragmentYtHistory).navigate(2131361876, bundle, null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentMusicDetail fragmentMusicDetail = (FragmentMusicDetail) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "videoID");
                String title = (String) third;
                String thumbnail = (String) fourth;
                // Any exception from building the Bundle or starting navigation is printed and
                // swallowed, so a failure leaves the current screen as it is.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", videoId);
                    bundle.putString("title", title);
                    bundle.putString("channel", second);
                    bundle.putString("thumbnail", thumbnail);
                    bundle.putParcelableArrayList("dataList", fragmentMusicDetail.relatedMusicList);
                    fragmentMusicDetail.launchWhenCreated(new FragmentNavigationAction(fragmentMusicDetail, 2131362321, 2131361874, bundle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FragmentDmPlayer fragmentDmPlayer = (FragmentDmPlayer) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "id");
                String title = (String) third;
                // Builds the page address by appending the id to a fixed embed base, passing the
                // result through ServerAddress.of, and loading it in the web view.
                String url = ServerAddress.of("https://www.dailymotion.com/embed/video/".concat(videoId));
                U.d_2 binding = fragmentDmPlayer.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentDmPlayerBinding) binding).webView.loadUrl(url);
                U.d_2 binding2 = fragmentDmPlayer.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentDmPlayerBinding) binding2).title.setText(title);
                U.d_2 binding3 = fragmentDmPlayer.binding;
                Intrinsics.checkNotNull(binding3);
                ((FragmentDmPlayerBinding) binding3).channel.setText(second);
                return Unit.INSTANCE;
            }
            case 5: {
                FragmentYtPlayer fragmentYtPlayer = (FragmentYtPlayer) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "id");
                String title = (String) third;
                String thumbnail = (String) fourth;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer playerController = fragmentYtPlayer.playerController;
                // A null playerController skips loading the video, but the text updates and the
                // history insert below still run.
                if (playerController != null) {
                    playerController.loadVideo(videoId, 0.0f);
                }
                U.d_2 binding = fragmentYtPlayer.binding;
                Intrinsics.checkNotNull(binding);
                ((VideoPlayerBinding) binding).mAuthor.setText(title);
                U.d_2 binding2 = fragmentYtPlayer.binding;
                Intrinsics.checkNotNull(binding2);
                ((VideoPlayerBinding) binding2).mCurrentTime.setText(second);
                // A null title or channel becomes "NA" and a null thumbnail becomes an empty
                // string before being stored, so the history insert never receives nulls for them;
                // the text views above got the raw values.
                if (title == null) {
                    title = "NA";
                }
                fragmentYtPlayer.title = title;
                fragmentYtPlayer.videoId = videoId;
                if (second == null) {
                    second = "NA";
                }
                fragmentYtPlayer.channel = second;
                if (thumbnail == null) {
                    thumbnail = "";
                }
                fragmentYtPlayer.thumbnail = thumbnail;
                // Each call inserts a history row stamped with the current wall-clock time in
                // milliseconds, using the defaulted field values.
                fragmentYtPlayer.getHistoryViewModel().insertHistory(videoId, Calendar.getInstance().getTimeInMillis(), fragmentYtPlayer.title, fragmentYtPlayer.channel, fragmentYtPlayer.thumbnail);
                return Unit.INSTANCE;
            }
            case 6: {
                FragmentPlaylistSongs fragmentPlaylistSongs = (FragmentPlaylistSongs) this.target;
                String videoId = (String) first;
                Intrinsics.checkNotNullParameter(videoId, "videoID");
                // Unlike kinds 0 to 3, this branch also rejects a null title, channel or thumbnail
                // before building the Bundle.
                Intrinsics.checkNotNullParameter(third, "title");
                Intrinsics.checkNotNullParameter(second, "channel");
                Intrinsics.checkNotNullParameter(fourth, "thumbnail");
                Bundle bundle = new Bundle();
                bundle.putString("id", videoId);
                bundle.putString("title", (String) third);
                bundle.putString("channel", second);
                bundle.putString("thumbnail", (String) fourth);
                bundle.putParcelableArrayList("dataList", fragmentPlaylistSongs.relatedMusic);
                fragmentPlaylistSongs.launchWhenCreated(new FragmentNavigationAction(fragmentPlaylistSongs, 2131362323, 2131361877, bundle));
                return Unit.INSTANCE;
            }
            default: {
                // Cursor-factory branch: database is cast but not otherwise used; the driver, edit
                // table and query build the returned cursor.
                SQLiteDatabase database = (SQLiteDatabase) first;
                String editTable = second;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                // query must be non-null. Binding goes through a FrameworkSQLiteProgram wrapper so
                // that the SupportSQLiteQuery's bindTo can set arguments on the framework query
                // before the cursor is made over it.
                Intrinsics.checkNotNull(query);
                ((androidx.sqlite.db.SupportSQLiteQuery) this.target).bindTo(new androidx.sqlite.db.framework.FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }
}
