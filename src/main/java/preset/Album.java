/*
 * Immutable album value grouping a list of songs with an id and a view type, with the title and
 * artist taken from the first song. Two shared instances with no songs and id -1 mark special list
 * rows. Equality, hashing and the text form cover all three fields.
 */
package preset;

import kotlin.collections.CollectionsKt;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Album {
   public static final Album HEADER;
   public static final Album PLACEHOLDER;
   public final long id;
   public final List songs;
   public final int viewType;

   static {
      // PLACEHOLDER uses view type 1 and HEADER uses view type 2; both share the same empty list.
      EmptyList emptySongs = EmptyList.INSTANCE;
      PLACEHOLDER = new Album(emptySongs, 1, -1L);
      HEADER = new Album(emptySongs, 2, -1L);
   }

   public Album(List songs, int viewType, long id) {
      Intrinsics.checkNotNullParameter(songs, "songs");
      this.id = id;
      this.songs = songs;
      this.viewType = viewType;
   }

   public final String getAlbumTitle() {
      String title = this.getFirstSong().getAlbumName();
      return title;
   }

   public final String getArtistName() {
      String artistName = this.getFirstSong().getArtistName();
      return artistName;
   }

   /**
    * An empty song list yields Song.EMPTY, so getAlbumTitle and getArtistName still work on
    * PLACEHOLDER and HEADER.
    */
   public final Song getFirstSong() {
      Song song = (Song)CollectionsKt.firstOrNull(this.songs);
      if(song == null) {
         song = Song.EMPTY;
      }

      return song;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Album)) {
         return false;
      } else {
         // Songs are compared element by element through List equality, so two albums with equal
         // ids but different song lists are unequal.
         Album that = (Album)other;
         long otherId = that.id;
         if(this.id != otherId) {
            return false;
         } else if(!Intrinsics.areEqual(this.songs, that.songs)) {
            return false;
         } else {
            return this.viewType == that.viewType;
         }
      }
   }

   public final int hashCode() {
      // Uses the standard 31-based combination. For example, id 0, an empty list (hash 1) and view
      // type 1 give (0 + 1) × 31 + 1 = 32.
      int result = Long.hashCode(this.id) * 31;
      result = (this.songs.hashCode() + result) * 31;
      return Integer.hashCode(this.viewType) + result;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Album(id=");
      builder.append(this.id);
      builder.append(", songs=");
      builder.append(this.songs);
      builder.append(", viewType=");
      builder.append(this.viewType);
      builder.append(")");
      return builder.toString();
   }
}
