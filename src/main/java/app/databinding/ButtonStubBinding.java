/*
 * Base class for the recognizer home screen's data binding. It holds the layout's views as final
 * fields and one variable, the light flag. A generated subclass supplies markDirty and does the
 * actual rebinding. setLight stores the flag and then calls markDirty, so the next bind reads the
 * new value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;
import widget.ViewStubHolder;

/** Abstract binding of fragment_recognizer: the recognizer home buttons and texts, two view stubs and the light flag. */
public abstract class ButtonStubBinding extends BindingRef {
    public final TextView btnTermsConditions;
    public final MaterialButton butHistory;
    public final MaterialButton butPlaylist;
    public final ConstraintLayout butRemainingTry;
    public final LottieAnimationView icTap;
    public final LinearLayout searchLayout;
    public final TextView adsCounterTxt;
    public final TextView txtBuyNow;
    public final ViewStubHolder firstStub;
    public final ViewStubHolder secondStub;
    /** The isLight variable; the Impl picks the root colour from it. */
    protected boolean checked;

    /**
     * Every view argument is stored as given, with no null checks here.
     */
    protected ButtonStubBinding(View root, TextView btnTermsConditions, MaterialButton butHistory,
                                MaterialButton butPlaylist, ConstraintLayout butRemainingTry, LottieAnimationView icTap,
                                LinearLayout searchLayout, TextView adsCounterTxt, TextView txtBuyNow,
                                ViewStubHolder firstStub, ViewStubHolder secondStub) {
        super(0, root, null);
        this.btnTermsConditions = btnTermsConditions;
        this.butHistory = butHistory;
        this.butPlaylist = butPlaylist;
        this.butRemainingTry = butRemainingTry;
        this.icTap = icTap;
        this.searchLayout = searchLayout;
        this.adsCounterTxt = adsCounterTxt;
        this.txtBuyNow = txtBuyNow;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
    }

    /** Raises the full-rebind bit and schedules a rebind (the Impl keeps the dirty bits). */
    public abstract void markDirty();

    /**
     * Only reads the stored value; it does not trigger a rebind.
     */
    public boolean isLight() {
        return checked;
    }

    /** Sets the isLight variable and rebinds. */
    public void setLight(boolean light) {
        // The flag must be stored before markDirty, because the rebind it schedules reads the
        // field.
        this.checked = light;
        markDirty();
    }
}
