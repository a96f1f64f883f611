/*
 * Keeps one media notification in step with the music service: update supplies the song and its
 * art, and setPlaying, the PlaybackStateListener callback, supplies the play state. Both rebuild
 * the whole notification through post. While playing, post promotes the service to the foreground
 * with that notification. On pause it detaches the service and reposts the notification under the
 * same id, so it stays visible and can be swiped away. A null song or one with a negative id
 * cancels the notification instead, and the foreground flag lets post call stopForeground only
 * after a successful startForeground.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import sessionstate.PlaybackStateListener;

/**
 * The service's MediaStyle notification (previous, play/pause, next); while playing it keeps the
 * service in the foreground, when paused it stays as a dismissable notification.
 */
public final class PlayingNotification implements PlaybackStateListener {
    /**
     * The channel is created once with low importance, so notifications posted under it make no
     * sound.
     */
    private static final String CHANNEL_ID = "playing_notification";
    /**
     * One id is shared by startForeground, notify and cancel, so each post replaces the shown
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    private final MusicService service;
    private Song song = Song.EMPTY_SONG;
    private Bitmap art;
    private boolean playing;
    /**
     * Set only after startForeground returned without throwing, and cleared whenever the service
     * leaves the foreground.
     */
    private boolean foreground;

    public PlayingNotification(MusicService service) {
        this.service = service;
        // Channels exist only from API 26; on older versions the notification is posted without
        // one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            // getNotificationChannel returns null until the channel is created, so building this
            // object again does not recreate the channel.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
        }
    }

    /** Shows song (with its album art, may be null). */
    public void update(Song song, Bitmap art) {
        this.song = song;
        this.art = art;
        post();
    }

    @Override
    public void setPlaying(boolean playing) {
        // Each state change rebuilds the notification, so the middle action and the ongoing flag
        // follow it.
        this.playing = playing;
        post();
    }

    /** Removes the notification and leaves the foreground. */
    public void cancel() {
        // STOP_FOREGROUND_REMOVE drops the foreground notification; the cancel below also clears
        // one that post showed through notify while paused.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
        foreground = false;
        NotificationManagerCompat.from(service).cancel(NOTIFICATION_ID);
    }

    /**
     * Each button uses its own request code (1 to 4) and action; FLAG_IMMUTABLE is required for
     * PendingIntents from API 31.
     */
    private PendingIntent serviceIntent(String action, int requestCode) {
        Intent intent = new Intent(service, MusicService.class).setAction(action);
        return PendingIntent.getService(service, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void post() {
        // An empty song removes the notification and leaves the foreground, so an empty queue
        // shows nothing.
        if (song == null || song.id < 0) {
            cancel();
            return;
        }
        // setOngoing(playing) makes the notification undismissable only while playing. The compact
        // view shows actions 0 (previous), 1 (play/pause) and 2 (next), and swiping the
        // notification away sends ACTION_QUIT.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.media_session_service_notification_ic_music_note)
                .setContentTitle(song.getTitle())
                .setContentText(song.getArtistName())
                .setSubText(song.getAlbumName())
                .setLargeIcon(art)
                .setOngoing(playing)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDeleteIntent(serviceIntent(MusicService.ACTION_QUIT, 4))
                .addAction(R.drawable.media3_icon_previous, "Previous", serviceIntent(MusicService.ACTION_REWIND, 1))
                .addAction(playing ? R.drawable.media3_icon_pause : R.drawable.media3_icon_play,
                        playing ? "Pause" : "Play", serviceIntent(MusicService.ACTION_TOGGLE_PAUSE, 2))
                .addAction(R.drawable.media3_icon_next, "Next", serviceIntent(MusicService.ACTION_SKIP, 3))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(service.mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        // Tapping the body opens the app's launcher activity; with no launch intent the
        // notification has no content action.
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            if (playing) {
                // The media-playback type is passed only on API 29 and later, and 0 below that.
                ServiceCompat.startForeground(service, NOTIFICATION_ID, builder.build(),
                        Build.VERSION.SDK_INT >= 29 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK : 0);
                foreground = true;
            } else {
                if (foreground) {
                    // DETACH keeps the notification on screen but unties it from the service, so
                    // the notify below updates it in place and the user can dismiss it.
                    ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH);
                    foreground = false;
                }
                NotificationManagerCompat.from(service).notify(NOTIFICATION_ID, builder.build());
            }
        } catch (RuntimeException e) {
            // startForeground is refused while the app is in the background (API 31+), and
            // notify without the notification permission; playback goes on without it.
            Log.e("PlayingNotification", "post", e);
        }
    }
}
