/*
 * Artist details screen opened with an artist id: the view model is built through Koin from the
 * artistId navigation argument and a null second parameter.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import androidx.navigation.fragment.navArgs
import navargs.ArtistDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArtistDetailsFragment : AbsArtistDetailsFragment() {


    @JvmField val navArgs = navArgs<ArtistDetailsFragmentArgs>()


    override val viewModel: ArtistDetailsViewModel by viewModel {
        parametersOf(
            navArgs.value.artistId,
            null,
        )
    }

}
