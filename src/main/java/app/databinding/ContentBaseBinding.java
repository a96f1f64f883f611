/*
 * Base holder for a content screen's views: text labels, icons and images, two buttons, an
 * animation view, horizontal and vertical scroll views, several constraint layouts and a divider.
 * Subclasses locate these views and pass them to the constructor, which stores each in a public
 * final field. The class holds no bind state or logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public abstract class ContentBaseBinding extends BindingRef {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView labelEight;

  public final TextView labelFive;

  public final TextView labelFour;

  public final TextView labelNine;

  public final TextView labelOne;

  public final TextView labelSeven;

  public final TextView labelSix;

  public final LottieAnimationView animationView;

  public final HorizontalScrollView scrollHorizontal;

  public final ScrollView scrollView;

  /**
   * Typed as plain View, so the divider can be any kind of view in the layout.
   */
  public final View dividerView;

  public final ConstraintLayout layoutBody;

  public final ConstraintLayout layoutEight;

  public final ConstraintLayout layoutFooter;

  public final ConstraintLayout layoutSeven;

  public final ConstraintLayout layoutTop;

  public final ImageView iconCenter;

  public final ImageView iconEnd;

  public final ImageView iconStart;

  public final TextView labelTen;

  public final TextView labelThree;

  public final TextView labelTwo;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final TextView titleView;

  /**
   * Parameters arrive in a different order from the field declarations. Many share a type
   * (TextView, ImageView, ConstraintLayout), so swapping two arguments still compiles but puts
   * views into the wrong fields, and callers must follow this parameter order exactly.
   */
  public ContentBaseBinding(View rootView, final TextView titleView,
      final ImageView iconStart, final ImageView iconEnd, final ImageView iconCenter,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final LottieAnimationView animationView, final HorizontalScrollView scrollHorizontal,
      final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree,
      final ConstraintLayout layoutTop, final ScrollView scrollView,
      final ConstraintLayout layoutBody, final TextView labelOne, final TextView labelTwo,
      final TextView labelThree, final TextView labelFour, final ConstraintLayout layoutFooter,
      final TextView labelFive, final TextView labelSix, final TextView labelSeven,
      final TextView labelEight, final TextView labelNine, final ConstraintLayout layoutSeven,
      final TextView labelTen, final ConstraintLayout layoutEight, final View dividerView) {
    // Hands rootView to BindingRef along with a zero and a null before any field is assigned.
    super(0, rootView, null);
    // Each assignment copies a parameter into the field of the same name. None is checked for
    // null, so a missing view stays null and fails only when it is used.
    this.titleView = titleView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconCenter = iconCenter;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.scrollHorizontal = scrollHorizontal;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.layoutBody = layoutBody;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.layoutFooter = layoutFooter;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.layoutSeven = layoutSeven;
    this.labelTen = labelTen;
    this.layoutEight = layoutEight;
    this.dividerView = dividerView;
  }
}
