/*
 * Switches the subscription dialog between its two plans on click: id 0 selects weekly and any
 * other id selects yearly. It writes the choice to selectedPlan, which DialogActionCallback later
 * passes to onSubscribe. It then gives the chosen plan the selected background, gives the other
 * plan the plain one, and rewrites the renewal text around priceText.
 */
package ui.subscription;

import android.view.View;

import androidx.core.content.ContextCompat;
import com.music.audioplayer.playmp3music.R;

import helpers.LogHelper;

public final class PlanToggleClickListener implements View.OnClickListener {
    public final int id;
    public final SubscriptionDialog dialog;
    /**
     * Holds the already-resolved label for this listener's plan, so fallback prices reach the
     * renewal text too.
     */
    public final String priceText;

    public PlanToggleClickListener(SubscriptionDialog subscriptionDialog, String priceText, int id) {
        this.id = id;
        this.dialog = subscriptionDialog;
        this.priceText = priceText;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                SubscriptionDialog subscriptionDialog = this.dialog;
                subscriptionDialog.selectedPlan = 0;
                subscriptionDialog.getBinding().weeklyPlanView.setBackground(ContextCompat.getDrawable(subscriptionDialog.context, R.drawable.container_plan_selected));
                subscriptionDialog.getBinding().yearlyPlanView.setBackground(ContextCompat.getDrawable(subscriptionDialog.context, R.drawable.container));
                // The weekly text is built from priceText with the "/week" wording and, unlike the
                // yearly branch, carries no free-trial prefix.
                subscriptionDialog.getBinding().renewalText.setText(LogHelper.appendToBuilder(new StringBuilder(), this.priceText, " /week will be charged on renewal. \n Auto renewal | Cancel anytime"));
                return;
            }
            default: {
                SubscriptionDialog subscriptionDialog = this.dialog;
                subscriptionDialog.selectedPlan = 1;
                subscriptionDialog.getBinding().yearlyPlanView.setBackground(ContextCompat.getDrawable(subscriptionDialog.context, R.drawable.container_plan_selected));
                subscriptionDialog.getBinding().weeklyPlanView.setBackground(ContextCompat.getDrawable(subscriptionDialog.context, R.drawable.container));
                // The yearly text keeps the free-trial prefix, matching the text onCreate shows
                // for the default yearly selection.
                subscriptionDialog.getBinding().renewalText.setText(LogHelper.appendToBuilder(new StringBuilder("3 days free trial then, "), this.priceText, " /year will be charged on renewal. \n Auto renewal | Cancel anytime"));
                return;
            }
        }
    }
}
