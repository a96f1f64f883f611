/*
 * Lists audio folders in a grid or a single column, chosen by folderLayoutType from the fragment's
 * own FolderStore. Through the shared BaseFragment, initViews runs once per kept root view,
 * setting up the layout manager, the layout icon, the avatarView click handler and two analytics
 * events. bindListeners runs on every view creation and observes the view model's audioFolders
 * with viewLifecycleOwner. Each resume asks the view model to reload folders.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.folder

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import logging.Logger
import app.audiolist.AudioListAdapter
import callbacks.FolderFragmentAction
import callbacks.FolderSpanSizeLookup
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.BaseFragment
import app.databinding.ImageRecyclerFrameTextBinding
import utils.ClickUtils
import app.callbacks.CallbackDispatcher
import app.recognizer.discovery.DiscoveryBiCallback
import songs.AudioGroup
import viewmodel.FolderViewModel
import store.FolderStore

class FolderAudioFragment : BaseFragment<ImageRecyclerFrameTextBinding>(R.layout.fragment_audio_folders) {

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Created per fragment instance; supplies layoutPreferences and, through
     * folderViewModelDelegate, the folder data.
     */
    private val folderStore: FolderStore = FolderStore()

    /** The opened-folder holder a folder click fills before moving to its songs. */
    @JvmField val folderViewModelDelegate: Lazy<FolderViewModel> = lazy { folderStore.folderData }

    /**
     * Lazy, so one adapter serves every view this fragment instance creates.
     */
    val adapter: AudioListAdapter by lazy(FolderFragmentAction(this, 1))


    override fun initViews() {

        setupLayoutManager()

        updateLayoutIcon()

        ClickUtils.setClickListener(binding!!.avatarView, FolderFragmentAction(this, 0))

        Logger.logEvent("home_folder")
        Logger.logEvent("E13_Song_Folder")

    }

    /**
     * Reads the preference on each call: type 0 shows the 2x2 grid icon, and any other value shows
     * the list icon.
     */
    fun updateLayoutIcon(){
        if (folderStore.layoutPreferences.folderLayoutType == 0) {
            binding!!.avatarView.setImageResource(R.drawable.vector_grid_2x2)
        } else binding!!.avatarView.setImageResource(R.drawable.vector_list1)
    }

    override fun bindListeners() {
        viewModel().audioFolders.observe(viewLifecycleOwner, Observer<List<AudioGroup>> { CallbackDispatcher(this, 21)(it) })
    }

    /**
     * Nothing extra to free here; BaseFragment still nulls its binding reference after this
     * returns.
     */
    override fun releaseBinding() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the folder list reloads whenever the screen comes back.
        viewModel().reload(ReloadType.Folders)
    }

    @SuppressLint("WrongConstant")
    fun setupLayoutManager() {
        val layoutPrefs = folderStore.layoutPreferences

        // Type 0 gives three columns, and any other value gives one column.
        layoutManager = if (layoutPrefs.folderLayoutType == 0)
            GridLayoutManager(context, 3)
        else GridLayoutManager(context, 1)

        layoutManager.spanSizeLookup = FolderSpanSizeLookup(this, layoutPrefs)

        binding!!.feedList.layoutManager = layoutManager

        binding!!.feedList.adapter = adapter

        // Set on each call, so a rebuilt layout keeps the same item click handler.
        adapter.onItemClick = DiscoveryBiCallback(this, 2)

    }
}
