/*
 * Adds navigation helpers to fragments. Navigation actions are deferred through launchWhenCreated
 * until the lifecycle is at least CREATED. The toolbar home item is routed to onBackPressed. Each
 * resume replaces the back-press callback registered on the activity's dispatcher, so only the
 * latest one from this fragment stays registered.
 */
package com.music.audioplayer.playmp3music.ui.fragments.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Q_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import app.navigation.FragmentNavigationAction
import navigation.NavigateAction

abstract class BaseNavFragment : FragmentGeneral() {

    var backCallback: Q_2? = null

    /**
     * By default, navigates to the current destination again. Subclasses override this for real
     * back handling.
     */
    open fun onBackPressed() {
        recreateCurrentDestination()
    }


    fun navigateToId(destinationId: Int) {
        launchWhenCreated(
            NavigateAction(this, destinationId, 0)
        )
    }

    open fun recreateCurrentDestination() {
        // If the controller has no current destination, nothing is navigated.
        findNavController().currentDestination?.let { navigateToId(it.id) }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home is reported as handled by returning true. Every other item goes to the
            // superclass.
            android.R.id.home -> onBackPressed().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun isCurrentDestination(destinationId: Int) =
        findNavController().currentDestination?.id == destinationId


    fun launchWhenCreated(action: () -> Unit) {
        lifecycleScope.launch {
            // withCreated suspends until the lifecycle reaches CREATED. If the fragment is
            // destroyed first, lifecycleScope is cancelled and the action never runs.
            lifecycle.withCreated {
                action()
            }
        }
    }

    fun navigateWithArgs(destinationId: Int, popUpToId: Int, args: Bundle?) {
        launchWhenCreated(
            FragmentNavigationAction(this as BaseFragment<*>, destinationId, popUpToId, args)
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first keeps a single one registered. The context must be a
        // FragmentActivity, or the cast throws.
        backCallback?.remove()
        val callback = Q_2(3, this, false)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, callback)
        backCallback = callback
    }

    companion object {
        /**
         * Works like navigateToId but takes the fragment explicitly and passes 1 instead of 0 as
         * NavigateAction's last argument.
         */
        fun navigateTo(fragment: BaseNavFragment, destinationId: Int) {
            fragment.launchWhenCreated(
                NavigateAction(fragment, destinationId, 1)
            )
        }
    }
}
