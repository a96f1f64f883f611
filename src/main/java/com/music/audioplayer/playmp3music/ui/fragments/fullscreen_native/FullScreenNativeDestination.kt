/*
 * Two fragment helpers: a state check to run before touching views or the host, and a way to
 * rebuild the current screen that works both with and without a navigation controller.
 */
package com.music.audioplayer.playmp3music.ui.fragments.fullscreen_native

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseNavFragment

/** True when the fragment can no longer touch its view or host: not added, detached, removing, or its activity finishing. */
fun Fragment.isInvalidState(): Boolean {
    val activity = activity
    // Any one condition is enough; view == null also covers the time after onDestroyView while the
    // fragment is still added.
    return !isAdded || isDetached || isRemoving || activity == null || activity.isFinishing || view == null
}

/**
 * Recreates the screen: inside a navigation graph the current destination is opened again; in a host
 * without one (the entrance activity) the fragment is replaced in its container by a new instance of
 * its class. [allowStateLoss] lets that replacement commit after the host saved its state.
 */
fun BaseNavFragment.recreateCurrentDestination(allowStateLoss: Boolean) {
    // findNavController throws IllegalStateException when no controller is found, and that throw
    // serves as the test.
    val inGraph = try {
        findNavController()
        true
    } catch (e: IllegalStateException) {
        false
    }
    if (inGraph) {
        // Delegates to BaseNavFragment's own no-argument version for the graph case.
        recreateCurrentDestination()
        return
    }
    // A fragment added to a container has that container's id as its own.
    val transaction = parentFragmentManager.beginTransaction()
        .replace(id, javaClass.getDeclaredConstructor().newInstance())
    // The replacement comes from the class's no-argument constructor by reflection, so arguments
    // and saved state are not carried over; commit throws after the host saved its state, while
    // commitAllowingStateLoss goes ahead and the change may be lost on restore.
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
