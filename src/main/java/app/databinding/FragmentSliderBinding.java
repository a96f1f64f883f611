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
public final class FragmentSliderBinding extends BindingRef {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ViewPager2 recycler;
    public final MaterialButton btnMusic;
    public final MaterialButton btnRecognition;
    public final MaterialButton butPlaylist;
    public final FrameLayout adsPlaceHolder;
    public boolean mLightTheme;
    public long mDirtyFlags;

    static {
        // Slots 1 and 3 to 5 are found by their binding_<n> tags.
        sViewIdIndex.put(R.id.id_7f0a056c, 2);
        sViewIdIndex.put(R.id.id_7f0a00a0, 6);
    }

    private FragmentSliderBinding(View view, Object[] bindings) {
        super(0, view, null);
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

    public FragmentSliderBinding(View view) {
        this(view, BindingRef.mapBindings(view, 7, sViewIdIndex));
    }

    public boolean getLightTheme() {
        return mLightTheme;
    }

    public void setLightTheme(boolean lightTheme) {
        this.mLightTheme = lightTheme;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Light themes get a white screen; the dark themes keep the app's dark background.
        rootLayout.setBackgroundColor(getColorFromResource(mLightTheme ? R.color.white : R.color.main_background_color, rootLayout));
    }
}
