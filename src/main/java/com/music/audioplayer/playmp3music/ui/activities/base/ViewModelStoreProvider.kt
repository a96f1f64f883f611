/*
 * Hands out the given activity's ViewModelStore each time it is invoked, as a Function0.
 */
package com.music.audioplayer.playmp3music.ui.activities.base

import androidx.lifecycle.ViewModelStore
import app.ui.BaseMainActivity

class ViewModelStoreProvider(private val owner: BaseMainActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
