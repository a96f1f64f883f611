/*
 * Abstract base exposing the home layout's twenty-one views as typed final fields: frames,
 * constraint layouts, a scroll view, three RecyclerViews, a Lottie animation view, two images,
 * three texts and a Material button. HomeScreenBinding extends it and supplies each view by
 * casting an entry of its mapped bindings array. This class does no lookup itself; it only passes
 * the root to BindingRef and stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class BaseHomeBinding extends BindingRef {
   public final FrameLayout container;
   public final MaterialButton actionButton;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout contentLayout;
   public final NestedScrollView scrollView;
   public final LottieAnimationView animationView;
   public final ConstraintLayout listHeaderLayout;
   public final ConstraintLayout footerLayout;
   public final RecyclerView firstList;
   public final RecyclerView secondList;
   public final ConstraintLayout statusLayout;
   public final RecyclerView thirdList;
   public final FrameLayout tabContainer;
   public final FrameLayout overlayContainer;
   public final FrameLayout bannerContainer;
   public final ImageView iconView;
   public final ImageView badgeView;
   public final FrameLayout progressContainer;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView captionText;

   /**
    * Parameters are matched by position, not by name. HomeScreenBinding passes bindings entries in
    * exactly this order (container from slot 14, actionButton from slot 18, and so on), so
    * reordering or inserting a parameter means changing those casts too, or a view lands in the
    * wrong field or a cast fails with ClassCastException.
    */
   public BaseHomeBinding(View view, FrameLayout container, MaterialButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, NestedScrollView scrollView, LottieAnimationView animationView, ConstraintLayout listHeaderLayout, ConstraintLayout footerLayout, RecyclerView firstList, RecyclerView secondList, ConstraintLayout statusLayout, RecyclerView thirdList, FrameLayout tabContainer, FrameLayout overlayContainer, FrameLayout bannerContainer, ImageView iconView, ImageView badgeView, FrameLayout progressContainer, TextView titleText, TextView subtitleText, TextView captionText) {
      // Only the root view varies here; every binding in this package passes the same 0 and null
      // to BindingRef.
      super(0, view, null);
      this.container = container;
      this.actionButton = actionButton;
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.animationView = animationView;
      this.listHeaderLayout = listHeaderLayout;
      this.footerLayout = footerLayout;
      this.firstList = firstList;
      this.secondList = secondList;
      this.statusLayout = statusLayout;
      this.thirdList = thirdList;
      this.tabContainer = tabContainer;
      this.overlayContainer = overlayContainer;
      this.bannerContainer = bannerContainer;
      this.iconView = iconView;
      this.badgeView = badgeView;
      this.progressContainer = progressContainer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
   }
}
