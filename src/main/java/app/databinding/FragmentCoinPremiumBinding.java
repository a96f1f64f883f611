/*
 * Declares the coin-purchase screen's views and a dark-theme flag for a generated subclass to
 * bind. The subclass hands each view to the protected constructor, which keeps them in final
 * fields. setDarkTheme changes the flag and forces a full rebind, so the option backgrounds follow
 * the new value on the next pass. The flag is false until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

/** Abstract binding of fragment_premium_coins: three coin options with label and price, close and buy buttons, and the dark flag. */
public abstract class FragmentCoinPremiumBinding extends BindingRef {
    public final ImageView butClose;
    public final FrameLayout butPurchaseClick;
    public final MaterialButton premiumButton;
    public final ConstraintLayout firstView;
    public final ScrollView container;
    public final ConstraintLayout secondView;
    public final ConstraintLayout thirdView;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final TextView priceOne;
    public final TextView priceThree;
    public final TextView priceTwo;
    /** The isDarkTheme variable; the Impl picks the option backgrounds from it. */
    protected boolean enabled;

    /**
     * The label and price arguments arrive as one, three, two, and each is stored in the field of
     * the same name. A positional caller must follow that order, or, for example, the second
     * option's price would show in the third option's text view.
     */
    protected FragmentCoinPremiumBinding(View root, ImageView butClose, FrameLayout butPurchaseClick,
                                         MaterialButton premiumButton, ConstraintLayout firstView, ScrollView container,
                                         ConstraintLayout secondView, ConstraintLayout thirdView, TextView labelOne,
                                         TextView labelThree, TextView labelTwo, TextView priceOne, TextView priceThree,
                                         TextView priceTwo) {
        // The parent receives a zero count and a null third argument, with the root view.
        super(0, root, null);
        this.butClose = butClose;
        this.butPurchaseClick = butPurchaseClick;
        this.premiumButton = premiumButton;
        this.firstView = firstView;
        this.container = container;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.priceOne = priceOne;
        this.priceThree = priceThree;
        this.priceTwo = priceTwo;
    }

    /**
     * Returns false until setDarkTheme has run.
     */
    public boolean isDarkTheme() {
        return enabled;
    }

    /** Sets the isDarkTheme variable and schedules a rebind. */
    public void setDarkTheme(boolean darkTheme) {
        // The field is written before invalidateAll so that the rebind it schedules reads the new
        // value.
        this.enabled = darkTheme;
        invalidateAll();
    }
}
