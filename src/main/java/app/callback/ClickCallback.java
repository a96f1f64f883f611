/*
 * Forwards every click to the listener's onCancel, whatever view was clicked. sourceId is kept,
 * but onClick never reads it, so two callbacks with different ids act the same.
 */
package app.callback;

import android.view.View;

import app.listeners.PlaylistSelectionListener;

/** Click listener a binding creates for its root: a click reaches the binding's own handler (sourceId names the bound view). */
public final class ClickCallback implements View.OnClickListener {
    public final PlaylistSelectionListener listener;
    public final int sourceId;

    public ClickCallback(PlaylistSelectionListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCancel();
    }
}
