/*
 * Binds a mixed list to item_list rows. onBindViewHolder checks each entry against rowType:
 * matching entries go to the subclass's bindRow, and anything else becomes a row that calls the
 * fragment's shuffleAll. Subclasses reuse loadCover to show album art through Glide. The whole
 * list is replaced through swapDataSet, and every row is redrawn.
 */
package app.albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsRecyclerViewFragment

/** Rows of a library tab (cover, title, second line): items of [rowType] are bound by the subclass, any other item (a header) is a "shuffle all" row. */
abstract class LibraryRowAdapter<T : Any>(
    protected val activity: FragmentActivity,
    var dataSet: List<Any?>,
    private val fragment: AbsRecyclerViewFragment<*, *>,
    private val rowType: Class<T>
) : RecyclerView.Adapter<LibraryRowAdapter.ViewHolder>() {

    /**
     * Each view is looked up once per inflated row and is nullable, because findViewById returns
     * null when item_list lacks that id, so every use goes through ?.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.icon)
        val title: TextView? = view.findViewById(R.id.title)
        val text: TextView? = view.findViewById(R.id.text_secondary)
    }

    fun swapDataSet(items: List<Any?>) {
        // Copies the given list, so later changes to the caller's list cannot change the rows
        // without a new notify.
        dataSet = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataSet[position]
        // isInstance is false for null too, so a null entry also becomes the shuffle row.
        if (!rowType.isInstance(item)) {
            // A recycled holder may still carry an album's text, cover and click listener, so each
            // one is overwritten here before returning.
            holder.title?.setText(R.string.list_shuffle_all)
            holder.text?.text = ""
            holder.image?.setImageResource(android.R.drawable.ic_media_play)
            holder.itemView.setOnClickListener { fragment.shuffleAll() }
            return
        }
        // The check above guarantees the cast succeeds; !! only turns the platform-typed result
        // non-null.
        bindRow(holder, rowType.cast(item)!!)
    }

    /** Fills the row of one item and sets what a tap on it opens. */
    protected abstract fun bindRow(holder: ViewHolder, item: T)

    /** The album's cover, a music note until it loads. */
    protected fun loadCover(holder: ViewHolder, albumId: Long) {
        // Nothing loads when the row has no icon view; Glide.with(activity) ties the load to the
        // activity's lifecycle.
        holder.image?.let {
            Glide.with(activity)
                .load(MediaUtils.getAlbumArtUri(albumId))
                .placeholder(R.drawable.media_session_service_notification_ic_music_note)
                .into(it)
        }
    }
}
