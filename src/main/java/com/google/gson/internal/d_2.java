/*
 * Logs under the same TAG_REMOTE_CONFIG tag as the remote-config completion listener, so both show
 * up in one logcat filter; it changes no state.
 */
package com.google.gson.internal;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener that only logs a failed task; kind names the caller (8: the promo screen's remote-config fetch). */
public final class d_2 implements OnFailureListener {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("TAG_REMOTE_CONFIG", "task failed (kind " + kind + ")", e);
    }
}
