/*
 * Supplies the pages of a ViewPager2. Position 1 creates a history fragment, and position 0 or any
 * other value creates a playlist fragment. A fresh fragment is built on each call, as
 * FragmentStateAdapter expects.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.history.FragmentYtHistory;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public TabPagerAdapter(final androidx.fragment.app.FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(final int position) {
        switch (position) {
            case 1: {
                return new FragmentYtHistory();
            }
            case 0:
            default: {
                return new FragmentYtPlaylist();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 2;
    }

    static {
        new ArrayList();
    }
}
