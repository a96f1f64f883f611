/*
 * Serves as the OnCompleteListener of a fetchAndActivate task; kind shows up only in the failure
 * log.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.remoteconfig.RemoteConfigHelper;

/**
 * Completion listener of the entrance screens' fetchAndActivate(): on success it stores the fetched
 * values with RemoteConfigHelper.saveRemoteValues (applied by assignRemoteValues on the next launch);
 * on failure it keeps the stored values. kind tells the screens apart (2 entrance, 3 entrance promo).
 */
public final class b_2 implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final int kind;

    public b_2(FirebaseRemoteConfig remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's Boolean result is not read, so values are saved even when activation changed
        // nothing.
        if (task.isSuccessful()) {
            RemoteConfigHelper.saveRemoteValues(remoteConfig);
        } else {
            // The exception can be null, for example for a cancelled task, and Log.w accepts a
            // null throwable.
            Log.w("TAG_REMOTE_CONFIG", "fetchAndActivate failed (kind " + kind + "), keeping stored values", task.getException());
        }
    }
}
