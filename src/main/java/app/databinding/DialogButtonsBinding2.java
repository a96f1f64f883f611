/*
 * Abstract binding for a dialog with positive and negative buttons, a message, a content layout
 * and a checkbox. A static factory inflates the layout and returns whichever concrete binding
 * DataBinderMapper produces for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public abstract class DialogButtonsBinding2 extends BindingRef {
  public final ConstraintLayout contentLayout;

  public final CheckBox dontAskCheckBox;

  public final MaterialButton negativeButton;

  public final TextView messageView;

  public final MaterialButton positiveButton;

  public DialogButtonsBinding2(View rootView, final MaterialButton positiveButton,
      final MaterialButton negativeButton, final TextView messageView,
      final ConstraintLayout contentLayout, final CheckBox dontAskCheckBox) {
    // Passes rootView to BindingRef before storing the five views in their final fields.
    super(0, rootView, null);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
    this.contentLayout = contentLayout;
    this.dontAskCheckBox = dontAskCheckBox;
  }

  /** Inflates dialog_yt_policy (the terms dialog) unattached and returns its binding. */
  public static DialogButtonsBinding2 inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, then binds using the same layout id. If the
    // mapper returns a different type, the cast throws ClassCastException.
    return (DialogButtonsBinding2) app.binding.DataBinderMapper.bindLayout(com.music.audioplayer.playmp3music.R.layout.dialog_yt_policy,
        inflater.inflate(com.music.audioplayer.playmp3music.R.layout.dialog_yt_policy, null, false));
  }
}
