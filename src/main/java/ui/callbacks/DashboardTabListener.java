/*
 * Tab listener that acts only on selection: it posts a HomeRunnable carrying 27, the fragment and
 * the tab to the pager view from the fragment's binding. That work therefore runs later on that
 * view's message queue. Reselection and unselection do nothing.
 */
package ui.callbacks;

import U.d_2;

import com.google.android.material.tabs.TabLayout;
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.BaseFragment;
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment;

import app.callbacks2.HomeRunnable;

import app.databinding.TabPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardTabListener implements TabLayout.OnTabSelectedListener {
    public final DashboardFragment fragment;

    public DashboardTabListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab t) {
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab t) {
        // A null tab is ignored.
        if (t != null) {
            final BaseFragment baseFragment = this.fragment;
            d_2 bindingRef = (d_2) baseFragment.getBinding();
            // The binding must exist, which means the fragment's view must be created; otherwise
            // this throws.
            Intrinsics.checkNotNull(bindingRef);
            TabPagerBinding tabPagerBinding = (TabPagerBinding) bindingRef;
            // Posting defers the runnable instead of running it inside the tab callback.
            tabPagerBinding.pager.post(new HomeRunnable(27, baseFragment, t));
        }
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab t) {
    }
}
