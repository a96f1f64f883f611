/*
 * Builds and runs a sleep timer dialog whose state is the selectedMinutes field plus the custom
 * radio button and custom-minutes text field. onCreate inflates the layout, checks every required
 * child view, sizes the window and attaches SleepTimerClickListener and DialogTextWatcher
 * instances. Those listeners call back into highlightOption, resetSelection, onConfirm and
 * onCancel to move the selection: a preset tap stores its minute count, and typing in the custom
 * field sets the count to 0. onConfirm turns the final state into a value for the onTimeSelected
 * callback. getBinding works only after onCreate has run.
 */
package app.sleeptimer;

import logging.Logger;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.callbacks.CallbackDispatcher;
import app.callbacks3.CheckedChangeListener;
import compat.ContextPermissions;
import app.databinding.SleepDialogBinding;
import filters.DigitsInputFilter;
import functions.Invokable1;
import helpers.LogHelper;
import app.playback.AppCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog for setting a sleep timer with predefined options and a custom option.
 */
public final class SleepTimerDialog extends Dialog {

    /**
     * Receives the chosen value when the dialog is confirmed; if left null, confirming still
     * dismisses and logs but reports nothing.
     */
    public Invokable1 onTimeSelected;

    /**
     * Set once in onCreate; read through getBinding, which throws while it is still null.
     */
    public SleepDialogBinding binding;

    public final Context context;

    public final FragmentActivity host;
    /**
     * Starts at 10 to match the ten-minute tile highlighted in onCreate; a value of 0 means the
     * custom field or radio is in use.
     */
    public int selectedMinutes = 10;
    public final String logTag = "DialogSleepTimer";

    public SleepTimerDialog(Context context, FragmentActivity host) {
        super(context);
        this.context = context;
        this.host = host;
    }

    /**
     * Only closes the dialog; no callback fires and selectedMinutes is left unchanged.
     */
    public static void onCancel(SleepTimerDialog sleepTimerDialog) {
        sleepTimerDialog.dismiss();
    }

    public static void onConfirm(SleepTimerDialog sleepTimerDialog) {
        // Dismisses before anything else, so the dialog closes whichever branch runs below.
        sleepTimerDialog.dismiss();
        int minutes = sleepTimerDialog.selectedMinutes;
        // A count other than 0 or 1 is a preset tap: 10, 15 and 30 each log their own event, then
        // the minutes become seconds and the method returns without logging the set-timer event at
        // the end.
        if (minutes != 0) {
            if (minutes != 1) {
                if (minutes != 10) {
                    if (minutes != 15) {
                        if (minutes == 30) {
                            Logger.logEvent("exp_card_30_sleep_dialog");
                        }
                    } else {
                        Logger.logEvent("exp_card_15_sleep_dialog");
                    }
                } else {
                    Logger.logEvent("exp_card_10_sleep_dialog");
                }
                // Worked example: a fifteen-minute tap stored 15, so the callback receives 15 * 60
                // = 900.
                int seconds = sleepTimerDialog.selectedMinutes * 60;
                Invokable1 callback = sleepTimerDialog.onTimeSelected;
                if (callback != null) {
                    callback.invoke(seconds);
                }
                return;
            }
            Invokable1 callback = sleepTimerDialog.onTimeSelected;
            if (callback != null) {
                callback.invoke(5);
            }
        }
        // Reached with a count of 0 or 1; a checked custom radio takes priority over the typed
        // text and passes the fixed value 8 to the callback.
        if (sleepTimerDialog.getBinding().customOption.isChecked()) {
            Invokable1 callback = sleepTimerDialog.onTimeSelected;
            if (callback != null) {
                callback.invoke(8);
                return;
            }
            return;
        }
        // Otherwise a non-empty field is read as whole minutes; an empty field sends nothing but
        // still logs the set-timer event.
        if (!TextUtils.isEmpty(sleepTimerDialog.getBinding().customMinutes.getText().toString())) {
            Logger.logEvent("exp_custom_time_sleep_dialog");
            // For example the text "45" gives 45 * 60 = 2700.
            int seconds = Integer.parseInt(sleepTimerDialog.getBinding().customMinutes.getText().toString()) * 60;
            Invokable1 callback = sleepTimerDialog.onTimeSelected;
            if (callback != null) {
                callback.invoke(seconds);
            }
        }
        Logger.logEvent("E21_Set_SleepTimer");
    }

    /**
     * Resets all four preset tiles to one background, then gives the passed tile another; the
     * passed tile is one of the four, so the later call wins for it. It does not touch
     * selectedMinutes, so callers set that themselves.
     */
    public final void highlightOption(FrameLayout frameLayout) {
        SleepDialogBinding sleepDialogBinding = getBinding();
        Context context = this.context;
        Drawable drawable = ContextPermissions.getDrawable(context, 2131232023);
        sleepDialogBinding.oneMinute.setBackground(drawable);
        getBinding().tenMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
        getBinding().fifteenMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
        getBinding().thirtyMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
        frameLayout.setBackground(ContextPermissions.getDrawable(context, 2131232021));
    }

    /**
     * Clears the highlight from every preset tile and sets the count to 0, which onConfirm reads
     * as a request to use the custom radio or field. The text watcher calls this as soon as the
     * custom field holds text.
     */
    public final void resetSelection() {
        this.selectedMinutes = 0;
        SleepDialogBinding sleepDialogBinding = getBinding();
        Context context = this.context;
        Drawable drawable = ContextPermissions.getDrawable(context, 2131232023);
        sleepDialogBinding.oneMinute.setBackground(drawable);
        getBinding().tenMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
        getBinding().fifteenMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
        getBinding().thirtyMinutes.setBackground(ContextPermissions.getDrawable(context, 2131232023));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has built the
     * binding; the throw null after it is never reached.
     */
    public final SleepDialogBinding getBinding() {
        SleepDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Display display = null;
        // Inflated without a parent; it becomes the window content through setContentView only
        // after every required child has been found.
        View view = layoutInflater.inflate(2131558487, null, false);
        // Tracks the ID currently being looked up, so when a lookup returns null the exception at
        // the end names exactly that view.
        int missingId = 2131362163;
        EditText customMinutes = (EditText) ViewBindings.findChildViewById(view, 2131362163);
        if (customMinutes != null) {
            missingId = 2131362337;
            FrameLayout firstOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131362337);
            if (firstOption != null) {
                missingId = 2131362339;
                FrameLayout secondOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131362339);
                if (secondOption != null) {
                    missingId = 2131362340;
                    FrameLayout thirdOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131362340);
                    if (thirdOption != null) {
                        missingId = 2131362342;
                        FrameLayout fourthOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131362342);
                        if (fourthOption != null) {
                            missingId = 2131362491;
                            // Some children are only checked for presence and are not kept in the
                            // binding, yet a layout without them still fails here.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362491) != null) {
                                missingId = 2131362502;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362502) != null) {
                                    missingId = 2131362772;
                                    RadioButton customOption = (RadioButton) ViewBindings.findChildViewById(view, 2131362772);
                                    if (customOption != null) {
                                        missingId = 2131363049;
                                        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131363049);
                                        if (firstLabel != null) {
                                            missingId = 2131363054;
                                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131363054);
                                            if (secondLabel != null) {
                                                missingId = 2131363133;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363133) != null) {
                                                    missingId = 2131363141;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363141) != null) {
                                                        missingId = 2131363149;
                                                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                2131363149);
                                                        if (thirdLabel != null) {
                                                            this.binding = new SleepDialogBinding((ConstraintLayout) view, customMinutes,
                                                                    firstOption, secondOption, thirdOption, fourthOption, customOption,
                                                                    firstLabel, secondLabel, thirdLabel);
                                                            setContentView(getBinding().root);
                                                            // Back presses and outside taps may dismiss the
                                                            // dialog; onConfirm does not run in that case.
                                                            setCancelable(true);
                                                            // Stores a dispatcher bound to this dialog in a
                                                            // static field shared across the app, replacing
                                                            // whatever it held before.
                                                            AppCallbacks.playerHelper = new CallbackDispatcher(this, 17);
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                LogHelper.setWindowFlags(0, window);
                                                            }
                                                            Window window2 = getWindow();
                                                            if (window2 != null) {
                                                                // Width comes from the host activity's default
                                                                // display, display 0.
                                                                Context hostContext = this.host;
                                                                int widthPixels;
                                                                if (hostContext != null) {
                                                                    try {
                                                                        DisplayManager displayManager = ContextPermissions.getSystemService(
                                                                                hostContext, DisplayManager.class);
                                                                        if (displayManager != null) {
                                                                            display = displayManager.getDisplay(0);
                                                                        }
                                                                        // A null host, a missing display service or display,
                                                                        // or any exception while measuring falls back to 350
                                                                        // pixels.
                                                                        if (display != null) {
                                                                            widthPixels = hostContext.createDisplayContext(display)
                                                                                    .getResources().getDisplayMetrics().widthPixels;
                                                                        } else {
                                                                            widthPixels = 350;
                                                                        }
                                                                    } catch (Exception e) {
                                                                        // The failure is logged under a fixed tag and the
                                                                        // dialog still opens with the fallback width.
                                                                        Logger.logException("getScreenWidth", e);
                                                                        widthPixels = 350;
                                                                    }
                                                                } else {
                                                                    widthPixels = 350;
                                                                }
                                                                // The window gets 95 percent of that width,
                                                                // truncated: 1080 gives 1026 and the 350 fallback
                                                                // gives 332; height -2 is WRAP_CONTENT.
                                                                window2.setLayout((int) (widthPixels * 0.95), -2);
                                                            }
                                                            Logger.logEvent("exp_sleep_timer_in");
                                                            SleepDialogBinding sleepDialogBinding = getBinding();
                                                            Drawable drawable = ContextPermissions.getDrawable(this.context, 2131232021);
                                                            // Marks the ten-minute tile as selected to match the
                                                            // initial selectedMinutes of 10.
                                                            sleepDialogBinding.tenMinutes.setBackground(drawable);
                                                            // Code 2 of CheckedChangeListener handles toggles of
                                                            // the custom radio.
                                                            getBinding().customOption.setOnCheckedChangeListener(
                                                                    new CheckedChangeListener(this, 2));
                                                            getBinding().confirmButton.setOnClickListener(new SleepTimerClickListener(this, 0));
                                                            // Code 0 makes the watcher cast its owner to this
                                                            // dialog.
                                                            getBinding().customMinutes.addTextChangedListener(
                                                                    new DialogTextWatcher(this, 0));
                                                            // setFilters replaces any filters set on the field
                                                            // with this single one.
                                                            InputFilter[] filters = new DigitsInputFilter[]{new DigitsInputFilter()};
                                                            getBinding().customMinutes.setFilters(filters);
                                                            // Confirm uses action 0 and cancel action 1 of
                                                            // SleepTimerClickListener.
                                                            getBinding().cancelButton.setOnClickListener(new SleepTimerClickListener(this, 1));
                                                            // Codes 2 to 5 tie each tile to its minute count in
                                                            // SleepTimerClickListener.
                                                            getBinding().oneMinute.setOnClickListener(
                                                                    new SleepTimerClickListener(this, 2));
                                                            getBinding().tenMinutes.setOnClickListener(
                                                                    new SleepTimerClickListener(this, 3));
                                                            getBinding().fifteenMinutes.setOnClickListener(
                                                                    new SleepTimerClickListener(this, 4));
                                                            getBinding().thirtyMinutes.setOnClickListener(
                                                                    new SleepTimerClickListener(this, 5));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId still holds that view's ID, turned into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
