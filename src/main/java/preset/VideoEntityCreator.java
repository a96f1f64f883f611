/*
 * A single Parcelable.Creator that, depending on the type value fixed at construction, rebuilds
 * one of sixteen kinds of object from a parcel and makes arrays of the matching class. Application
 * models are read field by field, in an order that must match how each was written. Framework and
 * library types are handed to their own CREATOR. The same type value selects the element class in
 * newArray, so one instance always pairs createFromParcel and newArray for the same class.
 */
package preset;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.helpers.audios.models.Playlist;
import com.music.audioplayer.playmp3music.helpers.audios.models.PlaylistSong;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class VideoEntityCreator implements Parcelable.Creator {
   /**
    * Types 0 to 14 select a specific class; any other value falls to the NavBackStackEntryState
    * branch in both methods.
    */
   public final int type;
   public VideoEntityCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 0: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads an id long and then a name string; a playlist written in another order would
            // come back with mixed-up fields.
            long id = parcel.readLong();
            String name = parcel.readString();
            return new Playlist(id, name);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long long1 = parcel.readLong();
            String text1 = parcel.readString();
            // The int is read third but passed first to the constructor. The seven longs and seven
            // strings keep their read order, so long1 becomes the second constructor argument.
            int int1 = parcel.readInt();
            String text2 = parcel.readString();
            long long2 = parcel.readLong();
            String text3 = parcel.readString();
            long long3 = parcel.readLong();
            long long4 = parcel.readLong();
            String text4 = parcel.readString();
            long long5 = parcel.readLong();
            String text5 = parcel.readString();
            long long6 = parcel.readLong();
            long long7 = parcel.readLong();
            String text6 = parcel.readString();
            String text7 = parcel.readString();
            return new PlaylistSong(int1, long1, long2, long3, long4, long5, long6, long7, text1, text2, text3, text4, text5, text6, text7);
         }
         case 2: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long long1 = parcel.readLong();
            String text1 = parcel.readString();
            int int1 = parcel.readInt();
            String text2 = parcel.readString();
            long long2 = parcel.readLong();
            String text3 = parcel.readString();
            long long3 = parcel.readLong();
            long long4 = parcel.readLong();
            String text4 = parcel.readString();
            long long5 = parcel.readLong();
            String text5 = parcel.readString();
            String text6 = parcel.readString();
            String text7 = parcel.readString();
            // The boolean travels as an int, so any nonzero value reads as true, and a final int
            // follows it.
            boolean flag = parcel.readInt() != 0;
            int int2 = parcel.readInt();
            return new Song(long1, text1, int1, text2, long2, text3, long3, long4, text4, long5, text5, text6, text7, flag, int2);
         }
         case 3:
            // Types 3, 5, 7, 8 and 9 defer entirely to the library class's own CREATOR, which
            // reads its own layout.
            return ParcelImpl.CREATOR.createFromParcel(parcel);
         case 4: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long long1 = parcel.readLong();
            String text1 = parcel.readString();
            String text2 = parcel.readString();
            String text3 = parcel.readString();
            String text4 = parcel.readString();
            long long2 = parcel.readLong();
            return new VideoEntity(long1, text1, text2, text3, text4, long2);
         }
         case 5:
            return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
         case 6:
            // Type 6 reads a framework MediaDescription and converts it to the compat form, so the
            // parcel must hold the framework layout.
            return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
         case 7:
            return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
         case 8:
            return RatingCompat.CREATOR.createFromParcel(parcel);
         case 9:
            return ResultReceiver.CREATOR.createFromParcel(parcel);
         case 10: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String name = parcel.readString();
            return new PlaylistEntity(id, name);
         }
         case 11: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Unlike PlaylistSong, three longs come first here, followed by a string and the int;
            // the int is still moved to the first constructor argument.
            long long1 = parcel.readLong();
            long long2 = parcel.readLong();
            long long3 = parcel.readLong();
            String text1 = parcel.readString();
            int int1 = parcel.readInt();
            String text2 = parcel.readString();
            long long4 = parcel.readLong();
            String text3 = parcel.readString();
            long long5 = parcel.readLong();
            long long6 = parcel.readLong();
            String text4 = parcel.readString();
            long long7 = parcel.readLong();
            String text5 = parcel.readString();
            String text6 = parcel.readString();
            String text7 = parcel.readString();
            return new SongEntity(int1, long1, long2, long3, long4, long5, long6, long7, text1, text2, text3, text4, text5, text6, text7);
         }
         case 12: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int resultCode = parcel.readInt();
            // A leading int of 0 means no Intent was written, which gives a null data Intent; any
            // other value means an Intent follows.
            Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
            return new ActivityResult(resultCode, data);
         }
         case 13: {
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            // The IntentSender is required, and a null one throws NullPointerException; the
            // fill-in Intent may be null.
            Intrinsics.checkNotNull(parcelable);
            IntentSender sender = (IntentSender)parcelable;
            Intent fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
            int flagsMask = parcel.readInt();
            int flagsValues = parcel.readInt();
            return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
         }
         case 14: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The playlist is read inline, then a count, then that many song entities. A count of
            // 3 reads three SongEntity records in a row and keeps their order in the list.
            PlaylistEntity playlist = PlaylistEntity.CREATOR.createFromParcel(parcel);
            int count = parcel.readInt();
            ArrayList songs = new ArrayList(count);

            for(int index = 0; index != count; ++index) {
               songs.add(SongEntity.CREATOR.createFromParcel(parcel));
            }

            return new PlaylistWithSongs(playlist, songs);
         }
         default:
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            // Any unlisted type reads a single Bundle using NavBackStackEntryState's class loader.
            return new NavBackStackEntryState(parcel.readBundle(NavBackStackEntryState.class.getClassLoader()));
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Each case must give the class that createFromParcel builds for the same type, so that
      // arrays of parcelled values hold what this creator produces.
      switch (this.type) {
         case 0:
            return new Playlist[size];
         case 1:
            return new PlaylistSong[size];
         case 2:
            return new Song[size];
         case 3:
            return new ParcelImpl[size];
         case 4:
            return new VideoEntity[size];
         case 5:
            return new MediaBrowserCompat.MediaItem[size];
         case 6:
            return new MediaDescriptionCompat[size];
         case 7:
            return new MediaMetadataCompat[size];
         case 8:
            return new RatingCompat[size];
         case 9:
            return new ResultReceiver[size];
         case 10:
            return new PlaylistEntity[size];
         case 11:
            return new SongEntity[size];
         case 12:
            return new ActivityResult[size];
         case 13:
            return new IntentSenderRequest[size];
         case 14:
            return new PlaylistWithSongs[size];
         default:
            return new NavBackStackEntryState[size];
      }
   }
}
