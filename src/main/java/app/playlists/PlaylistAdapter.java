/*
 * RecyclerView adapter over PlaylistWithSongs items that mixes two row kinds. View type 0 is an
 * add-playlist row built from AddPlaylistBinding; playlistViewType is a playlist row built from
 * PlaylistItemBinding. getItemViewType picks the kind by position, onCreateViewHolder inflates and
 * checks the matching layout, and onBindViewHolder casts the holder by its own type and fills it.
 * The caller's list is stored by reference, so later changes to it show only after the adapter is
 * notified.
 */
package app.playlists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.actions.LazyAdapterLambda;

import bindings.AddPlaylistBinding;
import bindings.PlaylistItemBinding;

import app.callbacks2.HomeClickAction;
import app.callbacks2.HomeDataHandler;
import app.callbacks2.HomePlaylistClickAction;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;

import app.ui.events.ClickUtils;

import app.lazy.factories.PlaylistSongsKey;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // view type of playlist rows; type 0 is the "add playlist" row
    public final int playlistViewType;
    public HomeClickAction onAddClick;
    public HomeDataHandler onItemClick;
    /**
     * Serves as the context for building the song-count text.
     */
    public final FragmentActivity fragment;
    public final ArrayList<PlaylistWithSongs> playlists;

    public PlaylistAdapter(FragmentActivity fragment, ArrayList<PlaylistWithSongs> arrayList) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "playList");
        this.playlists = arrayList;
        this.fragment = fragment;
        this.playlistViewType = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // An empty list still yields one row: with no playlists the count is 1, and position 0
        // then gets type 0.
        return this.playlists.isEmpty() ? 1 : this.playlists.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Only the final position, getItemCount() - 1, gets type 0; every other position gets
        // playlistViewType.
        return position == getItemCount() - 1 ? 0 : this.playlistViewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's own type rather than on position, so the casts below match
        // what onCreateViewHolder built for that type.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            ConstraintLayout constraintLayout = ((AddPlaylistViewHolder) holder).binding.addPlayList;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "addPlayList");
            // The listener is replaced on every bind; LazyAdapterLambda receives this adapter and
            // 23.
            ClickUtils.setDebouncedClickListener(constraintLayout, new LazyAdapterLambda(this, 23));
            return;
        }
        // Any type other than 0 or playlistViewType is left unbound.
        if (itemViewType != this.playlistViewType) {
            return;
        }
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        PlaylistItemBinding playlistItemBinding = playlistViewHolder.binding;
        TextView textView = playlistItemBinding.name;
        ArrayList<PlaylistWithSongs> arrayList = this.playlists;
        String playlistName = arrayList.get(position).getPlaylistEntity().getPlaylistName();
        // An empty playlist name is shown as "-" so the text view is never blank.
        if (playlistName.length() == 0) {
            playlistName = "-";
        }
        textView.setText(playlistName);
        // The songs pass through f_2.I before MediaUtils.describeSongs builds the count text,
        // using the activity as context.
        playlistItemBinding.songCount.setText(MediaUtils.describeSongs(this.fragment, com.bumptech.glide.f_2.I((List) arrayList.get(position).getSongs())));
        // Glide loads from a PlaylistSongsKey built from this row's playlist; the placeholder
        // comes from d_2.j with the row's context.
        RequestBuilder<?> imageOptions = com.bumptech.glide.Glide.with(playlistItemBinding.root.getContext()).load(new PlaylistSongsKey(arrayList.get(position)));
        Context context = playlistItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        imageOptions.placeholder(com.bumptech.glide.d_2.j(context, 2130969528)).into(playlistItemBinding.image);
        View view = playlistViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click action captures the bound position along with 1 and this adapter.
        ClickUtils.setDebouncedClickListener(view, new HomePlaylistClickAction(position, 1, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 keeps only the inflated root, but one child must exist, or a NullPointerException
        // naming that resource is thrown.
        if (viewType == 0) {
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558568, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            if ((ShapeableImageView) ViewBindings.findChildViewById(viewInflate, 2131361956) == null) {
                String resourceName = viewInflate.getResources().getResourceName(2131361956);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The root ConstraintLayout fills both constructor arguments of AddPlaylistBinding.
            return new AddPlaylistViewHolder(new AddPlaylistBinding(constraintLayout, constraintLayout));
        }
        if (viewType != this.playlistViewType) {
            throw new IllegalArgumentException("Invalid view type");
        }
        View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558599, viewGroup, false);
        // missingId always holds the ID being checked, so a fall-through names the first absent
        // child. Example: if the Guideline and ImageView exist but the ShapeableImageView does
        // not, the exception names that third ID.
        int missingId = 2131362375;
        if ((Guideline) ViewBindings.findChildViewById(viewInflate2, 2131362375) != null) {
            missingId = 2131362416;
            if ((ImageView) ViewBindings.findChildViewById(viewInflate2, 2131362416) != null) {
                missingId = 2131362748;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate2, 2131362748);
                if (shapeableImageView != null) {
                    missingId = 2131363113;
                    if ((TextView) ViewBindings.findChildViewById(viewInflate2, 2131363113) != null) {
                        missingId = 2131363115;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131363115);
                        if (textView2 != null) {
                            missingId = 2131363156;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131363156);
                            if (textView3 != null) {
                                // The Guideline, the ImageView and the first TextView are only
                                // checked for presence; they are not passed to the binding.
                                PlaylistItemBinding playlistItemBinding = new PlaylistItemBinding((ConstraintLayout) viewInflate2, shapeableImageView, textView2, textView3, 8);
                                // The selected state set here persists across rebinds, since
                                // onBindViewHolder never changes it.
                                textView2.setSelected(true);
                                return new PlaylistViewHolder(playlistItemBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate2.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
