/*
 * Room database implementation that supplies the open delegate, change tracking and lazily built
 * DAOs for the PlaylistEntity, SongEntity and PlayCountEntity tables. The same three table names
 * go to the invalidation tracker and to clearAllTables, so any new table must be added in both
 * places. No type converters, auto-migration specs or auto migrations are declared. Each DAO
 * getter builds its object once and returns the cached instance after that.
 */
package com.music.audioplayer.playmp3music.db.audios.db.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import audiodao.PlaylistDao;
import audiodao.SettingsStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import opendelegate.DatabaseOpenDelegate;

@SuppressWarnings("all")
public final class Database_Impl extends Database {
    /**
     * Volatile so that a DAO written under the lock is seen fully built by threads that read it on
     * the unlocked fast path.
     */
    public volatile PlaylistDao _playlistDao;
    public volatile SettingsStore _songDao;

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new DatabaseOpenDelegate(this);
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty, so changes are tracked only on these three
        // named tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlaylistEntity",
                "SongEntity", "PlayCountEntity");
    }

    @Override
    public void clearAllTables() {
        super.performClear(false, "PlaylistEntity", "SongEntity", "PlayCountEntity");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAO classes are listed with no required converters.
        _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
        _typeConvertersMap.put(SettingsStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * Double-checked locking. The unlocked read skips synchronizing once the field is set, and the
     * second check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    @Override
    public SettingsStore getSongDao() {
        if (_songDao != null) {
            return _songDao;
        } else {
            synchronized(this) {
                if(_songDao == null) {
                    _songDao = new SettingsStore(this);
                }
                return _songDao;
            }
        }
    }

    @Override
    public PlaylistDao getPlaylistDao() {
        if (_playlistDao != null) {
            return _playlistDao;
        } else {
            synchronized(this) {
                if(_playlistDao == null) {
                    _playlistDao = new PlaylistDao(this);
                }
                return _playlistDao;
            }
        }
    }
}
