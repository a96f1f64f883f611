/*
 * Runs the playlist queries on Room's SQLiteConnection API. Writes and lookups hand a block to
 * DBUtil.performSuspending, which runs it on a connection and resumes the caller with the block's
 * result. Inserts go through EntityInsertAdapter fields that bind an entity into an INSERT OR
 * IGNORE statement. The two LiveData reads are built by the invalidation tracker, which re-runs
 * their block whenever a listed table changes. readPlaylists and readVideos are the shared row
 * readers behind both LiveData reads and fetchRelationship, and each closes its statement when
 * done.
 */
package app.db.queries;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.playlists.model.PlaylistEntity2;
import app.playlists.model.PlaylistVideoCrossRef;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithVideos;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room implementation of the video-playlist PlaylistDao over the playlists, videos and playlist_videos tables. */
public final class PlaylistDao_Impl implements PlaylistDao {
    private final RoomDatabase __db;

    public final EntityInsertAdapter<PlaylistEntity2> playlistInsertionAdapter = new EntityInsertAdapter<PlaylistEntity2>() {
        @Override
        protected String createQuery() {
            // INSERT OR IGNORE leaves an existing row with the same key untouched instead of
            // replacing it or throwing. nullif(?, 0) turns a bound id of 0 into NULL, so SQLite
            // assigns the next row id; any other id is stored as given, e.g. id 7 targets row 7
            // and is ignored if that row exists.
            return "INSERT OR IGNORE INTO `playlists` (`id`,`name`) VALUES (nullif(?, 0),?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PlaylistEntity2 entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.name);
        }
    };

    public final EntityInsertAdapter<VideoEntity> videoInsertionAdapter = new EntityInsertAdapter<VideoEntity>() {
        @Override
        protected String createQuery() {
            // Same id rule as the playlist insert; values are bound in the column order listed
            // here, title through playlistId at positions 2 to 6.
            return "INSERT OR IGNORE INTO `videos` (`id`,`title`,`description`,`videoId`,`thumbnailUrl`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, VideoEntity entity) {
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getTitle());
            statement.bindText(3, entity.getDescription());
            statement.bindText(4, entity.getVideoId());
            statement.bindText(5, entity.getThumbnailUrl());
            statement.bindLong(6, entity.getPlaylistId());
        }
    };

    public final EntityInsertAdapter<PlaylistVideoCrossRef> crossRefInsertionAdapter = new EntityInsertAdapter<PlaylistVideoCrossRef>() {
        @Override
        protected String createQuery() {
            // No nullif here: both ids are stored exactly as bound, including 0.
            return "INSERT OR IGNORE INTO `playlist_videos` (`playlistId`,`videoId`) VALUES (?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PlaylistVideoCrossRef entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindLong(2, entity.videoId);
        }
    };

    public PlaylistDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<PlaylistEntity2>> getAllPlaylists() {
        // The false flag reads outside a transaction, which is enough because only the playlists
        // table is queried.
        return __db.getInvalidationTracker().createLiveData(new String[] {"playlists"}, false,
                (Function1<SQLiteConnection, List<PlaylistEntity2>>) PlaylistDao_Impl::readPlaylists);
    }

    @Override
    public LiveData<List<PlaylistWithVideos>> getPlaylistWithASongs() {
        // Watches playlists and videos but not playlist_videos, so a change to cross references
        // alone does not re-emit. The true flag runs the whole read in one transaction, so each
        // playlist's video list matches the same snapshot of the playlists.
        return __db.getInvalidationTracker().createLiveData(new String[] {"playlists", "videos"}, true,
                (Function1<SQLiteConnection, List<PlaylistWithVideos>>) connection -> {
                    List<PlaylistWithVideos> result = new ArrayList<>();
                    // One videos query per playlist: three playlists cost one playlists query plus
                    // three videos queries, and results follow the order in which SQLite returns
                    // the playlists.
                    for (PlaylistEntity2 playlist : readPlaylists(connection)) {
                        result.add(new PlaylistWithVideos(playlist, readVideos(connection, playlist.id)));
                    }
                    return result;
                });
    }

    @Override
    public Object insertPlayList(final PlaylistEntity2 playlist, Continuation<? super Long> $completion) {
        // The flags are isReadOnly false and inTransaction true; the new row id becomes the
        // suspended call's result.
        return DBUtil.performSuspending(__db, false, true,
                (Function1<SQLiteConnection, Long>) connection -> playlistInsertionAdapter.insertAndReturnId(connection, playlist),
                $completion);
    }

    @Override
    public Object insertVideo(final VideoEntity video, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(__db, false, true,
                (Function1<SQLiteConnection, Long>) connection -> videoInsertionAdapter.insertAndReturnId(connection, video),
                $completion);
    }

    @Override
    public Object insertCrossRef(final PlaylistVideoCrossRef crossRef, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            crossRefInsertionAdapter.insert(connection, crossRef);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object updatePlaylistName(long playlistId, String name, Continuation<? super Unit> $completion) {
        // The id and the new name go to PlaylistRenameAction, which Room runs as a transactional
        // write.
        return DBUtil.performSuspending(__db, false, true, new PlaylistRenameAction(0, playlistId, name), $completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object getVideoIdsByPlaylistId(long playlistId, Continuation<? super List<Long>> $completion) {
        // Read-only and outside a transaction; the raw Function1 cast lets RoomQueryAction supply
        // the List result, which is why the unchecked warning is suppressed.
        return DBUtil.performSuspending(__db, true, false, (Function1) new RoomQueryAction(playlistId, 2), $completion);
    }

    @Override
    public Object deleteVideosByIds(long playlistId, List<Long> videoIds, Continuation<? super Unit> $completion) {
        // One placeholder per id after the playlist id, as PlaylistVideosReplaceAction binds them.
        StringBuilder sql = new StringBuilder("DELETE FROM videos WHERE playlistId = ? AND id IN (");
        // For videoIds [4, 9] this builds "DELETE FROM videos WHERE playlistId = ? AND id IN
        // (?,?)", with three bound values in all; an empty list gives "IN ()" with only the
        // playlist id bound.
        for (int i = 0; i < videoIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        // The statement binds videoIds.size() + 1 values, so the list must stay within SQLite's
        // limit on bound parameters.
        return DBUtil.performSuspending(__db, false, true,
                new PlaylistVideosReplaceAction(sql.toString(), playlistId, videoIds), $completion);
    }

    @Override
    public Object deletePlaylistById(long playlistId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new RoomQueryAction(playlistId, 1), $completion);
    }

    /** Fills the list held under each playlist id in map with that playlist's videos. */
    public void fetchRelationship(SQLiteConnection connection, LongSparseArray<? extends List<? super VideoEntity>> map) {
        // Appends rather than replaces, so a list that already holds videos keeps them and a
        // second call adds them again; a key with no matching videos leaves its list unchanged.
        for (int i = 0; i < map.size(); i++) {
            map.valueAt(i).addAll(readVideos(connection, map.keyAt(i)));
        }
    }

    private static List<PlaylistEntity2> readPlaylists(SQLiteConnection connection) {
        // SELECT * leaves the column order to the table, so columns are looked up by name; a
        // missing id or name column throws IllegalArgumentException, and a NULL name becomes the
        // empty string.
        SQLiteStatement stmt = connection.prepare("SELECT * FROM playlists");
        try {
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            List<PlaylistEntity2> result = new ArrayList<>();
            while (stmt.step()) {
                result.add(new PlaylistEntity2(stmt.getLong(id), stmt.isNull(name) ? "" : stmt.getText(name)));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    private static List<VideoEntity> readVideos(SQLiteConnection connection, long playlistId) {
        // The columns are listed explicitly, so the reads below can use fixed indexes 0 to 5.
        SQLiteStatement stmt = connection.prepare("SELECT `id`,`title`,`description`,`videoId`,`thumbnailUrl`,`playlistId` FROM `videos` WHERE `playlistId` = ?");
        try {
            stmt.bindLong(1, playlistId);
            List<VideoEntity> result = new ArrayList<>();
            while (stmt.step()) {
                // Text columns go through text, so NULL becomes the empty string; id and
                // playlistId read as 0 when NULL.
                result.add(new VideoEntity(stmt.getLong(0), text(stmt, 1), text(stmt, 2), text(stmt, 3), text(stmt, 4),
                        stmt.getLong(5)));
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
