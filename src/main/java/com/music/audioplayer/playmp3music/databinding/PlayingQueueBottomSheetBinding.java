/*
 * Inflates the bottom sheet layout without a parent, so the layout parameters declared on its root
 * in XML are not applied. The caller has to add root to a container itself.
 */
package com.music.audioplayer.playmp3music.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.music.audioplayer.playmp3music.R;

/** View binding of playing_queue_bottom_sheet; only the root is exposed. */
public final class PlayingQueueBottomSheetBinding {
    public final View root;

    private PlayingQueueBottomSheetBinding(View root) {
        this.root = root;
    }

    public static PlayingQueueBottomSheetBinding inflate(LayoutInflater inflater) {
        return new PlayingQueueBottomSheetBinding(inflater.inflate(R.layout.playing_queue_bottom_sheet, null, false));
    }
}
