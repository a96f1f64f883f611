/*
 * Runs the action picked on a single song's bottom sheet against sheet.song, going through
 * AppCallbacks for playback and the running MusicService for queue edits. The ringtone path first
 * checks the system write-settings permission and asks for it when missing. When the permission is
 * there, it looks the song up in MediaStore before writing the ringtone setting. The queue path
 * catches and logs exceptions, and the ringtone path drops a SecurityException, so both still
 * reach the dismiss.
 */
package app.ui.listeners;

import logging.Logger;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Media;
import android.provider.Settings;
import android.view.View;

import app.playback.AppCallbacks;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.sheets.SongsBottomSheet;

import app.dialogs.WriteSettingsClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Handles the song sheet actions: 0 plays next, 1 adds to the queue, 3 sets the ringtone, and any
 * other index shares. Each path dismisses the sheet.
 */
public final class SongActionClickListener implements android.view.View.OnClickListener{
    public final int actionIndex;
    public final SongsBottomSheet sheet;

    public SongActionClickListener(SongsBottomSheet sheet, int actionIndex){
        this.actionIndex = actionIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v){
        switch (actionIndex){
            case 0: {
                AppCallbacks instance = AppCallbacks.INSTANCE;
                Song song = sheet.song;

                AppCallbacks.playNext(song);
                sheet.dismiss();
                return;
            }

            case 1: {
                AppCallbacks instance = AppCallbacks.INSTANCE;
                Song song = sheet.song;

                try{
                    // With no running service nothing is added and no message appears, but the
                    // sheet still closes.
                    if (AppCallbacks.service != null){
                        // An empty queue is replaced by a new one-song queue opened at position 0
                        // instead of being appended to.
                        if (AppCallbacks.getQueue().isEmpty()){
                            ArrayList<Song> queue = new ArrayList<>();
                            queue.add(song);

                            AppCallbacks.openQueue(0, queue, false);
                            MusicService musicService = AppCallbacks.service;
                            if (musicService != null){
                                // After the new queue is opened, d_2.w receives the service and a
                                // fixed resource id; an append below ends with the same call.
                                com.bumptech.glide.d_2.w(musicService, 2132017223, 0);
                            }
                        } else{
                            // contains relies on Song's equality, so a song already queued gets a
                            // "Song Already Added" message instead of a duplicate entry.
                            if (!AppCallbacks.getQueue().contains(song)){
                                MusicService musicService = AppCallbacks.service;
                                if (musicService != null){
                                    try{
                                        // Both playingQueue and originalPlayingQueue gain the
                                        // song, and the same queue-changed action is then passed
                                        // to three service notifications.
                                        musicService.playingQueue.add(song);
                                        musicService.originalPlayingQueue.add(song);
                                        musicService.notifyChange("com.music.audioplayer.playmp3music.queuechanged");
                                        musicService.handleChangeInternal("com.music.audioplayer.playmp3music.queuechanged");
                                        musicService.sendChangeInternal("com.music.audioplayer.playmp3music.queuechanged");
                                    } catch (Exception e){
                                        // A failure while appending is logged under "addSongTG"
                                        // and does not stop the d_2.w call below.
                                        Logger.logError("addSongTG", e);
                                    }
                                }

                                musicService = AppCallbacks.service;
                                if (musicService != null){
                                    com.bumptech.glide.d_2.w(musicService, 2132017223, 0);
                                }
                            } else{
                                MusicService musicService = AppCallbacks.service;
                                if (musicService != null){
                                    com.bumptech.glide.d_2.x(musicService, 0, "Song Already Added");
                                }
                            }
                        }
                    }
                } catch (Exception e){
                    // Anything else thrown in this branch, such as from getQueue, is logged with
                    // an empty tag.
                    Logger.logError("", e);
                }

                sheet.dismiss();
                return;
            }

            case 3: {
                Context context = sheet.requireContext();

                // canWrite reports whether the app may change system settings. Without it, the
                // dialog's positive button hands off to WriteSettingsClickListener with the
                // context and 0, and no ringtone is set.
                if (!Settings.System.canWrite(context)){
                    context = sheet.requireContext();
                    new MaterialAlertDialogBuilder(context, 2132083085).setTitle(2132017375).setMessage(2132017374).setPositiveButton(android.R.string.ok, new WriteSettingsClickListener(context, 0)).setNegativeButton(android.R.string.cancel, null).create().show();
                } else{
                    context = sheet.requireContext();
                    Song song = sheet.song;

                    MediaUtils mediaUtils = MediaUtils.INSTANCE;
                    Uri uri = MediaUtils.getSongUri(song.getId());
                    ContentResolver resolver = context.getContentResolver();

                    try{
                        // Looks up only the TITLE column of the row whose _id equals the song id,
                        // both to confirm the song exists in external MediaStore and to name it in
                        // the message.
                        Cursor cursor = resolver.query(
                                Media.EXTERNAL_CONTENT_URI,
                                new String[]{Media.TITLE},
                                "_id=?",
                                new String[]{String.valueOf(song.getId())},
                                (String) null);

                        try{
                            // Exactly one matching row is required; zero or several rows leave the
                            // ringtone untouched with no message.
                            if (cursor != null && cursor.getCount() == 1){
                                cursor.moveToFirst();

                                // The "ringtone" system setting is set to the content URI built
                                // from the song id.
                                Settings.System.putString(resolver, "ringtone", uri.toString());
                                Locale locale = Locale.getDefault();
                                String format = context.getResources().getString(2132017923);
                                // The resource string is a format with one argument, filled with
                                // the title from column 0 under the default locale.
                                com.bumptech.glide.d_2.x(context, 0, String.format(locale, format, Arrays.copyOf(new Object[]{cursor.getString(0)}, 1)));
                            }
                        } catch (Throwable e){
                            // Closes the cursor on the failing path, passing the error along, then
                            // rethrows; the normal path closes it just below.
                            Logger.closeFinally(cursor, e);
                            throw e;
                        }

                        Logger.closeFinally(cursor, null);
                    } catch (SecurityException securityException){
                        // without access the ringtone is left unchanged
                    }
                }

                sheet.dismiss();
                return;
            }

            default: {
                MediaUtils mediaUtils = MediaUtils.INSTANCE;
                Context context1 = sheet.requireContext();
                Song song1 = sheet.song;

                // createShareIntent can return null, in which case the user gets "Unable to share
                // this song" instead of a chooser.
                Intent shareIntent = MediaUtils.createShareIntent(context1, song1);
                if (shareIntent != null){
                    sheet.startActivity(Intent.createChooser(shareIntent, (CharSequence) null));
                } else{
                    // getContext rather than requireContext, so a detached sheet skips the message
                    // instead of throwing.
                    context1 = sheet.getContext();
                    if (context1 != null){
                        com.bumptech.glide.d_2.x(context1, 0, "Unable to share this song");
                    }
                }

                sheet.dismiss();
                return;
            }
        }
    }
}
