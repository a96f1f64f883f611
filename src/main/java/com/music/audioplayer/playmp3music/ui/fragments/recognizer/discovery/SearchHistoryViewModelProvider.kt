/*
 * Each call produces a SearchHistoryViewModel by passing the owner's fragment, the view-model
 * class, a null argument and a value built from the fragment to l_2.x.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import L8.l_2

import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel

import app.work.f_2

/**
 * Nothing is cached in this class, so each invoke repeats the lookup.
 */
internal class SearchHistoryViewModelProvider(
    private val owner: SearchHistoryOwnerProvider,
    private val fragment: FragmentDiscovery,
) : () -> SearchHistoryViewModel {
    // Resolves the view model through the fragment's Koin scope.
    override fun invoke(): SearchHistoryViewModel =
        l_2.x(owner.fragment, SearchHistoryViewModel::class, null, f_2.u(fragment))
}
