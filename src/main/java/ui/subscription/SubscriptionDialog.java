/*
 * Presents a non-cancelable subscription offer with a weekly and a yearly plan. The caller
 * supplies both plans' prices and may set onContinue and onSubscribe before the buttons are
 * tapped. A null onContinue leaves the continue button only dismissing, and a null onSubscribe
 * leaves the subscribe button doing nothing. onCreate inflates the layout, picks a light or dark
 * style from the saved theme, fills the price labels with fallbacks and sizes the window to 90% of
 * the screen. It then wires the plan toggles and three action buttons to PlanToggleClickListener
 * and DialogActionCallback, which read and write selectedPlan and call back through these fields.
 */
package ui.subscription;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import com.music.audioplayer.playmp3music.R;

import app.databinding.ShapeImageBinding;
import app.databinding.SubscriptionBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.tasks.DelayedRunnable;

import billing.PlanPriceState;

import app.ui.events.ClickUtils;

import app.preferences.AppPreferences;

import app.adcache.AdHolder;

import helpers.LogHelper;

public final class SubscriptionDialog extends Dialog {
    public SubscriptionBinding binding;
    /**
     * Kept as its own field so the plan listeners can load drawables with it.
     */
    public final Context context;
    /**
     * When true, the continue button is hidden and the header reads "Try Identifier".
     */
    public final boolean isTryMode;
    public Function0 onContinue;
    public Function1 onSubscribe;
    public final FragmentActivity owner;
    /**
     * 0 means weekly and 1 means yearly; the subscribe action reads this value.
     */
    public int selectedPlan;
    public final PlanPriceState weeklyPlan;
    public final PlanPriceState yearlyPlan;

    public SubscriptionDialog(Context context, FragmentActivity owner, PlanPriceState planDataWeekly, PlanPriceState planDataYearly, boolean isTryMode) {
        super(context);
        Intrinsics.checkNotNullParameter(planDataWeekly, "planDataWeekly");
        Intrinsics.checkNotNullParameter(planDataYearly, "planDataYearly");
        this.context = context;
        this.owner = owner;
        this.weeklyPlan = planDataWeekly;
        this.yearlyPlan = planDataYearly;
        this.isTryMode = isTryMode;
        // Starts on yearly, which is why onCreate's renewal text quotes the yearly price.
        this.selectedPlan = 1;
    }

    public final SubscriptionBinding getBinding() {
        SubscriptionBinding subscriptionBinding = this.binding;
        if (subscriptionBinding != null) {
            return subscriptionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SubscriptionBinding subscriptionBinding = (SubscriptionBinding) U.b_2.b(null, getLayoutInflater(), (int) R.layout.dialog_premium_shazam_new_home);
        Intrinsics.checkNotNullParameter(subscriptionBinding, "<set-?>");
        this.binding = subscriptionBinding;
        SubscriptionBinding binding = getBinding();
        int selectedTheme = AppPreferences.getSelectedTheme();
        boolean lightStyle = true;
        // Theme 0 and themes 6 to 9 turn lightStyle off; every other value keeps it on, e.g. theme
        // 3 gives true and theme 7 gives false.
        if (selectedTheme != 0) {
            switch (selectedTheme) {
                case 6:
                case 7:
                case 8:
                case 9:
                    lightStyle = false;
                    break;
            }
        } else {
            lightStyle = false;
        }
        // Assumes the inflated binding is a ShapeImageBinding, so that its enabled variable can be
        // set.
        ShapeImageBinding shapeImageBinding = (ShapeImageBinding) binding;
        shapeImageBinding.enabled = lightStyle;
        // The dirty bit is set under the binding's own lock, then invalidateAll and
        // executePendingBindings apply the change at once, before the root becomes the content
        // view.
        synchronized (shapeImageBinding) {
            shapeImageBinding.dirtyFlags |= 1;
        }
        shapeImageBinding.invalidateAll();
        shapeImageBinding.executePendingBindings();
        setContentView(getBinding().root);
        // Back presses and outside touches cannot close the dialog; only the cancel, continue and
        // subscribe paths do.
        setCancelable(false);
        if (this.isTryMode) {
            // 8 is View.GONE, so the continue button takes no space.
            getBinding().butContinue.setVisibility(8);
            getBinding().headerText.setText("Try Identifier");
        }
        // Fall back to default prices when the plan has none
        String weeklyPrice = this.weeklyPlan.price;
        // The price must not be null; an empty string falls back to "$3.99".
        String weeklyLabel = weeklyPrice.length() > 0 ? weeklyPrice : null;
        if (weeklyLabel == null) {
            weeklyLabel = "$3.99";
        }
        String yearlyPrice = this.yearlyPlan.price;
        String yearlyValue = yearlyPrice.length() > 0 ? yearlyPrice : null;
        // An empty yearly price falls back to "$18.57".
        String yearlyLabel = yearlyValue == null ? "$18.57" : yearlyValue;
        getBinding().renewalText.setText("3 days free trial then " + yearlyLabel + " /year will be charged on renewal. \n Auto renewal | Cancel anytime");
        getBinding().weeklyPriceText.setText(weeklyLabel.concat("/week"));
        getBinding().yearlyPriceText.setText(yearlyLabel.concat("/year"));
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_blink_marquee);
        getBinding().butSubscriptionClick.setAnimation(animationLoadAnimation);
        Window window = getWindow();
        if (window != null) {
            LogHelper.applyWindowFlags(0, window);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            FragmentActivity owner = this.owner;
            // Takes 90% of both screen dimensions from the owner, e.g. 1080 by 2400 px gives 972
            // by 2160.
            window2.setLayout((int) (AdHolder.getScreenWidth(owner) * 0.9d), (int) (AdHolder.getScreenHeight(owner) * 0.9d));
        }
        // The listeners get the resolved labels, so fallback prices also appear in the toggled
        // renewal text.
        getBinding().weeklyPlanView.setOnClickListener(new PlanToggleClickListener(this, weeklyLabel, 0));
        getBinding().yearlyPlanView.setOnClickListener(new PlanToggleClickListener(this, yearlyLabel, 1));
        ImageView cancelButton = getBinding().butCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "butCancel");
        ClickUtils.setDebouncedClickListener(cancelButton, new DialogActionCallback(this, 0));
        ImageView continueButton = getBinding().butContinue;
        Intrinsics.checkNotNullExpressionValue(continueButton, "butContinue");
        ClickUtils.setDebouncedClickListener(continueButton, new DialogActionCallback(this, 1));
        MaterialButton materialButton = getBinding().butSubscriptionClick;
        Intrinsics.checkNotNullExpressionValue(materialButton, "butSubscriptionClick");
        // Id 2 reaches DialogActionCallback's default branch, which passes selectedPlan to
        // onSubscribe.
        ClickUtils.setDebouncedClickListener(materialButton, new DialogActionCallback(this, 2));
        // Posting to the container runs this runnable later on the UI thread, not inside onCreate.
        getBinding().containerView.post(new DelayedRunnable(this, 19));
    }
}
