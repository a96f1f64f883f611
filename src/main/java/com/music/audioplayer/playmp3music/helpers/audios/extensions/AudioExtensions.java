/*
 * Two static steps that theme a music activity. setUpBeforeCreate picks a local night mode from
 * the saved theme index. setUpAfterCreate reads the night flag from the given context and colours
 * the system-bar icons to match. The order matters, because the icon colours follow the
 * configuration that the chosen night mode produces.
 */
package com.music.audioplayer.playmp3music.helpers.audios.extensions;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.preferences.AppPreferences;

/** Theme set-up the music activities run around super.onCreate: night mode of the chosen theme, then the system-bar icon colours. */
public final class AudioExtensions {
    private AudioExtensions() {
    }

    /** Before super.onCreate: themes 0 and 6 to 9 are light, every other theme is dark. */
    public static void setUpBeforeCreate(AppCompatActivity activity) {
        int theme = AppPreferences.getSelectedTheme();
        // Example: theme 7 lies in 6..9, so light is true and night mode is turned off; theme 5
        // lies in neither range and turns night mode on.
        boolean light = theme == 0 || (theme >= 6 && theme <= 9);
        activity.getDelegate().setLocalNightMode(light ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }

    /** After super.onCreate: dark status and navigation bar icons on a light context, light icons on a dark one. */
    public static void setUpAfterCreate(Activity activity, Context context) {
        // Masks uiMode down to its night bits, because the same field also packs the UI type.
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // Light-appearance bars draw dark icons, so they are set only when the context is not in
        // night mode.
        controller.setAppearanceLightStatusBars(!night);
        controller.setAppearanceLightNavigationBars(!night);
    }
}
