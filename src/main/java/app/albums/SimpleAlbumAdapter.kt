/*
 * Fills album rows for the albums tab on top of LibraryRowAdapter, which decides which entries are
 * albums. Each row shows the title, the artist with the song count, and the cover of the album's
 * first song.
 */
package app.albums

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment

/** Album rows (cover, title, artist and song count) of the albums tab; a tap opens the album. */
class SimpleAlbumAdapter(
    activity: FragmentActivity,
    dataSet: List<Any?>,
    private val fragment: AlbumsFragment
) : LibraryRowAdapter<Album>(activity, dataSet, fragment, Album::class.java) {

    override fun bindRow(holder: ViewHolder, item: Album) {
        holder.title?.text = item.title
        // For example, "Artist · 12" for an album of twelve songs.
        holder.text?.text = "${item.artistName} · ${item.songCount}"
        loadCover(holder, item.firstSong.albumId)
        holder.itemView.setOnClickListener {
            // The album id travels under the key extra_album_id.
            fragment.findNavController().navigate(R.id.albumDetailsFragment, bundleOf("extra_album_id" to item.id))
        }
    }
}
