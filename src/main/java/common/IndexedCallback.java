/*
 * DiffUtil item callback. AudioGroup pairs are compared by name for identity and by their audios
 * for contents. Every other pair falls back to reference equality, so distinct objects that are
 * not groups always count as different items.
 */
package common;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import songs.AudioGroup;

/** Diff callback of the folder list (kind 10): a folder is the same item by name and unchanged while its songs are equal. */
public final class IndexedCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof AudioGroup && newItem instanceof AudioGroup) {
            // Objects.equals treats two null names as equal, so two unnamed groups are the same
            // item.
            return Objects.equals(((AudioGroup) oldItem).name, ((AudioGroup) newItem).name);
        }
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof AudioGroup && newItem instanceof AudioGroup) {
            // Example: a folder whose song list gained an entry keeps its identity by name but
            // fails this check, so DiffUtil reports a change for that row instead of a remove and
            // an insert.
            return Objects.equals(((AudioGroup) oldItem).audios, ((AudioGroup) newItem).audios);
        }
        return oldItem == newItem;
    }
}
