/*
 * Binds the later-launch splash layout and recolours it from one light/dark value. A static map
 * gives the slot index for each view found by id. The public constructor has mapBindings fill a
 * three-slot array and passes it to the private one, which casts slot 0 to the root, slot 1 to the
 * title and slot 2 to the ad frame. Recolouring runs through LightThemeBinding: setting the value
 * schedules a rebind, and the rebind calls applyTheme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.music.audioplayer.playmp3music.R;

import binding.BindingRef;

/** Binding of fragment_entrance (later-launch splash): title, ad frame, and the selected (light theme) variable that picks its colours. */
public final class FragmentEntranceBinding extends LightThemeBinding {
    /**
     * This map is shared by every instance. It is filled once in the static block, before any
     * constructor can read it.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final TextView mTitleView;
    public final FrameLayout mFrameLayout;

    static {
        sViewIdIndex.put(R.id.title, 1);
        sViewIdIndex.put(R.id.id_7f0a00a0, 2);
    }

    /**
     * Each cast requires its slot to hold that view type, or it throws ClassCastException. The
     * final invalidateAll schedules a first bind with the value still false, so a fresh screen
     * paints main_background_color and main_text_color until light is chosen.
     */
    private FragmentEntranceBinding(View view, Object[] bindings) {
        super(view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.mTitleView = (TextView) bindings[1];
        this.mFrameLayout = (FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FragmentEntranceBinding(View view) {
        this(view, BindingRef.mapBindings(view, 3, sViewIdIndex));
    }

    /**
     * These alias the lightTheme variable, so setSelected(true) has the same effect as
     * setLightTheme(true).
     */
    public boolean isSelected() {
        return getLightTheme();
    }

    public void setSelected(boolean selected) {
        setLightTheme(selected);
    }

    @Override
    protected void applyTheme(boolean light) {
        // Light themes get a white screen with dark text; the dark themes keep the app's dark background.
        rootLayout.setBackgroundColor(getColorFromResource(light ? R.color.white : R.color.main_background_color, rootLayout));
        mTitleView.setTextColor(getColorFromResource(light ? R.color.black : R.color.main_text_color, mTitleView));
    }
}
