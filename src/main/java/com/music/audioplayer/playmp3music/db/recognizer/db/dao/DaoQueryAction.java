/*
 * A single Function1 whose index, fixed at construction, picks one of four actions on the argument
 * it is invoked with. Indexes 0 and 1 delete matching rows through the history and search-history
 * DAO bodies, index 2 reads playlists by name, and any other index picks between or merges two
 * strings. Any throwable from an action is rethrown as is, so checked SQL exceptions pass through
 * the invoke signature unchanged.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import helpers.LogHelper;
import androidx.room.util.SQLiteStatementUtil;

public final class DaoQueryAction implements Function1 {

    /**
     * Chooses the branch in invoke. Indexes 0, 1 and 2 expect a SQLiteConnection argument, and
     * every other value expects a String.
     */
    public final int index;
    public final String value;

    public DaoQueryAction(String value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = this.index;
        String value = this.value;
        try {
            switch (index) {
                case 0:
                    // Here value is the song title whose history rows are deleted.
                    return HistoryDao_Impl.deleteSongByValueBody(value, (SQLiteConnection) argument);
                case 1:
                    return SearchHistoryDao_Impl.deleteStringByValueBody(value, (SQLiteConnection) argument);
                case 2:
                    SQLiteConnection _connection = (SQLiteConnection) argument;
                    final String _sql = "SELECT * FROM PlaylistEntity WHERE playlist_name = ?";
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        // A null name binds NULL, and playlist_name = NULL is never true in SQL,
                        // so the result is then an empty list.
                        if (value == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, value);
                        }
                        // Looking the columns up by name throws if the result lacks playlist_id or
                        // playlist_name.
                        final int _columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_id");
                        final int _columnIndexOfPlaylistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlist_name");
                        final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>();
                        while (_stmt.step()) {
                            final PlaylistEntity _item;
                            final long _tmpPlaylistId;
                            _tmpPlaylistId = _stmt.getLong(_columnIndexOfPlaylistId);
                            final String _tmpPlaylistName;
                            if (_stmt.isNull(_columnIndexOfPlaylistName)) {
                                _tmpPlaylistName = null;
                            } else {
                                _tmpPlaylistName = _stmt.getText(_columnIndexOfPlaylistName);
                            }
                            _item = new PlaylistEntity(_tmpPlaylistId, _tmpPlaylistName);
                            _result.add(_item);
                        }
                        // The finally block closes the statement both on this return and when
                        // reading a row throws.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                default:
                    // When isBlank accepts the argument, the longer of the argument and the stored
                    // value is kept, with ties going to the argument. Otherwise the two are
                    // merged.
                    if (StringsKt.isBlank((String) argument)) {
                        // Example: the argument "  " against the value "abc" returns "abc", while
                        // "   " against "abc" keeps "   " because equal lengths favour the
                        // argument.
                        if (((String) argument).length() < value.length()) {
                            argument = value;
                        }
                    } else {
                        argument = LogHelper.merge(value, (String) argument);
                    }
                    return argument;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query bodies without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
