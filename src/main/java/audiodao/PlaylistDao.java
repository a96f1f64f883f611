/*
 * Runs the playlist queries on Room's connection API. Writes go through performSuspending as
 * read-write transactions and reads run as read-only calls, all suspending. playlistsWithSongs
 * instead returns LiveData that reruns whenever PlaylistEntity or SongEntity changes.
 * readPlaylists is the shared row reader, and each playlist's songs are loaded by id through
 * SettingsStore.readSongs.
 */
package audiodao;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.queries.PlaylistRenameAction;

import audioplaylist.AudioPlaylistDao;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room implementation of AudioPlaylistDao (the playlist DAO Database_Impl creates) over the PlaylistEntity table. */
public final class PlaylistDao implements AudioPlaylistDao {
    private final RoomDatabase __db;

    /** Insert of one playlist row; an id of 0 becomes NULL so SQLite assigns a new one. */
    public final EntityInsertAdapter<PlaylistEntity> playlistInsertionAdapter = new EntityInsertAdapter<PlaylistEntity>() {
        @Override
        protected String createQuery() {
            // With INSERT OR ABORT, a row whose non-zero id already exists aborts and throws; for
            // example, id 0 gets the next rowid, while id 5 is stored as 5 only if 5 is free.
            return "INSERT OR ABORT INTO `PlaylistEntity` (`playlist_id`,`playlist_name`) VALUES (nullif(?, 0),?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PlaylistEntity entity) {
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getPlaylistName());
        }
    };

    public PlaylistDao(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object insertPlaylist(final PlaylistEntity playlist, Continuation<? super Long> $completion) {
        // insertAndReturnId returns the new row's id, so a caller that passed 0 gets back the id
        // SQLite assigned.
        return DBUtil.performSuspending(__db, false, true,
                (Function1<SQLiteConnection, Long>) connection -> playlistInsertionAdapter.insertAndReturnId(connection, playlist),
                $completion);
    }

    @Override
    public Object renamePlaylist(long playlistId, String name, Continuation<? super Unit> $completion) {
        // The rename statement lives in PlaylistRenameAction; this method only runs it in a write
        // transaction with the id and name.
        return DBUtil.performSuspending(__db, false, true, new PlaylistRenameAction(1, playlistId, name), $completion);
    }

    @Override
    public Object deletePlaylist(final long playlistId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            // The statement is closed in finally, so a failed bind or step still releases it.
            SQLiteStatement stmt = connection.prepare("DELETE FROM PlaylistEntity WHERE playlist_id = ?");
            try {
                stmt.bindLong(1, playlistId);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object playlists(Continuation<? super List<PlaylistEntity>> $completion) {
        // Runs read-only and outside a transaction; the list is built fresh on every call.
        return DBUtil.performSuspending(__db, true, false,
                (Function1<SQLiteConnection, List<PlaylistEntity>>) PlaylistDao::readPlaylists, $completion);
    }

    @Override
    public LiveData<List<PlaylistWithSongs>> playlistsWithSongs() {
        // Both table names are observed, so a change to either reruns the whole query, and the
        // true flag runs each pass in a transaction so playlists and their songs stay consistent.
        return __db.getInvalidationTracker().createLiveData(new String[] {"PlaylistEntity", "SongEntity"}, true,
                (Function1<SQLiteConnection, List<PlaylistWithSongs>>) connection -> {
                    List<PlaylistWithSongs> result = new ArrayList<>();
                    // Runs one song query per playlist: ten playlists mean eleven statements per
                    // refresh.
                    for (PlaylistEntity playlist : readPlaylists(connection)) {
                        result.add(new PlaylistWithSongs(playlist, SettingsStore.readSongs(connection, playlist.getId())));
                    }
                    return result;
                });
    }

    /** Fills the list held under each playlist id in map with that playlist's songs. */
    public void fetchSongs(SQLiteConnection connection, LongSparseArray<? extends List<? super SongEntity>> map) {
        for (int i = 0; i < map.size(); i++) {
            // addAll keeps whatever each list already held; an empty map does nothing.
            map.valueAt(i).addAll(SettingsStore.readSongs(connection, map.keyAt(i)));
        }
    }

    /** Every PlaylistEntity row in table order; a NULL name reads as empty. */
    private static List<PlaylistEntity> readPlaylists(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT * FROM PlaylistEntity");
        try {
            // Column indexes are resolved once before the loop, and the lookup throws if either
            // column is missing.
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlist_id");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlist_name");
            List<PlaylistEntity> result = new ArrayList<>();
            while (stmt.step()) {
                result.add(new PlaylistEntity(stmt.getLong(id), stmt.isNull(name) ? "" : stmt.getText(name)));
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
