/*
 * Runs on the premium screen's handler to refresh prices while they may still be loading. Each run
 * updates the price text. It then reposts itself one second later while the weekly plan has no
 * price and the screen's retry count is below its maximum, raising the count each time. A detached
 * screen or one without a binding ends the chain.
 */
package callbacks;

import com.music.audioplayer.playmp3music.ui.fragments.premium.FragmentPremiumMelomix;

/**
 * Delayed task of a premium screen (kind 2: FragmentPremiumMelomix): refreshes the plan prices
 * and, while the weekly price is still missing, tries again up to the screen's maxAttempts.
 */
public final class DismissTask implements Runnable {
    public final Object target;
    public final int kind;

    public DismissTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!(target instanceof FragmentPremiumMelomix)) {
            return;
        }
        FragmentPremiumMelomix fragment = (FragmentPremiumMelomix) target;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.updatePriceText();
        if (fragment.getWeeklyPlan().price.isEmpty() && fragment.getRetryCount() < fragment.getMaxAttempts()) {
            fragment.setRetryCount(fragment.getRetryCount() + 1);
            // Reposts this same instance; if retryCount starts at 0 and maxAttempts is 3, it runs
            // at most four times, about one second apart.
            fragment.getHandler().postDelayed(this, 1000);
        }
    }
}
