/*
 * Immutable pair of flags with value equality; HomeDataHandler posts one after each songs, albums
 * or playlists load, and acts only on (true, true).
 */
package app.callbacks2;

public final class DisplayState {
   public final boolean showSongs;
   public final boolean showAlbums;

   public DisplayState(boolean showSongs, boolean showAlbums) {
      this.showSongs = showSongs;
      this.showAlbums = showAlbums;
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      // The same reference short-circuits to true; null fails the instanceof check and is unequal.
      if (this != o) {
         if (o instanceof DisplayState) {
            DisplayState other = (DisplayState) o;
            if (other.showSongs != this.showSongs || other.showAlbums != this.showAlbums) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int firstHash = Boolean.hashCode(true);
      int songsHash = Boolean.hashCode(this.showSongs);
      int albumsHash = Boolean.hashCode(this.showAlbums);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
      // (1231*31+1231)*31+1237 = 1222389.
      return (firstHash * 31 + songsHash) * 31 + albumsHash;
   }

   @Override
   public final String toString() {
      return "BooleanWrapper(boolean1=" + true + ", boolean2=" + this.showSongs + ", boolean3=" + this.showAlbums + ")";
   }
}
