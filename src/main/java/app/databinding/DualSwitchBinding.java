/*
 * Abstract holder for a panel with two switches, two frames and a text label, exposing each of
 * these five views under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import binding.BindingRef;

public abstract class DualSwitchBinding extends BindingRef {
    public final SwitchCompat mActionSwitch;
    public final TextView mAttributeOne;
    public final FrameLayout mFrameActionSwitch;
    public final FrameLayout mFrameAttributeTwo;
    public final SwitchCompat mLayoutSwitch;
    /** The permission screen's names: write-settings switch, storage switch, their frames and the label. */
    public final SwitchCompat mFirstSwitch, mSecondSwitch;
    public final FrameLayout frameAllow, mLeftContainer;
    public final TextView mLabel;

    public DualSwitchBinding(View view, FrameLayout frameLayout, FrameLayout frameLayout2, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView) {
        super(0, view, null);
        this.mFrameActionSwitch = frameLayout;
        this.mFrameAttributeTwo = frameLayout2;
        this.mActionSwitch = switchCompat;
        this.mLayoutSwitch = switchCompat2;
        this.mAttributeOne = textView;
        // Each alias shares its object with a field above: mFirstSwitch is mLayoutSwitch,
        // mSecondSwitch is mActionSwitch, frameAllow is mFrameAttributeTwo, mLeftContainer is
        // mFrameActionSwitch and mLabel is mAttributeOne, so a change made through either name
        // shows on the same view.
        this.mFirstSwitch = switchCompat2;
        this.mSecondSwitch = switchCompat;
        this.frameAllow = frameLayout2;
        this.mLeftContainer = frameLayout;
        this.mLabel = textView;
    }
}
