/*
 * Runs one of six single-id statements against a connection, chosen by opCode. Four are deletes: a
 * video, a playlist, a song by id, or all songs of a playlist creator. One reads a playlist's
 * video ids, and the default reads that playlist's songs. The one stored id fills the only
 * placeholder in every branch. Each branch prepares its statement, steps it and closes it in
 * finally; deletes return Unit and reads return an ArrayList.
 */
package app.db.queries;

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RoomQueryAction implements Function1 {
   public final int opCode;
   /**
    * Despite its name, this is the id bound in every branch: a video id for opCode 0, a song id
    * for 4, and a playlist id for the others.
    */
   public final long playlistId;

   public RoomQueryAction(long playlistId, int opCode) {
      this.opCode = opCode;
      this.playlistId = playlistId;
   }

   @Override
   public final Object invoke(Object connection) {
      int opCode = this.opCode;
      long id = this.playlistId;
      String sql;
      SQLiteStatement statement;
      // The textual order of the case labels does not matter; codes 0 to 4 each have a case, and
      // any other value, negative ones included, runs the default song query.
      switch (opCode) {
         case 4:
            // Matches on id alone, so rows with that id under every playlist_creator_id are
            // deleted.
            sql = "DELETE FROM SongEntity WHERE id = ?";
            statement = ((SQLiteConnection) connection).prepare(sql);
            try {
               statement.bindLong(1, id);
               statement.step();
               return Unit.INSTANCE;
            } finally {
               statement.close();
            }

         case 0:
            // Deletes by the video row's id column, not by its videoId column.
            sql = "DELETE FROM videos WHERE id=?";
            statement = ((SQLiteConnection) connection).prepare(sql);
            try {
               statement.bindLong(1, id);
               statement.step();
               return Unit.INSTANCE;
            } finally {
               statement.close();
            }

      case 1:
         // Only the playlists row is removed by this statement; rows in playlist_videos and videos
         // are not touched by it.
         sql = "DELETE FROM playlists WHERE id = ?";
         statement = ((SQLiteConnection) connection).prepare(sql);
         try {
            statement.bindLong(1, id);
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }

      case 2:
         // Returns the ids in the order SQLite yields them, as a list that may hold null for a
         // NULL videoId and is empty when the playlist has no entries.
         sql = "SELECT videoId FROM playlist_videos WHERE playlistId = ?";
         statement = ((SQLiteConnection) connection).prepare(sql);
         try {
            statement.bindLong(1, id);
            ArrayList result = new ArrayList();

            while(statement.step()) {
               Long videoId;
               if (statement.isNull(0)) {
                  videoId = null;
               } else {
                  // getLong returns a primitive that is boxed into Long here, so NULL and 0 stay
                  // distinct in the result.
                  videoId = statement.getLong(0);
               }

               result.add(videoId);
            }

            return result;
         } finally {
            statement.close();
         }

      default:
         // Rows come back in ascending song_key, so the list order is stable across calls.
         sql = "SELECT * FROM SongEntity WHERE playlist_creator_id = ? ORDER BY song_key asc";
         statement = ((SQLiteConnection) connection).prepare(sql);
         try {
            statement.bindLong(1, id);
            // Positions are resolved by name because SELECT * fixes no column order; a missing
            // column throws before any row is read.
            int _columnIndexOfSongKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_key");
            int _columnIndexOfPlaylistCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlist_creator_id");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int _columnIndexOfTrackNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_number");
            int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data");
            int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date_modified");
            int _columnIndexOfAlbumId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_id");
            int _columnIndexOfAlbumName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_name");
            int _columnIndexOfArtistId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_id");
            int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_name");
            int _columnIndexOfComposer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "composer");
            int _columnIndexOfAlbumArtist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album_artist");
            ArrayList _result = new ArrayList();

            while (statement.step()) {
               long _tmpSongKey;
               _tmpSongKey = statement.getLong(_columnIndexOfSongKey);
               long _tmpPlaylistCreatorId;
               _tmpPlaylistCreatorId = statement.getLong(_columnIndexOfPlaylistCreatorId);
               long _tmpId;
               _tmpId = statement.getLong(_columnIndexOfId);
               String _tmpTitle;
               if (statement.isNull(_columnIndexOfTitle)) {
                  _tmpTitle = null;
               } else {
                  _tmpTitle = statement.getText(_columnIndexOfTitle);
               }

               int _tmpTrackNumber;
               // The 64-bit stored value is narrowed to int, so values beyond the int range wrap.
               _tmpTrackNumber = (int)statement.getLong(_columnIndexOfTrackNumber);
               String _tmpYear;
               if (statement.isNull(_columnIndexOfYear)) {
                  _tmpYear = null;
               } else {
                  _tmpYear = statement.getText(_columnIndexOfYear);
               }

               long _tmpDuration;
               _tmpDuration = statement.getLong(_columnIndexOfDuration);
               String _tmpData;
               if (statement.isNull(_columnIndexOfData)) {
                  _tmpData = null;
               } else {
                  _tmpData = statement.getText(_columnIndexOfData);
               }

               long _tmpDateModified;
               _tmpDateModified = statement.getLong(_columnIndexOfDateModified);
               long _tmpAlbumId;
               _tmpAlbumId = statement.getLong(_columnIndexOfAlbumId);
               String _tmpAlbumName;
               if (statement.isNull(_columnIndexOfAlbumName)) {
                  _tmpAlbumName = null;
               } else {
                  _tmpAlbumName = statement.getText(_columnIndexOfAlbumName);
               }

               long _tmpArtistId;
               _tmpArtistId = statement.getLong(_columnIndexOfArtistId);
               String _tmpArtistName;
               if (statement.isNull(_columnIndexOfArtistName)) {
                  _tmpArtistName = null;
               } else {
                  _tmpArtistName = statement.getText(_columnIndexOfArtistName);
               }

               String _tmpComposer;
               if (statement.isNull(_columnIndexOfComposer)) {
                  _tmpComposer = null;
               } else {
                  _tmpComposer = statement.getText(_columnIndexOfComposer);
               }

               String _tmpAlbumArtist;
               if (statement.isNull(_columnIndexOfAlbumArtist)) {
                  _tmpAlbumArtist = null;
               } else {
                  _tmpAlbumArtist = statement.getText(_columnIndexOfAlbumArtist);
               }

               // Arguments follow SongEntity's constructor: the int track number, then seven longs
               // from song key to artist id, then seven strings from title to album artist.
               SongEntity _item = new SongEntity(_tmpTrackNumber, _tmpSongKey, _tmpPlaylistCreatorId, _tmpId, _tmpDuration, _tmpDateModified, _tmpAlbumId, _tmpArtistId, _tmpTitle, _tmpYear, _tmpData, _tmpAlbumName, _tmpArtistName, _tmpComposer, _tmpAlbumArtist);
               _result.add(_item);
            }
            return _result;
         } finally {
            statement.close();
         }

      case 3:
         // Clears every song stored under this playlist id in one statement; a playlist with no
         // songs is not an error and simply changes no rows.
         sql = "DELETE FROM SongEntity WHERE playlist_creator_id = ?";
         statement = ((SQLiteConnection) connection).prepare(sql);
         try {
            statement.bindLong(1, id);
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      }
   }
}
