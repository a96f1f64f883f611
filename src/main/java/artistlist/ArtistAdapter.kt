package artistlist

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
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment

/** Artist rows (first song's cover, name and song count) of the artists tab; a tap opens the artist, and any non-artist item (a header) is a "shuffle all" row. */
class ArtistAdapter(
    private val activity: FragmentActivity,
    var dataSet: List<Any?>,
    private val fragment: ArtistsFragment
) : RecyclerView.Adapter<ArtistAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView? = view.findViewById(R.id.icon)
        val title: TextView? = view.findViewById(R.id.title)
        val text: TextView? = view.findViewById(R.id.text_secondary)
    }

    fun swapDataSet(artists: List<Any?>) {
        dataSet = ArrayList(artists)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val artist = dataSet[position] as? Artist
        if (artist == null) {
            holder.title?.setText(R.string.list_shuffle_all)
            holder.text?.text = ""
            holder.image?.setImageResource(android.R.drawable.ic_media_play)
            holder.itemView.setOnClickListener { fragment.shuffleAll() }
            return
        }
        holder.title?.text = artist.artistName
        holder.text?.text = artist.songCount.toString()
        holder.image?.let {
            Glide.with(activity)
                .load(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), artist.firstSong.albumId))
                .placeholder(R.drawable.media_session_service_notification_ic_music_note)
                .into(it)
        }
        holder.itemView.setOnClickListener {
            // Artist details are opened only where the navigation graph has that destination.
            val nav = fragment.findNavController()
            if (nav.graph.findNode(R.id.artistDetailActivity) != null) {
                nav.navigate(R.id.artistDetailActivity, bundleOf("extra_artist_id" to artist.id))
            }
        }
    }
}
