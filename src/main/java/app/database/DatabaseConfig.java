/*
 * Groups the arguments for opening a framework SQLite helper. All fields except writeAheadLogging
 * are fixed at construction.
 */
package app.database;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Settings for opening a framework SQLite helper: file name (null for in-memory), callback and flags. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /** Whether data loss is allowed when the database file is corrupt and must be recreated. */
    public final boolean flag;
    /** Whether a named database is placed under getNoBackupFilesDir. */
    public final boolean useNoBackupDir;
    /**
     * The only mutable setting; it starts false.
     */
    public boolean writeAheadLogging;

    /**
     * The arguments come as useNoBackupDir and then flag, the reverse of the field order, so
     * callers must pass the backup choice fourth.
     */
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDir, boolean flag) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        this.flag = flag;
    }
}
