/*
 * Holds the four views a tabbed pager layout exposes (a root ConstraintLayout, a logo image, a
 * TabLayout and a ViewPager2) as final fields set once. It declares no bound variables and passes
 * a field count of 0 and a null component to BindingRef.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import binding.BindingRef;

public abstract class TabPagerBinding extends BindingRef {
   public final ConstraintLayout rootLayout;
   public final ImageView logoImage;
   public final TabLayout tabBar;
   public final ViewPager2 pager;

   public TabPagerBinding(View _root, ConstraintLayout rootLayout, ImageView logoImage, TabLayout tabBar, ViewPager2 pager) {
      super(0, _root, null);
      this.rootLayout = rootLayout;
      this.logoImage = logoImage;
      this.tabBar = tabBar;
      this.pager = pager;
   }
}
