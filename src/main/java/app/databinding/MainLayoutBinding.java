/*
 * View-binding holder shared by three layouts, one constructor each: a ConstraintLayout with
 * buttons, a seek bar and a text; a CoordinatorLayout screen with an app bar, a list and a
 * progress indicator; and a ConstraintLayout main screen with bottom navigation and view stubs.
 * The shared fields are typed as View so each layout can fill them with its own widget types. Only
 * the second layout has a bind method, which looks up every required child by id and throws an
 * error naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class MainLayoutBinding {
   /**
    * Holds the AppBarLayout for the coordinator layout and the ConstraintLayout root for the other
    * two.
    */
   public final ViewGroup rootView;
   public final View bottomBar;
   public final View titleText;
   public final View contentFrame;
   public final View toolbar;
   public final View infoLayout;
   public final View progressIndicator;
   public final View listView;
   /** The main screen's names for the third layout's views (null for the other two layouts). */
   public ConstraintLayout root;
   public BottomNavigationView bottomNavigation;
   public FrameLayout container;
   public FrameLayout bottomContainer;
   public FrameLayout frameContainer;
   public CoordinatorLayout mainContent;

   /**
    * Stores the four MaterialButtons, the SeekBar, the TextView and the plain View in the shared
    * View fields, so callers must cast them back to use widget methods.
    */
   public MainLayoutBinding(ConstraintLayout rootView, MaterialButton bottomBar, MaterialButton toolbar, MaterialButton titleText, MaterialButton contentFrame, SeekBar infoLayout, TextView progressIndicator, View listView) {
      this.rootView = rootView;
      this.bottomBar = bottomBar;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.contentFrame = contentFrame;
      this.infoLayout = infoLayout;
      this.progressIndicator = progressIndicator;
      this.listView = listView;
   }

   /**
    * bind passes the root CoordinatorLayout both as the first argument and as contentFrame, so
    * contentFrame refers to the whole screen while rootView holds the AppBarLayout.
    */
   public MainLayoutBinding(CoordinatorLayout coordinatorLayout, AppBarLayout rootView, CoordinatorLayout contentFrame, LinearLayout infoLayout, MaterialTextView titleText, CircularProgressIndicator progressIndicator, RecyclerView listView, MaterialToolbar toolbar, FrameLayout bottomBar) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.infoLayout = infoLayout;
      this.progressIndicator = progressIndicator;
      this.listView = listView;
      this.bottomBar = bottomBar;
   }

   public MainLayoutBinding(ConstraintLayout rootView, FrameLayout bottomBar, BottomNavigationView titleText, CoordinatorLayout contentFrame, FrameLayout toolbar, ViewStub infoLayout, ViewStub progressIndicator, ViewStub listView) {
      this.rootView = rootView;
      this.bottomBar = bottomBar;
      this.titleText = titleText;
      this.contentFrame = contentFrame;
      this.toolbar = toolbar;
      this.infoLayout = infoLayout;
      this.progressIndicator = progressIndicator;
      this.listView = listView;
      // This layout also fills the typed aliases, so callers get the BottomNavigationView and
      // containers without casting. container and bottomContainer both point to the same
      // FrameLayout that was passed as bottomBar.
      this.root = rootView;
      this.bottomNavigation = titleText;
      this.container = bottomBar;
      this.bottomContainer = bottomBar;
      this.frameContainer = toolbar;
      this.mainContent = contentFrame;
   }

   public static MainLayoutBinding bind(View view) {
      int id = 2131361976;
      // id is set to each id just before it is searched, so when a child is missing, control falls
      // out of the nested ifs with id still naming that child.
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, 2131361976);
      if (appBarLayout != null) {
         // The root view itself must be a CoordinatorLayout; any other type makes this cast throw
         // ClassCastException instead of the missing-view error.
         CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
         id = android.R.id.empty;
         LinearLayout emptyLayout = (LinearLayout)ViewBindings.findChildViewById(view, android.R.id.empty);
         if (emptyLayout != null) {
            id = 2131362222;
            // This child is only checked for presence; the binding does not keep it.
            if ((MaterialTextView)ViewBindings.findChildViewById(view, 2131362222) != null) {
               id = 2131362223;
               MaterialTextView textView = (MaterialTextView)ViewBindings.findChildViewById(view, 2131362223);
               if (textView != null) {
                  id = 2131362766;
                  CircularProgressIndicator indicator = (CircularProgressIndicator)ViewBindings.findChildViewById(view, 2131362766);
                  if (indicator != null) {
                     id = 2131362801;
                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362801);
                     if (recyclerView != null) {
                        id = 2131363004;
                        MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, 2131363004);
                        if (materialToolbar != null) {
                           id = 2131363005;
                           FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131363005);
                           if (frameLayout != null) {
                              // Reached only when all eight lookups succeed.
                              return new MainLayoutBinding(coordinatorLayout, appBarLayout, coordinatorLayout, emptyLayout, textView, indicator, recyclerView, materialToolbar, frameLayout);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if the toolbar lookup returns null, id still holds the toolbar's id and the
      // message names that resource. getResourceName throws Resources.NotFoundException for an id
      // the resources do not know.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
