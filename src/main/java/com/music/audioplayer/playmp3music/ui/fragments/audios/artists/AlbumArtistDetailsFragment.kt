/*
 * Artist details screen opened with an album-artist id: Koin builds the view model from the
 * navigation argument's albumArtistId plus a null second parameter.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import androidx.navigation.fragment.navArgs
import navargs.AlbumArtistDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlbumArtistDetailsFragment : AbsArtistDetailsFragment() {


    @JvmField val navArgs = navArgs<AlbumArtistDetailsFragmentArgs>()


    override val viewModel: ArtistDetailsViewModel by viewModel {
        parametersOf(
            navArgs.value.albumArtistId,
            null,
        )
    }

}
