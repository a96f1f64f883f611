package com.music.audioplayer.playmp3music.helpers.audios.adapters.folder

import app.audiolist.AudioListAdapter as AdapterAudioFolders
import songs.AudioGroup as AudioFolder

private class FolderItemClickAction(
    private val adapter: AdapterAudioFolders, private val item: AudioFolder
) : () -> Unit {
    /**
     * Sends the folder name then its songs; nothing happens while onItemClick is unset.
     */
    override fun invoke() {
        adapter.onItemClick?.invoke(item.name, item.audios)
    }
}
