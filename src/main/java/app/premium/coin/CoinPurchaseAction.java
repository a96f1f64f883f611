/*
 * A no-argument callback for the coin premium screen. Kind 0 navigates to the premium fragment,
 * and any other kind buys the pack currently held in the fragment's billingRetryCount. It returns
 * Unit so it can be passed where a Kotlin function value is expected.
 */
package app.premium.coin;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.premium_coin.FragmentCoinPremium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinPurchaseAction implements Function0 {

    public final int kind;

    public final FragmentCoinPremium premium;

    public CoinPurchaseAction(FragmentCoinPremium premium, int kind) {
        this.kind = kind;
        this.premium = premium;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                premium.navigateToId(R.id.premiumFragment);
                break;
            default:
                FragmentCoinPremium fragment = premium;
                // 0 buys twenty, 1 forty and 2 sixty; any other count matches no branch, buys
                // nothing and still breaks out.
                if (fragment.billingRetryCount != 0) {
                    if (fragment.billingRetryCount == 1) {
                        fragment.getLazyBinding().c().getClass();
                        fragment.purchaseProduct("coin_consumable_forty");
                    } else if (fragment.billingRetryCount == 2) {
                        fragment.getLazyBinding().c().getClass();
                        fragment.purchaseProduct("coin_consumable_sixty");
                    }
                    break;
                }
                fragment.getLazyBinding().c().getClass();
                fragment.purchaseProduct("coin_consumable_twenty");
                break;
        }
        return Unit.INSTANCE;
    }
}
