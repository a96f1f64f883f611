/*
 * Shows a title string in a TextView inside a LinearLayout root. The constructor sets dirtyFlags
 * to 2 and requests a rebind. executeBindings takes and clears the flags under the lock and sets
 * the text when bit 1 or 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingRef;

public final class TitleBinding2 extends BindingRef {
    /**
     * The constructor replaces this with 2, so the first pass carries only bit 2.
     */
    public long dirtyFlags = -1;

    public String title;

    public final TextView titleView;

    public TitleBinding2(final View view) {
        // Views are collected first and handed to the private constructor, which reads them from
        // this array.
        this(view, mapBindings(view, 2, null));
    }

    private TitleBinding2(final View view, Object[] bindings) {
        super(0, view, null);

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind2();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String title = this.title;
        // With flags 2, 2 & 3 is 2, so the first pass sets the text from title even while title is
        // still null.
        if ((dirtyFlags & (long) 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
