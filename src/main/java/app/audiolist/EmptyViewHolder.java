/*
 * Holder for the placeholder rows shown for null list entries; it stores nothing beyond the view.
 */
package app.audiolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
