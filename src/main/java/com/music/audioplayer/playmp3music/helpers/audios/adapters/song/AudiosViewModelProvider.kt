/*
 * A deferred lookup of the AudiosViewModel: each call asks Logger.resolveViewModel for that class,
 * with storeOwner, no qualifier and the component scope built from scopeOwner.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.song

import androidx.fragment.app.FragmentActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import injection.Logger
import kotlin.jvm.internal.Lambda
import scopes.componentScope

class AudiosViewModelProvider(
    val storeOwner: FragmentActivity,
    val scopeOwner: FragmentActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return Logger.resolveViewModel(storeOwner,
            AudiosViewModel::class,
            null,
            componentScope(scopeOwner))
    }
}
