/*
 * The base configuration is copied before the locale is set, so base keeps its own resources and
 * only the returned context sees the new locale.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Wraps a base context so its resources resolve in a given language (used from attachBaseContext). */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /** Makes [locale] the default and returns a context whose configuration uses it. */
    public static Context wrap(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
