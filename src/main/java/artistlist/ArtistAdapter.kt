/*
 * Binds Artist rows through LibraryRowAdapter's bindRow hook: the name, the song count and the
 * cover of the first song's album, plus a click that opens the artist when the graph allows it.
 */
package artistlist

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.albums.LibraryRowAdapter
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment

/** Artist rows (first song's cover, name and song count) of the artists tab; a tap opens the artist. */
class ArtistAdapter(
    activity: FragmentActivity,
    dataSet: List<Any?>,
    private val fragment: ArtistsFragment
) : LibraryRowAdapter<Artist>(activity, dataSet, fragment, Artist::class.java) {

    override fun bindRow(holder: ViewHolder, item: Artist) {
        // title and text are nullable views, so a row layout without one simply skips that field.
        holder.title?.text = item.artistName
        holder.text?.text = item.songCount.toString()
        loadCover(holder, item.firstSong.albumId)
        // The listener is replaced on every bind, so a recycled row always opens the artist it now
        // shows.
        holder.itemView.setOnClickListener {
            // Artist details are opened only where the navigation graph has that destination.
            val nav = fragment.findNavController()
            if (nav.graph.findNode(R.id.artistDetailActivity) != null) {
                nav.navigate(R.id.artistDetailActivity, bundleOf("extra_artist_id" to item.id))
            }
        }
    }
}
