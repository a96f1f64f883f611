/*
 * Declares the language-choice screen's views for a generated subclass, and exposes four of them
 * under a second set of names. The constructor stores the frame, button, guideline, list,
 * container and label, then points the alias fields at the same objects. Code written against
 * either naming therefore works on the same views. The label's colours are bound by the subclass,
 * not here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

/**
 * Base binding of fragment_entrance_language: ad frame, button, guideline, list, the root container
 * and the label whose colours the subclass binds.
 */
public abstract class StatusBaseBinding extends BindingRef {
    public final FrameLayout frame;
    public final MaterialButton button;
    public final Guideline guideline;
    public final RecyclerView recyclerView;
    public final ConstraintLayout mContainer;
    public final TextView mLabel;
    /** The same views under the names the entrance language screen uses. */
    public final RecyclerView rvLanguages;
    public final ConstraintLayout mainLayout;
    public final MaterialButton btnContinue;
    public final FrameLayout adsPlaceHolder;

    /**
     * The alias fields are assigned from the parameters, not copied, so rvLanguages and
     * recyclerView are the same RecyclerView. The same holds for mainLayout and mContainer,
     * btnContinue and button, and adsPlaceHolder and frame.
     */
    public StatusBaseBinding(View view, FrameLayout frame, MaterialButton button, Guideline guideline,
            RecyclerView recyclerView, ConstraintLayout container, TextView label) {
        // No component is passed to the parent.
        super(0, view, null);
        this.frame = frame;
        this.button = button;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.mContainer = container;
        this.mLabel = label;
        this.rvLanguages = recyclerView;
        this.mainLayout = container;
        this.btnContinue = button;
        this.adsPlaceHolder = frame;
    }
}
