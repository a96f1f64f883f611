package com.music.audioplayer.playmp3music.helpers.audios.adapters.folder

import folders.AudioFolder

private class FolderItemLongClickAction(
    private val adapter: AdapterAudioFolders,
    private val item: AudioFolder
) : () -> Unit {
    /**
     * Long press also reports through onItemClick, passing path then name.
     */
    override fun invoke() {
        adapter.onItemClick?.invoke(item.path, item.name)
    }
}
