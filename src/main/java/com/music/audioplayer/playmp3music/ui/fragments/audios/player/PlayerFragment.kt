/*
 * Runs the player screen. onViewCreated checks that the required child views exist, builds the
 * binding, logs an analytics event, registers for preference changes and wires up back press and
 * the back arrow. When the service connects or the playing metadata changes, showCover puts an
 * AlbumCoverFragment for the current song into the cover container. The preference listener
 * registered in onViewCreated is removed in onDestroyView, which also clears the binding.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.player

import metadata.MetadataBundleBuilder
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.callbacks.CallbackDispatcher
import app.playback.AppCallbacks
import app.recognizer.discovery.FragmentClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.adapters.album.AlbumCoverFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsPlayerFragment
import preferences.PreferencesFileName
import backpress.AdConfig

class PlayerFragment : AbsPlayerFragment(2131558533), SharedPreferences.OnSharedPreferenceChangeListener {

    var binding: MetadataBundleBuilder? = null
    override fun onPlaybackStopped() {

    }


    public override fun onDestroyView() {
        super.onDestroyView()
        PreferencesFileName.getPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
        binding = null
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every required child view must exist before the binding is created
        var missingId = R.id.arrow_down
        val imgBack = ViewBindings.findChildViewById(view, R.id.arrow_down) as ImageView?
        if (imgBack != null) {
            // Each step sets missingId before its lookup, so a failed check drops straight to the
            // exception naming that view. For example, if arrow_down is found but
            // playerAlbumCoverFragment is not, the message names playerAlbumCoverFragment.
            missingId = R.id.playerAlbumCoverFragment
            val fragmentContainerView = ViewBindings.findChildViewById(view, R.id.playerAlbumCoverFragment) as FragmentContainerView?
            if (fragmentContainerView != null) {
                missingId = R.id.rootContainer
                val rootView = ViewBindings.findChildViewById(view, R.id.rootContainer) as ConstraintLayout?
                if (rootView != null) {
                    missingId = R.id.progressSlider
                    val progressSlider = ViewBindings.findChildViewById(view, R.id.progressSlider) as TextView?
                    if (progressSlider != null) {
                        // This is reached only when all four views exist; progressSlider is
                        // checked but not kept in the binding.
                        binding = MetadataBundleBuilder(view as ConstraintLayout, imgBack)


                        val context = mainActivity()
                        // An analytics failure is caught so that the rest of the setup still runs.
                        try {
                            val bundle = Bundle()
                            bundle.putString("PLAYER_SCREEN", "PLAYER_SCREEN")
                            FirebaseAnalytics.getInstance(context).logEvent("PLAYER_SCREEN", bundle)
                        } catch (e: Exception) {
                        }

                        PreferencesFileName.getPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)
                        AdConfig.addCallback(
                            requireActivity().onBackPressedDispatcher,
                            viewLifecycleOwner,
                            CallbackDispatcher(this, 23)
                        )
                        (binding!!.imgBack as ImageView).setOnClickListener(FragmentClickListener(this, 10))
                        return
                    }
                }
            }
        }
        // This is reached only when a lookup failed, and missingId then holds the ID of the first
        // view that was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onServiceConnected() = showCover()

    override fun onPlayingMetaChanged() = showCover()

    /** The cover of the song now playing (AlbumCoverFragment) in the cover host. */
    private fun showCover() {
        val song = AppCallbacks.getCurrentSong()
        // A negative id counts as no song. Without a view there is no container to replace into,
        // so nothing is committed.
        if (song.id < 0 || view == null) return
        // replace drops any earlier cover fragment. commitAllowingStateLoss lets the swap go
        // through even after state has been saved, such as when a metadata callback arrives while
        // the activity is stopping.
        childFragmentManager.beginTransaction().replace(
            R.id.playerAlbumCoverFragment, AlbumCoverFragment().apply { arguments = bundleOf("song" to song) }
        ).commitAllowingStateLoss()
    }

    override fun addCurrentSongToPlaylist() {
        // Only a song whose data string is not empty is added, and the list passed on holds just
        // that one song.
        if (AppCallbacks.getCurrentSong().getData().isNotEmpty()) {
            val playlistFiles = ArrayList<Any>()
            playlistFiles.add(AppCallbacks.getCurrentSong())
            libraryViewModel().addToPlaylist(
                mainActivity(), getString(2132017769), playlistFiles
            )
        }
    }
}
