/*
 * Renames one playlist row when invoked with a database connection, choosing the table by opCode:
 * 0 updates name in playlists, and any other value updates playlist_name in PlaylistEntity. The
 * statement is prepared, bound with the new name and the id, stepped once and closed in a finally
 * block, and the result is always Unit.
 */
package app.db.queries;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Renames a playlist in either the playlists table or the PlaylistEntity table. */
public final class PlaylistRenameAction implements Function1 {
    public final int opCode;
    public final String name;
    public final long playlistId;

    public PlaylistRenameAction(int opCode, long playlistId, String name) {
        this.opCode = opCode;
        this.name = name;
        this.playlistId = playlistId;
    }

    @Override
    public final Object invoke(Object connection) {
        if (opCode != 0) {
            String sql = "UPDATE PlaylistEntity SET playlist_name = ? WHERE playlist_id = ?";
            SQLiteConnection conn = (SQLiteConnection) connection;
            SQLiteStatement stmt = conn.prepare(sql);
            try {
                stmt.bindText(1, name);
                stmt.bindLong(2, playlistId);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }
        String sql = "UPDATE playlists SET name= ? WHERE id= ?";
        SQLiteConnection conn = (SQLiteConnection) connection;
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            // On this path a null name is bound as SQL NULL, so the stored name becomes NULL.
            if (name == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindText(1, name);
            }
            stmt.bindLong(2, playlistId);
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
