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
import app.db.queries.PlaylistVideoDaoImpl;
import app.playlists.model.PlaylistVideoCrossRef;
import videoentities.VideoPlaylistEntity;

/**
 * Kind picks how target and argument are cast; a mismatched kind throws ClassCastException when
 * invoked.
 */
public final class MusicCallback implements d7.b_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MusicCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // d7.b_2
    public final Object invoke(Object obj) {
        O6.f_2 unit = O6.f_2.a;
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
                // Only a successful init clears the next data source; the callback gets the stored
                // flag.
                if (booleanValue) {
                    controller.setNextDataSource(null);
                }
                Boolean result = controller.isInitialized;
                ((BooleanCallback) argument).invoke(result);
                return unit;
            }
            case 2: {
                Boolean result = (Boolean) obj;
                boolean booleanValue = result;
                ((d7.b_2) target).invoke(result);
                MusicService service = (MusicService) argument;
                if (booleanValue) {
                    service.prepareNext();
                }
                service.notifyChange("com.music.audioplayer.playmp3music.metachanged");
                service.sendChangeBroadcast("com.music.audioplayer.playmp3music.metachanged");
                service.isSwitchingTrack = false;
                return unit;
            }
            // compareAndSet makes the delivery atomic, so concurrent observers cannot both receive
            // one event.
            case 3:
                // Delivers the value only once per pending event
                if (((SingleLiveEvent) target).pending.compareAndSet(true, false)) {
                    ((Observer) argument).onChanged(obj);
                }
                return unit;
            case 4: {
                M0.a_2 db = (M0.a_2) obj;
                ((PlaylistVideoDaoImpl) target).crossRefInsertionAdapter.insert(db, (PlaylistVideoCrossRef) argument);
                return unit;
            }
            case 5: {
                M0.a_2 db = (M0.a_2) obj;
                // Returns the new row id; cases 7, 8, 9 and default also return the insert result,
                // while 4, 6 and 10 return unit.
                return ((PlaylistVideoDaoImpl) target).videoInsertionAdapter.insertAndReturnId(db, (VideoEntity) argument);
            }
            case 6: {
                t.h_2 relations = (t.h_2) obj;
                ((PlaylistVideoDaoImpl) target).fetchRelationship((M0.a_2) argument, relations);
                return unit;
            }
            case 7: {
                M0.a_2 db = (M0.a_2) obj;
                return ((PlaylistVideoDaoImpl) target).playlistInsertionAdapter.insertAndReturnId(db, (VideoPlaylistEntity) argument);
            }
            case 8: {
                HistoryEntity entity = (HistoryEntity) argument;
                M0.a_2 db = (M0.a_2) obj;
                return HistoryDao_Impl.insertEntity((HistoryDao_Impl) target, entity, db);
            }
            case 9: {
                SearchHistoryEntity entity = (SearchHistoryEntity) argument;
                M0.a_2 db = (M0.a_2) obj;
                return SearchHistoryDao_Impl.insertEntity((SearchHistoryDao_Impl) target, entity, db);
            }
            case 10: {
                t.h_2 relations = (t.h_2) obj;
                ((PlaylistDao) target).fetchRelationship((M0.a_2) argument, relations);
                return unit;
            }
            default: {
                M0.a_2 db = (M0.a_2) obj;
                return ((PlaylistDao) target).playlistInsertionAdapter.insertAndReturnId(db, (PlaylistEntity) argument);
            }
        }
    }
}
