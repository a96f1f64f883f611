/*
 * Value wrapper for a PlaylistWithSongs, identified by playlist id plus a song count, used as the
 * model for MediaUriLoader kind 0.
 */
package app.lazy.factories;

import com.bumptech.glide.f_2;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSongsKey {
   public final PlaylistWithSongs playlist;

   public PlaylistSongsKey(PlaylistWithSongs playlistWithSongs) {
      Intrinsics.checkNotNullParameter(playlistWithSongs, "playlistWithSongs");
      this.playlist = playlistWithSongs;
   }

   @Override
   public final boolean equals(Object o) {
      // Null or any other type is unequal; both sides' song lists pass through f_2.I before their
      // sizes are compared.
      if (o instanceof PlaylistSongsKey) {
         PlaylistWithSongs other = ((PlaylistSongsKey) o).playlist;
         if (other.getPlaylistEntity().getId() == this.playlist.getPlaylistEntity().getId()
            && f_2.I((List) other.getSongs()).size()
               == f_2.I((List) this.playlist.getSongs()).size()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int idHash = Long.hashCode(this.playlist.getPlaylistEntity().getId());
      int songCount = ((List) this.playlist.getSongs()).size();
      // Example: id 7 with 12 songs gives 7*31+12 = 229.
      return idHash * 31 + songCount;
   }
}
