/*
 * Declares the music-details views and an active flag for a generated subclass to bind. The
 * subclass supplies each view to the public constructor, which stores it in the field of the same
 * name. The active field is public and mutable and starts false, and nothing in this class reads
 * it. Any effect of active comes from the subclass's binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

/**
 * Base binding of fragment_music_details: its animation, rows, button, image, list and texts, and the
 * active flag the subclass binds.
 */
public abstract class LottieItemBindingBase extends BindingRef {
    public boolean active;

    public final LottieAnimationView animation;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final MaterialButton button;
    public final ImageView image;
    public final LinearLayout headerRow;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Arguments are matched to fields by name and in the same order as the fields. Reordering
     * parameters of the same type, such as the three rows or the three texts, would silently swap
     * views.
     */
    public LottieItemBindingBase(View view, LottieAnimationView animation, LinearLayout firstRow,
            LinearLayout secondRow, MaterialButton button, ImageView image, LinearLayout headerRow,
            ConstraintLayout contentLayout, RecyclerView recyclerView, TextView titleText,
            TextView subtitleText, TextView detailText) {
        // No component is passed to the parent.
        super(0, view, null);
        this.animation = animation;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.button = button;
        this.image = image;
        this.headerRow = headerRow;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
