package androidx.room;

import android.content.Context;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

/**
 * Room connection manager state used when opening connections: a = configured, b = initializing,
 * c = configuration, d = open delegate; a() sets up a new database, b() sets the busy timeout.
 */
public final class y_2 {
    /** Set once the first connection has created or migrated the schema. */
    public boolean a;
    /** Set while a() runs, so a nested open is detected as recursion. */
    public boolean b;
    public final Config c;
    public final Delegate d;

    public y_2(Config configuration, Delegate openDelegate) {
        this.c = configuration;
        this.d = openDelegate;
    }

    /** Database settings needed at open time: a = context, g = journal mode. */
    public static final class Config {
        public final Context a;
        public final RoomDatabase.JournalMode g;

        public Config(Context context, RoomDatabase.JournalMode journalMode) {
            this.a = context;
            this.g = journalMode;
        }
    }

    /** Schema callbacks: version, create, migrate and open. */
    public interface Delegate {
        int getVersion();

        void onCreate(SqliteConnection connection);

        void onMigrate(SqliteConnection connection, int oldVersion, int newVersion);

        void onOpen(SqliteConnection connection);
    }

    /** Configures the first connection: journal mode, synchronous, busy timeout, schema version, then onOpen. */
    public static void a(y_2 manager, SqliteConnection connection) {
        // WAL is paired with synchronous NORMAL; every other journal mode setting falls back to
        // TRUNCATE with synchronous FULL.
        boolean wal = manager.c.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        exec(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        exec(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        b(connection);
        // A query returning no row reads as 0, the same as a brand-new file. user_version is a
        // 32-bit integer in SQLite, so the cast loses nothing.
        int version = (int) readLong(connection, "PRAGMA user_version");
        int target = manager.d.getVersion();
        // Example: a stored 0 with target 3 runs onCreate; stored 2 runs onMigrate(2, 3); stored 3
        // goes straight to onOpen. A stored version above the target also takes the onMigrate
        // path, with oldVersion greater than newVersion.
        if (version != target) {
            // EXCLUSIVE keeps other connections out, so two opens cannot create or migrate the
            // same file at the same time.
            exec(connection, "BEGIN EXCLUSIVE TRANSACTION");
            try {
                if (version == 0) {
                    manager.d.onCreate(connection);
                } else {
                    manager.d.onMigrate(connection, version, target);
                }
                // The new version is written inside the same transaction. A failed create or
                // migration therefore leaves the old version in place, and the work runs again on
                // the next open.
                exec(connection, "PRAGMA user_version = " + target);
                exec(connection, "END TRANSACTION");
            } catch (RuntimeException e) {
                exec(connection, "ROLLBACK TRANSACTION");
                throw e;
            }
        }
        // onOpen runs after any create or migration has committed. a is set only when every step
        // above succeeded, so a failed open leaves it false.
        manager.d.onOpen(connection);
        manager.a = true;
    }

    /** Lets a busy database wait up to 3 seconds instead of failing at once. */
    public static void b(SqliteConnection connection) {
        exec(connection, "PRAGMA busy_timeout = 3000");
    }

    private static void exec(SqliteConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            close(statement);
        }
    }

    private static long readLong(SqliteConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            // A statement that produces no row yields 0.
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            close(statement);
        }
    }

    private static void close(SqliteStatement statement) {
        try {
            statement.close();
        } catch (Exception e) {
            // A failure to close is rethrown unchecked as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
