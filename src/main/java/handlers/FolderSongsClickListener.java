/*
 * Holds a fragment and a kind; only kind 9 acts on a click, and every other kind is ignored.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Clicks of the folder songs screen; kind 9 (the back icon) goes back to the folders list. */
public final class FolderSongsClickListener implements View.OnClickListener {
    private final Fragment fragment;
    private final int kind;

    public FolderSongsClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only an added fragment is used, since looking up the nav controller of a detached
        // fragment throws.
        if (kind == 9 && fragment.isAdded()) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
