/*
 * While the fragment is attached, logs the add-to-playlist event, shows a resource toast and
 * closes the create-playlist dialog.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import logging.Logger

class ShowCreatePlaylistDialogDone(private val player:FragmentYtPlayer) {

    fun run() {
        if (player.isAdded) {
            Logger.logEvent("exp_discovery_add_playlist")
            player.showToastResId(2132017828)
            player.createPlaylistDialog?.dismiss()
        }
    }



}
