/*
 * Concrete binding for the content screen. mapBindings fills a 41-slot array from the id map, and
 * the private constructor casts chosen slots to the view types that ContentBaseBinding stores. As
 * in MainScreenBinding, one dirty bit is set on construction and a rebind is requested.
 * executeBindings only clears that bit because no view values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class ScreenContentBinding extends ContentBaseBinding {

  /**
   * Replaced with 1 by the constructor, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long dirtyFlags = -1;
  /**
   * Slots run from 1 to 40, with slot 0 being the root layout. Many ids also appear in
   * MainScreenBinding's map under other slots. For example, 2131362079 is slot 40 here and 53
   * there, so each constructor must read only its own map's slots.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362521, 1);
    viewsWithIds.put(2131362403, 2);
    viewsWithIds.put(2131363162, 3);
    viewsWithIds.put(2131363161, 4);
    viewsWithIds.put(2131363109, 5);
    viewsWithIds.put(2131363110, 6);
    viewsWithIds.put(2131363091, 7);
    viewsWithIds.put(2131363090, 8);
    viewsWithIds.put(2131363108, 9);
    viewsWithIds.put(2131363107, 10);
    viewsWithIds.put(2131363164, 11);
    viewsWithIds.put(2131363163, 12);
    viewsWithIds.put(2131363111, 13);
    viewsWithIds.put(2131363106, 14);
    viewsWithIds.put(2131362093, 15);
    viewsWithIds.put(2131362478, 16);
    viewsWithIds.put(2131362983, 17);
    viewsWithIds.put(2131362063, 18);
    viewsWithIds.put(2131362070, 19);
    viewsWithIds.put(2131362493, 20);
    viewsWithIds.put(2131362429, 21);
    viewsWithIds.put(2131362071, 22);
    viewsWithIds.put(2131362492, 23);
    viewsWithIds.put(2131363118, 24);
    viewsWithIds.put(2131363071, 25);
    viewsWithIds.put(2131362289, 26);
    viewsWithIds.put(2131362434, 27);
    viewsWithIds.put(2131363069, 28);
    viewsWithIds.put(2131362435, 29);
    viewsWithIds.put(2131363070, 30);
    viewsWithIds.put(2131363190, 31);
    viewsWithIds.put(2131363142, 32);
    viewsWithIds.put(2131362080, 33);
    viewsWithIds.put(2131362771, 34);
    viewsWithIds.put(2131362068, 35);
    viewsWithIds.put(2131363055, 36);
    viewsWithIds.put(2131362431, 37);
    viewsWithIds.put(2131363145, 38);
    viewsWithIds.put(2131363146, 39);
    viewsWithIds.put(2131362079, 40);
  }
  public ScreenContentBinding(View rootView) {
    this(rootView, mapBindings(rootView, 41, viewsWithIds));
  }
  private ScreenContentBinding(View rootView, Object[] bindings) {
    // Arguments follow ContentBaseBinding's parameter order, not its field order. Slot 18 becomes
    // titleView, slot 35 becomes iconStart, slot 40 becomes primaryButton, and the last, slot 31,
    // becomes the divider. If a slot holds a view of another class, the cast throws
    // ClassCastException during construction.
    super(rootView, (TextView) bindings[18]
      , (ImageView) bindings[35]
      , (ImageView) bindings[19]
      , (ImageView) bindings[22]
      , (MaterialButton) bindings[40]
      , (MaterialButton) bindings[33]
      , (LottieAnimationView) bindings[15]
      , (HorizontalScrollView) bindings[2]
      , (ImageView) bindings[21]
      , (ImageView) bindings[27]
      , (ImageView) bindings[29]
      , (ConstraintLayout) bindings[20]
      , (ScrollView) bindings[1]
      , (ConstraintLayout) bindings[34]
      , (TextView) bindings[17]
      , (TextView) bindings[28]
      , (TextView) bindings[30]
      , (TextView) bindings[8]
      , (ConstraintLayout) bindings[7]
      , (TextView) bindings[9]
      , (TextView) bindings[5]
      , (TextView) bindings[13]
      , (TextView) bindings[32]
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[12]
      , (ConstraintLayout) bindings[11]
      , (View) bindings[31]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    synchronized(this) {
      dirtyFlags =  0x00000001L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
