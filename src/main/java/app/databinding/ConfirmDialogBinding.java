/*
 * Concrete binding for a confirmation dialog that forwards five views to DialogButtonsBinding2 and
 * tracks a single dirty bit. invalidateAll sets the bit and executeBindings clears it, and no view
 * values are written during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ConfirmDialogBinding extends DialogButtonsBinding2 {

  /**
   * Starts at 0 because it has no initializer and the constructor never sets it, so
   * hasPendingBindings reports false until invalidateAll sets it to 1.
   */
  public long dirtyFlags ;
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362190, 1);
    viewsWithIds.put(2131362189, 2);
    viewsWithIds.put(2131362063, 3);
    viewsWithIds.put(2131362733, 4);
    viewsWithIds.put(2131362039, 5);
    viewsWithIds.put(2131362035, 6);
  }
  public ConfirmDialogBinding(View rootView, final MaterialButton positiveButton,
      final MaterialButton negativeButton, final TextView messageView,
      final ConstraintLayout contentLayout, final CheckBox dontAskCheckBox) {
    super(rootView, positiveButton
      , negativeButton
      , messageView
      , contentLayout
      , dontAskCheckBox
        );
  }

  /**
   * Sets the flag under the lock before calling requestRebind, so hasPendingBindings already
   * answers true while that rebind is pending.
   */
  public final void invalidateAll() {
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
