package sort;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.ServiceConnectionHolder;
import app.ui.list.AlbumGridAdapter;

/** Holder of one language row (radio image and name) of the language list. */
public final class SortHolder extends RecyclerView.ViewHolder {
    public final AlbumGridAdapter adapter;
    public final ServiceConnectionHolder binding;

    public SortHolder(AlbumGridAdapter adapter, ServiceConnectionHolder binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
