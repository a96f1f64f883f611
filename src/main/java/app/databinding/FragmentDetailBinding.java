/*
 * Binding for a detail screen whose only bound view is an image. Construction marks one dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and, when
 * the bit is set, loads a fixed drawable into the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.Logger;

public final class FragmentDetailBinding extends ImageBinding {

  public long dirtyFlags = -1;

  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362038, 2);
    viewsWithIds.put(2131362676, 3);
    viewsWithIds.put(2131363117, 4);
    viewsWithIds.put(2131363116, 5);
    viewsWithIds.put(2131362290, 6);
    viewsWithIds.put(2131362147, 7);
    viewsWithIds.put(2131362756, 8);
    viewsWithIds.put(2131363065, 9);
    viewsWithIds.put(2131362983, 10);
    viewsWithIds.put(2131362029, 11);
    viewsWithIds.put(2131362063, 12);
    viewsWithIds.put(2131362386, 13);
  }

  public FragmentDetailBinding(View rootView) {
    // mapBindings returns a 14-slot array. The map assigns slots 2 to 13, while slot 0 is read as
    // the root layout and slot 1 as the image.
    this(rootView, mapBindings(rootView, 14, viewsWithIds));
  }
  private FragmentDetailBinding(View rootView, Object[] bindings) {
    super(rootView, (ImageView) bindings[1]);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    synchronized(this) {
      dirtyFlags =  0x00000001L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Example: after construction the flags are 1, so the first call sets the drawable. A second
    // call sees 0 and leaves the image as it is.
    if ((dirtyFlagsLocal & 0x00000001L) != 0L) {
      // the image always shows the same drawable resource
      ImageView image = this.image;
      Logger.setImageDrawable(image, AppCompatResources.getDrawable(image.getContext(), 2131231957));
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
