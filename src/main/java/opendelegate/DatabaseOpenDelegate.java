/*
 * Room drives this delegate when it opens playlist.db. createAllTables builds the three entity
 * tables and the master row on a fresh file, and dropAllTables clears them for a destructive
 * migration. onValidateSchema compares the tables found in the file with the expected columns, and
 * onOpen starts invalidation tracking. The CREATE statements and the column lists in
 * onValidateSchema describe the same schema, so they must change together.
 */
package opendelegate;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** Open delegate of playlist.db (Database_Impl): creates, drops and validates PlaylistEntity, SongEntity and PlayCountEntity. */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Each CREATE statement must match its column list in onValidateSchema, or validation reports
     * the table as changed.
     */
    static final String CREATE_PLAYLIST = "CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_name` TEXT)";
    static final String CREATE_SONG = "CREATE TABLE IF NOT EXISTS `SongEntity` (`song_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_creator_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `track_number` INTEGER NOT NULL, `year` TEXT, `duration` INTEGER NOT NULL, `data` TEXT, `date_modified` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `album_name` TEXT, `artist_id` INTEGER NOT NULL, `artist_name` TEXT, `composer` TEXT, `album_artist` TEXT)";
    static final String CREATE_PLAY_COUNT = "CREATE TABLE IF NOT EXISTS `PlayCountEntity` (`id` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `time_played` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    /**
     * Room stores this in room_master_table and compares it on open. A mismatch there means the
     * schema changed without a version change, and Room refuses to open the database.
     */
    private static final String IDENTITY_HASH = "cd63bf64242d01c5bdc026579183e86c";

    private final RoomDatabase database;

    public DatabaseOpenDelegate(RoomDatabase database) {
        // Schema version 3. The same hash is passed both as the identity hash and as the legacy
        // hash.
        super(3, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, CREATE_PLAYLIST);
        SQLite.execSQL(connection, CREATE_SONG);
        SQLite.execSQL(connection, CREATE_PLAY_COUNT);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row under the fixed id 42, even when tables are
        // created again after a drop.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is not dropped; createAllTables later overwrites its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlaylistEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SongEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PlayCountEntity`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * Starting the invalidation tracker here lets observed queries hear later writes to these
     * tables.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        // What RoomDatabase.internalInitInvalidationTracker does; that method is protected to this class.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map<String, TableInfo.Column> playlist = new HashMap<>();
        // Key position 1 marks the only primary-key column, and 0 marks a column outside the key.
        column(playlist, "playlist_id", "INTEGER", true, 1);
        column(playlist, "playlist_name", "TEXT", false, 0);
        RoomOpenDelegate.ValidationResult result = check(connection, "PlaylistEntity", playlist);
        // Checking stops at the first table that differs, so the message names only that table.
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> song = new HashMap<>();
        column(song, "song_key", "INTEGER", true, 1);
        column(song, "playlist_creator_id", "INTEGER", true, 0);
        // id is a plain column and song_key is the row key, so the same id can appear once per
        // playlist_creator_id.
        column(song, "id", "INTEGER", true, 0);
        column(song, "title", "TEXT", false, 0);
        column(song, "track_number", "INTEGER", true, 0);
        column(song, "year", "TEXT", false, 0);
        column(song, "duration", "INTEGER", true, 0);
        column(song, "data", "TEXT", false, 0);
        column(song, "date_modified", "INTEGER", true, 0);
        column(song, "album_id", "INTEGER", true, 0);
        column(song, "album_name", "TEXT", false, 0);
        column(song, "artist_id", "INTEGER", true, 0);
        column(song, "artist_name", "TEXT", false, 0);
        column(song, "composer", "TEXT", false, 0);
        column(song, "album_artist", "TEXT", false, 0);
        result = check(connection, "SongEntity", song);
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> playCount = new HashMap<>();
        // PlayCountEntity is keyed by id without AUTOINCREMENT, so it holds one row per id.
        column(playCount, "id", "INTEGER", true, 1);
        column(playCount, "play_count", "INTEGER", true, 0);
        column(playCount, "time_played", "INTEGER", true, 0);
        return check(connection, "PlayCountEntity", playCount);
    }

    /** Adds a column as Room's generated code describes it (no default value, declared by the entity). */
    public static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
        // Every column is described with a null default value and as coming from the entity.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
    }

    /** Compares the table found in the file with the expected columns (no foreign keys or indices). */
    public static RoomOpenDelegate.ValidationResult check(SQLiteConnection connection, String table, Map<String, TableInfo.Column> columns) {
        // The expected table has no foreign keys or indices, so any foreign key or index found in
        // the file makes the tables unequal.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, table);
        if (!expected.equals(found)) {
            // For example "SongEntity(SongEntity).\n Expected: ... Found: ...", which Room reports
            // when validation fails.
            return new RoomOpenDelegate.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
