/*
 * Holds tabs as two parallel lists, one of fragments and one of titles. addFragment appends to
 * both, so index i is the same tab in each list, and the pager's count follows the fragments list.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** ViewPager2 adapter over a list of (fragment, title) tabs added in order. */
public final class SectionsPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment, String title) {
        // No notify call is made, so all tabs should be added before the adapter is attached to
        // the pager.
        fragments.add(fragment);
        titles.add(title);
    }

    public String getPageTitle(int position) {
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
