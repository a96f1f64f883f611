/*
 * Shows the song list in a recycler view with a linear layout manager and a SongAdapter, which is
 * filled from the library view model's songs data. Each resume forces a Songs reload. The reloads
 * observer answers only ReloadType.Songs by reloading the adapter, and any EventChannels.first
 * event copies the current songs into it again. With argument "data" equal to 2, the screen hides
 * the bottom navigation and shows its own title bar. For users who are not premium, and only when
 * premium dialog mode is 1, it builds a subscription dialog that is shown once the fragment
 * resumes and whose subscribe callback starts a purchase.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.songs

import com.music.audioplayer.playmp3music.ui.sheets.SortingAudioBottomSheet
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PlanPriceState
import billing.BillingManager
import app.premium.PremiumServices
import callbacks.ServiceConnectionHolder
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsRecyclerViewFragment
import ads.AdConfig
import dialogs.DialogShowListener
import app.events.EventChannels
import extensions.setOnClick
import logging.Logger
import app.playback.AppCallbacks
import playback.PlaybackListener
import app.preferences.AppPreferences
import ui.subscription.SubscriptionDialog

class SongsFragment : AbsRecyclerViewFragment<SongAdapter, LinearLayoutManager>() {

    /**
     * Set when the offer dialog is built, and set back to null when a purchase response reports
     * success.
     */
    var premiumDialog: SubscriptionDialog? = null
    private val billingTag = "BillingTAG"
    /**
     * Two separate PlanPriceState instances are handed to the dialog, one as its purchase handler
     * and one as its restore handler.
     */
    private val purchaseHandler = PlanPriceState()

    private val restoreHandler = PlanPriceState()
    /**
     * Looked up again on every call from the current context, so it must only run while the
     * fragment is attached, because requireContext throws otherwise.
     */
    private fun billingViewModel() = PremiumServices.get(requireContext()).billingManager()
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // When an adapter already exists, its dataSet is reused, so a recreated adapter keeps the
        // songs already loaded. On the first call the list starts empty.
        val dataSet =
            if (adapter == null) ArrayList() else adapter!!.dataSet
        return SongAdapter(
            requireActivity(),
            dataSet,
            R.layout.item_list,
            PlaybackListener(this, 12)
        )
    }


    override fun getTitleResId(): Int {
        return R.string.songs
    }

    /** The songs' sort sheet: title, album, artist, date, size or duration, ascending or descending. */
    override fun createSortSheet() = SortingAudioBottomSheet()

    override fun isDividerEnabled(): Boolean {
        return false
    }

    override fun isEmptyViewEnabled(): Boolean {
        return true
    }

    override fun updateAdapterData() {
        // If the songs value has not arrived yet, orEmpty passes an empty list. If no adapter
        // exists yet, nothing happens.
        adapter?.updateData(libraryViewModel().songsLiveData.value.orEmpty())
    }

    override fun reloadData() {
        libraryViewModel().reloadSongs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed whenever the screen comes back. The
        // reloads observer below reacts to ReloadType.Songs.
        libraryViewModel().forceReload(ReloadType.Songs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key. The event is logged only when there are no arguments
        // at all, and a bundle whose "data" is not 2 does neither.
        if (arguments != null) {
            if (requireArguments().getInt("data") == 2) {
                mainActivity().getBinding().bottomNavigation.visibility =
                    View.GONE

            }
        } else {
            Logger.logEvent("exp_song_bottom_nav")
        }

        // With null arguments the safe call gives null, which never equals 2, so the title bar
        // stays in its layout state.
        if (arguments?.getInt("data") == 2) {
            binding!!.container.visibility = View.VISIBLE
            val title = requireContext().getString(R.string.appName_)
            binding!!.title.text =title
        }
        // Finishes the whole host activity rather than popping this fragment.
        binding!!.backButton.setOnClick {
            requireActivity().finish()
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Reloads of other types are ignored.
        libraryViewModel().reloads.observe(viewLifecycleOwner) {
            if (it == ReloadType.Songs) {
                reloadAdapter()
            }
        }

        EventChannels.first.observe(viewLifecycleOwner) {
            updateAdapterData()
        }

        // All four conditions must hold: not the first launch, no in-app dialog shown yet, not
        // premium, and billing ready.
        if (!Constants.appFirstLaunch
            && !Constants.isInAppDialogShown
            && !AppPreferences.isPremium()
            && billingViewModel().billingState().isReady()
        ) {

            if (AdConfig.premiumDialogMode == 1) {
                try {
                    val activity = activity
                    val context = context
                    // Activity and context are read once. If the fragment is detached, no observer
                    // or dialog is created.
                    if (activity != null && context != null) {
                        /***  observing purchase response live data  */
                        billingViewModel().purchaseHelper().purchaseResponse.observe(viewLifecycleOwner) { productResponse ->
                            if (productResponse.isSuccess) {
                                Log.d(billingTag, "Subscription successful: ${productResponse.message}")
                                premiumDialog = null
                            } else {
                                Log.e(billingTag, "Failed to initiate subscription: ${productResponse.message}")
                            }
                        }
                        premiumDialog = SubscriptionDialog(
                            context,
                            activity,
                            purchaseHandler,
                            restoreHandler,
                            true
                        )
                        // onViewCreated runs before the fragment resumes, so the dialog is shown
                        // later. By then the show listener and onSubscribe below are already set.
                        lifecycleScope.launchWhenResumed {
                            premiumDialog?.show()
                        }
                        premiumDialog?.setOnShowListener(DialogShowListener())
                        // The selected plan (0 weekly, 1 yearly) picks the subscription bought.
                        premiumDialog?.onSubscribe = { plan: Any? ->
                            val planId = if (plan == 0) "advance-plan-weekly" else "advance-plan-yearly"
                            billingViewModel().launchPurchase(
                                requireActivity(),
                                if (plan == 0) BillingManager.ADVANCE_PRODUCT_WEEKLY else BillingManager.ADVANCE_PRODUCT_YEARLY,
                                planId, ServiceConnectionHolder(this@SongsFragment, 4, planId, billingViewModel())
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Setup failures are printed and logged but not rethrown, so the song list
                    // still opens.
                    e.printStackTrace()
                    Log.d("DADSSDA", "Exception :${e.message}")
                }
            }

        }


        // Both analytics events are logged on every view creation, not once per fragment.
        Logger.logEvent("E11_Song_Screen")
        Logger.logEvent("home_song")

    }


}
