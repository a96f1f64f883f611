/*
 * Reads and writes search_history_table rows for SearchHistoryEntity, storing historyList as one
 * text column through Converters. Public suspending methods run their work through
 * DBUtil.performSuspending as transactional writes, and getString returns LiveData that re-queries
 * the whole table when it changes. The insert and the read need this instance for the adapter and
 * the converters, so their ...Body entry points take the DAO, while the two deletes are static.
 * Each prepared statement is closed in a finally block.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.dao;

import kotlin.Unit;

import app.callbacks.CallbackDispatcher;
import app.listeners.MusicCallback;
import app.modules.ModuleInitializer;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.type_convertors.Converters;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;

@SuppressWarnings("all")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    private final RoomDatabase __db;

    /**
     * One Converters instance is shared by the insert binding and the row reader. A list written
     * with fromList is therefore read back with fromString of the same object.
     */
    private final Converters __converters = new Converters();

    private final EntityInsertAdapter<SearchHistoryEntity> __insertAdapterOfSearchHistoryEntity;

    public SearchHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfSearchHistoryEntity = new EntityInsertAdapter<SearchHistoryEntity>() {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so the row gets an auto-assigned id. A nonzero id that
                // already exists replaces that row.
                return "INSERT OR REPLACE INTO `search_history_table` (`id`,`historyValue`,`savedDate`,`historyList`) VALUES (nullif(?, 0),?,?,?)";
            }

            // Binds in column order: id, historyValue, savedDate, historyList. Of these, only
            // historyValue and the converted list can be bound as NULL.
            @Override
            public void bind(final SQLiteStatement statement,
                    final SearchHistoryEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getHistoryValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getHistoryValue());
                }
                statement.bindLong(3, entity.getSavedDate());
                // The list is turned into text before binding. When fromList returns null, the
                // column is stored as NULL.
                final String _tmp = __converters.fromList(entity.getHistoryList());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmp);
                }
            }
        };
    }

    // Entry points used by the query callback classes.
    public static Unit deleteStringByValueBody(final String value,
            final SQLiteConnection _connection) throws Exception {
        // Thin forwarder that DaoQueryAction calls with index 1.
        return deleteStringByValueStatement(value, _connection);
    }

    public static Unit insertHistoryBody(final SearchHistoryDao_Impl impl,
            final SearchHistoryEntity model, final SQLiteConnection _connection) {
        return impl.insertHistoryStatement(model, _connection);
    }

    public static Unit deleteAllHistoryBody(final SQLiteConnection _connection) throws Exception {
        return deleteAllHistoryStatement(_connection);
    }

    public static List getStringBody(final SearchHistoryDao_Impl impl,
            final SQLiteConnection _connection) throws Exception {
        // Needs the instance because the query decodes historyList with this DAO's converters.
        return impl.getStringQuery(_connection);
    }

    @Override
    public Object insertHistory(final SearchHistoryEntity model,
            final Continuation<? super Unit> $completion) {
        // The false and true flags run the insert as a write inside a transaction. The callback
        // carries this DAO and the entity.
        return DBUtil.performSuspending(__db, false, true,
                new MusicCallback(9, this, model), $completion);
    }

    @Override
    public Object deleteAllHistory(final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true,
                new ModuleInitializer(13), $completion);
    }

    @Override
    public Object deleteStringByValue(final String value,
            final Continuation<? super Unit> $completion) {
        // Index 1 makes DaoQueryAction call deleteStringByValueBody with this value.
        return DBUtil.performSuspending(__db, false, true,
                new DaoQueryAction(value, 1), $completion);
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> getString() {
        // The callback is built with this DAO. The LiveData recomputes outside a transaction
        // whenever search_history_table is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[] {"search_history_table"}, false,
                (kotlin.jvm.functions.Function1) new CallbackDispatcher(this, 15));
    }

    private Unit insertHistoryStatement(final SearchHistoryEntity model,
            final SQLiteConnection _connection) {
        __insertAdapterOfSearchHistoryEntity.insert(_connection, model);
        return Unit.INSTANCE;
    }

    private static Unit deleteAllHistoryStatement(final SQLiteConnection _connection) throws
            Exception {
        final String _sql = "DELETE FROM search_history_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // One step runs the DELETE, which removes every search-history row.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private static Unit deleteStringByValueStatement(final String value,
            final SQLiteConnection _connection) throws Exception {
        // Matches historyValue exactly. A null value binds NULL, and historyValue = NULL is never
        // true, so nothing is deleted.
        final String _sql = "DELETE FROM search_history_table WHERE historyValue = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (value == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, value);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    private List<SearchHistoryEntity> getStringQuery(final SQLiteConnection _connection) throws
            Exception {
        // There is no ORDER BY, so row order is whatever SQLite returns, and an empty table yields
        // an empty list.
        final String _sql = "SELECT * FROM search_history_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Resolve column positions by name.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfHistoryValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyValue");
            final int _columnIndexOfSavedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "savedDate");
            final int _columnIndexOfHistoryList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyList");
            final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
            while (_stmt.step()) {
                final SearchHistoryEntity _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final String _tmpHistoryValue;
                if (_stmt.isNull(_columnIndexOfHistoryValue)) {
                    _tmpHistoryValue = null;
                } else {
                    _tmpHistoryValue = _stmt.getText(_columnIndexOfHistoryValue);
                }
                final long _tmpSavedDate;
                _tmpSavedDate = _stmt.getLong(_columnIndexOfSavedDate);
                final List<ModelRelatedMusic> _tmpHistoryList;
                final String _tmp;
                // A NULL historyList cell is passed to fromString as null, so Converters decides
                // what the entity gets for a missing list.
                if (_stmt.isNull(_columnIndexOfHistoryList)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfHistoryList);
                }
                _tmpHistoryList = __converters.fromString(_tmp);
                // The constructor order is id, historyValue, savedDate, historyList, matching the
                // insert columns.
                _item = new SearchHistoryEntity(_tmpId, _tmpHistoryValue, _tmpSavedDate, _tmpHistoryList);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when decoding a row throws.
            _stmt.close();
        }
    }

    /**
     * Returns an empty list. The Converters this DAO uses is the one it creates in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
