/*
 * Declares a Room database over five entity classes (version 3, no schema export) and exposes two
 * DAOs, each as an abstract property Room implements plus a plain accessor function.
 */
package com.music.audioplayer.playmp3music.db.audios.db.database

import androidx.room.RoomDatabase
import com.music.audioplayer.playmp3music.db.audios.db.entities.MusicRecentEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlayLastEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistSongEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import audioplaylist.AudioPlaylistDao
import audioplaylist.AudioPlaylistSongDao

/**
 * Changing any listed entity's columns needs a version bump, because Room checks the stored schema
 * against these entities when it opens the database.
 */
@androidx.room.Database(entities = [SongEntity::class, PlaylistEntity::class, PlaylistSongEntity::class, PlayLastEntity::class,MusicRecentEntity::class], version = 3, exportSchema = false)
abstract class Database : RoomDatabase() {

    abstract val playlistDao: AudioPlaylistDao
    /**
     * Returns the same generated DAO as the property, so callers may use either form.
     */
    fun playlistDao(): AudioPlaylistDao = playlistDao

    abstract val songDao: AudioPlaylistSongDao
    /**
     * The function name differs from the property it returns, so search for both names when
     * renaming.
     */
    fun playlistSongDao(): AudioPlaylistSongDao = songDao

}
