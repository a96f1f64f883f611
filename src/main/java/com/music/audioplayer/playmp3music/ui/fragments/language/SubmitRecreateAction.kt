/*
 * Invoking sets AppState.recreateCode to 7 and then recreates the host activity, so the fragment's
 * activity must be a MainActivity or the cast throws.
 */
package com.music.audioplayer.playmp3music.ui.fragments.language

import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import app.utils.AppState

class SubmitRecreateAction(private val languageFragment: LanguageFragment) {

    operator fun invoke() {
        AppState.recreateCode = 7
        (languageFragment.activity as MainActivity).recreate()
    }
}
