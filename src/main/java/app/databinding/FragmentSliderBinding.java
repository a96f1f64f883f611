/*
 * Binds the later-launch choice screen and recolours its root from the lightTheme value. Seven
 * slots are mapped: slots 0 to 5 hold the root, the scroller, the pager and three buttons, and
 * slot 6 holds the ad frame. The static map lists only the views found by id, and the rest come
 * from tags. After construction a rebind is pending, and each rebind runs applyTheme through the
 * parent's dirty-flag logic.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.R;

import binding.BindingRef;

/** Binding of fragment_slider (the later-launch choice screen): card pager, three shortcut buttons, native-ad slot and the lightTheme variable. */
public final class FragmentSliderBinding extends LightThemeBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ViewPager2 recycler;
    public final MaterialButton btnMusic;
    public final MaterialButton btnRecognition;
    public final MaterialButton butPlaylist;
    public final FrameLayout adsPlaceHolder;

    static {
        // Slots 1 and 3 to 5 are found by their binding_<n> tags.
        sViewIdIndex.put(R.id.id_7f0a056c, 2);
        sViewIdIndex.put(R.id.id_7f0a00a0, 6);
    }

    /**
     * Only the views found through tags have their tags cleared: slots 0, 1, 3, 4 and 5. The pager
     * and the ad frame are located by id, so they are left alone. The count passed to mapBindings
     * must be at least seven, or bindings[6] would be out of range.
     */
    private FragmentSliderBinding(View view, Object[] bindings) {
        super(view);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.scrollView = (NestedScrollView) bindings[1];
        this.recycler = (ViewPager2) bindings[2];
        this.btnMusic = (MaterialButton) bindings[3];
        this.btnRecognition = (MaterialButton) bindings[4];
        this.butPlaylist = (MaterialButton) bindings[5];
        this.adsPlaceHolder = (FrameLayout) bindings[6];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.btnMusic.setTag(null);
        this.btnRecognition.setTag(null);
        this.butPlaylist.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The seven here must grow if the layout gains another bound view, so that the array stays
     * large enough.
     */
    public FragmentSliderBinding(View view) {
        this(view, BindingRef.mapBindings(view, 7, sViewIdIndex));
    }

    @Override
    protected void applyTheme(boolean light) {
        // Light themes get a white screen; the dark themes keep the app's dark background.
        rootLayout.setBackgroundColor(getColorFromResource(light ? R.color.white : R.color.main_background_color, rootLayout));
    }
}
