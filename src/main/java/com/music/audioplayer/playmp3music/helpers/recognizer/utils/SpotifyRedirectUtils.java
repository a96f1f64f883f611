/*
 * Tries the spotify: search URI first, then the web search URL if no app handles it. The query is
 * URI-encoded in both, and when neither can be opened the call returns silently.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a Spotify search for a query in the Spotify app, or in the web player when the app is missing. */
public final class SpotifyRedirectUtils {
    private SpotifyRedirectUtils() {
    }

    public static void openSpotify(Activity activity, String query) {
        // A null activity or query returns at once; an empty query still opens a search.
        if (activity == null || query == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("spotify:search:" + Uri.encode(query))));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://open.spotify.com/search/" + Uri.encode(query))));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
