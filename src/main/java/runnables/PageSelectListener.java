package runnables;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.preferences.AppPreferences;

/** Pre-draw action that moves a tab pager to the page saved as "current_page_number" (kind 18, the library tabs). */
public final class PageSelectListener implements Runnable {
    public final int kind;
    public final ViewPager2 pager;
    public final Fragment fragment;

    public PageSelectListener(int kind, ViewPager2 pager, Fragment fragment) {
        this.kind = kind;
        this.pager = pager;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || pager.getAdapter() == null) {
            return;
        }
        int page = AppPreferences.sharedPreferences.getInt("current_page_number", 0);
        // A saved page past the last tab (fewer tabs than when it was saved) is ignored.
        if (page >= 0 && page < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(page, false);
        }
    }
}
