/*
 * Shows a bottom sheet with a radio group whose checked button is restored from the
 * "sorting_selected_button" preference. A stored 0 means nothing was saved, so the default button
 * is checked. Check changes are handled by a SortingCheckedChangeListener built with this sheet.
 * It is attached only after the restore, so restoring does not trigger it.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import app.preferences.AppPreferences
import app.ui.listeners.SortingCheckedChangeListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.PlaylistDialogData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SortingBottomSheet()  : BottomSheetDialogFragment() {

    private var binding:PlaylistDialogData?=null
    val viewModel: AudiosViewModel by sharedViewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated directly and then bound, so the binding wraps that view as the
        // dialog content.
        val view= layoutInflater.inflate(R.layout.playlist_dialog_data,container,false)
        binding= PlaylistDialogData.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferences = AppPreferences.sharedPreferences


        if (sharedPreferences.getInt("sorting_selected_button", 0)== 0) {
            binding!!.button.isChecked = true
        } else {
            // Restore the previously selected radio button
            binding!!.radioGroup.check(sharedPreferences.getInt("sorting_selected_button", 0))
        }
        binding!!.radioGroup.setOnCheckedChangeListener(SortingCheckedChangeListener(
            this
        ))
        // Logs the stored value each time the view is created.
        Log.i("SortingBottomSheet", "setUpRadioGroup: ${sharedPreferences.getInt("sorting_selected_button", 0)}")

    }

}
