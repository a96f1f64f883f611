/*
 * Room's implementation of AppDatabase at schema version 3. The open delegate creates five tables
 * plus a room_master_table row, checks on each open that every table matches its expected columns,
 * and starts invalidation tracking. The invalidation tracker and clearAllTables list the same five
 * tables. Each DAO getter builds its implementation on first call, using double-checked locking
 * over a volatile field.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.db.queries.PlaylistDao;
import app.db.queries.PlaylistDao_Impl;

import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao_Impl;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import opendelegate.DatabaseOpenDelegate;

/**
 * Room database "melomix_identifier_database": recogniser history, search history and the video
 * playlists. Each DAO is created lazily and once per instance.
 */
@SuppressWarnings("all")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * This hash is written into room_master_table when the tables are created, and it is also
     * handed to the open delegate. On open, Room compares the stored hash with it, and a mismatch
     * at the same version makes Room refuse to open the file.
     */
    private static final String IDENTITY_HASH = "1d5de772d414fecdd8967091d017d517";

    /**
     * volatile makes a DAO assigned inside the synchronized block visible to threads that read it
     * on the unlocked fast path.
     */
    private volatile HistoryDao _historyDao;
    private volatile SearchHistoryDao _searchHistoryDao;
    private volatile PlaylistDao _playlistDao;

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Passes version 3 and uses the same hash for both the identity check and the legacy-hash
        // check.
        return new RoomOpenDelegate(3, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS lets this run against a file where some of the tables already
                // exist without failing.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `savedDate` INTEGER NOT NULL, `videoId` TEXT, `songTitle` TEXT, `chanelTitle` TEXT, `thumbnailUrl` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `historyValue` TEXT, `savedDate` INTEGER NOT NULL, `historyList` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
                // videos has its own NOT NULL playlistId column in addition to the playlist_videos
                // link table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `videoId` TEXT, `thumbnailUrl` TEXT, `playlistId` INTEGER NOT NULL)");
                // The composite key puts playlistId first, which matches primary-key positions 1
                // and 2 in the validation below.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist_videos` (`playlistId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `videoId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the fixed row Room reads the hash back from, and INSERT OR REPLACE
                // keeps that row single when the tables are recreated.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // room_master_table is not dropped here; its row is replaced by the INSERT OR
                // REPLACE in createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history_table`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlists`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videos`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist_videos`");
            }

            // No extra work is done on first creation or around migrations, so these hooks stay
            // empty.
            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Has to run on every open so that the invalidation tracker watches these tables
                // on this connection; without it, observers would miss changes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // For each column, the last two arguments repeat the schema's NOT NULL flag and
                // primary-key position, with 0 meaning not part of the key. For example, id gets
                // true, 1 and chanelTitle gets false, 0.
                Map<String, TableInfo.Column> history = new HashMap<>();
                DatabaseOpenDelegate.column(history, "id", "INTEGER", true, 1);
                DatabaseOpenDelegate.column(history, "savedDate", "INTEGER", true, 0);
                DatabaseOpenDelegate.column(history, "videoId", "TEXT", false, 0);
                DatabaseOpenDelegate.column(history, "songTitle", "TEXT", false, 0);
                DatabaseOpenDelegate.column(history, "chanelTitle", "TEXT", false, 0);
                DatabaseOpenDelegate.column(history, "thumbnailUrl", "TEXT", false, 0);
                // Tables are checked in creation order and the first mismatch is returned at once,
                // so a broken history_table hides any problem in the later tables.
                RoomOpenDelegate.ValidationResult result = DatabaseOpenDelegate.check(connection, "history_table", history);
                if (!result.isValid) {
                    return result;
                }
                Map<String, TableInfo.Column> search = new HashMap<>();
                DatabaseOpenDelegate.column(search, "id", "INTEGER", true, 1);
                DatabaseOpenDelegate.column(search, "historyValue", "TEXT", false, 0);
                DatabaseOpenDelegate.column(search, "savedDate", "INTEGER", true, 0);
                DatabaseOpenDelegate.column(search, "historyList", "TEXT", false, 0);
                result = DatabaseOpenDelegate.check(connection, "search_history_table", search);
                if (!result.isValid) {
                    return result;
                }
                Map<String, TableInfo.Column> playlists = new HashMap<>();
                DatabaseOpenDelegate.column(playlists, "id", "INTEGER", true, 1);
                DatabaseOpenDelegate.column(playlists, "name", "TEXT", false, 0);
                result = DatabaseOpenDelegate.check(connection, "playlists", playlists);
                if (!result.isValid) {
                    return result;
                }
                Map<String, TableInfo.Column> videos = new HashMap<>();
                DatabaseOpenDelegate.column(videos, "id", "INTEGER", true, 1);
                DatabaseOpenDelegate.column(videos, "title", "TEXT", false, 0);
                DatabaseOpenDelegate.column(videos, "description", "TEXT", false, 0);
                DatabaseOpenDelegate.column(videos, "videoId", "TEXT", false, 0);
                DatabaseOpenDelegate.column(videos, "thumbnailUrl", "TEXT", false, 0);
                DatabaseOpenDelegate.column(videos, "playlistId", "INTEGER", true, 0);
                result = DatabaseOpenDelegate.check(connection, "videos", videos);
                if (!result.isValid) {
                    return result;
                }
                Map<String, TableInfo.Column> links = new HashMap<>();
                DatabaseOpenDelegate.column(links, "playlistId", "INTEGER", true, 1);
                DatabaseOpenDelegate.column(links, "videoId", "INTEGER", true, 2);
                // The result of the last check is returned directly, whether valid or not.
                return DatabaseOpenDelegate.check(connection, "playlist_videos", links);
            }
        };
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and only the five
        // named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_table",
                "search_history_table", "playlists", "videos", "playlist_videos");
    }

    @Override
    public void clearAllTables() {
        // Passing false tells Room there are no foreign keys to handle, which holds because no
        // table declares one.
        super.performClear(false, "history_table", "search_history_table", "playlists", "videos",
                "playlist_videos");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // None of the DAOs needs a type converter, so each maps to an empty list.
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no auto-migration specs and no automatic migrations. Moving from an older schema
     * version therefore needs a Migration or destructive fallback on the database builder, or Room
     * fails to open the file.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public HistoryDao historyDao() {
        // The fast path skips locking once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            return _historyDao;
        }
    }

    @Override
    public SearchHistoryDao stringDao() {
        // Same pattern as historyDao: the SearchHistoryDao behind stringDao is built once per
        // database instance.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        }
        synchronized (this) {
            if (_searchHistoryDao == null) {
                _searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            return _searchHistoryDao;
        }
    }

    @Override
    public PlaylistDao playlistDao() {
        // Same pattern again: PlaylistDao_Impl is created at most once per database instance.
        if (_playlistDao != null) {
            return _playlistDao;
        }
        synchronized (this) {
            if (_playlistDao == null) {
                _playlistDao = new PlaylistDao_Impl(this);
            }
            return _playlistDao;
        }
    }
}
