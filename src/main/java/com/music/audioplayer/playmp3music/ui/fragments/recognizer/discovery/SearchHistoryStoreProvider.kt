/*
 * Each call returns the owner fragment's ViewModelStore, read at that moment rather than captured
 * when built.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import androidx.lifecycle.ViewModelStore

internal class SearchHistoryStoreProvider(private val owner: SearchHistoryOwnerProvider) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.fragment.viewModelStore
}
