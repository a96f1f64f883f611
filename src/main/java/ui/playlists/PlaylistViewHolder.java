/*
 * Row holder for a playlist list. It wires the row's menu button to a shared menu click listener,
 * flattens the row card, and opens a playlist details screen on click. The click reads the
 * adapter's dataSet at the holder's current layout position, sets shared-axis transitions on the
 * adapter's fragment, and navigates with the playlist in the arguments.
 */
package ui.playlists;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.album.AlbumMenuClickListener;
import app.work.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.AppExtensions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.MaterialSharedAxis;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

import app.holders.BaseViewHolder;

import kotlin.Pair;

public final class PlaylistViewHolder extends BaseViewHolder {
    public final PlaylistsAdapter adapter;

    public PlaylistViewHolder(PlaylistsAdapter playlistsAdapter, View view) {
        super(view);
        this.adapter = playlistsAdapter;
        View menuView = this.menu;
        if (menuView != null) {
            menuView.setOnClickListener(new AlbumMenuClickListener(playlistsAdapter, this, 2));
        }
        MaterialCardView materialCardView = this.card;
        if (materialCardView != null) {
            // Zero elevation and a transparent (color 0) background make the card blend into the
            // list.
            materialCardView.setCardElevation(0.0f);
            materialCardView.setCardBackgroundColor(0);
        }
    }

    @Override
    public final void onClick(View view) {
        this.itemView.setTransitionName("playlist");
        Pair[] pairArr = new Pair[1];
        PlaylistsAdapter playlistsAdapter = this.adapter;
        Fragment fragment = playlistsAdapter.fragment;
        // The layout position must still index a valid entry in dataSet at click time, otherwise
        // get throws.
        PlaylistWithSongs playlist = (PlaylistWithSongs) playlistsAdapter.dataSet.get(getLayoutPosition());
        fragment.getClass();
        Intrinsics.checkNotNullParameter(playlist, "playlistWithSongs");
        fragment.setExitTransition(new MaterialSharedAxis(2, true).addTarget(fragment.requireView()));
        fragment.setReenterTransition(new MaterialSharedAxis(2, false));
        NavController navController = AppExtensions.findNavController(fragment);
        int playlistDetailsFragment = 2131362745;
        // The destination reads the playlist from the "extra_playlist" argument key.
        pairArr[0] = new Pair<>("extra_playlist", playlist);
        navController.navigate(playlistDetailsFragment, BundleKt.bundleOf(pairArr), null, null);
    }
}
