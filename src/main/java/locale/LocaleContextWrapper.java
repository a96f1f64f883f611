/*
 * Companion.wrap first builds a locale-configured context with LocaleHelper.wrap, then wraps that
 * context. Resource lookups on the wrapper therefore reach the new configuration. The constructor
 * itself changes nothing and wraps whatever base it gets.
 */
package locale;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

/** Context whose resources resolve in a chosen language; made by Companion.wrap in attachBaseContext. */
public final class LocaleContextWrapper extends ContextWrapper {
    public static final Companion Companion = new Companion();

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /** Factory of the wrapper. */
    public static final class Companion {
        private Companion() {
        }

        /** Wraps [base] in a context configured for [locale] (also made the default locale). */
        public ContextWrapper wrap(Context base, Locale locale) {
            return new LocaleContextWrapper(LocaleHelper.wrap(base, locale));
        }
    }
}
