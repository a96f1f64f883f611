/*
 * RecyclerView adapter for Song rows that share one layout, each held in a SongViewHolder with a
 * t1 binding. onCreateViewHolder inflates the layout, checks that seven children exist and builds
 * the binding. onBindViewHolder writes the title, artist and formatted duration, picks one of two
 * icons by comparing the position with selectedPosition, loads artwork with Glide and sets a
 * debounced click action. The caller's list is held by reference.
 */
package app.playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.t1;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.HomeFragmentCallback;
import app.callbacks2.HomePlaylistClickAction;

import com.google.android.material.imageview.ShapeableImageView;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeSongListAction;

import artwork.SignatureKeys;

import app.ui.events.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecentSongsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Song> songs;
    /**
     * No position equals -1, so no row shows the selected icon until this is set to a valid index.
     */
    public int selectedPosition;
    public HomeFragmentCallback onSongClick;
    public HomeSongListAction onSongLongClick;

    public RecentSongsAdapter(ArrayList<Song> arrayList) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "songList");
        this.songs = arrayList;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        Intrinsics.checkNotNullParameter(songViewHolder, "holder");
        t1 songBinding = songViewHolder.binding;
        TextView textView = (TextView) songBinding.f;
        ArrayList<Song> arrayList = this.songs;
        textView.setText(arrayList.get(position).getTitle());
        String artistText = arrayList.get(position).getArtistName();
        TextView textView2 = (TextView) songBinding.c;
        textView2.setText(artistText);
        String durationText = MediaUtils.formatDuration(arrayList.get(position).getDuration());
        TextView textView3 = (TextView) songBinding.g;
        textView3.setText(durationText);
        ImageView imageView = (ImageView) songBinding.d;
        // The icon is chosen only at bind time. After selectedPosition changes, the old and new
        // rows must be rebound (for example with notifyItemChanged) for their icons to switch.
        int selected = this.selectedPosition;
        if (position == selected) {
            imageView.setImageResource(2131231628);
        } else {
            imageView.setImageResource(2131231640);
        }
        // Glide loads from the key that SignatureKeys.forSong makes for this song, showing a fixed
        // placeholder until the load finishes.
        com.bumptech.glide.Glide.with(((ConstraintLayout) songBinding.a).getContext()).load((Object) SignatureKeys.forSong(arrayList.get(position))).placeholder(2131231429).into((ShapeableImageView) songBinding.e);
        View view = songViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click action captures the bound position and this adapter, and replaces any listener
        // from an earlier bind.
        ClickUtils.setDebouncedClickListener(view, new HomePlaylistClickAction(position, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses this one layout, whatever viewType is passed.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558600, viewGroup, false);
        // missingId tracks the ID being checked, so a fall-through names the first absent child.
        // Example: if the first two views exist but the ShapeableImageView does not, the exception
        // names the third ID.
        int missingId = 2131362404;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362404);
        if (imageView != null) {
            missingId = 2131362446;
            // This ConstraintLayout child must exist but is not passed to the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362446)) != null) {
                missingId = 2131362764;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, 2131362764);
                if (shapeableImageView != null) {
                    missingId = 2131363048;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363048);
                    if (textView != null) {
                        missingId = 2131363028;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363028);
                        if (textView2 != null) {
                            missingId = 2131363134;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363134);
                            if (textView3 != null) {
                                missingId = 2131363178;
                                View shadowView = ViewBindings.findChildViewById(viewInflate, 2131363178);
                                if (shadowView != null) {
                                    t1 songBinding = new t1((ConstraintLayout) viewInflate, imageView, shapeableImageView, textView, textView2, textView3, shadowView);
                                    // The selected state is set once here and left unchanged by
                                    // onBindViewHolder.
                                    textView2.setSelected(true);
                                    return new SongViewHolder(songBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
