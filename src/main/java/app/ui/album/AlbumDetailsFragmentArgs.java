/*
 * Navigation arguments for the album details screen, carrying only the album id, which is read
 * from a Bundle and is the sole value used for equality, hashing and printing.
 */
package app.ui.album;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailsFragmentArgs implements NavArgs {
  public final long albumId;

  public AlbumDetailsFragmentArgs(long extraAlbumId) {
    this.albumId = extraAlbumId;
  }

  public static final AlbumDetailsFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader before reading lets the Bundle unpack its contents with this app's
    // classes.
    bundle.setClassLoader(AlbumDetailsFragmentArgs.class.getClassLoader());
    // The key has no default, so a Bundle without it fails fast instead of yielding id 0 from
    // getLong.
    if (!bundle.containsKey("extra_album_id")) {
      throw new IllegalArgumentException("Required argument \"extra_album_id\" is missing and does not have an android:defaultValue");
    }
    long extraAlbumId = bundle.getLong("extra_album_id");
    return new AlbumDetailsFragmentArgs(extraAlbumId);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AlbumDetailsFragmentArgs)) return false;
    AlbumDetailsFragmentArgs that = (AlbumDetailsFragmentArgs) other;
    return this.albumId == that.albumId;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.albumId);
  }

  @Override
  public final String toString() {
    return "AlbumDetailsFragmentArgs(extraAlbumId=" + this.albumId + ")";
  }
}
