package related;

import androidx.recyclerview.widget.RecyclerView;

import bindings.RelatedSongBinding;

/** Holder of one related-music row. */
public final class RelatedMusicHolder extends RecyclerView.ViewHolder {
    public final RelatedSongBinding binding;

    public RelatedMusicHolder(RelatedSongBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
