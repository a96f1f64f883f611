/*
 * Lists selectable languages and keeps the list in step with the current pick. The fragment passes
 * itself to LanguageAdapter and implements ResultCallback. onResult stores the picked LanguageItem
 * in selectedLanguage and rebuilds the list from LanguageProvider for that item's name. First
 * setup builds the same list from the name saved in AppPreferences and binds the title to a
 * LanguageSubmitCallback.
 */
package com.music.audioplayer.playmp3music.ui.fragments.language

import app.ui.list.LanguageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.entrance.BaseEntranceFragment
import app.databinding.BaseListenerBinding
import extensions.bind
import app.callback.ResultCallback
import app.model.LanguageItem
import app.preferences.AppPreferences
import app.languages.LanguageProvider

class LanguageFragment : BaseEntranceFragment<BaseListenerBinding>(), ResultCallback {

    val adapter: LanguageAdapter by lazy { LanguageAdapter(this) }
    var selectedLanguage: LanguageItem? = null
    val languageHelper: LanguageProvider by lazy { LanguageProvider() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflateRoot(container, inflater, R.layout.fragment_language)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while initialized is false, and the flag is set before the work, so
        // later onViewCreated calls skip attaching the adapter and loading the list.
        if (!initialized) {
            initialized = true
            binding.apply {
                listView.adapter = adapter
                val languageData = languageHelper.languagesFor(AppPreferences.getLanguageName())
                adapter.submitList(languageData)
                bind(titleText, LanguageSubmitCallback(this@LanguageFragment))
            }
        }
    }

    override fun onResult(selected: LanguageItem) {
        // Nothing is written to AppPreferences here; only the field and the displayed list change.
        selectedLanguage = selected
        adapter.submitList(languageHelper.languagesFor(selected.name))
    }

}
