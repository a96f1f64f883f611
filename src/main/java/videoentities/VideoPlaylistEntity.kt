package videoentities

import app.playlists.model.PlaylistEntity2

/** The playlists-table row under the name MusicCallback uses; it is a PlaylistEntity2. */
class VideoPlaylistEntity(id: Long = 0, name: String) : PlaylistEntity2(id, name)
