/*
 * A bottom-sheet dialog that shows one playlist's name and four action views. onCreate reads the
 * PlaylistWithSongs parcel stored under "song" in the arguments. onViewCreated puts the playlist
 * name in the title. It then gives each action view a PlaylistActionClickListener built from this
 * fragment and an index from 0 to 3.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import layoutbinding.PlaylistItemBinding
import app.ui.listeners.PlaylistActionClickListener

class PlaylistBottomSheet : BottomSheetDialogFragment() {

    private var binding: PlaylistItemBinding? = null
    /**
     * Assigned only when arguments are present; without them, onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playlistWithSongs: PlaylistWithSongs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The !! throws if the arguments lack a parcel under "song".
            playlistWithSongs = requireArguments().getParcelable("song")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the container only for layout params and does not attach; the fragment attaches
        // the returned root itself.
        binding = PlaylistItemBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.titleText.text = playlistWithSongs.playlistEntity.playlistName
        // Each view differs only by the index passed with the fragment, which is how the listener
        // tells the four actions apart.
        binding!!.actionView0.setOnClickListener(PlaylistActionClickListener(this, 0))
        binding!!.actionView1.setOnClickListener(PlaylistActionClickListener(this, 1))
        binding!!.actionView2.setOnClickListener(PlaylistActionClickListener(this, 2))
        binding!!.actionView3.setOnClickListener(PlaylistActionClickListener(this, 3))


    }
}
