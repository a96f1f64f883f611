/*
 * Binding for the main screen layout. It maps view ids to slots of a 54-element array and picks
 * three slots as the frames and extra view that FramedBinding exposes. It clears the root's tag
 * before calling setRootTag. Its dirty bit is set once on construction to request a rebind, and
 * executeBindings only clears it because no view values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainScreenBinding extends FramedBinding {

  /**
   * The -1 initializer is overwritten with 1 in the constructor, so a finished instance has only
   * that bit set until executeBindings runs.
   */
  public long dirtyFlags = -1;
  /**
   * Maps each view id to its slot. Values run from 1 to 53, leaving slot 0 for the root cast to
   * ConstraintLayout. Several ids sit at different slots in ScreenContentBinding's map, so these
   * slot numbers hold only for this constructor.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362521, 1);
    viewsWithIds.put(2131362070, 2);
    viewsWithIds.put(2131362373, 3);
    viewsWithIds.put(2131362841, 4);
    viewsWithIds.put(2131362428, 5);
    viewsWithIds.put(2131362341, 6);
    viewsWithIds.put(2131363104, 7);
    viewsWithIds.put(2131363162, 8);
    viewsWithIds.put(2131363161, 9);
    viewsWithIds.put(2131363109, 10);
    viewsWithIds.put(2131363110, 11);
    viewsWithIds.put(2131362083, 12);
    viewsWithIds.put(2131363091, 13);
    viewsWithIds.put(2131363090, 14);
    viewsWithIds.put(2131363108, 15);
    viewsWithIds.put(2131363107, 16);
    viewsWithIds.put(2131363164, 17);
    viewsWithIds.put(2131363163, 18);
    viewsWithIds.put(2131363111, 19);
    viewsWithIds.put(2131363106, 20);
    viewsWithIds.put(2131362093, 21);
    viewsWithIds.put(2131362478, 22);
    viewsWithIds.put(2131362983, 23);
    viewsWithIds.put(2131362063, 24);
    viewsWithIds.put(2131362493, 25);
    viewsWithIds.put(2131362429, 26);
    viewsWithIds.put(2131362071, 27);
    viewsWithIds.put(2131362492, 28);
    viewsWithIds.put(2131363118, 29);
    viewsWithIds.put(2131363071, 30);
    viewsWithIds.put(2131362289, 31);
    viewsWithIds.put(2131362434, 32);
    viewsWithIds.put(2131363069, 33);
    viewsWithIds.put(2131362435, 34);
    viewsWithIds.put(2131363070, 35);
    viewsWithIds.put(2131363190, 36);
    viewsWithIds.put(2131363142, 37);
    viewsWithIds.put(2131362080, 38);
    viewsWithIds.put(2131363212, 39);
    viewsWithIds.put(2131362067, 40);
    viewsWithIds.put(2131363010, 41);
    viewsWithIds.put(2131362000, 42);
    viewsWithIds.put(2131363080, 43);
    viewsWithIds.put(2131363120, 44);
    viewsWithIds.put(2131362288, 45);
    viewsWithIds.put(2131362090, 46);
    viewsWithIds.put(2131362771, 47);
    viewsWithIds.put(2131362068, 48);
    viewsWithIds.put(2131363055, 49);
    viewsWithIds.put(2131362431, 50);
    viewsWithIds.put(2131363145, 51);
    viewsWithIds.put(2131363146, 52);
    viewsWithIds.put(2131362079, 53);
  }
  public MainScreenBinding(View rootView) {
    this(rootView, mapBindings(rootView, 54, viewsWithIds));
  }
  private MainScreenBinding(View rootView, Object[] bindings) {
    // FramedBinding takes endFrame first. Slot 12 (id 2131362083) becomes endFrame, slot 6 becomes
    // startFrame and slot 36 becomes extraView.
    super(rootView, (FrameLayout) bindings[12]
      , (FrameLayout) bindings[6]
      , (View) bindings[36]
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
