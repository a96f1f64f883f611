/*
 * Binds the first-launch splash layout and paints it light or dark. The public constructor has
 * mapBindings fill three slots using a static id-to-slot map: slot 0 is the root, slot 1 the title
 * and slot 2 the ad container. The private constructor casts and stores them, then schedules a
 * first bind. Later setLightTheme calls in the parent trigger rebinds, and each rebind runs
 * applyTheme here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.music.audioplayer.playmp3music.R;

import binding.BindingRef;

/** Binding of fragment_entrance_start (first-launch splash): title, ad container, and the lightTheme variable that picks its colours. */
public final class FragmentEntranceStartBinding extends LightThemeBinding {
    /**
     * This map is filled once in the static block and read by every construction.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final FrameLayout adContainer;

    static {
        sViewIdIndex.put(R.id.title, 1);
        sViewIdIndex.put(R.id.id_7f0a00a0, 2);
    }

    /**
     * The casts throw ClassCastException if a slot holds another view type. The closing
     * invalidateAll makes the first rebind use the default false value, so the screen starts with
     * the dark colours until light is set.
     */
    private FragmentEntranceStartBinding(View view, Object[] bindings) {
        super(view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FragmentEntranceStartBinding(View view) {
        this(view, BindingRef.mapBindings(view, 3, sViewIdIndex));
    }

    @Override
    protected void applyTheme(boolean light) {
        // Light themes get a white screen with dark text; the dark themes keep the app's dark background.
        rootLayout.setBackgroundColor(getColorFromResource(light ? R.color.white : R.color.main_background_color, rootLayout));
        titleView.setTextColor(getColorFromResource(light ? R.color.black : R.color.main_text_color, titleView));
    }
}
