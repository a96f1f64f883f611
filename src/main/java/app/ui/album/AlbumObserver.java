/*
 * Callback for the album details screen whose kind picks what it reacts to: kind 0 takes a loaded
 * Album and refills the first page of shown songs, and any other kind takes a Boolean and, when
 * true, refreshes which song the adapter marks as playing. Both read and write fragment fields
 * shared with AlbumSongsLoader.
 */
package app.ui.album;

import app.adapters.SimpleSongAdapter;
import helpers.LogHelper;
import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter;
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import preset.Album;

import java.util.ArrayList;

public final class AlbumObserver implements Function1 {
  public final int kind;
  public final AlbumDetailsFragment fragment;

  public AlbumObserver(AlbumDetailsFragment albumDetailsFragment, int i) {
    this.kind = i;
    this.fragment = albumDetailsFragment;
  }

  @Override
  public final Object invoke(Object it) {
    Unit unit = Unit.INSTANCE;
    AlbumDetailsFragment fragment = this.fragment;
    switch (this.kind) {
      case 0:
        {
          Album state = (Album) it;
          System.out.println((Object) "observer Calling or not");
          LogHelper.log(state.songs.size(), "observer Calling or not ", "onViewCreated: ");
          fragment.albumSongs = state.songs;
          // Each emitted album grows pendingCount by loadThreshold before taking; with a threshold
          // of 20 and a count of 0, the list shows the first 20 songs, or all of them if fewer.
          fragment.pendingCount += fragment.loadThreshold;
          ArrayList songs = fragment.selectedSongs;
          songs.clear();
          songs.addAll(CollectionsKt.take(fragment.albumSongs, fragment.pendingCount));
          SimpleSongAdapter adapter = fragment.simpleSongAdapter;
          // The adapter must be set up before the first album arrives, otherwise this throws an
          // uninitialized property error.
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleSongAdapter");
            throw null;
          }
          AppCallbacks appCallbacks = AppCallbacks.INSTANCE;
          adapter.swapData(CollectionsKt.toList(songs), AppCallbacks.getPlayer().getCurrentSong());
          return unit;
        }
      default:
        if (((Boolean) it).booleanValue()) {
          // Skipped once the fragment is detached, so no adapter update reaches a screen that is
          // gone.
          if (fragment.isAdded()) {
            SongAdapter songAdapter = fragment.simpleSongAdapter;
            if (songAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("simpleSongAdapter");
              throw null;
            }
            AppCallbacks appCallbacks2 = AppCallbacks.INSTANCE;
            songAdapter.updateCurrentSong(AppCallbacks.getPlayer().getCurrentSong());
          }
        }
        return unit;
    }
  }
}
