/*
 * Implements the playlist DAO by forwarding each query to a PlaylistDao_Impl built on the same
 * database, while also holding three insert adapters and a loader for videos grouped by playlist.
 * loadVideosInto takes a LongSparseArray keyed by playlist id whose values are lists. It queries
 * the videos table for all those ids at once and appends each row, as a VideoEntity, to its
 * playlist's list. Key sets larger than 999 are handed to AppPreferences.fetchInChunks instead of
 * being bound in one statement.
 */
package app.db.queries;

import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase_Impl;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import app.playlists.model.PlaylistEntity2;
import app.playlists.model.PlaylistVideoCrossRef;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithVideos;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.collection.LongSparseArray;

import app.preferences.AppPreferences;

import app.listeners.MusicCallback;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistVideoDaoImpl implements PlaylistDao {
   public final AppDatabase_Impl database;

   public final DaoInsertAdapter playlistVideoInsert;

   public final DaoInsertAdapter videoInsert;

   public final DaoInsertAdapter playlistInsert;

   /**
    * Each adapter's kind fixes its target table: 0 for playlist_videos, 1 for videos and 2 for
    * playlists.
    */
   public PlaylistVideoDaoImpl(AppDatabase_Impl __db) {
      this.database = __db;
      this.playlistVideoInsert = new DaoInsertAdapter(0);
      this.videoInsert = new DaoInsertAdapter(1);
      this.playlistInsert = new DaoInsertAdapter(2);
      this.queries = new PlaylistDao_Impl(__db);
   }

   /** Room queries of the same tables; the PlaylistDao methods below run their SQL through it. */
   private final PlaylistDao_Impl queries;

   @Override
   public LiveData<List<PlaylistEntity2>> getAllPlaylists() {
      return this.queries.getAllPlaylists();
   }

   @Override
   public LiveData<List<PlaylistWithVideos>> getPlaylistWithASongs() {
      return this.queries.getPlaylistWithASongs();
   }

   /**
    * The suspend-style methods pass the caller's Continuation through unchanged and return
    * whatever the delegate returns, whether that is a result or a suspension marker.
    */
   @Override
   public Object insertPlayList(PlaylistEntity2 playlist, Continuation<? super Long> $completion) {
      return this.queries.insertPlayList(playlist, $completion);
   }

   @Override
   public Object insertVideo(VideoEntity video, Continuation<? super Long> $completion) {
      return this.queries.insertVideo(video, $completion);
   }

   @Override
   public Object insertCrossRef(PlaylistVideoCrossRef crossRef, Continuation<? super Unit> $completion) {
      return this.queries.insertCrossRef(crossRef, $completion);
   }

   @Override
   public Object updatePlaylistName(long playlistId, String name, Continuation<? super Unit> $completion) {
      return this.queries.updatePlaylistName(playlistId, name, $completion);
   }

   @Override
   public Object getVideoIdsByPlaylistId(long playlistId, Continuation<? super List<Long>> $completion) {
      return this.queries.getVideoIdsByPlaylistId(playlistId, $completion);
   }

   @Override
   public Object deleteVideosByIds(long playlistId, List<Long> videoIds, Continuation<? super Unit> $completion) {
      return this.queries.deleteVideosByIds(playlistId, videoIds, $completion);
   }

   @Override
   public Object deletePlaylistById(long playlistId, Continuation<? super Unit> $completion) {
      return this.queries.deletePlaylistById(playlistId, $completion);
   }

   /**
    * Does nothing for an empty map. The map's values must be ArrayLists, since rows are added to
    * them after a cast.
    */
   public final void loadVideosInto(SQLiteConnection connection, LongSparseArray map) {
      if (!map.isEmpty()) {
         int size = map.size();
         // 999 is SQLite's long-standing default limit on bound parameters, and each key uses one,
         // so larger maps go to the chunking helper along with a callback that holds this DAO and
         // the connection.
         if (size > 999) {
            AppPreferences.fetchInChunks(map, new MusicCallback(6, this, connection));
         } else {
            StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`title`,`description`,`videoId`,`thumbnailUrl`,`playlistId` FROM `videos` WHERE `playlistId` IN (");
            // Adds one ? per key; for 3 keys the query ends in IN (?,?,?).
            StringUtil.appendPlaceholders(_stringBuilder, map.size());
            _stringBuilder.append(")");
            SQLiteStatement statement = connection.prepare(_stringBuilder.toString());
            int argIndex = 1;

            // Parameters are 1-based, so key i binds to position i + 1, in the order the sparse
            // array stores its keys.
            for(int i = 0; i < map.size(); ++i) {
               statement.bindLong(argIndex, map.keyAt(i));
               ++argIndex;
            }

            try {
               Intrinsics.checkNotNullParameter(statement, "stmt");
               int _itemRelationIndex = SQLiteStatementUtil.getColumnIndex(statement, "playlistId");
               // If the playlistId column cannot be found, the method returns without reading any
               // rows; the finally block still closes the statement.
               if (_itemRelationIndex == -1) {
                  return;
               }

               while(statement.step()) {
                  long _tmpKey = statement.getLong(_itemRelationIndex);
                  // A row whose playlistId is not a key in the map gets null here and is skipped.
                  ArrayList _tmpRelation = (ArrayList)map.get(_tmpKey);
                  if (_tmpRelation != null) {
                     long _tmpId;
                     // Columns are read by position, 0 to 5, following the order in the SELECT
                     // text above.
                     _tmpId = statement.getLong(0);
                     String _tmpTitle;
                     if (statement.isNull(1)) {
                        _tmpTitle = null;
                     } else {
                        _tmpTitle = statement.getText(1);
                     }

                     String _tmpDescription;
                     if (statement.isNull(2)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = statement.getText(2);
                     }

                     String _tmpVideoId;
                     if (statement.isNull(3)) {
                        _tmpVideoId = null;
                     } else {
                        _tmpVideoId = statement.getText(3);
                     }

                     String _tmpThumbnailUrl;
                     if (statement.isNull(4)) {
                        _tmpThumbnailUrl = null;
                     } else {
                        _tmpThumbnailUrl = statement.getText(4);
                     }

                     long _tmpPlaylistId;
                     _tmpPlaylistId = statement.getLong(5);
                     VideoEntity _item = new VideoEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpVideoId, _tmpThumbnailUrl, _tmpPlaylistId);
                     _tmpRelation.add(_item);
                  }
               }

            } finally {
               statement.close();
            }
         }
      }
   }
}
