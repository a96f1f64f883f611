/*
 * Single Function1 whose behaviour is picked by kind, with target and argument holding the objects
 * that behaviour needs. Kinds 0 to 2 handle player preparation results, kind 3 forwards a
 * SingleLiveEvent value, and the remaining kinds run database work on an SQLiteConnection, either
 * inserting an entity or filling a LongSparseArray of relations. Callers must pass target and
 * argument types matching the kind, because each case casts them without checks.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao_Impl;
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao_Impl;
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackEngine;
import com.music.audioplayer.playmp3music.helpers.audios.services.PlayerController;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import audiodao.PlaylistDao;
import callbacks.BooleanCallback;
import app.events.SingleLiveEvent;
import app.db.queries.PlaylistDao_Impl;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import app.playlists.model.PlaylistVideoCrossRef;
import videoentities.VideoPlaylistEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicCallback implements Function1 {
    /**
     * Selects the case in invoke: 0 to 10, with any other value taking the default playlist
     * insert.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MusicCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Boolean result = (Boolean) obj;
                boolean booleanValue = result;
                ((PlaybackEngine) target).isInitialized = booleanValue;
                ((BooleanCallback) argument).invoke(result);
                return unit;
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                PlayerController controller = (PlayerController) target;
                controller.isInitialized = booleanValue;
                if (booleanValue) {
                    // For kind 1, a successful preparation resets the next data source to null;
                    // the callback then receives the stored flag, which equals the incoming value.
                    controller.setNextDataSource(null);
                }
                Boolean result = controller.isInitialized;
                ((BooleanCallback) argument).invoke(result);
                return unit;
            }
            case 2: {
                Boolean result = (Boolean) obj;
                boolean booleanValue = result;
                ((Function1) target).invoke(result);
                MusicService service = (MusicService) argument;
                if (booleanValue) {
                    service.prepareNext();
                }
                service.notifyChange("com.music.audioplayer.playmp3music.metachanged");
                service.sendChangeBroadcast("com.music.audioplayer.playmp3music.metachanged");
                service.isSwitchingTrack = false;
                return unit;
            }
            // Kind 3: compareAndSet reads and clears the pending flag atomically, so when several
            // observers race, only the first receives obj.
            case 3:
                // Delivers the value only once per pending event
                if (((SingleLiveEvent) target).pending.compareAndSet(true, false)) {
                    ((Observer) argument).onChanged(obj);
                }
                return unit;
            case 4: {
                // Kinds 4, 5, 7, 8, 9 and the default receive the connection as obj and the entity
                // as argument; kind 4 returns Unit, and the others return what their insert
                // returns.
                SQLiteConnection db = (SQLiteConnection) obj;
                ((PlaylistDao_Impl) target).crossRefInsertionAdapter.insert(db, (PlaylistVideoCrossRef) argument);
                return unit;
            }
            case 5: {
                SQLiteConnection db = (SQLiteConnection) obj;
                // Returns the row id produced by the insertion adapter.
                return ((PlaylistDao_Impl) target).videoInsertionAdapter.insertAndReturnId(db, (VideoEntity) argument);
            }
            case 6: {
                // Kinds 6 and 10 swap roles: obj is the relation map to fill and argument is the
                // connection.
                LongSparseArray relations = (LongSparseArray) obj;
                ((PlaylistDao_Impl) target).fetchRelationship((SQLiteConnection) argument, relations);
                return unit;
            }
            case 7: {
                SQLiteConnection db = (SQLiteConnection) obj;
                return ((PlaylistDao_Impl) target).playlistInsertionAdapter.insertAndReturnId(db, (VideoPlaylistEntity) argument);
            }
            case 8: {
                HistoryEntity entity = (HistoryEntity) argument;
                SQLiteConnection db = (SQLiteConnection) obj;
                // The static insert body gets the DAO, the entity and the connection, and its
                // result is returned unchanged.
                return HistoryDao_Impl.insertHistoryBody((HistoryDao_Impl) target, entity, db);
            }
            case 9: {
                SearchHistoryEntity entity = (SearchHistoryEntity) argument;
                SQLiteConnection db = (SQLiteConnection) obj;
                return SearchHistoryDao_Impl.insertHistoryBody((SearchHistoryDao_Impl) target, entity, db);
            }
            case 10: {
                LongSparseArray relations = (LongSparseArray) obj;
                ((PlaylistDao) target).fetchSongs((SQLiteConnection) argument, relations);
                return unit;
            }
            default: {
                SQLiteConnection db = (SQLiteConnection) obj;
                return ((PlaylistDao) target).playlistInsertionAdapter.insertAndReturnId(db, (PlaylistEntity) argument);
            }
        }
    }
}
