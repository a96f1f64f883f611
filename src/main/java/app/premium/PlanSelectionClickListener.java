/*
 * Handles taps on the two plan cards of the start-premium screen. The caseIndex fixed at
 * construction picks the plan: 0 marks the weekly plan and any other value the yearly one. A tap
 * writes the choice into the fragment's selectedPlan, swaps the selected and unselected
 * backgrounds between the footer and header layouts, and rewrites the duration label from the
 * fragment's stored price. PremiumScreenActions later reads that selectedPlan when the purchase is
 * launched.
 */
package app.premium;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium;

import compat.ContextPermissions;
import app.databinding.DetailedCardBinding;
import kotlin.jvm.internal.Intrinsics;
import helpers.LogHelper;

public final class PlanSelectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 selects the weekly plan, and every other value, including
     * negatives, falls to the yearly branch.
     */
    public final int caseIndex;
    public final Context context;
    public final FragmentStartPremium fragment;

    public PlanSelectionClickListener(FragmentStartPremium fragmentStartPremium, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragmentStartPremium;
        // The context is used only to resolve the plan drawables.
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FragmentStartPremium fragmentStartPremium = this.fragment;
                // The plan is stored before any view is touched, so the choice is kept even if a
                // later binding check throws.
                fragmentStartPremium.selectedPlan = 0;
                DetailedCardBinding detailedCardBinding = fragmentStartPremium.binding;
                String str = null;
                // A null binding means the view is not bound, for example after it was destroyed,
                // and Intrinsics reports this before the throw.
                if (detailedCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this.context;
                Drawable drawable = ContextPermissions.getDrawable(context, R.drawable.plan_premium_selected);
                detailedCardBinding.mFooterLayout.setBackground(drawable);
                // The binding is read from the fragment again and checked before each use instead
                // of being kept in one local.
                DetailedCardBinding detailedCardBinding2 = fragmentStartPremium.binding;
                if (detailedCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable2 = ContextPermissions.getDrawable(context, R.drawable.plan_header_unselected);
                detailedCardBinding2.mHeaderLayout.setBackground(drawable2);
                DetailedCardBinding detailedCardBinding3 = fragmentStartPremium.binding;
                if (detailedCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String weeklyPrice = fragmentStartPremium.secondaryPriceState.price;
                // An empty price string leaves str null, so the label falls back to a default: ""
                // gives "$3.99 /week will be charged on renewal...", while "$4.49" gives "$4.49
                // /week will be charged on renewal...".
                if (weeklyPrice.length() > 0) {
                    str = weeklyPrice;
                }
                detailedCardBinding3.mDurationLabel.setText((str == null ? "$3.99" : str).concat(" /week will be charged on renewal. \n Auto renewal | Cancel anytime"));
                return;
            default:
                FragmentStartPremium fragmentStartPremium2 = this.fragment;
                // Plan 1 mirrors case 0 with header and footer reversed, so the header layout gets
                // the selected background and the footer the unselected one.
                fragmentStartPremium2.selectedPlan = 1;
                DetailedCardBinding detailedCardBinding4 = fragmentStartPremium2.binding;
                String str2 = null;
                if (detailedCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context2 = this.context;
                Drawable drawable3 = ContextPermissions.getDrawable(context2, R.drawable.plan_premium_selected);
                detailedCardBinding4.mHeaderLayout.setBackground(drawable3);
                DetailedCardBinding detailedCardBinding5 = fragmentStartPremium2.binding;
                if (detailedCardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = ContextPermissions.getDrawable(context2, R.drawable.plan_header_unselected);
                detailedCardBinding5.mFooterLayout.setBackground(drawable4);
                DetailedCardBinding detailedCardBinding6 = fragmentStartPremium2.binding;
                if (detailedCardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String yearlyPrice = fragmentStartPremium2.priceState.price;
                // The same empty-string fallback applies: an empty yearly price yields "3 days
                // free trial then, $18.57 /year will be charged on renewal...", and any non-empty
                // price takes the place of $18.57.
                if (yearlyPrice.length() > 0) {
                    str2 = yearlyPrice;
                }
                detailedCardBinding6.mDurationLabel.setText(LogHelper.concatStrings("3 days free trial then, ", str2 == null ? "$18.57" : str2, " /year will be charged on renewal. \n Auto renewal | Cancel anytime"));
                return;
        }
    }
}
