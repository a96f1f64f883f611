/*
 * Launches FragmentYtHistory$showDeleteDialog$1$1$1 on the fragment's lifecycle scope with
 * launchWhenResumed, so it runs only once the fragment is resumed. It does nothing when the
 * fragment is not added to its host.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.history;

import androidx.lifecycle.LifecycleOwnerKt;

public final class YtHistoryTask implements Runnable {
    public final FragmentYtHistory fragment;

    public YtHistoryTask(FragmentYtHistory fragmentYtHistory) {
        this.fragment = fragmentYtHistory;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentYtHistory fragmentYtHistory = this.fragment;
        if (fragmentYtHistory.isAdded()) {
            LifecycleOwnerKt.getLifecycleScope(fragmentYtHistory).launchWhenResumed(new FragmentYtHistory$showDeleteDialog$1$1$1(fragmentYtHistory, null));
        }
    }
}
