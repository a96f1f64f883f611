/*
 * Shows a list of strings, each bound as the title of an item_privacy row held in a TextHolder.
 * Any ItemCallback can be passed in; TEXT_CALLBACK, kind 1, compares strings by equals.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;
import app.binding.DataBinderMapper;
import app.databinding.TitleBinding2;

import kotlin.jvm.internal.Intrinsics;
import com.music.audioplayer.playmp3music.R;

public final class PolicyAdapter extends ListAdapter {
	public static final DiffCallbacks TEXT_CALLBACK = new DiffCallbacks(1);

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		String name = (String)this.getItem(position);
		// A null entry in the submitted list fails here with a NullPointerException.
		Intrinsics.checkNotNull(name);
		TitleBinding2 binding = ((TextHolder)holder).binding;
		binding.title = name;
		// Bit 1 flags the title as changed under the binding's lock before the rebind is
		// requested.
		synchronized (binding) {
			binding.dirtyFlags |= 1L;
		}
		binding.notifyBindingChanged();
		binding.requestRebind();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		BindingRef inflated = DataBinderMapper.inflate(parent, LayoutInflater.from(parent.getContext()), R.layout.item_privacy);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
		TitleBinding2 binding = (TitleBinding2)inflated;
		return new TextHolder(binding);
	}

	public PolicyAdapter(DiffUtil.ItemCallback diffCallbacks) {
		super(diffCallbacks);
	}
}
