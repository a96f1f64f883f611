/*
 * Runs one playlist action from the playlist bottom sheet, chosen by actionIndex: 0 plays every
 * song, 1 shares the song files, 2 opens a rename dialog, and any other index opens a delete
 * dialog. Each branch reads sheet.playlistWithSongs and then dismisses the sheet before returning,
 * whether or not the action could start.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.DeletePlaylistDialog;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.RenamePlaylistDialog;
import com.music.audioplayer.playmp3music.ui.sheets.PlaylistBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;

public final class PlaylistActionClickListener implements View.OnClickListener{
    public final int actionIndex;
    public final PlaylistBottomSheet sheet;

    public PlaylistActionClickListener(PlaylistBottomSheet sheet, int actionIndex){
        this.actionIndex = actionIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v){
        // set once the share chooser has been started
        Unit started = null;

        switch (actionIndex){
            case 0: {
                AppCallbacks instance = AppCallbacks.INSTANCE;
                PlaylistWithSongs playlistWithSongs = sheet.playlistWithSongs;
                // The ArrayList<Song> returned by f_2.I for the playlist's songs goes to
                // playSongs, and the sheet closes straight after.
                AppCallbacks.playSongs(com.bumptech.glide.f_2.I(playlistWithSongs.getSongs()));
                sheet.dismiss();
                return;
            }

            case 1: {
                MediaUtils mediaUtils = MediaUtils.INSTANCE;
                Context context = sheet.requireContext();
                PlaylistWithSongs playlistWithSongs = sheet.playlistWithSongs;

                ArrayList<Song> songs = com.bumptech.glide.f_2.I(playlistWithSongs.getSongs());
                ArrayList<Uri> list = new ArrayList<>();

                // Each song yields at most one URI; a song whose URI cannot be resolved is
                // skipped, so a partly resolved playlist still shares the rest.
                for (Song song : songs){
                    Uri uri;
                    try{
                        // The FileProvider authority is the application's package name plus
                        // ".provider", and the file is the song's data path; getUriForFile throws
                        // IllegalArgumentException when that path lies outside the provider's
                        // configured roots.
                        uri = FileProvider.getUriForFile(context,
                                context.getApplicationContext().getPackageName() + ".provider",
                                new File(song.getData()));
                    } catch (IllegalArgumentException e){
                        // Either failure falls back to a content URI built from the song id.
                        uri = MediaUtils.getSongUri(song.getId());
                    } catch (Exception e){
                        uri = MediaUtils.getSongUri(song.getId());
                    }

                    if (uri != null){
                        list.add(uri);
                    } else{
                        // Reached once per unresolved song, so three bad files give three calls.
                        com.bumptech.glide.d_2.x(context, 0, "Not a valid Intent available to share this file");
                    }
                }

                Intent shareIntent;
                // An empty URI list leaves shareIntent null, which sends control to the
                // empty-playlist message below.
                if (!list.isEmpty()){
                    shareIntent = new Intent();
                    // SEND_MULTIPLE with an EXTRA_STREAM list of URIs lets the chooser offer apps
                    // that accept several audio files at once.
                    shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    shareIntent.setType("audio/*");
                    shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                } else{
                    shareIntent = null;
                }

                if (shareIntent != null){
                    FragmentActivity activity = sheet.getActivity();
                    if (activity != null){
                        activity.startActivity(Intent.createChooser(shareIntent, (CharSequence) null));
                        started = Unit.INSTANCE;
                    }

                    // Returning here skips the empty-playlist message below.
                    if (started != null){
                        sheet.dismiss();
                        return;
                    }
                }

                // getContext is used instead of requireContext, so a detached sheet skips the
                // message rather than throwing.
                Context sheetContext = sheet.getContext();
                if (sheetContext != null){
                    com.bumptech.glide.d_2.x(sheetContext, 0, "Empty playlist can not share");
                }

                sheet.dismiss();
                return;
            }

            case 2: {
                FragmentActivity activity = sheet.getActivity();
                if (activity != null){
                    PlaylistWithSongs playlistWithSongs = sheet.playlistWithSongs;

                    PlaylistEntity playlistEntity = playlistWithSongs.getPlaylistEntity();
                    RenamePlaylistDialog dialog = new RenamePlaylistDialog();
                    // The dialog receives the whole PlaylistEntity under the key
                    // "extra_playlist_id", not a numeric id.
                    dialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("extra_playlist_id", playlistEntity)}));
                    // Shown on the activity's fragment manager, not the sheet's child manager, so
                    // the dialog is not tied to the sheet dismissed next.
                    dialog.show(activity.getSupportFragmentManager(), "RENAME_PLAYLIST");
                }

                sheet.dismiss();
                return;
            }

            default: {
                FragmentActivity activity = sheet.getActivity();
                if (activity != null){
                    PlaylistWithSongs playlistWithSongs = sheet.playlistWithSongs;

                    PlaylistEntity playlist = playlistWithSongs.getPlaylistEntity();
                    ArrayList<PlaylistEntity> playlists = new ArrayList<>();
                    // The delete dialog takes a list of playlists under "extra_playlist"; here it
                    // holds just this one.
                    playlists.add(playlist);
                    DeletePlaylistDialog dialog = new DeletePlaylistDialog();
                    dialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("extra_playlist", playlists)}));
                    dialog.show(activity.getSupportFragmentManager(), "DELETE_PLAYLIST");
                }

                sheet.dismiss();
                return;
            }
        }
    }
}
