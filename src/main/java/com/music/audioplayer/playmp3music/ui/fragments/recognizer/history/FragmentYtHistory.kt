/*
 * Shows a history list in a RecyclerView and lets the user clear all history through a
 * confirmation dialog. onCreateView inflates the binding and sets its light-theme flag from the
 * saved theme. onViewCreated then wires the action button, attaches an adapter over the shared
 * historyItems list, and observes the view model's history, passing each emission to a
 * CallbackDispatcher. Confirming the dialog deletes history on the IO dispatcher, then notifies
 * the adapter on the main thread.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.history

import app.ui.list.AlbumGridAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel
import app.databinding.ListActionBinding
import app.recognizer.discovery.MediaOpenAction
import app.callbacks.CallbackDispatcher
import extensions.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.AppPreferences

class FragmentYtHistory : Fragment() {
    lateinit var binding: ListActionBinding
    private lateinit var context: Context
    private lateinit var activity: AppCompatActivity
    private val viewModel: HistoryViewModel by viewModel()
    var dialog: Dialog? = null
    /**
     * The adapter is built over this same list, so any change to it shows only after the adapter
     * is notified.
     */
    @JvmField val historyItems: ArrayList<Any> = ArrayList()
    var adapter: AlbumGridAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_yt_history, null, false)
        context = requireContext()
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        activity = requireActivity() as AppCompatActivity
        // Theme values 0 and 6 to 9 give false; any other value, such as 3, gives true.
        val isLightTheme = when (AppPreferences.getSelectedTheme()) {
            0 -> {
                false
            }

            6, 7, 8, 9 -> {
                false
            }

            else -> {
                true
            }
        }
        binding.mChecked = isLightTheme
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mActionButton.setOnClick {
            showDeleteDialog()
        }
        binding.mRecycler.setHasFixedSize(true)
        // The adapter is also kept in a field so the delete dialog can notify it later.
        binding.mRecycler.adapter = AlbumGridAdapter(historyItems, 2).also {
            adapter = it
            adapter?.callback = MediaOpenAction(this, 2)
        }
        // Observing with viewLifecycleOwner stops the updates once the fragment's view is
        // destroyed.
        viewModel.getHistory().observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 4).invoke(it)
        }
    }

    private fun showDeleteDialog() {
        dialog = AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The deletion runs on the IO dispatcher; the adapter is notified on Main
                    // because RecyclerView adapters must be updated from the UI thread.
                    viewModel.deleteAllHistory()
                    // refresh the list on the main thread once the history is cleared
                    withContext(Dispatchers.Main) {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // Each button click builds a new dialog and replaces the stored reference.
        dialog?.show()
    }
}
