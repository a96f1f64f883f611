/*
 * One click-listener class serves two adapters, with kind choosing the branch and adapter cast to
 * match. A preset row reads its position from the holder when tapped. A playlist row uses the
 * position captured when the listener was built.
 */
package app.listeners;

import android.view.View;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithId;

import app.ui.adapters.RelatedVideoAdapter;
import app.ui.presets.PresetAdapter;
import app.ui.presets.PresetViewHolder;
import kotlin.jvm.functions.Function1;

/** Row click: kind 2 a preset row (hands its position to the adapter's click listener), kind 3 a playlist row (hands the playlist id on). */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final PresetViewHolder holder;
    public final int position;

    public ItemClickListener(int kind, PresetAdapter adapter, PresetViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        // Not used for preset rows, whose position is read live from the holder.
        this.position = -1;
    }

    public ItemClickListener(RelatedVideoAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = null;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            PresetAdapter presets = (PresetAdapter) adapter;
            // -1 is RecyclerView.NO_POSITION, seen when the row is being removed or is not laid
            // out yet; no callback fires then.
            int clicked = holder.getBindingAdapterPosition();
            Object listener = presets.clickListener;
            if (clicked != -1 && listener instanceof Function1) {
                ((Function1<Object, ?>) listener).invoke(clicked);
            }
            // Runs on every tap, even when no callback fired, so every row is rebound.
            presets.notifyDataSetChanged();
        } else {
            RelatedVideoAdapter playlists = (RelatedVideoAdapter) adapter;
            // Any kind other than 2 lands here; the size check skips a position left stale by a
            // list that has shrunk since binding.
            if (playlists.player != null && position < playlists.playlists.size()) {
                PlaylistWithId item = (PlaylistWithId) playlists.playlists.get(position);
                playlists.player.invoke(item.getPlaylistId());
            }
        }
    }
}
