/*
 * Tries the vnd.youtube: URI first, then the web watch URL if no app handles it; when neither can
 * be opened the call returns silently.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a YouTube video in the YouTube app, or in the browser when the app is missing. */
public final class YoutubePlayerUtils {
    private YoutubePlayerUtils() {
    }

    public static void openYoutubePlayerIntent(Activity activity, String videoId) {
        // A null activity, a null id or an empty id returns at once, and the id is appended as it
        // is.
        if (activity == null || videoId == null || videoId.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
