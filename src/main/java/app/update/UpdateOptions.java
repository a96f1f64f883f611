/*
 * Non-instantiable factory that returns fresh AppUpdateOptions for an immediate update, the same
 * options UpdateInfoHandler builds inline.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/** The in-app update options the app uses: an immediate update with default settings. */
public final class UpdateOptions {
    private UpdateOptions() {
    }

    public static AppUpdateOptions createDefault() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
    }
}
