/*
 * Immutable value holding a playlist name, an image int, a first-item flag and a color int, with
 * equality, hashing and the text form over all four fields.
 */
package preset;

import kotlin.jvm.internal.Intrinsics;

public final class TrackInfo {

    public final String playlistName;
    public final int image;
    public final boolean firstItem;
    public final int color;

    public TrackInfo(boolean firstItem, String playlistName, int image, int color) {
        // A null playlist name fails here with an exception, which lets hashCode call
        // playlistName.hashCode without a null check.
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        this.playlistName = playlistName;
        this.image = image;
        this.firstItem = firstItem;
        this.color = color;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TrackInfo) {
                TrackInfo that = (TrackInfo)other;
                String otherName = that.playlistName;
                if(Intrinsics.areEqual(this.playlistName, otherName) && this.image == that.image && this.firstItem == that.firstItem && this.color == that.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Fields are combined with the usual 31 multiplier. Because equals compares the same four
        // fields, equal objects always give equal hashes.
        int result = this.playlistName.hashCode() * 31;
        result = (Integer.hashCode(this.image) + result) * 31;
        result = (Boolean.hashCode(this.firstItem) + result) * 31;
        return Integer.hashCode(this.color) + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text starts with "AddPlaylistModel(" rather than the class name, so logs show that
        // label.
        builder.append("AddPlaylistModel(playlistName=");
        builder.append(this.playlistName);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", firstItem=");
        builder.append(this.firstItem);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(")");
        return builder.toString();
    }
}
