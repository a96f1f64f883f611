package app.executor;

import androidx.room.O_2;

import app.databinding.PlaylistDialogData;

/**
 * Any other implementer fails with a ClassCastException when post is called.
 */
public interface ExecutorDelegate {
    // The implementing instance is expected to be a PlaylistDialogData.
    default void post(Runnable command) {
        ((O_2) ((PlaylistDialogData) this).executor).execute(command);
    }
}
