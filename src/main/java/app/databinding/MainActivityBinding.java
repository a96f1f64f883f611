/*
 * Colors the main screen's root and its TabLayout with a dark or light background according to the
 * darkMode flag inherited from MainTabsBinding. The constructor maps six views through idToIndex,
 * passes slot 4 as the icon, slot 1 as the tabs and slot 5 as the pager, sets dirtyFlags to 2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, when bit 1 or
 * 2 is set, sets both backgrounds as ColorDrawables.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding extends MainTabsBinding {
    public static final SparseIntArray idToIndex;
    /**
     * The constructor replaces this -1 with 2 before any binding runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363009, 2);
        idToIndex.put(2131363003, 3);
        idToIndex.put(2131361992, 4);
        idToIndex.put(2131363180, 5);
    }

    public MainActivityBinding(final View view) {
        this(view, mapBindings(view, 6, idToIndex));
    }

    private MainActivityBinding(final View view, Object[] bindings) {
        super(view, ((AppCompatImageView) bindings[4]), ((TabLayout) bindings[1]), ((ViewPager2) bindings[5]));

        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.tabs.setTag(null);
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
        final boolean darkMode = this.darkMode;
        int tabColor = 0;
        int rootColor = 0;
        if ((dirtyFlags & (long) 3) != 0) {
            if ((dirtyFlags & (long) 3) != 0) {
                if (darkMode) {
                    dirtyFlags = dirtyFlags | 32L | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 16L | 4L;
                }
            }

            // Each color is resolved against its own view, tabs here and root below, from the same
            // pair of resources AlbumListBinding uses.
            if (darkMode) {
                tabColor = getColorFromResource(2131099746, this.tabs);
            } else {
                tabColor = getColorFromResource(2131100494, this.tabs);
            }
            if (darkMode) {
                rootColor = getColorFromResource(2131099746, this.root);
            } else {
                rootColor = getColorFromResource(2131100494, this.root);
            }
        }
        // For example, darkMode true with flags 2 gives 2 & 3 = 2, so both views get the dark
        // resource's color.
        if ((dirtyFlags & 3L) != 0) {
            this.root.setBackground(new ColorDrawable(rootColor));
            this.tabs.setBackground(new ColorDrawable(tabColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
