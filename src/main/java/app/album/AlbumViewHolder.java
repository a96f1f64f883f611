/*
 * Wires up clicks on an album row. The constructor attaches an AlbumMenuClickListener of kind 0 to
 * the row's menu view, and a click on the row navigates to the album details screen with a
 * shared-element transition. The album id serves as both the navigation argument and the
 * transition name, matching the name AlbumsAdapter gives the same view during binding.
 */
package app.album;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;

import app.holders.BaseViewHolder;

import com.music.audioplayer.playmp3music.R;

import kotlin.Pair;

import preset.Album;

public final class AlbumViewHolder extends BaseViewHolder {
    public final AlbumsAdapter adapter;

    public AlbumViewHolder(AlbumsAdapter albumsAdapter, View view) {
        super(view);
        this.adapter = albumsAdapter;

        // The menu view is null-checked because not every row layout has one.
        View view2 = this.menu;
        if (view2 != null) {
            view2.setOnClickListener(new AlbumMenuClickListener(albumsAdapter, this, 0));
        }
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens unless the row has an image and the adapter was given a fragment, since
        // navigation needs both a shared view and a NavController.
        View view2 = this.image;
        if (view2 != null) {
            AlbumsAdapter albumsAdapter = this.adapter;
            Fragment fragment = albumsAdapter.fragment;
            if (fragment != null) {
                // The album is read at the current layout position when the click happens, not
                // captured at bind time.
                long albumId = ((Album) albumsAdapter.albums.get(getLayoutPosition())).id;
                FrameLayout frameLayout = this.imageContainer;
                if (frameLayout != null) {
                    // The image container is preferred as the shared element, because that is the
                    // view onBindViewHolder names when it exists.
                    view2 = frameLayout;
                }

                NavController navController = NavHostFragment.findNavController(fragment);
                Pair pair = new Pair("extra_album_id", Long.valueOf(albumId));
                Pair sharedElement = new Pair(view2, String.valueOf(albumId));
                navController.navigate(R.id.albumDetailsFragment, BundleKt.bundleOf(pair), null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElement));
                fragment.setReenterTransition(null);
            }
        }
    }
}
