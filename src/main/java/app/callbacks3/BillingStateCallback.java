/*
 * Handles two billing events for the recognizer home fragment, chosen by the kind given at
 * construction. Kind 0 receives the list of product statuses. While the fragment is attached, it
 * copies the trial period and original price of the weekly and yearly subscription products into
 * the fragment's productListA and productListB holders. Any other kind receives the user's plan
 * choice as an Integer and starts a subscription purchase through the billing manager, with a
 * PurchaseCallback carrying the same plan id. Both paths return Unit.INSTANCE, since a Kotlin
 * Function1 must return a value.
 */
package app.callbacks3;

import android.util.Log;

import com.belberen.billing.enums.RecurringMode;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import billing.PlanPriceState;
import purchases.ProductPlan;
import purchases.ProductStatus;
import app.purchase.PurchaseCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingStateCallback implements Function1 {
    public final int kind;
    public final FragmentRecognizerHome home;

    public BillingStateCallback(FragmentRecognizerHome fragmentRecognizerHome, int i) {
        this.kind = i;
        this.home = fragmentRecognizerHome;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentRecognizerHome fragmentRecognizerHome = this.home;
        switch (i) {
            case 0:
                List<ProductStatus> list = (List) obj;
                // When the fragment is not attached, the whole list is skipped, so neither plan
                // holder changes and nothing is logged.
                if (fragmentRecognizerHome.isAdded()) {
                    for (ProductStatus productDetail : list) {
                        StringBuilder sb = new StringBuilder("initObservers: ");
                        sb.append(productDetail);
                        Log.d(fragmentRecognizerHome.billingTag, sb.toString());
                        Log.d(fragmentRecognizerHome.billingTag, "initObservers: " + productDetail.productId);
                        String productId = productDetail.productId;
                        // Dereferences the product constants only so that a null there throws
                        // before the id check; the result itself is not used.
                        fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                        if ("advance_product_weekly".equals(productId)) {
                            for (ProductPlan pricingPhase : productDetail.plans) {
                                RecurringMode recurringMode = pricingPhase.recurringMode;
                                // Ordinal 0 stores the plan's trial period as freeTrial, ordinal 2
                                // sets the plan's price as the original price, and ordinal 1 is
                                // ignored. Any other ordinal throws out of invoke. A product with
                                // both a trial plan and a full-price plan fills both fields in
                                // whichever order the plans arrive, and a later plan with the same
                                // ordinal overwrites an earlier one.
                                int ordinal = recurringMode.ordinal();
                                PlanPriceState planPriceState = fragmentRecognizerHome.productListA;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        } else {
                                            planPriceState.setOriginalPrice(pricingPhase.price);
                                        }
                                    }
                                } else {
                                    planPriceState.freeTrial = pricingPhase.trialPeriod;
                                }
                            }
                        } else {
                            fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                            // Products matching neither id are only logged above and leave both
                            // holders unchanged.
                            if ("advance_product_yearly".equals(productId)) {
                                for (ProductPlan pricingPhase2 : productDetail.plans) {
                                    int ordinal2 = pricingPhase2.recurringMode.ordinal();
                                    // Same ordinal rules as the weekly branch, but writing into
                                    // productListB instead of productListA.
                                    PlanPriceState planPriceState2 = fragmentRecognizerHome.productListB;
                                    if (ordinal2 != 0) {
                                        if (ordinal2 != 1) {
                                            if (ordinal2 != 2) {
                                                throw new NoWhenBranchMatchedException();
                                            } else {
                                                planPriceState2.setOriginalPrice(pricingPhase2.price);
                                            }
                                        }
                                    } else {
                                        planPriceState2.freeTrial = pricingPhase2.trialPeriod;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The argument is unboxed, so a null throws; 0 buys the weekly plan and every
                // other value buys the yearly one.
                if ((Integer) obj == 0) {
                    fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                    fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                    // Passes the activity, the product id and the base plan id to the billing
                    // manager, and gives the callback the same plan id so the result can be
                    // matched to the plan.
                    fragmentRecognizerHome.getLazyBinding().getBillingManager().purchaseSubscription(fragmentRecognizerHome.getActivity(), "advance_product_weekly", "advance-plan-weekly", new PurchaseCallback(3, fragmentRecognizerHome, "advance-plan-weekly"));
                } else {
                    fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                    fragmentRecognizerHome.getLazyBinding().getProductConstants().getClass();
                    fragmentRecognizerHome.getLazyBinding().getBillingManager().purchaseSubscription(fragmentRecognizerHome.getActivity(), "advance_product_yearly", "advance-plan-yearly", new PurchaseCallback(3, fragmentRecognizerHome, "advance-plan-yearly"));
                }
                return Unit.INSTANCE;
        }
    }
}
