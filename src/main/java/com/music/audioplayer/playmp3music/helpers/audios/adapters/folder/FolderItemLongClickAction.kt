package com.music.audioplayer.playmp3music.helpers.audios.adapters.folder

import app.audiolist.AudioListAdapter as AdapterAudioFolders
import songs.AudioGroup as AudioFolder

private class FolderItemLongClickAction(
    private val adapter: AdapterAudioFolders,
    private val item: AudioFolder
) : () -> Unit {
    /**
     * Long press also reports through onItemClick, passing the folder name then its songs.
     */
    override fun invoke() {
        adapter.onItemClick?.invoke(item.name, item.audios)
    }
}
