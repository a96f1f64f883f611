/*
 * Runs one of two dialogs chosen by the type given at construction, each built in onCreate from a
 * freshly inflated layout whose required children are checked before use. Type 0 offers a light or
 * dark theme: it preselects a radio from the stored theme, keeps the radios exclusive with
 * ThemeCheckedListener, and through applyTheme writes the chosen mode to ThemeSettings and invokes
 * the stored callback. Any other type shows a non-cancelable dialog with a primary and a secondary
 * action, each bound to a DismissAndNotifyCallback. Both size their window from the host
 * activity's default display.
 */
package app.sleeptimer;

import themebinding.ThemeOptionsBinding;

import logging.Logger;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.recognizer.discovery.FragmentClickListener;

import app.preferences.AppPreferences;

import app.work.PlaylistItemBinding;

import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import app.ui.actions.LazyAdapterLambda;

import compat.ContextPermissions;

import app.settings.listeners.SettingsAction;

import settings.ThemeSettings;

import kotlin.jvm.internal.Intrinsics;

import ui.subscription.DismissAndNotifyCallback;

import utils.ClickUtils;

import helpers.LogHelper;

/**
 * A dialog for selecting light or dark theme options (type 0); any other type shows
 * a dialog with two actions instead.
 */
public final class ThemeDialog extends Dialog {
    /** The theme callback for type 0, the binding for any other type. */
    public Object onThemeSelected;
    /**
     * Holds a ThemeOptionsBinding once the type 0 onCreate has run; any other type leaves it null.
     */
    public Object binding;
    /**
     * Fixed at construction; decides which layout onCreate builds and what the two Object fields
     * hold.
     */
    public final int type;
    /**
     * Used only to measure the screen for the window width; null selects the fallback width.
     */
    public final FragmentActivity activity;

    public ThemeDialog(Context context, FragmentActivity activity, int type) {
        super(context);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Dismisses first, then maps a checked dark radio to mode 1 and anything else to mode 0. The
     * callback is cast to SettingsAction, so for type 0 onThemeSelected must hold one or be null.
     */
    public static void applyTheme(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        if (((RadioButton) themeDialog.getBinding().darkRadio).isChecked()) {
            Logger.logEvent("exp_theme_dark");
            // The static mode is written before the callback runs, so the callback already sees
            // the new value.
            ThemeSettings.themeMode = 1;
            SettingsAction settingsAction = (SettingsAction) themeDialog.onThemeSelected;
            if (settingsAction != null) {
                settingsAction.invoke();
            }
        } else {
            Logger.logEvent("exp_theme_light");
            ThemeSettings.themeMode = 0;
            SettingsAction settingsAction = (SettingsAction) themeDialog.onThemeSelected;
            if (settingsAction != null) {
                settingsAction.invoke();
            }
        }
        // Logged for both choices, and also when no callback is set.
        Logger.logEvent("E22_Set_Theme");
    }

    public static void onCancel(ThemeDialog themeDialog) {
        // Only closes the dialog; the theme mode and radios are left as they were.
        themeDialog.dismiss();
    }

    /**
     * Casts to ThemeOptionsBinding, so it is for type 0 dialogs; for other types, or before
     * onCreate, binding is null and this throws UninitializedPropertyAccessException.
     */
    public ThemeOptionsBinding getBinding() {
        ThemeOptionsBinding binding = (ThemeOptionsBinding) this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.type) {
            case 0:
                {
                    // Each branch calls super.onCreate itself before inflating its own layout.
                    super.onCreate(savedInstanceState);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    Display display = null;
                    View view = layoutInflater.inflate(2131558488, null, false);
                    // Holds the ID being looked up; the first lookup that returns null leaves it
                    // set, and the code drops to the exception that names that view.
                    int missingId = 2131362491;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362491) != null) {
                        missingId = 2131362494;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362494) != null) {
                            missingId = 2131362774;
                            RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(view, 2131362774);
                            if (firstRadio != null) {
                                missingId = 2131362775;
                                RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(view, 2131362775);
                                if (secondRadio != null) {
                                    missingId = 2131363041;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363041) != null) {
                                        missingId = 2131363047;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363047);
                                        if (firstText != null) {
                                            missingId = 2131363049;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363049);
                                            if (secondText != null) {
                                                this.binding = new ThemeOptionsBinding((ConstraintLayout) view, firstRadio,
                                                        secondRadio, firstText, secondText);
                                                setContentView(getBinding().root);
                                                // Back presses and outside taps may close this
                                                // dialog without touching the theme.
                                                setCancelable(true);
                                                Window window = getWindow();
                                                if (window != null) {
                                                    LogHelper.setWindowFlags(0, window);
                                                }
                                                Window window2 = getWindow();
                                                if (window2 != null) {
                                                    // The cast requires the activity to be a
                                                    // MainActivity or null.
                                                    Context context = (MainActivity) this.activity;
                                                    int widthPixels;
                                                    if (context != null) {
                                                        try {
                                                            DisplayManager displayManager = ContextPermissions.getSystemService(
                                                                    context, DisplayManager.class);
                                                            if (displayManager != null) {
                                                                display = displayManager.getDisplay(0);
                                                            }
                                                            // A missing display service or display, a null
                                                            // activity or any exception falls back to 350
                                                            // pixels.
                                                            if (display != null) {
                                                                widthPixels = context.createDisplayContext(display)
                                                                        .getResources().getDisplayMetrics().widthPixels;
                                                            } else {
                                                                widthPixels = 350;
                                                            }
                                                        } catch (Exception e) {
                                                            Logger.logException("getScreenWidth", e);
                                                            widthPixels = 350;
                                                        }
                                                    } else {
                                                        widthPixels = 350;
                                                    }
                                                    // 95 percent of the width, truncated: 720 pixels
                                                    // gives 684 and the 350 fallback gives 332; -2 is
                                                    // WRAP_CONTENT height.
                                                    window2.setLayout((int) (widthPixels * 0.95), -2);
                                                }
                                                ((TextView) getBinding().cancelButton).setOnClickListener(
                                                        new FragmentClickListener(this, 6));
                                                // The radios are set before their listeners are
                                                // attached below, so this initial check does not
                                                // fire ThemeCheckedListener.
                                                int theme = AppPreferences.getSelectedTheme();
                                                // Stored theme 0 or 6 through 9 preselects light;
                                                // any other value preselects dark.
                                                if (theme != 0) {
                                                    switch (theme) {
                                                        case 6:
                                                        case 7:
                                                        case 8:
                                                        case 9:
                                                            ((RadioButton) getBinding().lightRadio).setChecked(true);
                                                            break;
                                                        default:
                                                            ((RadioButton) getBinding().darkRadio).setChecked(true);
                                                            break;
                                                    }
                                                } else {
                                                    ((RadioButton) getBinding().lightRadio).setChecked(true);
                                                }
                                                ((RadioButton) getBinding().lightRadio).setOnCheckedChangeListener(
                                                        new ThemeCheckedListener(this, 0));
                                                ((RadioButton) getBinding().darkRadio).setOnCheckedChangeListener(
                                                        new ThemeCheckedListener(this, 1));
                                                ClickUtils.bindClick((TextView) getBinding().confirmButton,
                                                        new LazyAdapterLambda(this, 15));
                                                // Reached only when every required view was found;
                                                // every other path falls through to the exception.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // missingId names the view whose lookup returned null.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // This branch never creates a ThemeOptionsBinding, so getBinding and
                    // applyTheme cannot be used with these dialogs.
                    super.onCreate(savedInstanceState);
                    View view = getLayoutInflater().inflate(2131558489, null, false);
                    int missingId = 2131362039;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(view, 2131362039);
                    if (primaryText != null) {
                        missingId = 2131362066;
                        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362066);
                        if (actionLayout != null) {
                            missingId = 2131363098;
                            // This view is only checked for presence and is not kept in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363098) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The binding goes into onThemeSelected, not binding, and is read
                                // back from there below.
                                this.onThemeSelected = new PlaylistItemBinding(root, primaryText, actionLayout);
                                setContentView(root);
                                // Not cancelable: back presses and outside taps do not close it,
                                // so it stays open until code dismisses it.
                                setCancelable(false);
                                Window window = getWindow();
                                if (window != null) {
                                    LogHelper.setWindowFlags(0, window);
                                }
                                Window window2 = getWindow();
                                if (window2 != null) {
                                    Context context = this.activity;
                                    int widthPixels;
                                    if (context != null) {
                                        try {
                                            DisplayManager displayManager = ContextPermissions.getSystemService(context,
                                                    DisplayManager.class);
                                            Display display;
                                            if (displayManager != null) {
                                                display = displayManager.getDisplay(0);
                                            } else {
                                                display = null;
                                            }
                                            if (display != null) {
                                                widthPixels = context.createDisplayContext(display).getResources()
                                                        .getDisplayMetrics().widthPixels;
                                            } else {
                                                widthPixels = 350;
                                            }
                                        } catch (Exception e) {
                                            Logger.logException("getScreenWidth", e);
                                            widthPixels = 350;
                                        }
                                    } else {
                                        widthPixels = 350;
                                    }
                                    // Narrower than type 0 at 90 percent: 1080 pixels gives 972
                                    // and the 350 fallback gives 315.
                                    window2.setLayout((int) (widthPixels * 0.9), -2);
                                }
                                // Fetched back from onThemeSelected, where the binding was stored
                                // above, with the same uninitialized check as getBinding.
                                PlaylistItemBinding playlistItemBinding = (PlaylistItemBinding) this.onThemeSelected;
                                if (playlistItemBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Codes 0 and 1 tell DismissAndNotifyCallback which of the two
                                // actions was tapped.
                                ClickUtils.bindClick((TextView) playlistItemBinding.primaryAction,
                                        new DismissAndNotifyCallback(this, 0));
                                PlaylistItemBinding playlistItemBinding2 = (PlaylistItemBinding) this.onThemeSelected;
                                if (playlistItemBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ClickUtils.bindClick((LinearLayout) playlistItemBinding2.secondaryAction,
                                        new DismissAndNotifyCallback(this, 1));
                                return;
                            }
                        }
                    }
                    // Shared failure path for this branch; missingId names the view whose lookup
                    // failed.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
