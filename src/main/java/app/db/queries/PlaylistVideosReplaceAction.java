/*
 * Executes a caller-supplied statement once, with the playlist id at position 1 and each video id
 * after it, then closes the statement and returns Unit.
 */
package app.db.queries;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Runs the given statement bound to a playlist id followed by a list of video ids. */
public final class PlaylistVideosReplaceAction implements Function1 {
    public final String sql;
    public final long playlistId;
    public final List videoIds;

    public PlaylistVideosReplaceAction(String sql, long playlistId, List videoIds) {
        this.sql = sql;
        this.playlistId = playlistId;
        this.videoIds = videoIds;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            stmt.bindLong(1, playlistId);
            // The SQL must hold exactly 1 + videoIds.size() placeholders: for ids [5, null, 7],
            // positions 2, 3 and 4 get 5, NULL and 7.
            int index = 2;
            for (Object videoId : videoIds) {
                if (videoId == null) {
                    stmt.bindNull(index);
                } else {
                    // Non-null elements must be Long; any other type throws ClassCastException.
                    stmt.bindLong(index, ((Long) videoId).longValue());
                }
                index++;
            }
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
