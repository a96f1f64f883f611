package app.playlists.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the recogniser's playlists table: a named playlist of videos (id 0 lets Room assign one). */
@Entity(tableName = "playlists")
open class PlaylistEntity2(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String
)
