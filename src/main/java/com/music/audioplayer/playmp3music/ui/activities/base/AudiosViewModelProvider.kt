/*
 * Supplies a view model lazily: each invoke asks Logger.resolveViewModel for an AudiosViewModel
 * for owner, passing null as the third argument and the scope produced by scope.toScope().
 */
package com.music.audioplayer.playmp3music.ui.activities.base

import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import extensions.toScope
import app.ui.BaseMainActivity
import util.Logger

class AudiosViewModelProvider(
    private val owner: BaseMainActivity,
    private val scope: BaseMainActivity
) : Function0<Any?> {

    override fun invoke(): Any? {
        return Logger.resolveViewModel(
            owner,
            AudiosViewModel::class,
            null,
            scope.toScope()
        )
    }
}
