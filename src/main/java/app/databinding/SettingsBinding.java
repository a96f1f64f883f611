/*
 * Gives the settings screen typed references to its views. The root must be a NestedScrollView,
 * and the constructor finds each row, the premium banner and the version text by id beneath it.
 * Callers either inflate the settings layout through inflate, optionally adding it to a parent, or
 * bind a tree that has already been inflated. Both paths end in bind, so the lookups happen once
 * per binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.music.audioplayer.playmp3music.R;

/** View binding of the settings screen (layout settings): the premium banner, one row per entry and the version text. */
public final class SettingsBinding {
   /**
    * This is the same object as mainLayout. Both names refer to the root passed in.
    */
   public final NestedScrollView rootView;
   /** The scrolling root itself; the screen recolours it per theme. */
   public final NestedScrollView mainLayout;
   public final FrameLayout premiumLayout;
   public final LinearLayout premiumAnimation;
   public final LinearLayout equalizerButton;
   public final LinearLayout sleepTimerButton;
   public final LinearLayout themeButton;
   public final ImageView themeIcon;
   public final LinearLayout languageButton;
   public final LinearLayout shareButton;
   public final LinearLayout rateButton;
   public final LinearLayout feedbackButton;
   public final LinearLayout privacyButton;
   public final LinearLayout policyButton;
   public final LinearLayout aboutButton;
   public final TextView versionText;

   /**
    * Any lookup returns null if the id is missing from the tree, so callers should expect null for
    * rows absent from a layout variant.
    */
   private SettingsBinding(NestedScrollView rootView) {
      this.rootView = rootView;
      this.mainLayout = rootView;
      this.premiumLayout = rootView.findViewById(R.id.premium_layout);
      this.premiumAnimation = rootView.findViewById(R.id.premium_animation);
      this.equalizerButton = rootView.findViewById(R.id.equalizer_button);
      this.sleepTimerButton = rootView.findViewById(R.id.sleep_timer_button);
      this.themeButton = rootView.findViewById(R.id.theme_button);
      this.themeIcon = rootView.findViewById(R.id.theme_icon);
      this.languageButton = rootView.findViewById(R.id.language_button);
      this.shareButton = rootView.findViewById(R.id.share_button);
      this.rateButton = rootView.findViewById(R.id.rate_button);
      this.feedbackButton = rootView.findViewById(R.id.feedback_button);
      this.privacyButton = rootView.findViewById(R.id.privacy_button);
      this.policyButton = rootView.findViewById(R.id.policy_button);
      this.aboutButton = rootView.findViewById(R.id.about_button);
      this.versionText = rootView.findViewById(R.id.version_text);
   }

   public NestedScrollView getRoot() {
      return rootView;
   }

   /** Binds an inflated settings layout; its root must be the layout's NestedScrollView. */
   public static SettingsBinding bind(View view) {
      // A view of any other class makes this cast throw ClassCastException.
      return new SettingsBinding((NestedScrollView) view);
   }

   public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching, so the parent only supplies layout parameters
      // here. When attachToParent is true, the view is then added manually, and parent must not be
      // null in that case.
      View root = inflater.inflate(R.layout.settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
