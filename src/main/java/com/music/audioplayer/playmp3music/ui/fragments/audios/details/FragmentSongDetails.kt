/*
 * Shows the song passed in the navigation arguments: an artwork box sized from the screen width, a
 * light-theme flag, the song itself, its file size and duration. The bottom navigation is hidden
 * while it shows, and both btnBack and the back press lead to homeFragment.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.details

import android.view.View
import androidx.navigation.fragment.navArgs
import args.SongDetailsArgs
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.FragmentSongDetailsBinding as SongDetailsBinding
import utils.ClickUtils
import app.preferences.AppPreferences
import helpers.ScreenUtils
import java.io.File

class FragmentSongDetails : BaseFragment<SongDetailsBinding>(R.layout.fragment_song_details) {

    val args: SongDetailsArgs by navArgs()

    override fun onViewReady() {

        binding!!.artworkContainer.requestLayout()
        (activity as MainActivity).binding.bottomNavigation.visibility = View.GONE
        (activity as MainActivity).binding.bottomContainer.visibility = View.GONE

        // Both sides scale the screen width, so on a 1080-pixel-wide screen the box is 972 by 378
        // pixels.
        binding!!.artworkContainer.layoutParams.width = (ScreenUtils.getScreenWidth(activity) * 0.9).toInt()
        binding!!.artworkContainer.layoutParams.height = (ScreenUtils.getScreenWidth(activity) * 0.35).toInt()

        val theme = AppPreferences.selectedTheme
        // False for theme 0 and for 6 through 9, true for any other value; for example theme 3
        // gives true.
        val isLight = theme != 0 && (theme !=6 && theme!=7 && theme!=8 && theme!=9)

        binding!!.isLight = isLight

        binding!!.song = args.song

        // Integer division truncates to whole mebibytes, so a 1,572,864-byte file shows 1 MB,
        // anything under 1,048,576 bytes shows 0 MB, and a missing file reports length 0.
        binding!!.tvFileSize.text = "${File(args.song.data).length() / 1024 / 1024} MB"
        try {
            // Any exception from formatting falls back to 00:00.
            binding!!.tvDuration.text = MediaUtils.formatDuration(args.song.duration)
        }catch (e:Exception){
            binding!!.tvDuration.text = "00:00"
        }

        ClickUtils.setClickListener(binding!!.btnBack){
            navigateToId(R.id.homeFragment)
        }
    }

    override fun onFirstViewCreated() {
    }

    /**
     * Back and the btnBack button both navigate to the home screen (homeFragment).
     */
    override fun onBackPressed() {
        recreateCurrentDestination()
    }

    override fun recreateCurrentDestination() = navigateToId(R.id.homeFragment)

}
