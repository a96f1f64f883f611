/*
 * Reacts to each value passed to emit in one of two ways, chosen by kind. Kind 0 takes a purchase
 * list and, through the DatabaseProvider target's billing callback, records the active plan in
 * AppPreferences and in the billing manager's shared preferences. Any other kind takes a
 * FoldingFeature, stores it on the object behind the target's callback and animates the relayout
 * that follows. Both paths do nothing when that callback is null.
 */
package purchase;

import handlers.BillingCallback;

import kotlin.Unit;

import T6.b_2;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.animation.PathInterpolator;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import billing.BillingManager;

import details.PurchaseDetail;

import app.preferences.AppPreferences;

import database.DatabaseProvider;

import com.belberen.billing.dataClasses.ProductType;

import e7.g_2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import x8.c_2;

public final class PurchaseCollector implements c_2 {

    /**
     * 0 selects purchase handling and any other value selects folding-feature handling; target
     * must match the cast used by the chosen branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second, which is the reverse of the field order.
     */
    public PurchaseCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, b_2 continuation) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                List purchaseList = (List) value;
                BillingCallback billingCallback = ((DatabaseProvider) target).billingCallback;
                if (billingCallback != null) {
                    g_2.f(purchaseList, "purchaseDetailList");
                    if (!purchaseList.isEmpty()) {
                        // Only the first purchase decides the plan; for example, with the list
                        // [weekly, lifetime] only the weekly product is seen, and the rest of the
                        // list matters only to the emptiness checks.
                        String sku = ((PurchaseDetail) purchaseList.get(0)).productId;
                        BillingManager billingManager = (BillingManager) billingCallback.target;
                        // the product ids are constants of the holder returned by getProductIds()
                        billingManager.getProductIds();
                        // An id matching none of the three advance products leaves both the plan
                        // type and the premium-advance flag as they were.
                        if (sku.equals("advance_product_weekly")) {
                            AppPreferences.setBillingPlanType("Advance Weekly");
                            AppPreferences.setPremiumAdvance(true);
                        } else {
                            billingManager.getProductIds();
                            if (sku.equals("advance_product_monthly")) {
                                AppPreferences.setBillingPlanType("Advance Monthly");
                                AppPreferences.setPremiumAdvance(true);
                            } else {
                                billingManager.getProductIds();
                                if (sku.equals("advance_product_yearly")) {
                                    AppPreferences.setBillingPlanType("Advance Yearly");
                                    AppPreferences.setPremiumAdvance(true);
                                }
                            }
                        }

                        // This check runs after the id chain, so an inapp product replaces any
                        // plan type set above with LifeTime while leaving premium advance
                        // untouched.
                        if (((PurchaseDetail) purchaseList.get(0)).productType == com.belberen.billing.dataClasses.ProductType.inapp) {
                            AppPreferences.setBillingPlanType("LifeTime");
                            SharedPreferences.Editor editor = billingManager.getPreferences().sharedPreferences.edit();
                            editor.putBoolean("life_time_purchase", true);
                            editor.apply();
                        }

                        ProductType productType = ((PurchaseDetail) purchaseList.get(0)).productType;
                        String purchaseTime = ((PurchaseDetail) purchaseList.get(0)).purchaseTime;

                        Log.d("BillingTAG", "ProductType: " + productType + ", PurchaseTime: " + purchaseTime);
                    }

                    // Only an empty list clears premium advance; a non-empty list never sets it to
                    // false.
                    if (purchaseList.isEmpty()) {
                        AppPreferences.setPremiumAdvance(false);
                    }

                    SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                    // Purchased is true exactly when at least one purchase is present; for
                    // example, [] gives false and [monthly] gives true.
                    AppPreferences.setBillingPurchased(!purchaseList.isEmpty());

                    Log.d("PREMDATA", "App Class Purchase Executed -------------- " + AppPreferences.isPremium());
                }
                // Returns Unit.INSTANCE whether or not a callback was registered; with no callback the
                // emission is dropped.
                return result;
            }

            default -> {
                // The value and target must be a FoldingFeature and an L0.b_2, or these casts
                // throw ClassCastException.
                androidx.window.layout.FoldingFeature windowLayoutInfo = (androidx.window.layout.FoldingFeature) value;
                Object object = null;
                BillingCallback billingCallback = ((L0.b_2) target).d;
                if (billingCallback != null) {
                    androidx.slidingpanelayout.widget.b_2 slidingPage2 = (androidx.slidingpanelayout.widget.b_2) billingCallback.target;
                    slidingPage2.H = windowLayoutInfo;

                    // The transition is begun before requestLayout so that the bounds before the
                    // change are captured and the new layout animates over 300 ms along a path
                    // curve through (0.2, 0) and (0, 1).
                    Transition transitionSet = new androidx.transition.ChangeBounds();
                    transitionSet.setDuration(300L);
                    transitionSet.setInterpolator(new PathInterpolator(0.2f, 0f, 0f, 1f));
                    TransitionManager.beginDelayedTransition(slidingPage2, transitionSet);

                    slidingPage2.requestLayout();
                    object = result;
                }
                // object is either null or Unit.INSTANCE, so this always returns Unit.INSTANCE.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : result;
            }
        }
    }
}
