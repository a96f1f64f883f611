/*
 * Posted by DeleteVideoTask to the main looper. It redraws the whole list and shows rightIcon only
 * when songs.videos is empty.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import android.view.View

class UpdateVideosEmptyState(private val songs: FragmentPlaylistSongs) : Runnable {
    override fun run() {
        songs.adapter?.notifyDataSetChanged()
        if (songs.videos.size < 1) {
            songs.binding!!.rightIcon.visibility = View.VISIBLE
        } else {
            songs.binding!!.rightIcon.visibility = View.GONE
        }
    }
}
