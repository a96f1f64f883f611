/*
 * Base class for the discovery screen's data binding. It holds the layout's views as final fields
 * plus the night-theme flag, which a generated subclass reads when it rebinds. setIsNightTheme
 * stores the new value and calls the inherited invalidateAll, so the whole binding is redone
 * rather than one field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.BindingRef;

/** Abstract binding of fragment_discovery: search bar, its buttons, the history/suggestion/result lists and the night flag. */
public abstract class DiscoveryBinding extends BindingRef {
    /**
     * No getter exposes the flag here; only subclasses can read mDark.
     */
    public final AppCompatImageView backArrow;
    public final AppCompatImageView butClearText;
    public final MaterialButton loadingMessage;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final ConstraintLayout historyCardView;
    public final RecyclerView historyLayout;
    public final LinearLayout searchLayout;
    public final TextInputEditText searchBar;
    public final TextView tvSearch;
    public final ImageView voiceSearch;
    /** The isNightTheme variable; the Impl tints the root from it. */
    protected boolean mDark;

    /**
     * The parameters follow the field order, and each view is stored as given.
     */
    protected DiscoveryBinding(View root, AppCompatImageView backArrow, AppCompatImageView butClearText,
                               MaterialButton loadingMessage, RecyclerView resultList, RecyclerView suggestionList,
                               ConstraintLayout historyCardView, RecyclerView historyLayout, LinearLayout searchLayout,
                               TextInputEditText searchBar, TextView tvSearch, ImageView voiceSearch) {
        super(0, root, null);
        this.backArrow = backArrow;
        this.butClearText = butClearText;
        this.loadingMessage = loadingMessage;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.historyCardView = historyCardView;
        this.historyLayout = historyLayout;
        this.searchLayout = searchLayout;
        this.searchBar = searchBar;
        this.tvSearch = tvSearch;
        this.voiceSearch = voiceSearch;
    }

    /** Sets the isNightTheme variable and schedules a rebind. */
    public void setIsNightTheme(boolean isNightTheme) {
        // Stored before invalidating, so the rebind that follows reads the new value.
        this.mDark = isNightTheme;
        invalidateAll();
    }
}
