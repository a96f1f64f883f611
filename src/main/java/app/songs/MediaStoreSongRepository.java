/*
 * Reads songs from the MediaStore audio table and turns each row into a Song. makeSongCursor
 * builds the query from a caller selection and a bit mask, optionally swapping in the saved sort
 * order and adding music, folder whitelist and minimum duration filters. getSongs drains the
 * cursor into a list and closes it. searchSongs and getSortedSongs both pass mask 12, so both use
 * the saved sort order and the filters, and getSortedSongs then sorts the list again in memory
 * with a Collator. Query failures produce a null cursor, which reads as an empty list.
 */
package app.songs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import app.media.SongProjection;
import app.preferences.AppPreferences;
import app.text.StringConcat;
import kotlin.collections.CollectionsKt;

public final class MediaStoreSongRepository implements PlaybackSessionHolder {
    public final Context context;

    public MediaStoreSongRepository(Context context) {
        this.context = context;
    }

    // Appends each path as a LIKE prefix pattern after the existing selection arguments.
    public static String[] addPathSelectionArgs(String[] selectionArgs, ArrayList paths) {
        // A null argument array is treated as empty, so the result then holds only the path
        // patterns.
        if (selectionArgs == null) {
            selectionArgs = new String[0];
        }
        int length = selectionArgs.length;
        int size = paths.size() + length;
        String[] result = new String[size];
        for (int index = 0; index < size; index++) {
            result[index] = StringConcat.concat(index, "n = ");
        }
        System.arraycopy(selectionArgs, 0, result, 0, selectionArgs.length);
        for (int index = selectionArgs.length; index < size; index++) {
            // Each path gets a trailing % so LIKE matches everything under it. With arguments
            // ["%love%"] and one path "/x/Music", size is 2 and the result is ["%love%",
            // "/x/Music%"].
            result[index] = paths.get(index - selectionArgs.length) + "%";
        }
        return result;
    }

    public static Song getSongFromCursor(Cursor cursor) {
        // Columns are read by name with the e_2 helpers; the track number comes from e_2.q without
        // a column name.
        long id = com.bumptech.glide.e_2.s(cursor, "_id");
        String title = com.bumptech.glide.e_2.u(cursor, "title");
        int trackNumber = com.bumptech.glide.e_2.q(cursor);
        long duration = com.bumptech.glide.e_2.s(cursor, "duration");
        String data = com.bumptech.glide.e_2.u(cursor, "_data");
        long dateModified = com.bumptech.glide.e_2.s(cursor, "date_modified");
        long albumId = com.bumptech.glide.e_2.s(cursor, "album_id");
        String albumName = com.bumptech.glide.e_2.v(cursor, "album");
        long artistId = com.bumptech.glide.e_2.s(cursor, "artist_id");
        String artistName = com.bumptech.glide.e_2.v(cursor, "artist");
        String composer = com.bumptech.glide.e_2.v(cursor, "composer");
        String albumArtist = com.bumptech.glide.e_2.v(cursor, "album_artist");
        // Null album, artist, composer and album artist values become empty strings. The fourth
        // argument is always empty, and the last two are fixed at false and 1.
        return new Song(id, title, trackNumber, "", duration, data, dateModified, albumId,
                albumName == null ? "" : albumName, artistId, artistName == null ? "" : artistName,
                composer == null ? "" : composer, albumArtist == null ? "" : albumArtist, false, 1);
    }

    // Bit 4 of mask uses the saved sort order; bit 8 adds the music, whitelist and duration filters.
    public static Cursor makeSongCursor(MediaStoreSongRepository repository, String selection, String[] selectionArgs, String sortOrder, int mask) {
        // Bit 4 discards the sortOrder argument in favour of the saved order.
        if ((mask & 4) != 0) {
            sortOrder = AppPreferences.getSongSortOrder();
        }
        String finalSortOrder = sortOrder;
        boolean applyFilters = (mask & 8) != 0;
        repository.getClass();
        try {
            String filteredSelection = selection;
            if (applyFilters) {
                if (selection != null) {
                    // Trims surrounding whitespace to check whether the selection is blank.
                    int end = selection.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Characters at or below the space code count as whitespace, as with
                    // String.trim, so a selection of only spaces is treated like null.
                    while (start <= end) {
                        boolean isWhitespace = selection.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (isWhitespace) {
                                start++;
                            } else {
                                startFound = true;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    // The untrimmed selection is appended, so "title LIKE ?" becomes "is_music AND
                    // title LIKE ?".
                    if (!selection.subSequence(start, end + 1).toString().equals("")) {
                        filteredSelection = "is_music AND " + selection;
                    } else {
                        filteredSelection = "is_music";
                    }
                } else {
                    filteredSelection = "is_music";
                }
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                if (sharedPreferences.getBoolean("whitelist_music", false)) {
                    // The new placeholder goes at the end of the selection and its argument at the
                    // end of the array, so existing placeholders keep their positions.
                    filteredSelection = filteredSelection + " AND _data LIKE ?";
                    selectionArgs = addPathSelectionArgs(selectionArgs, CollectionsKt.arrayListOf(new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getCanonicalPath()}));
                } else {
                    System.out.println((Object) "black list");
                }
                // filter_song is multiplied by 1000 before being compared with the duration
                // column, so the default of 20 yields "duration>= 20000". With the whitelist off,
                // searchSongs("love") queries "is_music AND title LIKE ? AND duration>= 20000"
                // with ["%love%"]. Without bit 8, the selection passes through unchanged.
                selection = filteredSelection + " AND duration>= " + (sharedPreferences.getInt("filter_song", 20) * 1000);
            }
            // API level 29 and later query the external volume by name, while older versions use
            // EXTERNAL_CONTENT_URI.
            return repository.context.getContentResolver().query(Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, SongProjection.columns, selection, selectionArgs, finalSortOrder);
        } catch (Exception e) {
            // Any failure, such as getCanonicalPath throwing or the query being refused, returns
            // null instead of a cursor.
            return null;
        }
    }

    public static ArrayList getSongs(Cursor cursor) {
        ArrayList songs = new ArrayList<>();
        try {
            // A null or empty cursor yields an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    songs.add(getSongFromCursor(cursor));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
                return songs;
            }
        } catch (Exception e) {
            // On a read error, the songs read so far are returned, and the cursor is still closed.
            Logger.logException("RealSongRepositoryTAG", e);
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }

    public final ArrayList searchSongs(String query) {
        // The query is wrapped in % so any title containing it matches, and any % or _ inside the
        // query also acts as a LIKE wildcard. The null sort order is replaced through bit 4.
        return getSongs(makeSongCursor(this, "title LIKE ?", new String[]{"%" + query + "%"}, null, 12));
    }

    public final List getSortedSongs() {
        Cursor cursor = makeSongCursor(this, null, null, null, 12);
        // The Collator uses the default locale, so text order follows its rules rather than plain
        // character codes.
        Collator collator = Collator.getInstance();
        ArrayList songs = getSongs(cursor);
        try {
            // Each saved order string picks a SongFieldCompare kind, wrapped in a SongComparator.
            // sortedWith returns a new list and leaves songs in the order they were read.
            switch (AppPreferences.getSongSortOrder()) {
                case "title DESC": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 10);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 12));
                }
                case "composer": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 9);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 10));
                }
                case "title": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 7);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 11));
                }
                case "album_key": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 11);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 13));
                }
                case "artist_key": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 8);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 9));
                }
                case "case when lower(album_artist) is null then 1 else 0 end, lower(album_artist)": {
                    SongFieldCompare compare = new SongFieldCompare(collator, 12);
                    return CollectionsKt.sortedWith(songs, new SongComparator(compare, 14));
                }
                // An unrecognized order keeps the order the query returned, which already follows
                // the saved sort order through bit 4.
                default:
                    break;
            }
        } catch (Exception e) {
            // A failure while sorting is logged, and the list is returned in query order.
            Logger.logException("sortedSongsTAG", e);
        }
        return songs;
    }
}
