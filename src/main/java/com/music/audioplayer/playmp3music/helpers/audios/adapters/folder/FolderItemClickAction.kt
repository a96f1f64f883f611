package com.music.audioplayer.playmp3music.helpers.audios.adapters.folder

import folders.AudioFolder

private class FolderItemClickAction(
    private val adapter: AdapterAudioFolders, private val item: AudioFolder
) : () -> Unit {
    /**
     * Sends path then name; nothing happens while onItemClick is unset.
     */
    override fun invoke() {
        adapter.onItemClick?.invoke(item.path, item.name)
    }
}
