/*
 * Overrides both lifecycle hooks of its base fragment with empty bodies, so it supplies only the
 * recent-songs layout and binding type.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recent

import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.ViewIdBinding as AppFragmentPlaylistBinding

class RecentSongFragment : BaseFragment<AppFragmentPlaylistBinding>(R.layout.fragment_recent_songs) {

    override fun onViewReady() {
    }

    override fun onFirstViewCreated() {

    }

}
