/*
 * Gives music screens typed access to the host activity and its shared library view model, plus a
 * navigation helper. Registration in the activity's listener set is tied to onViewCreated and
 * onDestroyView, so subclasses overriding either must call super to join and leave exactly once.
 * The getters built on requireActivity() throw when the fragment is detached or the host is
 * another activity type.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.MusicBaseActivity
import listeners.LifecycleListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.LibraryViewModel

/** Base of the music screens: gives the hosting MainActivity, its library view model, navigation helpers and the music-service event hooks (no-ops here), received while its view exists. */
open class AbsMusicServiceFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes), LifecycleListener {

    /** The hosting activity as MainActivity; throws when detached. */
    fun mainActivity(): MainActivity = requireActivity() as MainActivity

    /** Java-style accessor of [mainActivity]. */
    fun getMainActivity(): MainActivity = mainActivity()

    /**
     * A third alias of mainActivity(), with the same cast and the same failure.
     */
    fun requireMainActivity(): MainActivity = mainActivity()

    /** The hosting activity as the music-service activity. */
    fun serviceActivity(): MusicBaseActivity = requireActivity() as MusicBaseActivity

    /** The hosting music-service activity, or null when detached. */
    val serviceActivity: MusicBaseActivity?
        get() = activity as? MusicBaseActivity

    /** The activity-wide library view model held by MainActivity. */
    fun libraryViewModel(): LibraryViewModel = mainActivity().libraryViewModel

    /**
     * Re-read on every access through mainActivity(), so it also throws when the fragment is
     * detached.
     */
    val libraryViewModel: LibraryViewModel
        get() = libraryViewModel()

    fun viewModel(): LibraryViewModel = libraryViewModel()

    /** Fade-in/fade-out navigation used by the screens' buttons. */
    fun getNavOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    /** Goes to a destination, popping back to it when it is already on the stack. */
    fun navigateToId(destinationId: Int) {
        // A fragment that is not added has no NavController to find, so the call is dropped.
        if (!isAdded) return
        val controller = NavHostFragment.findNavController(this)
        // Inclusive popUpTo clears the destination and anything above it before pushing a fresh
        // copy, so repeated taps don't stack duplicates.
        val options = NavOptions.Builder().setPopUpTo(destinationId, true).build()
        controller.navigate(destinationId, null, options)
    }

    /** Joins the activity's service-event listeners while the view exists. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip registration when the host isn't a MusicBaseActivity.
        serviceActivity?.listeners?.add(this)
    }

    override fun onDestroyView() {
        // Leaves before super, so no event arrives while the view is being torn down.
        serviceActivity?.listeners?.remove(this)
        super.onDestroyView()
    }

    override fun onServiceConnected() {}
    override fun onServiceDisconnected() {}
    override fun onQueueChanged() {}
    override fun onPlayingMetaChanged() {}
    override fun onPlayStateChanged() {}
    override fun onRepeatModeChanged() {}
    override fun onShuffleModeChanged() {}
    override fun onMediaStoreChanged() {}
    override fun onFavoriteStateChanged() {}
}
