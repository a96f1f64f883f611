/*
 * Lists VideoEntity items in a RecyclerView, showing a title, a description and a Glide-loaded
 * thumbnail per row. It has no diffing and reads rows straight from the list given to the
 * constructor. Each bind attaches VideoClickListener instances, type 0 for the row and type 1 for
 * the menu button. These read clickListener and menuListener at click time.
 */
package app.ui.adapters;

import layout.ThemeOptionsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.recognizer.discovery.MediaOpenAction;
import app.ui.playlist.SongItemMenuHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlaylistSongsAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to VideoEntity at bind time and at click time.
     */
    public final ArrayList videos;
    /**
     * Null by default, and a row click is then dropped.
     */
    public MediaOpenAction clickListener;
    /**
     * Null by default, and a menu button click is then dropped.
     */
    public SongItemMenuHandler menuListener;

    public PlaylistSongsAdapter(final ArrayList itemList) {
        super();
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.videos = itemList;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final VideoViewHolder viewHolder = (VideoViewHolder) holder;
        final VideoEntity item = (VideoEntity) this.videos.get(position);

        ThemeOptionsBinding binding = viewHolder.binding;
        binding.title.setText(item.getTitle());
        // The subtitle view shows the entity's description.
        binding.subtitle.setText(item.getDescription());
        com.bumptech.glide.Glide.with(binding.root.getContext()).load(item.getThumbnailUrl())
                .into(binding.image);
        // Position is captured at bind time and later used as an index into videos.
        viewHolder.itemView.setOnClickListener(new VideoClickListener(this, position, 0));
        final VideoClickListener listener = new VideoClickListener(this, position, 1);
        binding.button.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final int itemRes = 2131558586;
        // attachToRoot is false because the RecyclerView adds the row itself.
        final View view = from.inflate(itemRes, parent, false);
        int missingId;

        // Children are checked in the order menu, image, description, title. The first missing one
        // supplies the ID in the exception.
        final MaterialButton menu = (MaterialButton) ViewBindings.findChildViewById(view, 2131362084);
        if (menu != null) {
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362764);
            if (image != null) {
                TextView desc = (TextView) ViewBindings.findChildViewById(view, 2131363048);
                if (desc != null) {
                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363150);
                    if (title != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        final ThemeOptionsBinding binder = new ThemeOptionsBinding((ConstraintLayout) view, menu, image, desc, title);
                        return new VideoViewHolder(binder);
                    } else {
                        missingId = 2131363150;
                    }
                } else {
                    missingId = 2131363048;
                }
            } else {
                missingId = 2131362764;
            }
        } else {
            missingId = 2131362084;
        }

        // Reports the missing view by its resource name.
        final String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
