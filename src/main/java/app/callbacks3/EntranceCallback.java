/*
 * Runs one of three completion actions on the entrance and recognizer screens, picked by the kind
 * given at construction. The target and the listener field are cast to different types per kind.
 * Kind 0 uses a FragmentRecognizerHome and a Dialog, kind 1 uses an EntranceActivity and an
 * EntranceChoiceFragmentAbtest, and any other kind uses a PremissionFragment and an
 * EntranceActivity. Each path returns Unit.INSTANCE as the Function0 result.
 */
package app.callbacks3;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.databinding.DualSwitchBinding;

import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.BaseEntranceFragment;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceChoiceFragmentAbtest;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.PremissionFragment;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public final class EntranceCallback implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Declared as a context menu listener but cast per kind to a Dialog, a fragment or an
     * activity, so callers must pass an object of the type their kind expects.
     */
    public final View.OnCreateContextMenuListener listener;

    public EntranceCallback(Object obj, View.OnCreateContextMenuListener listener, int i) {
        this.kind = i;
        this.target = obj;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.listener;
        Object obj2 = this.target;
        switch (i) {
            // Stores that the terms were accepted before closing the dialog; apply writes the
            // preference in the background.
            case 0:
                ((FragmentRecognizerHome) obj2).getLazyBinding().getPreferenceStore().preferences.edit().putBoolean("is_youtube_terms_conditions_accept", true).apply();
                ((Dialog) obj).dismiss();
                break;
            case 1:
                EntranceActivity entranceActivity = (EntranceActivity) obj2;
                // Without audio permission, the choice screen is left as it is, and d_2.x is
                // called with the activity, 0 and a storage permission message.
                if (entranceActivity.hasAudioPermissions()) {
                    EntranceChoiceFragmentAbtest entranceChoiceFragmentAbtest = (EntranceChoiceFragmentAbtest) obj;
                    // Alpha 1.0 makes the root layout fully opaque again.
                    entranceChoiceFragmentAbtest.getBinding().mRootLayout.setAlpha(1.0F);
                    AppCompatDialog dialog = entranceChoiceFragmentAbtest.dialog;
                    // A null dialog means there is nothing to dismiss; the alpha has been restored
                    // either way.
                    if (dialog != null) {
                        dialog.dismiss();
                        break;
                    }
                } else {
                    com.bumptech.glide.d_2.x(entranceActivity, 0, "Please allow storage permission");
                    break;
                }
                break;
            default:
                // The second switch is checked and then disabled so the user cannot turn it back
                // off. Its container background and label color are then taken from resources
                // through the activity's context.
                BaseEntranceFragment premissionFragment = (PremissionFragment) obj2;
                ((DualSwitchBinding) premissionFragment.getBinding()).mSecondSwitch.setChecked(true);
                ((DualSwitchBinding) premissionFragment.getBinding()).mSecondSwitch.setEnabled(false);
                DualSwitchBinding binding = (DualSwitchBinding) premissionFragment.getBinding();
                EntranceActivity entranceActivity2 = (EntranceActivity) obj;
                Drawable drawable = ContextCompat.getDrawable(entranceActivity2, 2131232004);
                binding.mLeftContainer.setBackground(drawable);
                DualSwitchBinding labelBinding = (DualSwitchBinding) premissionFragment.getBinding();
                int color = ContextCompat.getColor(entranceActivity2, 2131100494);
                labelBinding.mLabel.setTextColor(color);
                break;
        }
        return Unit.INSTANCE;
    }
}
