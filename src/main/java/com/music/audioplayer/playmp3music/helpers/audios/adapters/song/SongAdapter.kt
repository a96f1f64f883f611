/*
 * A RecyclerView adapter that binds each Song of dataSet to a row built from the given layout, and
 * lets callers replace the list through swapData or the names that forward to it. currentSongId is
 * the one piece of state that the marking methods and onBindViewHolder share. submitList and
 * updateCurrentSong set it, and every bind compares the row's song id against it to choose a bold
 * or normal title. Click listeners are set again on every bind and look up the holder's adapter
 * position only when they fire, so a tap reports the row's position after any list change.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.song

import app.songsheet.SongSheetOpener
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils

/** Song rows (cover, title, artist) inflated from [itemLayoutRes]; a tap hands the row's position to [onItemClick], a long press opens the song sheet. */
class SongAdapter(
    private val activity: FragmentActivity,
    var dataSet: List<Song>,
    @LayoutRes private val itemLayoutRes: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SongAdapter.ViewHolder>() {

    /**
     * Starts at -1, the same id Song.EMPTY carries, so before a song is marked only a song with
     * that id would bind bold.
     */
    private var currentSongId = -1L

    /** The shown songs (same list as [dataSet]). */
    val songs: List<Song> get() = dataSet

    /**
     * Each view is looked up by id and may be null, so a layout without an icon, title or
     * secondary text still binds; the bind step skips whatever is missing.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.icon)
        val title: TextView? = view.findViewById(R.id.title)
        val text: TextView? = view.findViewById(R.id.text_secondary)
    }

    /** Shows these songs instead. */
    fun swapData(songs: List<Song>) {
        // Copies the incoming list, so later changes the caller makes to its own list do not
        // change what the adapter shows; the full refresh then rebinds every row.
        dataSet = ArrayList(songs)
        notifyDataSetChanged()
    }

    /** Same as [swapData], under the name the details screens call. */
    fun changeDataSet(songs: List<Song>) = swapData(songs)

    fun updateData(songs: List<Song>) = swapData(songs)

    /** Shows these songs and marks the row of the song with [playingId] (the artist screen's paging). */
    fun submitList(songs: List<Song>, playingId: Long) {
        currentSongId = playingId
        swapData(songs)
    }

    /** Marks the playing song's row (bold title). */
    fun updateCurrentSong(song: Song) {
        currentSongId = song.id
        // Rebinds all rows because the previously bold row is not tracked; both the old and the
        // new row must be redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(itemLayoutRes, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val song = dataSet[position]
        holder.title?.text = song.title
        // Set both ways because holders are recycled: a row that was bold must go back to normal
        // when it binds another song.
        holder.title?.setTypeface(null, if (song.id == currentSongId) Typeface.BOLD else Typeface.NORMAL)
        holder.text?.text = song.artistName
        holder.image?.let {
            Glide.with(activity)
                .load(MediaUtils.getAlbumArtUri(song.albumId))
                .placeholder(R.drawable.media_session_service_notification_ic_music_note)
                .into(it)
        }
        holder.itemView.setOnClickListener {
            // Reads the position when the click happens rather than at bind time, and ignores the
            // click while the row has no adapter position (NO_POSITION), for example during
            // removal.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(pos)
        }
        // A long press opens the song's action sheet.
        holder.itemView.setOnLongClickListener { view ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                object : SongSheetOpener(activity) {
                    /**
                     * dataSet is read only when the sheet asks for the song, so it indexes
                     * whatever list is current then with the position captured at the press.
                     */
                    override fun getSong(): Song = dataSet[pos]
                }.onClick(view)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
    }
}
