/*
 * Handles taps on the three coin pack options of the coin premium screen. Each tap stores the
 * chosen pack (0, 1 or 2) in the fragment's billingRetryCount, highlights that pack's layout
 * through updateBackgrounds and relabels the buy button with the pack's credit count.
 * CoinPurchaseAction later reads the same billingRetryCount to pick the product, so the last
 * tapped option decides what a purchase requests.
 */
package app.premium.coin;

import binding.BindingRef;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentCoinPremiumBinding;

import com.music.audioplayer.playmp3music.ui.fragments.premium_coin.FragmentCoinPremium;

import kotlin.jvm.internal.Intrinsics;

public final class CoinOptionClickListener implements View.OnClickListener {

    /**
     * Fixed for each listener when it is made; 0 and 1 pick the first two packs, and any other
     * value falls to the third.
     */
    public final int index;

    public final FragmentCoinPremium premium;

    public CoinOptionClickListener(FragmentCoinPremium premium, int index) {
        this.index = index;
        this.premium = premium;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                premium.billingRetryCount = 0;
                // binding is read again after updateBackgrounds instead of being reused, and each
                // read is null-checked, so a tap while binding is null stops at the check before
                // any view is touched.
                BindingRef bindingRef = premium.binding;
                Intrinsics.checkNotNull(bindingRef);
                ConstraintLayout firstCoinLayout = ((FragmentCoinPremiumBinding) bindingRef).firstView;
                Intrinsics.checkNotNullExpressionValue(firstCoinLayout, "firstCoinLayout");
                premium.updateBackgrounds(firstCoinLayout);
                bindingRef = premium.binding;
                Intrinsics.checkNotNull(bindingRef);
                ((FragmentCoinPremiumBinding) bindingRef).premiumButton.setText("Buy 20 Credits");
                break;
            }
            case 1: {
                premium.billingRetryCount = 1;
                BindingRef bindingRef = premium.binding;
                Intrinsics.checkNotNull(bindingRef);
                ConstraintLayout secondCoinLayout = ((FragmentCoinPremiumBinding) bindingRef).secondView;
                Intrinsics.checkNotNullExpressionValue(secondCoinLayout, "secondCoinLayout");
                premium.updateBackgrounds(secondCoinLayout);
                bindingRef = premium.binding;
                Intrinsics.checkNotNull(bindingRef);
                ((FragmentCoinPremiumBinding) bindingRef).premiumButton.setText("Buy 40 Credits");
                break;
            }
            // Example: index 2, 5 or -1 all land here and select the 60-credit pack with
            // billingRetryCount 2.
            default: {
                FragmentCoinPremium fragment = premium;
                fragment.billingRetryCount = 2;
                BindingRef bindingRef = fragment.binding;
                Intrinsics.checkNotNull(bindingRef);
                ConstraintLayout thirdCoinLayout = ((FragmentCoinPremiumBinding) bindingRef).thirdView;
                Intrinsics.checkNotNullExpressionValue(thirdCoinLayout, "thirdCoinLayout");
                fragment.updateBackgrounds(thirdCoinLayout);
                bindingRef = fragment.binding;
                Intrinsics.checkNotNull(bindingRef);
                ((FragmentCoinPremiumBinding) bindingRef).premiumButton.setText("Buy 60 Credits");
                break;
            }
        }
    }
}
