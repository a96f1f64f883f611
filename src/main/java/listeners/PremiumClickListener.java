/*
 * Each plan card gets its own listener carrying its index. A click sets the fragment's trial mode,
 * restyles the chosen card and its label, then refreshes the price text, in that order.
 */
package listeners;

import android.view.View;

import com.music.audioplayer.playmp3music.ui.fragments.premium.FragmentPremiumMelomix;

import app.databinding.ContentBaseBinding;

/**
 * Plan card click on the in-app premium screen: index 0 picks the monthly card, 1 the weekly card,
 * 2 the yearly card; it records the plan in trialMode and highlights that card.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final FragmentPremiumMelomix fragment;
    public final int index;

    public PremiumClickListener(FragmentPremiumMelomix fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ContentBaseBinding binding = fragment.binding;
        // With no binding, the click is ignored, so trial mode, card styles and price text all
        // stay unchanged.
        if (binding == null) {
            return;
        }
        // Index and trial mode differ: index 0 stores mode 1, index 1 stores mode 0, and 2 or any
        // other value stores mode 2.
        switch (index) {
            case 0:
                fragment.setTrialMode(1);
                fragment.applyButtonBackgrounds(binding.layoutSeven, binding.labelNine);
                break;
            case 1:
                fragment.setTrialMode(0);
                fragment.applyButtonBackgrounds(binding.layoutFooter, binding.labelFour);
                break;
            default:
                fragment.setTrialMode(2);
                fragment.applyButtonBackgrounds(binding.layoutEight, binding.labelTen);
                break;
        }
        // This runs after setTrialMode, so the price shown follows the mode just stored.
        fragment.updatePriceText();
    }
}
