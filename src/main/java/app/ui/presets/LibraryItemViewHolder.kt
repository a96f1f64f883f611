/*
 * Binds one grid cell of AlbumGridAdapter for several item kinds. Taps open the album, artist or
 * playlist screen with its id, name or object as an argument, or queue and play a song. The init
 * block sets up the menu and action views and transition names by view type. SongItemAccessor
 * serves the action button of song rows.
 */
package app.ui.presets

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.holders.BaseViewHolder
import app.playback.AppCallbacks
import app.ui.list.AlbumGridAdapter
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import androidx.core.os.bundleOf

class LibraryItemViewHolder(val adapterData: AlbumGridAdapter, view: View, type: Int) :
    BaseViewHolder(view) {
    // View types: 1 album, 2 artist, 3 song, 5 playlist, 6 artist opened by name
    override fun onClick(v: View) {
            // Looks up the tapped item by its current layoutPosition, so the item is the one shown
            // now and not the one at bind time.
            val data = (adapterData.dataSet as List<*>)[layoutPosition]
            val activity = (adapterData.items as FragmentActivity)
            if(itemViewType == 1){
                androidx.navigation.a_2.a(activity)
                    .navigate(R.id.albumDetailActivity,
                        bundleOf(*arrayOf("extra_album_id" to (data as Album).id)), null, null)
            } else if(itemViewType == 2){
                androidx.navigation.a_2.a(activity)
                    .navigate(R.id.artistDetailActivity,
                        bundleOf(*arrayOf("extra_artist_id" to (data as Artist).id)), null, null)
            } else if(itemViewType == 3){
                // Inserts the song after the current one, then plays the position the service
                // gives from getNextPosition(true).
                AppCallbacks.playNext(data as Song)
                AppCallbacks.shuffleQueue()
            } else if(itemViewType == 5){
                androidx.navigation.a_2.a(activity)
                    .navigate(R.id.playlistDetailActivity,
                        bundleOf(*arrayOf("extra_playlist" to (data as PlaylistWithSongs))), null, null)
            } else if(itemViewType == 6){
                // Same as type 2 but passes the artist's name instead of its id.
                androidx.navigation.a_2.a(activity)
                    .navigate(2131361953,
                        bundleOf(*arrayOf("extra_artist_name" to (data as Artist).getArtistName())), null, null)
            }
    }

    /**
     * Uses the type passed to the constructor, while onClick reads itemViewType.
     */
    init{
        var itemView = view
        itemView.setOnLongClickListener(null)
        (menuView as? View)?.visibility = View.INVISIBLE
        // Song rows show only the action button, which opens the song sheet; every other type
        // hides it.
        if(type == 3){
            (menuView as? View)?.visibility = View.GONE
            (actionView as? View)?.visibility = View.VISIBLE
            (actionView as? View)?.setOnClickListener(SongItemAccessor(adapterData, this, adapterData.items as FragmentActivity))
        }else{
            (actionView as? View)?.visibility = View.GONE
        }

        // Albums and artists get their image transition names; every other type hides menuBtn if
        // it is present.
        if(type == 2) {
            itemView.transitionName = (adapterData.items as FragmentActivity).getString(R.string.artist_img_transition_name)
        }else if(type == 1) {
            itemView.transitionName = (adapterData.items as FragmentActivity).getString(R.string.album_img_transition_name)
        }else {
            itemView.findViewById<View>(R.id.menuBtn)?.visibility = View.GONE
        }
    }
}
