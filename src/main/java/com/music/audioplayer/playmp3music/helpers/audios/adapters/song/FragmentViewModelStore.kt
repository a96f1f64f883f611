/*
 * Returns the given activity's viewModelStore each time it is invoked, reading it at call time
 * rather than at construction.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.song

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class FragmentViewModelStore(val fragment: FragmentActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.viewModelStore
    }
}
