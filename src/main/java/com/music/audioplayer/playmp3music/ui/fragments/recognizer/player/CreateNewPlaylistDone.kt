/*
 * Confirms a new playlist was created: it acts only while the fragment is attached, logging an
 * event, showing a short toast and closing the playlist dialog.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import logging.Logger
import android.content.Context
import android.widget.Toast

class CreateNewPlaylistDone(private val player:FragmentYtPlayer,private val context: Context) {
    fun run() {
        // getString needs an attached fragment, so this check keeps it from throwing after the
        // user has left.
        if (player.isAdded) {
            Logger.logEvent("exp_discovery_add_playlist")
            val message = player.getString(2132017828)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            player.playlistDialog?.dismiss()
        }
    }
}
