/*
 * Reads and writes the history_table rows behind HistoryEntity. Each public suspending method
 * wraps its work in a callback object and runs it through DBUtil.performSuspending as a write
 * inside a transaction. The static ...Body methods let those callbacks reach the private statement
 * code. Inserts go through one insert adapter that replaces on an id conflict, deletes run single
 * DELETE statements, and getHistory returns LiveData that re-runs the full-table query when
 * history_table changes. Each statement prepared here is closed in a finally block once it has
 * run.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.dao;

import kotlin.Unit;

import app.listeners.MusicCallback;
import app.modules.ModuleInitializer;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;

@SuppressWarnings("all")
public final class HistoryDao_Impl implements HistoryDao {
    /**
     * The database that every suspending call and LiveData query here runs against.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for each insert. It holds the insert SQL and the
     * binding for one entity.
     */
    private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity;

    public HistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. Any
                // nonzero id is inserted as given, and OR REPLACE makes a duplicate id replace the
                // existing row.
                return "INSERT OR REPLACE INTO `history_table` (`id`,`savedDate`,`videoId`,`songTitle`,`chanelTitle`,`thumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Binds the six placeholders in column order: id, savedDate, videoId, songTitle,
            // chanelTitle, thumbnailUrl.
            @Override
            public void bind(final SQLiteStatement statement,
                    final HistoryEntity entity) {
                // Example: an entity with id 0 binds 0, nullif turns it into NULL, and SQLite
                // assigns the next rowid. An entity with id 5 inserts or replaces row 5.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSavedDate());
                // A null text field binds NULL, so the column is stored as NULL and
                // getHistoryQuery reads it back as null.
                if (entity.getVideoId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getVideoId());
                }
                if (entity.getSongTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSongTitle());
                }
                if (entity.getChanelTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getChanelTitle());
                }
                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getThumbnailUrl());
                }
            }
        };
    }

    // Entry points used by the query callback classes.
    public static Unit deleteSongByValueBody(final String songTitle,
            final SQLiteConnection _connection) throws Exception {
        // Thin forwarder that DaoQueryAction calls with index 0, passing the song title and the
        // connection.
        return deleteSongByValueStatement(songTitle, _connection);
    }

    public static Unit insertHistoryBody(final HistoryDao_Impl impl, final HistoryEntity model,
            final SQLiteConnection _connection) {
        // The instance is passed in because the insert needs this DAO's adapter, unlike the static
        // delete and query bodies.
        return impl.insertHistoryStatement(model, _connection);
    }

    public static List getHistoryBody(final SQLiteConnection _connection) throws Exception {
        return getHistoryQuery(_connection);
    }

    public static Unit deleteAllHistoryBody(final SQLiteConnection _connection) throws Exception {
        return deleteAllHistoryStatement(_connection);
    }

    @Override
    public Object insertHistory(final HistoryEntity model, final Continuation<? super Unit> $completion) {
        // The false and true flags run the insert as a write inside a transaction. The callback is
        // built with this DAO and the entity.
        return DBUtil.performSuspending(__db, false, true,
                new MusicCallback(8, this, model), $completion);
    }

    @Override
    public Object deleteAllHistory(final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true,
                new ModuleInitializer(12), $completion);
    }

    @Override
    public Object deleteSongByValue(final String songTitle,
            final Continuation<? super Unit> $completion) {
        // Index 0 makes DaoQueryAction call deleteSongByValueBody with this title.
        return DBUtil.performSuspending(__db, false, true,
                new DaoQueryAction(songTitle, 0), $completion);
    }

    @Override
    public LiveData<List<HistoryEntity>> getHistory() {
        // The LiveData re-runs its query whenever history_table is invalidated. The false flag
        // keeps that query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"history_table"}, false,
                new ModuleInitializer(11));
    }

    private Unit insertHistoryStatement(final HistoryEntity model,
            final SQLiteConnection _connection) {
        // The adapter binds the entity and runs the insert on the given connection.
        __insertAdapterOfHistoryEntity.insert(_connection, model);
        return Unit.INSTANCE;
    }

    private static Unit deleteAllHistoryStatement(final SQLiteConnection _connection) throws
            Exception {
        final String _sql = "DELETE FROM history_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A single step runs the DELETE, which removes every row and returns no count.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit deleteSongByValueStatement(final String songTitle,
            final SQLiteConnection _connection) throws Exception {
        // Matches titles exactly. A null title binds NULL, and songTitle = NULL is never true, so
        // nothing is deleted.
        final String _sql = "DELETE FROM history_table WHERE songTitle = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (songTitle == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, songTitle);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static List<HistoryEntity> getHistoryQuery(final SQLiteConnection _connection) throws
            Exception {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them, and an
        // empty table yields an empty list.
        final String _sql = "SELECT * FROM history_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Resolve column positions by name.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfSavedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedDate");
            final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
            final int _columnIndexOfSongTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songTitle");
            final int _columnIndexOfChanelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chanelTitle");
            final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
            final List<HistoryEntity> _result = new ArrayList<HistoryEntity>();
            while (_stmt.step()) {
                final HistoryEntity _item;
                final long _tmpId;
                // id and savedDate are read as plain longs with no null check. Only the four text
                // columns go through isNull.
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final long _tmpSavedDate;
                _tmpSavedDate = _stmt.getLong(_columnIndexOfSavedDate);
                final String _tmpVideoId;
                if (_stmt.isNull(_columnIndexOfVideoId)) {
                    _tmpVideoId = null;
                } else {
                    _tmpVideoId = _stmt.getText(_columnIndexOfVideoId);
                }
                final String _tmpSongTitle;
                if (_stmt.isNull(_columnIndexOfSongTitle)) {
                    _tmpSongTitle = null;
                } else {
                    _tmpSongTitle = _stmt.getText(_columnIndexOfSongTitle);
                }
                final String _tmpChanelTitle;
                if (_stmt.isNull(_columnIndexOfChanelTitle)) {
                    _tmpChanelTitle = null;
                } else {
                    _tmpChanelTitle = _stmt.getText(_columnIndexOfChanelTitle);
                }
                final String _tmpThumbnailUrl;
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
                }
                // The constructor arguments follow the same order as the insert columns.
                _item = new HistoryEntity(_tmpId, _tmpSavedDate, _tmpVideoId, _tmpSongTitle, _tmpChanelTitle, _tmpThumbnailUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when a column lookup or a row read
            // throws.
            _stmt.close();
        }
    }

    /**
     * Returns an empty list because this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
