/*
 * Common base for list row holders. The constructor resolves each optional view once, so
 * subclasses bind data without repeated lookups, but they must null-check any view their layout
 * may lack. The holder registers itself for both click and long click on the whole row. The base
 * handlers do nothing, so a subclass overrides them to act.
 */
package app.holders;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.music.audioplayer.playmp3music.R;

/**
 * Row holder for media lists: looks up the row's optional views (each null when the layout lacks
 * it) and takes the row's clicks and long clicks, which subclasses handle.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ImageView image;
    /** The frame holding the image, when the image sits in its own FrameLayout. */
    public final FrameLayout imageContainer;
    public final TextView title;
    public final TextView text;
    /** The row's overflow button. */
    public final View menu;
    /** The row's play/action button. */
    public final View actionView;
    /** The row itself when it is a card. */
    public final MaterialCardView card;
    /** The row's small icon, tinted with the text. */
    public final ImageView icon;
    /** The now-playing indicator, shown on the row of the current song. */
    public final View playingIndicator;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the layout has no view with that id, which is why every
        // looked-up field may be null.
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        menu = itemView.findViewById(R.id.menuBtn);
        actionView = itemView.findViewById(R.id.action_play_item);
        ViewParent imageParent = image != null ? image.getParent() : null;
        // Only a FrameLayout parent that is not the row root counts; a row whose root is the
        // image's FrameLayout gets null.
        imageContainer = imageParent instanceof FrameLayout && imageParent != itemView ? (FrameLayout) imageParent : null;
        card = itemView instanceof MaterialCardView ? (MaterialCardView) itemView : null;
        icon = itemView.findViewById(R.id.icon);
        playingIndicator = itemView.findViewById(R.id.playing_indicator);
        // Set on the whole row view; a child that handles its own clicks consumes the touch before
        // it reaches the row.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /** The overflow button, as Kotlin callers name it. */
    public View getMenuView() {
        return menu;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
