/*
 * Holds an icon, a TabLayout and a ViewPager2, plus a darkMode flag that MainActivityBinding reads
 * when it picks background colors. The constructor passes the root to BindingRef with 0 and null
 * and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import binding.BindingRef;

public abstract class MainTabsBinding extends BindingRef {
    public final AppCompatImageView icon;

    public boolean darkMode;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    public MainTabsBinding(final View root, final AppCompatImageView icon, final TabLayout tabs, final ViewPager2 pager) {
        super(0, root, null);

        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
    }

}
