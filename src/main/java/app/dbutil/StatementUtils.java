/*
 * Gives app code one entry point for name-based column lookups, passing straight through to Room's
 * helper.
 */
package app.dbutil;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Column lookups on a prepared SQLite statement, handed on to Room's SQLiteStatementUtil. */
public final class StatementUtils {
    /**
     * Private, so the class is only a holder for its static helper.
     */
    private StatementUtils() {
    }

    /** Index of the named result column; throws IllegalArgumentException when the column is absent. */
    public static int columnIndexOrThrow(SQLiteStatement stmt, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(stmt, name);
    }
}
