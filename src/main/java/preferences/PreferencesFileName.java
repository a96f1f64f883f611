package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/** Names and opens the app's default shared-preferences file ("<package>_preferences"). */
public final class PreferencesFileName {
    private PreferencesFileName() {
    }

    /** The default preferences file name, the same one PreferenceManager uses. */
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** The default preferences file, opened private. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE);
    }
}
