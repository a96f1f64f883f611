/*
 * Deferred work for the album details screen whose kind picks the task: kind 0 loads the album's
 * songs by the id in the navigation arguments, and any other kind appends the next page of those
 * songs to the shown list and pushes it to the adapter. Paging uses the fragment's pendingCount,
 * loadThreshold and selectedSongs fields, which AlbumObserver also updates.
 */
package app.ui.album;

import android.util.Log;

import app.adapters.SimpleSongAdapter;
import app.data.AlbumSongSource;
import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AlbumSongsLoader implements Function0 {
  public final int kind;
  public final AlbumDetailsFragment fragment;

  public AlbumSongsLoader(AlbumDetailsFragment albumDetailsFragment, int i) {
    this.kind = i;
    this.fragment = albumDetailsFragment;
  }

  @Override
  public final Object invoke() {
    AlbumDetailsFragment fragment = this.fragment;
    switch (this.kind) {
      case 0:
        return AlbumSongSource.loadSongs(((AlbumDetailsFragmentArgs) fragment.navArgs.getValue()).albumId);
      default:
        {
          Log.d("MyTag", "setupRecyclerView: loading more");
          // Append the next page of album songs, clamped to the end of the list.
          int newStartOffset = fragment.pendingCount;
          fragment.scrollOffset = newStartOffset;
          int viewingMoreSongs = fragment.albumSongs.size();
          ArrayList songs = fragment.selectedSongs;
          // Once every song is already shown, the call does nothing.
          if (viewingMoreSongs > CollectionsKt.toList(songs).size()) {
            fragment.pendingCount += fragment.loadThreshold;
            int viewingMoreSongs2 = fragment.albumSongs.size();
            int pendingCount2 = fragment.pendingCount;
            // Example with 25 songs, a threshold of 10 and a count of 10: the count becomes 20 and
            // songs 10 to 19 are appended; on the next call the count would reach 30, so this
            // branch is skipped.
            if (viewingMoreSongs2 > pendingCount2) {
              List nextPage = fragment.albumSongs.subList(newStartOffset, pendingCount2);
              songs.addAll(CollectionsKt.toList(nextPage));
              SimpleSongAdapter adapter = fragment.simpleSongAdapter;
              if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("simpleSongAdapter");
                throw null;
              }
              AppCallbacks appCallbacks = AppCallbacks.INSTANCE;
              adapter.swapData(CollectionsKt.toList(songs), AppCallbacks.getPlayer().getCurrentSong());
            } else {
              // The last, shorter page clamps the count to the list size so subList never runs
              // past the end; in the example it appends songs 20 to 24 and sets the count to 25.
              int newEndOffset = fragment.pendingCount = fragment.albumSongs.size();
              List lastPage = fragment.albumSongs.subList(newStartOffset, newEndOffset);
              songs.addAll(CollectionsKt.toList(lastPage));
              SimpleSongAdapter adapter2 = fragment.simpleSongAdapter;
              if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("simpleSongAdapter");
                throw null;
              }
              AppCallbacks appCallbacks2 = AppCallbacks.INSTANCE;
              adapter2.swapData(CollectionsKt.toList(songs), AppCallbacks.getPlayer().getCurrentSong());
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
