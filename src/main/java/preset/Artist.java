/*
 * Immutable artist value built from a list of albums, with an id, a flag choosing album-artist or
 * track-artist naming, and a view type. The display name is read from the first song of the first
 * album and normalized for the various-artists and unknown cases. getAllSongs flattens every
 * album's songs in order.
 */
package preset;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

public final class Artist {
   /**
    * Flags 12 include the 4 bit, so DEFAULT has isAlbumArtist false, view type 1, id -1 and no
    * albums.
    */
   public static final Artist DEFAULT = new Artist(EmptyList.INSTANCE, 12, -1L);
   public static final Artist UNKNOWN;
   public final List albums;
   public final long id;
   public final boolean isAlbumArtist;
   public final int viewType;

   static {
      // UNKNOWN differs from DEFAULT only in its view type, which is 2.
      UNKNOWN = new Artist(-1L, EmptyList.INSTANCE, false, 2);
   }

   public Artist(long id, List albums, boolean isAlbumArtist, int viewType) {
      Intrinsics.checkNotNullParameter(albums, "albums");
      this.id = id;
      this.albums = albums;
      this.isAlbumArtist = isAlbumArtist;
      this.viewType = viewType;
   }

   // bit 4 of flags turns isAlbumArtist off
   public Artist(List albums, int flags, long id) {
      // This form always sets view type 1. For example, flags 0 give an album-artist entry, while
      // flags 4 or 12 give a track-artist entry.
      this(id, albums, (flags & 4) == 0, 1);
   }

   public final String getArtistName() {
      String name;
      if(this.isAlbumArtist) {
         // With no albums, the PLACEHOLDER album is used, and its empty song list falls back to
         // Song.EMPTY.
         Album firstAlbum = (Album)CollectionsKt.firstOrNull(this.albums);
         // The album-artist form takes the song's album artist, not its artist.
         name = (firstAlbum == null ? Album.PLACEHOLDER : firstAlbum).getFirstSong().getAlbumArtist();
      } else {
         Album firstAlbum = (Album)CollectionsKt.firstOrNull(this.albums);
         name = (firstAlbum == null ? Album.PLACEHOLDER : firstAlbum).getFirstSong().getArtist();
      }

      // This exact-match check returns the same text it compares, so its only effect is to keep
      // "Various Artists" away from the unknown checks below.
      if(name != null && name.length() != 0 && name.equals("Various Artists")) {
         return "Various Artists";
      }

      if(name != null && name.length() != 0) {
         if(name.equals("Unknown Artist")) {
            return "Unknown Artist";
         }

         // Trimmed, lowercased matches fold variants such as " UNKNOWN " or "<Unknown>" into
         // "Unknown Artist". An empty name skips these checks and is returned as is.
         String lowerName = name.trim().toLowerCase(Locale.ROOT);
         if(lowerName.equals("unknown") || lowerName.equals("<unknown>")) {
            return "Unknown Artist";
         }
      }

      // A null name reaches this check and throws NullPointerException instead of being returned.
      Intrinsics.checkNotNull(name);
      return name;
   }

   public final ArrayList getAllSongs() {
      Iterable albumList = (Iterable)this.albums;
      // A new list is built on each call, so changes to it do not affect the albums' own song
      // lists.
      ArrayList songs = new ArrayList();
      Iterator iterator = albumList.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Album album = (Album)next;
         CollectionsKt.addAll((Collection)songs, (Iterable)album.songs);
      }

      return songs;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Artist) {
            Artist that = (Artist)other;
            long otherId = that.id;
            if(this.id == otherId && Intrinsics.areEqual(this.albums, that.albums) && this.isAlbumArtist == that.isAlbumArtist && this.viewType == that.viewType) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (this.albums.hashCode() + result) * 31;
      result = (Boolean.hashCode(this.isAlbumArtist) + result) * 31;
      return Integer.hashCode(this.viewType) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Artist(id=");
      builder.append(this.id);
      builder.append(", albums=");
      builder.append(this.albums);
      builder.append(", isAlbumArtist=");
      builder.append(this.isAlbumArtist);
      builder.append(", viewType=");
      builder.append(this.viewType);
      builder.append(")");
      return builder.toString();
   }
}
