/*
 * Ignores every tab selection, unselection and reselection event.
 */
package app.ui.playlist;

import com.google.android.material.tabs.TabLayout;

public final class NoOpTabListener implements TabLayout.OnTabSelectedListener {
	@Override
	public final void onTabReselected(TabLayout.Tab tab) { }

	@Override
	public final void onTabSelected(TabLayout.Tab tab) { }

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) { }
}
