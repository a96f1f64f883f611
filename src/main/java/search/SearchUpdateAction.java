/*
 * A callback that updates the search screen, with its role picked by an integer kind. Kind 0
 * receives a Boolean and, when it is true, clears the query field and empties the result adapter.
 * Other kinds receive a List of results and load it into the adapter. Each path returns Unit and
 * throws if the fragment's adapter has not been assigned.
 */
package search;

import androidx.appcompat.widget.t1;

import app.ui.list.AlbumGridAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.music.audioplayer.playmp3music.ui.fragments.audios.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUpdateAction implements Function1 {
    // 0: clears the search when the flag is true; otherwise shows the given results
    public final int kind;
    public final SearchFragment searchFragment;

    public SearchUpdateAction(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.searchFragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A false flag does nothing; only true triggers the reset.
                if (((Boolean) obj).booleanValue()) {
                    SearchFragment searchFragment = this.searchFragment;
                    t1 binding = searchFragment.binding;
                    // Throws if the binding is null at the time of the callback.
                    Intrinsics.checkNotNull(binding);
                    ((TextInputEditText) binding.e).setText((CharSequence) null);
                    AlbumGridAdapter albumGridAdapter = searchFragment.searchAdapter;
                    if (albumGridAdapter != null) {
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Intrinsics.checkNotNullParameter(emptyList, "dataSet");
                        albumGridAdapter.dataSet = emptyList;
                        albumGridAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                // A null list throws here instead of clearing the results.
                Intrinsics.checkNotNull(list);
                SearchFragment searchFragment2 = this.searchFragment;
                // A non-empty list is handed to the adapter as it is, so the adapter keeps the
                // caller's list object.
                if (!list.isEmpty()) {
                    AlbumGridAdapter albumGridAdapter2 = searchFragment2.searchAdapter;
                    if (albumGridAdapter2 != null) {
                        albumGridAdapter2.dataSet = list;
                        albumGridAdapter2.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                } else {
                    AlbumGridAdapter albumGridAdapter3 = searchFragment2.searchAdapter;
                    if (albumGridAdapter3 != null) {
                        // An empty result is replaced by a new mutable ArrayList: an empty list
                        // from the caller is not kept by the adapter.
                        albumGridAdapter3.dataSet = new ArrayList();
                        albumGridAdapter3.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
