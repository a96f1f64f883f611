/*
 * Click handler that runs later with no arguments and picks its work by a type code fixed at
 * construction. Type 0 opens a playlist from a home fragment, type 1 passes the position to a
 * playlist adapter's item-click callback, and any other code drives song selection in a
 * recent-songs adapter. The target is cast for each type, so a code paired with the wrong target
 * throws ClassCastException on invoke. Each branch returns kotlin.Unit.
 */
package app.callbacks2;

import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeSongListAction;

import java.util.ArrayList;

import kotlin.Pair;

public final class HomePlaylistClickAction implements functions.Function0 {

   public final int type;
   public final Object target;
   public final int position;


   /**
    * Shorthand for the recent-songs adapter that fixes type 2, so invoke takes the default branch.
    */
   public HomePlaylistClickAction(int position, app.playlists.RecentSongsAdapter adapter) {
      type = 2;
      this.position = position;
      this.target = adapter;
   }

   public HomePlaylistClickAction(int position, int type, Object target) {
      this.type = type;
      this.target = target;
      this.position = position;
   }
   public Object invoke() {
      switch (type) {
         case 0:
            HomeFragment fragment = (HomeFragment) target;
            if (fragment.isAdded()) {
               logging.Logger.logEvent("exp_home_recent_playlist_click");
               androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               Pair[] playlistArgs = new Pair[1];
               // The position indexes the current value of the fragment's playlists LiveData, so
               // it must lie within that list when the click is handled.
               Object playlist = ((ArrayList) fragment.playlists.getValue()).get(position);
               playlistArgs[0] = new Pair<>("extra_playlist", playlist);
               navController.navigate(2131362745, androidx.core.os.BundleKt.bundleOf(playlistArgs), null, null);
            }

            return kotlin.Unit.INSTANCE;
         case 1:
            HomeDataHandler callback = ((app.playlists.PlaylistAdapter) target).onItemClick;
            if (callback != null) {
               callback.invoke(position);
            }

            return kotlin.Unit.INSTANCE;
         default:
            app.playlists.RecentSongsAdapter adapter = (app.playlists.RecentSongsAdapter) target;
            ArrayList songs = adapter.songs;
            kotlinsupport.Intrinsics.checkNotNullParameter(songs, "list");
            int clickedPosition = position;
            // A position of -1, an empty song list or a position past the end is ignored without
            // any callback.
            if (clickedPosition != -1 && !songs.isEmpty() && clickedPosition < songs.size()) {
               int previousPosition = adapter.selectedPosition;
               songs = adapter.songs;
               // Clicking the row that is already selected hands the position and list to
               // onSongLongClick instead of selecting it again.
               if (clickedPosition == previousPosition) {
                  HomeSongListAction selectedAction = adapter.onSongLongClick;
                  if (selectedAction != null) {
                     selectedAction.invoke(clickedPosition, songs);
                  }
               } else {
                  // Example: with row 2 selected and row 5 clicked, selectedPosition becomes 5 and
                  // rows 2 and 5 are both redrawn before onSongClick receives 5.
                  adapter.selectedPosition = clickedPosition;
                  // -1 means no row was selected before, so there is no old row to redraw.
                  if (previousPosition != -1) {
                     adapter.notifyItemChanged(previousPosition);
                  }

                  adapter.notifyItemChanged(adapter.selectedPosition);
                  HomeFragmentCallback selectionCallback = adapter.onSongClick;
                  if (selectionCallback != null) {
                     selectionCallback.invoke(clickedPosition, songs);
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
      }
   }
}
