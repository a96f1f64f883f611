/*
 * Declares the equalizer screen's views and one theme flag for a generated subclass, which applies
 * the flag when it rebinds. The subclass passes every view into the protected constructor, and the
 * constructor stores each one in the field of the same name. setThemeEnabled stores the flag and
 * calls invalidateAll, so the next rebind repaints everything. The flag is false until the screen
 * sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.helpers.audios.utils.VerticalSeekBar;

import binding.BindingRef;

/** Abstract binding of fragment_equalizer: effect bars, switch, preset list, five band bars with their texts, and the theme flag. */
public abstract class EqualizerBinding extends BindingRef {
    public final SeekBar bassBoostSeekBar;
    public final AppCompatImageView btnBack;
    public final SwitchCompat equalizerSwitch;
    public final SeekBar loudnessSeekBar;
    public final RecyclerView presetRecyclerView;
    public final VerticalSeekBar bandSeekBar1;
    public final VerticalSeekBar bandSeekBar2;
    public final VerticalSeekBar bandSeekBar3;
    public final VerticalSeekBar bandSeekBar4;
    public final VerticalSeekBar bandSeekBar5;
    /** Texts beside each band bar, in band order. */
    public final TextView bandLabel1;
    public final TextView bandLabel2;
    public final TextView bandLabel3;
    public final TextView bandLabel4;
    public final TextView bandLabel5;
    public final TextView tvReset;
    /** Texts above the band bars, in band order. */
    public final TextView bandCaption1;
    public final TextView bandCaption2;
    public final TextView bandCaption3;
    public final TextView bandCaption4;
    public final TextView bandCaption5;
    public final SeekBar virtualizerSeekBar;
    /** The themeEnabled variable; the Impl picks the root colour from it. */
    protected boolean enabled;

    // The five band texts come in layout-id order: bands 5, 4, 1, 3, 2.
    protected EqualizerBinding(View root, SeekBar bassBoostSeekBar, AppCompatImageView btnBack,
                               SwitchCompat equalizerSwitch, SeekBar loudnessSeekBar, RecyclerView presetRecyclerView,
                               VerticalSeekBar bandSeekBar1, VerticalSeekBar bandSeekBar2, VerticalSeekBar bandSeekBar3,
                               VerticalSeekBar bandSeekBar4, VerticalSeekBar bandSeekBar5,
                               TextView bandLabel5, TextView bandLabel4, TextView bandLabel1, TextView bandLabel3,
                               TextView bandLabel2, TextView tvReset,
                               TextView bandCaption1, TextView bandCaption2, TextView bandCaption3, TextView bandCaption4,
                               TextView bandCaption5, SeekBar virtualizerSeekBar) {
        // The parent receives a zero count and a null third argument, and the root is stored there
        // rather than in a field of this class.
        super(0, root, null);
        this.bassBoostSeekBar = bassBoostSeekBar;
        this.btnBack = btnBack;
        this.equalizerSwitch = equalizerSwitch;
        this.loudnessSeekBar = loudnessSeekBar;
        this.presetRecyclerView = presetRecyclerView;
        this.bandSeekBar1 = bandSeekBar1;
        this.bandSeekBar2 = bandSeekBar2;
        this.bandSeekBar3 = bandSeekBar3;
        this.bandSeekBar4 = bandSeekBar4;
        this.bandSeekBar5 = bandSeekBar5;
        // The band labels are matched by parameter name, not by position. For example, the first
        // of the five label arguments is bandLabel5, and it is stored in the bandLabel5 field. The
        // fields therefore read in band order even though the arguments come in layout order.
        // Anyone changing this signature must keep the names and the order paired.
        this.bandLabel1 = bandLabel1;
        this.bandLabel2 = bandLabel2;
        this.bandLabel3 = bandLabel3;
        this.bandLabel4 = bandLabel4;
        this.bandLabel5 = bandLabel5;
        this.tvReset = tvReset;
        this.bandCaption1 = bandCaption1;
        this.bandCaption2 = bandCaption2;
        this.bandCaption3 = bandCaption3;
        this.bandCaption4 = bandCaption4;
        this.bandCaption5 = bandCaption5;
        this.virtualizerSeekBar = virtualizerSeekBar;
    }

    /**
     * Returns the value from the last setThemeEnabled call, or false if it was never called.
     */
    public boolean getThemeEnabled() {
        return enabled;
    }

    /** Sets the themeEnabled variable and schedules a rebind. */
    public void setThemeEnabled(boolean themeEnabled) {
        // Storing the flag first matters, because the rebind requested by invalidateAll reads this
        // field. invalidateAll marks the whole binding stale rather than only this variable, so
        // every binding expression in the subclass runs again.
        this.enabled = themeEnabled;
        invalidateAll();
    }
}
