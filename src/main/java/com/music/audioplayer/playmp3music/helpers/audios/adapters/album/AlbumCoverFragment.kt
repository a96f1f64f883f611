/*
 * Shows one song's cover art. onCreate reads the song from the fragment arguments, onCreateView
 * inflates the cover layout and checks that it has the image view, and onViewCreated builds a
 * Glide request for that song and loads it into the image.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.album

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import artwork.SignatureKeys
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import glide.GlideRequestBuilder
import glide.GlideRequests
import com.bumptech.glide.load.resource.gif.GifOptions
import resources.BitmapHolder

class AlbumCoverFragment : Fragment() {
    lateinit var song: Song

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, song stays uninitialized and onViewCreated throws
        // UninitializedPropertyAccessException; a bundle without a "song" entry fails here on the
        // !! instead.
        if (arguments != null) {
            val parcelable: Parcelable? = requireArguments().getParcelable("song")
            song = parcelable!! as Song
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_album_cover, container, false)

        // The layout must contain the cover image view
        if ((ViewBindings.findChildViewById(view, R.id.palette_image) as AppCompatImageView?) == null) run {
            val resourceName: String = view.getResources().getResourceName(R.id.palette_image)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return view as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val albumCover: ImageView = view.findViewById<ImageView>(R.id.palette_image)!!
        val glideRequests = Glide.with(this@AlbumCoverFragment) as GlideRequests
        // The request targets BitmapHolder, is passed SignatureKeys.forSong(song) through N, and
        // applies GifOptions.DISABLE_ANIMATION before loading into albumCover.
        val coverRequest = GlideRequestBuilder(glideRequests.c, glideRequests, BitmapHolder::class.java, glideRequests.d)
            .forSong(song).N(SignatureKeys.forSong(song)) as GlideRequestBuilder
        (coverRequest.t(B1.g_2(GifOptions.DISABLE_ANIMATION), true) as GlideRequestBuilder)
            .H(albumCover)
    }
}
