/*
 * One listener serves both view clicks and dialog buttons. The type of target depends on kind:
 * Fragment for 1 and 10, Dialog for 6, and unused for 8. The dialog callback ignores kind and
 * which, and always treats target as a Fragment.
 */
package app.recognizer.discovery;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.playback.PlayPauseClickListener;

/**
 * Click on a screen's button or dialog button; kind picks the step: 1 back arrow of the playlist
 * songs screen (or, as a dialog button, declining write-settings access on the permission screen),
 * 6 cancel of the theme dialog, 8 play/pause of the driving mode screen, 10 back of the player.
 */
public final class FragmentClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                Fragment fragment = (Fragment) target;
                // navigateUp returns false when the back stack has nothing to pop, and the
                // activity is then finished instead; a detached fragment is skipped because
                // findNavController and requireActivity would throw.
                if (fragment.isAdded() && !NavHostFragment.findNavController(fragment).navigateUp()) {
                    fragment.requireActivity().finish();
                }
                break;
            }
            case 6:
                ((Dialog) target).dismiss();
                break;
            case 8:
                // A new PlayPauseClickListener is made for each click and given the clicked view.
                new PlayPauseClickListener().onClick(view);
                break;
            case 10: {
                // Goes through the dispatcher so the player's own back callback runs.
                FragmentActivity activity = ((Fragment) target).getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            // Any other kind makes a view click do nothing.
            default:
                break;
        }
    }

    /** Negative button of the write-settings dialog: the switch that asked for it goes back off. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // getView is null once the fragment's view is gone; firstToggle then returns null, and
        // nothing changes.
        View root = ((Fragment) target).getView();
        CompoundButton toggle = firstToggle(root);
        if (toggle != null) {
            toggle.setChecked(false);
        }
    }

    /**
     * Searches depth-first in child order and returns the first CompoundButton, so switches,
     * checkboxes and radio buttons all match; for a root holding a text view, switch A and switch
     * B, it returns A.
     */
    private static CompoundButton firstToggle(View view) {
        if (view instanceof CompoundButton) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton found = firstToggle(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
