/*
 * Applies the results of the home screen's data loads to HomeFragment, one handler per kind. Kinds
 * 2, 3 and default take song, album and playlist lists. Each refills the fragment's lists in
 * place, refreshes the matching adapter and posts a DisplayState to the view model's liveData.
 * Kind 0 takes a DisplayState and, for (true, true), reveals the main layout and starts an update
 * check; of the states posted here, only kind 3's passes that check. Kind 1 defers a playlist
 * click behind an ad.
 */
package app.callbacks2;

import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseHomeBinding;

import com.google.android.gms.tasks.Task;
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeForceUpdateAction;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class HomeDataHandler implements Function1 {
   /**
    * Chooses the branch: 0 state, 1 clicked position, 2 songs, 3 albums, anything else playlists;
    * a value of the wrong type makes the cast throw.
    */
   public final int kind;
   public final HomeFragment fragment;

   public HomeDataHandler(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            DisplayState state = (DisplayState) value;
            // Any other combination, including (true, false) from kind 2 and (false, false) from
            // playlists, leaves every view unchanged.
            if (state.showSongs && state.showAlbums) {
               HomeFragment home = this.fragment;
               // Both statusLayout and footerLayout follow whether songs is empty; recentAlbums is
               // not consulted here.
               if (((ArrayList) home.songs.getValue()).isEmpty()) {
                  U.d_2 songsBinding = home.getBinding();
                  // checkNotNull throws a NullPointerException if getBinding() returns null, so
                  // this must run while the binding exists.
                  Intrinsics.checkNotNull(songsBinding);
                  ((BaseHomeBinding) songsBinding).statusLayout.setVisibility(View.GONE);
                  U.d_2 albumsBinding = home.getBinding();
                  Intrinsics.checkNotNull(albumsBinding);
                  ((BaseHomeBinding) albumsBinding).footerLayout.setVisibility(View.GONE);
               } else {
                  U.d_2 songsBinding = home.getBinding();
                  Intrinsics.checkNotNull(songsBinding);
                  ((BaseHomeBinding) songsBinding).statusLayout.setVisibility(View.VISIBLE);
                  U.d_2 albumsBinding = home.getBinding();
                  Intrinsics.checkNotNull(albumsBinding);
                  ((BaseHomeBinding) albumsBinding).footerLayout.setVisibility(View.VISIBLE);
               }

               U.d_2 headerBinding = home.getBinding();
               Intrinsics.checkNotNull(headerBinding);
               ((BaseHomeBinding) headerBinding).listHeaderLayout.setVisibility(View.VISIBLE);
               U.d_2 contentBinding = home.getBinding();
               Intrinsics.checkNotNull(contentBinding);
               ((BaseHomeBinding) contentBinding).contentLayout.setVisibility(View.GONE);
               U.d_2 scrollBinding = home.getBinding();
               Intrinsics.checkNotNull(scrollBinding);
               ((BaseHomeBinding) scrollBinding).scrollView.setVisibility(View.VISIBLE);
               home.getMainActivity().mainBinding().bottomContainer.setVisibility(View.VISIBLE);
               home.getMainActivity().mainBinding().bottomNavigation.setVisibility(View.VISIBLE);
               FragmentActivity activity = home.getActivity();
               // With no activity the update check is skipped, but the view changes above have
               // already been made.
               if (activity != null) {
                  try {
                     // Any exception while creating the manager or registering listeners is
                     // printed and swallowed, so the layout changes stand.
                     support.UpdateManager updateManager = support.UpdateManager.create(activity);
                     Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
                     Task task = updateManager.getAppUpdateInfo();
                     Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
                     HomeForceUpdateAction updateAction = new HomeForceUpdateAction(home, updateManager);
                     // On success the result goes through DispatchingCallback to
                     // HomeForceUpdateAction holding this fragment and manager; failures go to
                     // ResultCallback(0).
                     Intrinsics.checkNotNull(task.addOnSuccessListener(new DispatchingCallback(updateAction, 0)).addOnFailureListener(new ResultCallback(0)));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int position = (Integer) value;
            HomeFragment home = this.fragment;
            // The ad is requested first, then a HomePlaylistClickAction carrying the clicked
            // position is stored in adDismissedCallback; a null value fails unboxing before either
            // step.
            home.showAdThenAction(false);
            home.adDismissedCallback = new HomePlaylistClickAction(position, 0, home);
            return Unit.INSTANCE;
         }
         case 2: {
            List songList = (List) value;
            int size = songList.size();
            HomeFragment home = this.fragment;
            // Records the full count before trimming: 35 songs give lastRecentCount 35, but only
            // 20 are kept.
            home.lastRecentCount = size;
            Log.d("VIDEODARAAA", "Songs Fetching Executed");
            // Sorting with SortComparator(0) runs before take(20), so the kept songs are the first
            // 20 in that order, not in the order received.
            List sorted = CollectionsKt.sortedWith((Iterable) songList, new SortComparator(0));
            // The lazy list is cleared and refilled in place rather than replaced, so any holder
            // of the same list sees the new contents.
            kotlin.Lazy songs = home.songs;
            ((ArrayList) songs.getValue()).clear();
            ((ArrayList) songs.getValue()).addAll((Collection) CollectionsKt.take((Iterable) sorted, 20));
            RecyclerView.Adapter adapter = home.recentSongsAdapter;
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }

            HomeViewModel viewModel = home.viewModel;
            // Reading viewModel before it is set throws UninitializedPropertyAccessException; the
            // throw null after it is never reached.
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            DisplayState state = new DisplayState(true, false);
            viewModel.liveData.setValue(state);
            if (((ArrayList) songs.getValue()).isEmpty()) {
               U.d_2 binding = home.getBinding();
               Intrinsics.checkNotNull(binding);
               ((BaseHomeBinding) binding).statusLayout.setVisibility(View.GONE);
            } else {
               U.d_2 binding = home.getBinding();
               Intrinsics.checkNotNull(binding);
               ((BaseHomeBinding) binding).statusLayout.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            List albumList = (List) value;
            Log.d("VIDEODARAAA", "Albums Fetching Executed");
            // A null album list fails here with a NullPointerException before any state changes.
            Intrinsics.checkNotNull(albumList);
            List sorted = CollectionsKt.sortedWith((Iterable) albumList, new SortComparator(1));
            HomeFragment home = this.fragment;
            // Same clear-and-refill as kind 2, with SortComparator(1) and a cap of 20, but no
            // count is recorded.
            home.getRecentAlbums().clear();
            home.getRecentAlbums().addAll((Collection) CollectionsKt.take((Iterable) sorted, 20));
            RecyclerView.Adapter adapter = home.recentAlbumAdapter;
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }

            HomeViewModel viewModel = home.viewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            DisplayState state = new DisplayState(true, true);
            viewModel.liveData.setValue(state);
            if (home.getRecentAlbums().isEmpty()) {
               U.d_2 binding = home.getBinding();
               Intrinsics.checkNotNull(binding);
               ((BaseHomeBinding) binding).footerLayout.setVisibility(View.GONE);
            } else {
               U.d_2 binding = home.getBinding();
               Intrinsics.checkNotNull(binding);
               ((BaseHomeBinding) binding).footerLayout.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
         }
         default: {
            List playlistList = (List) value;
            Intrinsics.checkNotNull(playlistList);
            // An empty list changes nothing: playlists, firstPlaylist and the posted state all
            // stay as they were, which also keeps get(0) below in range.
            if (!((Collection) playlistList).isEmpty()) {
               HomeFragment home = this.fragment;
               ((ArrayList) home.playlists.getValue()).clear();
               // After the loop the first input element is appended again whatever its name, so
               // [Recent, A, B] yields [A, B, Recent] and [A, B] yields [A, B, A].
               Iterator iterator = playlistList.iterator();

               while (iterator.hasNext()) {
                  PlaylistWithSongs playlist = (PlaylistWithSongs) iterator.next();
                  // If several playlists are named Recent, the last one wins.
                  if (playlist.getPlaylistEntity().getPlaylistName().equals("Recent")) {
                     home.firstPlaylist = playlist;
                  }

                  PlaylistEntity entity = playlist.getPlaylistEntity();
                  if (entity.getPlaylistName().equals("Favorites")) {
                     // Each Favorites entry schedules its own HomeRunnable on the main thread 200
                     // ms later, so it runs after this method returns.
                     new Handler(Looper.getMainLooper()).postDelayed(new HomeRunnable(0, home, playlist), 200L);
                  }

                  String name = entity.getPlaylistName();
                  // Recent and Favorites stay out of the general list; every other playlist is
                  // added in input order.
                  if (!Intrinsics.areEqual(name, "Recent") && !Intrinsics.areEqual(name, "Favorites")) {
                     ((ArrayList) home.playlists.getValue()).add(playlist);
                  }
               }

               ((ArrayList) home.playlists.getValue()).add(playlistList.get(0));
               RecyclerView.Adapter adapter = home.playlistAdapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }

               HomeViewModel viewModel = home.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               // (false, false) fails kind 0's check, so playlist loads never trigger the layout
               // reveal or the update check.
               DisplayState state = new DisplayState(false, false);
               viewModel.liveData.setValue(state);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
