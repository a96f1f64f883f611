/*
 * Shows a list of playlists in a RecyclerView backed by the items list given to PlaylistAdapter.
 * onCreateView inflates the binding and keeps the context and activity, then onViewCreated builds
 * the adapter, attaches the click and menu handlers, and observes the DAO's playlist query,
 * passing each emission to CallbackDispatcher. The rename path and the delete path both redraw the
 * adapter afterwards, and onResume redraws it too. The binding must exist before onViewCreated
 * touches the recycler.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import app.callbacks.CallbackDispatcher
import app.ui.adapters.PlaylistAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel
import app.databinding.ImageRecyclerBaseBinding
import app.recognizer.discovery.DiscoveryBiCallback
import app.ui.playlist.PlaylistMenuHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.AppPreferences

class FragmentYtPlaylist : Fragment() {

    lateinit var binding: ImageRecyclerBaseBinding
    /**
     * Stays null until onViewCreated, so the safe calls in onResume and the rename and delete
     * paths do nothing before then.
     */
    var adapter: PlaylistAdapter? = null
    /**
     * Dismissed after a rename; if it was never assigned, the dismiss call is skipped.
     */
    var updateDialog: Dialog? = null
    var deleteDialog: Dialog? = null
    var mContext: Context? = null
    var mActivity: AppCompatActivity? = null

    val logTag = "FragmentYtPlaylist"

    val viewModel: PlaylistViewModel by viewModel()

    /**
     * This same list instance is handed to the adapter in onViewCreated.
     */
    val items = arrayListOf<Any>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, so the returned root is what the fragment
        // shows.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_yt_playlist, null, false)
        mContext = requireContext()
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = requireActivity() as AppCompatActivity
        // the flag is off for theme 0 and for themes 6 to 9
        binding.isActive = when (AppPreferences.getThemeIndex()) {
            // For example, theme index 3 falls to else and sets isActive to true.
            0, 6, 7, 8, 9 -> false
            else -> true
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row from the current items when the screen returns.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setHasFixedSize(true)
        adapter = PlaylistAdapter(items)
        binding.recyclerView.setAdapter(adapter)

        adapter?.playlistClickListener = DiscoveryBiCallback(this, 1)
        adapter?.playlistMenuListener = PlaylistMenuHandler(this)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again on re-creation without stacking duplicates.
        // Each playlist with its videos becomes a Playlist row; the empty-state holder shows only
        // when the query returns no playlists.
        viewModel.repository.playlistDao.getPlaylistWithASongs().observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 9).invoke(it)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updatePlaylistName(playlistId: Long, playlistName: String) {
        // The rename goes through the view model first, then the rows redraw and the dialog
        // closes.
        viewModel.renamePlaylist(playlistId, playlistName)
        adapter?.notifyDataSetChanged()
        updateDialog?.dismiss()
    }


    /**
     * Only redraws the rows; the delete itself happens before this is called.
     */
    fun notifyAfterDelete() {
        adapter?.notifyDataSetChanged()
    }
}
