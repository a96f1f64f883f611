/*
 * Holds an ad header row's view; AlbumsAdapter binds no data to it.
 */
package app.album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
