/*
 * Abstract holder for a screen with a ViewPager2, a content frame, a guideline and a bottom bar
 * carrying two buttons. Its static inflate is the entry point: it asks DataBindingUtil for the
 * layout and returns the binding built for it, which PagerLayoutBinding extends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import com.music.audioplayer.playmp3music.R;

import binding.BindingRef;

public abstract class PagerBottomBarBinding extends BindingRef {
    public static final int DEFAULT_VALUE;
    public final LinearLayout mBottomBar;
    public final FrameLayout mContent;
    public final Guideline mGuideline;
    public final ViewPager2 mPager;
    public final MaterialButton mPrimaryAction;
    public final ConstraintLayout mRootLayout;
    public final MaterialButton mSecondAction;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagerBottomBarBinding(View view, LinearLayout linearLayout, FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(0, view, null);
        this.mBottomBar = linearLayout;
        this.mContent = frameLayout;
        this.mPrimaryAction = materialButton;
        this.mSecondAction = materialButton2;
        this.mGuideline = guideline;
        this.mRootLayout = constraintLayout;
        this.mPager = viewPager2;
    }

    /** Inflates fragment_tutorial, whose binding (PagerLayoutBinding) the data-binding mapper builds. */
    public static PagerBottomBarBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root view is not added
        // to any hierarchy and the caller must attach it; the result is cast to this type through
        // generic inference, so a binding of another class for the layout would fail with
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, null, false);
    }
}
