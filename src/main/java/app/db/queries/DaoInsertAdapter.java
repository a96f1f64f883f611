/*
 * Binds one of five entity kinds into a Room insert statement. The kind fixed at construction
 * chooses both the SQL text and the binding order. Room calls createQuery to prepare the statement
 * and then bind for each entity, so for every kind the column list in createQuery and the
 * parameter positions in bind must stay in step. Kinds 0 to 3 map to the cross-reference, videos,
 * playlists and PlaylistEntity tables, and any other value falls to the SongEntity insert.
 * Nullable text fields are bound as SQL NULL rather than passed to bindText.
 */
package app.db.queries;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import app.playlists.model.PlaylistEntity2;
import app.playlists.model.PlaylistVideoCrossRef;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

public final class DaoInsertAdapter extends EntityInsertAdapter {
    /**
     * Selects both the SQL in createQuery and the branch in bind; being final, it ties one
     * instance to exactly one table.
     */
    public final int kind;

    public DaoInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                PlaylistVideoCrossRef ref = (PlaylistVideoCrossRef) entity;
                statement.bindLong(1, ref.playlistId);
                statement.bindLong(2, ref.videoId);
                return;
            }
            case 1: {
                VideoEntity video = (VideoEntity) entity;
                // Position 1 feeds nullif(?, 0) in the query, so an id of 0 is stored as NULL, and
                // an integer primary key then receives a new value from SQLite.
                statement.bindLong(1, video.getId());
                if (video.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, video.getTitle());
                }
                if (video.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, video.getDescription());
                }
                if (video.getVideoId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, video.getVideoId());
                }
                if (video.getThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, video.getThumbnailUrl());
                }
                statement.bindLong(6, video.getPlaylistId());
                return;
            }
            case 2: {
                PlaylistEntity2 playlist = (PlaylistEntity2) entity;
                statement.bindLong(1, playlist.id);
                if (playlist.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, playlist.name);
                }
                return;
            }
            case 3: {
                PlaylistEntity playlist = (PlaylistEntity) entity;
                statement.bindLong(1, playlist.getId());
                if (playlist.getPlaylistName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, playlist.getPlaylistName());
                }
                return;
            }
            default: {
                SongEntity song = (SongEntity) entity;
                statement.bindLong(1, 0L /* SongEntity has no song_key: nullif makes a new key */);
                statement.bindLong(2, 0L /* SongEntity carries no playlist id */);
                // The entity's own id goes to the id column at position 3, after the two leading
                // placeholders for song_key and playlist_creator_id.
                statement.bindLong(3, song.getId());
                String title = song.getTitle();
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, title);
                }
                statement.bindLong(5, song.getTrackNumber());
                // The year is stored as text: String.valueOf turns the entity's value into its
                // string form before binding.
                String year = String.valueOf(song.getYear());
                if (year == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, year);
                }
                statement.bindLong(7, song.getDuration());
                String data = song.getData();
                if (data == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, data);
                }
                statement.bindLong(9, song.getDateAdded());
                statement.bindLong(10, song.getAlbumId());
                String albumName = song.getAlbumName();
                if (albumName == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, albumName);
                }
                statement.bindLong(12, song.getArtistId());
                String artistName = song.getArtistName();
                if (artistName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, artistName);
                }
                String composer = (String) null /* not in SongEntity */;
                if (composer == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, composer);
                }
                String albumArtist = (String) null /* not in SongEntity */;
                if (albumArtist == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, albumArtist);
                }
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `playlist_videos` (`playlistId`,`videoId`) VALUES (?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `videos` (`id`,`title`,`description`,`videoId`,`thumbnailUrl`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `playlists` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case 3:
                return "INSERT OR ABORT INTO `PlaylistEntity` (`playlist_id`,`playlist_name`) VALUES (nullif(?, 0),?)";
            default:
                // Fifteen placeholders here match the fifteen positions filled by the default
                // branch of bind.
                return "INSERT OR REPLACE INTO `SongEntity` (`song_key`,`playlist_creator_id`,`id`,`title`,`track_number`,`year`,`duration`,`data`,`date_modified`,`album_id`,`album_name`,`artist_id`,`artist_name`,`composer`,`album_artist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
