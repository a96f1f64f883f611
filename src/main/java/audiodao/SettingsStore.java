/*
 * Reads and writes playlist songs and play counts through a Room database. Every DAO method hands
 * a block to DBUtil.performSuspending: reads pass the read-only flag with no transaction, and
 * writes run inside a write transaction. Each block prepares its statement from the connection it
 * is given and closes it in finally, so the statement is released even when a step throws. Songs
 * go in through songInsertionAdapter, which receives the playlist id and the song packed into one
 * Object[]. They come back through readSongs, which songsFromPlaylist calls and which is public
 * and static for any caller holding a connection.
 */
package audiodao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.queries.PlaylistSongAction;
import app.db.queries.RoomQueryAction;

import audioplaylist.AudioPlaylistSongDao;

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room implementation of AudioPlaylistSongDao (the song DAO Database_Impl creates) over the SongEntity table. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsStore implements AudioPlaylistSongDao {
    private final RoomDatabase __db;

    /** Insert of one song row; bound with the playlist id through insertSongs. */
    private final EntityInsertAdapter<Object[]> songInsertionAdapter = new EntityInsertAdapter<Object[]>() {
        @Override
        protected String createQuery() {
            // nullif turns the 0 bound to song_key into NULL, so the database assigns the key and
            // insertSongs never needs the songs' own keys. Composer and album_artist are always
            // written as NULL.
            return "INSERT OR REPLACE INTO `SongEntity` (`song_key`,`playlist_creator_id`,`id`,`title`,`track_number`,`year`,`duration`,`data`,`date_modified`,`album_id`,`album_name`,`artist_id`,`artist_name`,`composer`,`album_artist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object[] row) {
            // The row layout is [playlist id as a boxed Long, song]; any other layout fails these
            // casts with ClassCastException.
            long playlistId = (Long) row[0];
            SongEntity song = (SongEntity) row[1];
            statement.bindLong(1, 0L);
            statement.bindLong(2, playlistId);
            statement.bindLong(3, song.getId());
            statement.bindText(4, song.getTitle());
            statement.bindLong(5, song.getTrackNumber());
            // The year is stored as text, and readSongs parses it back: a year of 2004 is written
            // as "2004" and read as 2004.
            statement.bindText(6, String.valueOf(song.getYear()));
            statement.bindLong(7, song.getDuration());
            statement.bindText(8, song.getData());
            statement.bindLong(9, song.getDateAdded());
            statement.bindLong(10, song.getAlbumId());
            statement.bindText(11, song.getAlbumName());
            statement.bindLong(12, song.getArtistId());
            statement.bindText(13, song.getArtistName());
            statement.bindNull(14);
            statement.bindNull(15);
        }
    };

    public SettingsStore(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object insertSongs(final long playlistId, final List<SongEntity> songs, Continuation<? super Unit> $completion) {
        // false, true means a write inside one transaction, so all songs of the call are stored
        // together, or none are if an insert throws.
        return DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            for (SongEntity song : songs) {
                // A fresh two-slot array per song carries the playlist id into bind.
                songInsertionAdapter.insert(connection, new Object[] {playlistId, song});
            }
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object songsFromPlaylist(final long playlistId, Continuation<? super List<SongEntity>> $completion) {
        // Read-only and outside a transaction; the block only calls readSongs, so its ordering and
        // missing-value rules apply here unchanged.
        return DBUtil.performSuspending(__db, true, false,
                (Function1<SQLiteConnection, List<SongEntity>>) connection -> readSongs(connection, playlistId), $completion);
    }

    @Override
    public Object deleteSongFromPlaylist(long playlistId, long songId, Continuation<? super Unit> $completion) {
        // Both ids go to PlaylistSongAction, which runs as a write inside a transaction.
        return DBUtil.performSuspending(__db, false, true, new PlaylistSongAction(playlistId, songId, 2), $completion);
    }

    @Override
    public Object deletePlaylistSongs(long playlistId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new RoomQueryAction(playlistId, 3), $completion);
    }

    @Override
    public Object mostPlayedIds(Continuation<? super List<Long>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (Function1<SQLiteConnection, List<Long>>) connection -> {
            // Ties in play_count go to the song played most recently: two songs with 5 plays each
            // list the one with the larger time_played first. An empty table gives an empty list.
            SQLiteStatement stmt = connection.prepare("SELECT id FROM PlayCountEntity ORDER BY play_count DESC, time_played DESC");
            try {
                List<Long> ids = new ArrayList<>();
                while (stmt.step()) {
                    ids.add(stmt.getLong(0));
                }
                return ids;
            } finally {
                stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object countPlay(long songId, long timePlayed, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            // This is an upsert. The first play of a song inserts count 1, and each later play
            // adds 1 to play_count and replaces time_played (excluded is the row being inserted).
            // Plays at 100 and then 250 leave play_count 2 and time_played 250. ON CONFLICT(id)
            // needs id to be unique in PlayCountEntity.
            SQLiteStatement stmt = connection.prepare("INSERT INTO PlayCountEntity (id, play_count, time_played) VALUES (?, 1, ?) "
                    + "ON CONFLICT(id) DO UPDATE SET play_count = play_count + 1, time_played = excluded.time_played");
            try {
                stmt.bindLong(1, songId);
                stmt.bindLong(2, timePlayed);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }, $completion);
    }

    /** Songs of one playlist ordered by song_key; columns missing from the schema get SongEntity's empty values. */
    public static List<SongEntity> readSongs(SQLiteConnection connection, long playlistId) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM SongEntity WHERE playlist_creator_id = ? ORDER BY song_key asc");
        try {
            stmt.bindLong(1, playlistId);
            // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
            // result lacks any of these columns, so the whole read fails rather than a single row.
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
            List<SongEntity> result = new ArrayList<>();
            while (stmt.step()) {
                // A NULL year stays 0; text such as "1999" gives 1999.
                long yearValue = 0L;
                if (!stmt.isNull(year)) {
                    try {
                        yearValue = Long.parseLong(stmt.getText(year));
                    } catch (NumberFormatException ignored) {
                        // A year that is not a number reads as 0.
                    }
                }
                // Text columns go through text, so a NULL title, path, album name or artist name
                // becomes an empty string; the track number is narrowed to int.
                result.add(new SongEntity((int) stmt.getLong(trackNumber), stmt.getLong(id), stmt.getLong(albumId),
                        stmt.getLong(artistId), stmt.getLong(duration), stmt.getLong(dateModified), 0L, yearValue,
                        text(stmt, title), null, text(stmt, data), text(stmt, albumName), text(stmt, artistName), null, null));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    private static String text(SQLiteStatement stmt, int index) {
        return stmt.isNull(index) ? "" : stmt.getText(index);
    }
}
