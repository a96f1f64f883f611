/*
 * Registered on a list adapter, this observer re-checks the item count after a full change, an
 * insertion or a removal, and shows or hides the list's empty text to match. Range-changed and
 * moved events are not overridden because they leave the count unchanged.
 */
package observers;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.R;

/** Adapter data observer of a list screen; kind 2 keeps the list's empty text in step with the item count. */
public final class AdapterStateObserver extends RecyclerView.AdapterDataObserver {
    private final Fragment fragment;
    private final int kind;

    public AdapterStateObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }

    private void update() {
        View root = fragment.getView();
        // Every kind except 2 does nothing, and so does a fragment whose view is gone.
        if (kind != 2 || root == null) {
            return;
        }
        // The views are looked up on each update rather than cached, so a recreated fragment view
        // is still found.
        RecyclerView list = root.findViewById(R.id.abs_list_recycler);
        TextView empty = root.findViewById(R.id.abs_list_empty);
        if (list == null || empty == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A list with no adapter counts as empty.
        boolean isEmpty = adapter == null || adapter.getItemCount() == 0;
        // The text is set again on every update.
        empty.setText(R.string.list_empty);
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
