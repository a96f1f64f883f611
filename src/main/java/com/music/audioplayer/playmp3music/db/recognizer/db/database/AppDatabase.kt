/*
 * Room database for recognition history, search history and video playlists, with Converters
 * registered for column types Room cannot store on its own. The companion builds a single
 * process-wide instance on first getInstance call and returns it afterward. Every DAO is obtained
 * from that instance.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity
import app.db.queries.PlaylistDao
import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import com.music.audioplayer.playmp3music.db.recognizer.db.type_convertors.Converters

/**
 * Version 3 paired with fallbackToDestructiveMigration means a version bump without a migration
 * drops all tables, including history and playlists.
 */
@Database(entities = [HistoryEntity::class,SearchHistoryEntity::class, PlaylistEntity2::class, VideoEntity::class, PlaylistVideoCrossRef::class], version = 3, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun historyDao(): HistoryDao
    abstract fun stringDao(): SearchHistoryDao

    abstract fun playlistDao(): PlaylistDao

    companion object {
        /**
         * Volatile makes an instance assigned on one thread visible to the lock-free read on
         * others.
         */
        @Volatile
        private var instance: AppDatabase? = null

        private const val DATABASE_NAME = "melomix_identifier_database"

        /**
         * Checks once without locking, then again inside synchronized, so two racing threads build
         * only one database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }

        /**
         * DATABASE_NAME is the on-disk file name. Changing it opens an empty database and leaves
         * the old file in place.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
