package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/** ListAdapter with short-named item access (b), list submission (c) and the current list (a.f). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class N_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /** Holds the list currently shown, kept in step with the differ. */
    public final CurrentList a = new CurrentList();

    protected N_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** The item at the position. */
    public Object b(int position) {
        return getItem(position);
    }

    /** Submits a new list to be diffed and shown. */
    public void c(List list) {
        submitList(list);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        a.f = currentList;
    }

    /** The current read-only list. */
    public static final class CurrentList {
        public List f = Collections.emptyList();
    }
}
