/*
 * Shows a cancelable prompt with a title, a message and two debounced buttons. onCreate inflates
 * the layout into binding and applies window flags. It sizes the window to 90% of the owning
 * activity's default display width, with wrapped height. It then fills the texts and hands each
 * button a PremiumPromptActionCallback, id 0 for the left button and 1 for the right. getBinding
 * only works after onCreate has run.
 */
package ui.subscription;

import logging.Logger;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogBinding;
import com.music.audioplayer.playmp3music.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.events.ClickUtils;

import helpers.LogHelper;

public final class PremiumPromptDialog extends Dialog {
    public DialogBinding binding;
    public Function0 dismissCallback;
    public final FragmentActivity owner;
    public final String message;
    public final String title;

    public PremiumPromptDialog(Context context, FragmentActivity owner, String title, String message) {
        super(context);
        this.owner = owner;
        this.title = title;
        this.message = message;
    }

    /**
     * Throws an uninitialized-property exception when called before onCreate has set binding.
     */
    public final DialogBinding getBinding() {
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            return dialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable, because the call above always throws; it gives the method an ending path
        // that needs no return value.
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int screenWidth;
        super.onCreate(bundle);
        DialogBinding dialogBinding = (DialogBinding) U.b_2.b(null, getLayoutInflater(), (int) R.layout.dialog_premium_equalizer);
        Intrinsics.checkNotNullParameter(dialogBinding, "<set-?>");
        this.binding = dialogBinding;
        setContentView(getBinding().root);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            LogHelper.applyWindowFlags(0, window);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // 350 px is the fallback width when the owner is null, when no DisplayManager or
            // default display is found, or when the lookup throws.
            screenWidth = 350;
            // Width is measured on the owning activity's default display
            Context context = this.owner;
            if (context != null) {
                try {
                    DisplayManager displayManager = (DisplayManager) ContextCompat.getSystemService(context, DisplayManager.class);
                    // Display id 0 is Display.DEFAULT_DISPLAY.
                    Display display = displayManager != null ? displayManager.getDisplay(0) : null;
                    screenWidth = display != null ? context.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels : 350;
                } catch (Exception e) {
                    Logger.logError("getScreenWidth", e);
                }
            }
            // The width is 90% of the measured width, e.g. 1080 px gives 972 and the 350 fallback
            // gives 315; -2 is WRAP_CONTENT height.
            window2.setLayout((int) (screenWidth * 0.9d), -2);
        }
        getBinding().titleView.setText(this.title);
        getBinding().messageView.setText(this.message);
        AppCompatButton appCompatButton = getBinding().leftButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnPremium");
        ClickUtils.setDebouncedClickListener(appCompatButton, new PremiumPromptActionCallback(this, 0));
        AppCompatButton appCompatButton2 = getBinding().rightButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnWatchAd");
        ClickUtils.setDebouncedClickListener(appCompatButton2, new PremiumPromptActionCallback(this, 1));
    }
}
