/*
 * Holds two MaterialButtons and a RecyclerView passed in at construction and hands them back
 * through getters. It does no view lookup or binding of its own, so callers must supply views that
 * are already inflated.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonsListHolder {
  public final MaterialButton firstButton;

  public final RecyclerView itemList;

  public final MaterialButton secondButton;

  public ButtonsListHolder(ConstraintLayout rootView, final MaterialButton firstButton,
      final RecyclerView itemList, final MaterialButton secondButton) {
    this.firstButton = firstButton;
    this.itemList = itemList;
    this.secondButton = secondButton;
  }

  /** The first button, under the name the artist details screen reads. */
  public MaterialButton getPrimaryButton() {
    return firstButton;
  }

  /**
   * Returns the same list view on every call, since the field is final.
   */
  public RecyclerView getRecyclerView() {
    return itemList;
  }

  public MaterialButton getSecondaryButton() {
    return secondButton;
  }
}
