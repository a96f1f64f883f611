/*
 * Abstract holder for an action bar layout's button, content layout and title text, so
 * ActionBarBinding gets typed fields. The constructor passes only the root view on to BindingRef
 * and stores each view in a final field, set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import binding.BindingRef;

public abstract class BaseActionBinding extends BindingRef {
   public static final int defaultId = 0;
   public final AppCompatButton actionButton;
   public final LinearLayout contentLayout;
   public final TextView titleText;

   public BaseActionBinding(View view, AppCompatButton actionButton, LinearLayout contentLayout, TextView titleText) {
      super(0, view, null);
      this.actionButton = actionButton;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
   }
}
