/*
 * Routes a click to one of several actions chosen by the type code given at construction, with
 * target holding what that action needs. Type 0 runs a debounced callback, type 1 applies a theme
 * choice, and type 2 forwards a dialog button press as Messages. Any type not matched by a case
 * performs a click on a Preference target.
 */
package app.ui.events;

import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import androidx.preference.Preference;

import app.databinding.ImageFilterItemBinding;
import kotlin.Pair;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.music.audioplayer.playmp3music.ui.fragments.theme.ThemeFragment;

import settings.ThemeSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import dialog.DialogButtonsHolder;

import lists.ListUpdater;

import java.util.List;

/**
 * A click listener whose action is chosen by the type it was created with.
 */
public final class MultiActionClickListener implements View.OnClickListener {
  public final Object target;

  public final int type;

  /**
   * The button argument is not stored; only the layout is kept, with type 3.
   */
  public MultiActionClickListener(DialogActionButtonLayout target, WhichButton button) {
    this.type = 3;
    this.target = target;
  }

  // Type 0: Our Debounce action.
  public MultiActionClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override public void onClick(View view) {
    switch (type) {
      case 0:
        Intrinsics.checkNotNullParameter(view, "v");
        // Shares ClickUtils.debounceTimestamp, so a click within 500 ms of the last accepted one
        // on any such view is dropped. The timestamp is taken after the action runs, so a long
        // action extends the window.
        if (SystemClock.elapsedRealtime() - ClickUtils.debounceTimestamp >= 500L) {
          ((Function0) target).invoke();
          ClickUtils.debounceTimestamp = SystemClock.elapsedRealtime();
        }
        break;
      case 1:
        ImageFilterItemBinding binding = (ImageFilterItemBinding) target;
        Integer themeToApply = binding.position;
        Pair callback = (Pair) binding.holder;
        // With no holder pair the click does nothing. Otherwise the theme is stored globally, then
        // the list and the theme image are refreshed for it.
        if (callback != null) {
          int theme = themeToApply;
          ThemeSettings.selectedTheme = theme;
          final List list = ThemeSettings.itemsFor(theme);
          ((ListUpdater) callback.getFirst()).update(list);
          ((ThemeFragment) callback.getSecond()).loadThemeImage(theme);
        }
        break;
      case 2:
        DialogButtonsHolder buttons = (DialogButtonsHolder) target;
        Message m = null;
        if ((view == buttons.positiveButton) && (buttons.positiveMessage != null)) {
          // Message.obtain copies the stored message, because sendToTarget hands the copy off for
          // recycling and the original must stay usable for later clicks.
          m = Message.obtain(buttons.positiveMessage);
        } else if ((view == buttons.negativeButton) && (buttons.negativeMessage != null)) {
          m = Message.obtain(buttons.negativeMessage);
        } else if ((view == buttons.neutralButton) && (buttons.neutralMessage != null)) {
          m = Message.obtain(buttons.neutralMessage);
        }

        if (m != null) {
          m.sendToTarget();
        }

        // Sent on every click, whether or not a button message matched, carrying the dialog as its
        // object.
        buttons.handler.obtainMessage(1, buttons.dialog).sendToTarget();
        break;
      case 3:
        ((DialogActionButtonLayout) target).getDialog();
        throw null;
      default:
        ((Preference) target).performClick();
        break;
    }
  }
}
