/*
 * An abstract click handler that opens a song bottom sheet. The subclass supplies the song, and
 * each click builds a fresh SongsBottomSheet that carries it under the "song" argument key and
 * shows it on the activity's support fragment manager.
 */
package app.songsheet;

import app.click.ViewClickHandler;

import android.util.Log;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.ui.sheets.SongsBottomSheet;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class SongSheetOpener extends ViewClickHandler {

    public final FragmentActivity activity;

    public SongSheetOpener(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public abstract Song getSong();

    @Override
    public final void onClick(View v) {
        Log.d("TRAAAA", "executed");
        Song song = getSong();
        // getSong must not return null; the check throws before any sheet is created.
        Intrinsics.checkNotNullParameter(song, "song");
        SongsBottomSheet sheet = new SongsBottomSheet();
        Pair<String, Song> pair = new Pair<>("song", song);
        sheet.setArguments(BundleKt.bundleOf(pair));
        // The same tag "b" is used on every click.
        sheet.show(activity.getSupportFragmentManager(), "b");
    }
}
