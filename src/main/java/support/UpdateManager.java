/*
 * Wraps Play Core's AppUpdateManager: create builds one through AppUpdateManagerFactory for a
 * context, and getAppUpdateInfo passes the query straight to it. The result is a Task, so callers
 * attach listeners and receive the AppUpdateInfo later rather than at return.
 */
package support;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/** The Play in-app update manager for one context, under the name the home screen uses. */
public final class UpdateManager {
    public final AppUpdateManager manager;

    /**
     * Takes any AppUpdateManager, so a ready-made one can be wrapped instead of calling create.
     */
    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    /** Creates the Play update manager for the given context. */
    public static UpdateManager create(Context context) {
        return new UpdateManager(AppUpdateManagerFactory.create(context));
    }

    /** Asks Play whether an update is available. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return manager.getAppUpdateInfo();
    }
}
