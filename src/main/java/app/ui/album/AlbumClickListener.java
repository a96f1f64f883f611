/*
 * Click handler for the album details screen whose kind picks the action: kind 0 starts the
 * album's songs from the first track, and any other kind plays them shuffled.
 */
package app.ui.album;

import android.view.View;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsFragment;

public final class AlbumClickListener implements View.OnClickListener {
  public final int kind;
  public final AlbumDetailsFragment fragment;

  public AlbumClickListener(AlbumDetailsFragment albumDetailsFragment, int i) {
    this.kind = i;
    this.fragment = albumDetailsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        AppCallbacks.openQueue(0, this.fragment.albumSongs, true);
        return;
      default:
        AppCallbacks.openAndShuffleQueue(this.fragment.albumSongs);
        return;
    }
  }
}
