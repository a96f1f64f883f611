package app.albums

import android.content.ContentUris
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment

/** Album rows (cover, title, artist and song count) of the albums tab; a tap opens the album, and any non-album item (a header) is a "shuffle all" row. */
class SimpleAlbumAdapter(
    private val activity: FragmentActivity,
    var dataSet: List<Any?>,
    private val fragment: AlbumsFragment
) : RecyclerView.Adapter<SimpleAlbumAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.icon)
        val title: TextView? = view.findViewById(R.id.title)
        val text: TextView? = view.findViewById(R.id.text_secondary)
    }

    fun swapDataSet(albums: List<Any?>) {
        dataSet = ArrayList(albums)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val album = dataSet[position] as? Album
        if (album == null) {
            holder.title?.setText(R.string.list_shuffle_all)
            holder.text?.text = ""
            holder.image?.setImageResource(android.R.drawable.ic_media_play)
            holder.itemView.setOnClickListener { fragment.shuffleAll() }
            return
        }
        holder.title?.text = album.title
        holder.text?.text = "${album.artistName} · ${album.songCount}"
        holder.image?.let {
            Glide.with(activity)
                .load(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album.firstSong.albumId))
                .placeholder(R.drawable.media_session_service_notification_ic_music_note)
                .into(it)
        }
        holder.itemView.setOnClickListener {
            fragment.findNavController().navigate(R.id.albumDetailsFragment, bundleOf("extra_album_id" to album.id))
        }
    }
}
