/*
 * Each call produces a SuggestionViewModel by passing the owner's fragment, the view-model class,
 * a null argument and a value built from the fragment to l_2.x.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import L8.l_2

import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel

import app.work.f_2

/**
 * Nothing is cached in this class, so each invoke repeats the lookup.
 */
internal class SuggestionViewModelProvider(
    private val owner: SuggestionOwnerProvider,
    private val fragment: FragmentDiscovery,
) : () -> SuggestionViewModel {
    // Resolves the view model through the fragment's Koin scope.
    override fun invoke(): SuggestionViewModel =
        l_2.x(owner.fragment, SuggestionViewModel::class, null, f_2.u(fragment))
}
