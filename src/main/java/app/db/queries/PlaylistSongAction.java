/*
 * Runs one of three statements keyed by a playlist id and an item id, picked by opCode when the
 * function is invoked with a connection. Code 0 deletes the matching row from playlist_videos,
 * code 1 reads the matching SongEntity rows into a list, and any other code deletes those
 * SongEntity rows. Every branch closes its statement in finally; the deletes return Unit and the
 * read returns the list.
 */
package app.db.queries;

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Queries on a playlist and item id pair: playlist_videos removal and SongEntity lookup or removal. */
public final class PlaylistSongAction implements Function1 {
    public final int opCode;
    public final long playlistId;
    public final long songId;

    /**
     * The arguments come in the order playlist id, item id, opCode, which differs from the order
     * the fields are declared.
     */
    public PlaylistSongAction(long playlistId, long songId, int opCode) {
        this.opCode = opCode;
        this.playlistId = playlistId;
        this.songId = songId;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (opCode) {
            case 0: {
                String sql = "DELETE FROM playlist_videos WHERE playlistId = ? AND videoId = ?";
                SQLiteConnection conn = (SQLiteConnection) connection;
                SQLiteStatement stmt = conn.prepare(sql);
                try {
                    stmt.bindLong(1, playlistId);
                    // In playlist_videos the second id is matched against videoId, while the
                    // SongEntity branches match it against id.
                    stmt.bindLong(2, songId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                // playlist_creator_id is compared with playlistId, so only songs stored under that
                // playlist are returned; when no row matches, the result is an empty list rather
                // than null.
                String sql = "SELECT * FROM SongEntity WHERE playlist_creator_id = ? AND id = ?";
                SQLiteConnection conn = (SQLiteConnection) connection;
                SQLiteStatement stmt = conn.prepare(sql);
                try {
                    stmt.bindLong(1, playlistId);
                    stmt.bindLong(2, songId);
                    // Column positions are looked up by name once, before stepping, because SELECT
                    // * gives no fixed order; getColumnIndexOrThrow throws if any of these columns
                    // is absent.
                    int songKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "song_key");
                    int playlistCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlist_creator_id");
                    int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int title = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
                    int trackNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "track_number");
                    int year = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "year");
                    int duration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
                    int data = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                    int dateModified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_modified");
                    int albumId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "album_id");
                    int albumName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "album_name");
                    int artistId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "artist_id");
                    int artistName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "artist_name");
                    int composer = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "composer");
                    int albumArtist = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "album_artist");
                    ArrayList<SongEntity> result = new ArrayList<>();
                    while (stmt.step()) {
                        long songKeyVal = stmt.getLong(songKey);
                        long playlistCreatorIdVal = stmt.getLong(playlistCreatorId);
                        long idVal = stmt.getLong(id);
                        String titleVal = stmt.isNull(title) ? null : stmt.getText(title);
                        // track_number is read as a 64-bit value and narrowed to int, so a stored
                        // value above Integer.MAX_VALUE would wrap.
                        int trackNumberVal = (int) stmt.getLong(trackNumber);
                        // year is read back as text, matching the way the insert adapter stores
                        // it.
                        String yearVal = stmt.isNull(year) ? null : stmt.getText(year);
                        long durationVal = stmt.getLong(duration);
                        String dataVal = stmt.isNull(data) ? null : stmt.getText(data);
                        long dateModifiedVal = stmt.getLong(dateModified);
                        long albumIdVal = stmt.getLong(albumId);
                        String albumNameVal = stmt.isNull(albumName) ? null : stmt.getText(albumName);
                        long artistIdVal = stmt.getLong(artistId);
                        String artistNameVal = stmt.isNull(artistName) ? null : stmt.getText(artistName);
                        String composerVal = stmt.isNull(composer) ? null : stmt.getText(composer);
                        String albumArtistVal = stmt.isNull(albumArtist) ? null : stmt.getText(albumArtist);
                        // SongEntity's constructor takes the int track number first, then the
                        // seven long fields, then the seven strings, so the argument order here
                        // differs from the column order.
                        result.add(new SongEntity(trackNumberVal, songKeyVal, playlistCreatorIdVal, idVal,
                                durationVal, dateModifiedVal, albumIdVal, artistIdVal,
                                titleVal, yearVal, dataVal, albumNameVal, artistNameVal, composerVal, albumArtistVal));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            default: {
                // Removes the song only from the given playlist's rows; rows with the same id
                // under another playlist_creator_id stay.
                String sql = "DELETE FROM SongEntity WHERE playlist_creator_id = ? AND id = ?";
                SQLiteConnection conn = (SQLiteConnection) connection;
                SQLiteStatement stmt = conn.prepare(sql);
                try {
                    stmt.bindLong(1, playlistId);
                    stmt.bindLong(2, songId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
