/*
 * Shows a menu screen: a recycler with three fixed cards, three buttons, a back-press handler and,
 * for non-premium users, a native ad. onViewCreated does this setup only once per fragment
 * instance, guarded by the inherited initialized flag, because inflateRoot returns the same root
 * view when the view is recreated. The DelayedRunnable kept in autoScroll is posted on the main
 * handler on every resume and removed on every pause, so it can only fire while the fragment is
 * resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.choice

import app.ui.list.AlbumGridAdapter
import app.ads.InterstitialAdManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.PlaybackCallback
import app.ui.menu.MenuCardClickAction as ChoiceClickListener
import app.ui.menu.AlbumButtonItem as ChoiceItem
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.adsconfig.admob.utils.NativeType
import com.music.audioplayer.playmp3music.ui.fragments.entrance.BaseEntranceFragment
import app.databinding.FragmentSliderBinding as ChoiceBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import navigation.PremiumBackCallback
import app.preferences.AppPreferences
import app.tasks.DelayedRunnable
import touch.ChoiceTouchListener
import utils.setOnSafeClick

class ChoiceFragment :
    BaseEntranceFragment<ChoiceBinding>() {


    private var adapter: AlbumGridAdapter? = null
    /**
     * Filled with exactly three cards during first setup and never cleared; the initialized guard
     * is what stops repeated view creation from adding duplicates.
     */
    private val items = ArrayList<ChoiceItem>()
    private val handler = Handler(Looper.getMainLooper())
    private var autoScroll: DelayedRunnable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateRoot(container, inflater, R.layout.fragment_slider)
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending autoScroll post so it cannot fire while paused; before first setup
        // autoScroll is null and nothing happens.
        autoScroll?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before the first onResume, so autoScroll is already set here, and
        // each resume re-posts it with a one-second delay.
        autoScroll?.let { handler.postDelayed(it, 1000L) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            initialized = true

            with(binding as ChoiceBinding) {

                // Themes 0, 6, 7, 8 and 9 pass false; any other value passes true.
                setLightTheme(
                    when (AppPreferences.getSelectedTheme()) {
                        0, 6, 7, 8, 9 -> false
                        else -> true
                    }
                )

                items.add(
                    ChoiceItem(
                        R.drawable.main_icon,
                        R.color.main_background_color,
                        R.color.white_text,
                        "Listen Now"
                    )
                )
                items.add(
                    ChoiceItem(
                        R.drawable.main_icon_2,
                        R.color.main_text_color,
                        R.color.white,
                        "Try Now"
                    )
                )
                items.add(
                    ChoiceItem(
                        R.drawable.main_icon_1,
                        R.color.main_text_color,
                        R.color.white,
                        "Try Now"
                    )
                )

                autoScroll = DelayedRunnable(this@ChoiceFragment, 26)

                adapter = AlbumGridAdapter(items, 0)
                recycler.adapter = adapter
                adapter?.dataSet = ChoiceClickListener(this@ChoiceFragment, 0)

                // getChildAt(0) returns null when the recycler has no laid-out child yet; the
                // resulting exception is printed and the touch listener stays unset.
                try {
                    val touchListener = ChoiceTouchListener(this@ChoiceFragment, 1)
                    recycler.getChildAt(0).setOnTouchListener(touchListener)
                }catch (e: Exception){
                    e.printStackTrace()
                }

                btnMusic.setOnSafeClick(ChoiceClickListener(this@ChoiceFragment, 1))
                btnRecognition.setOnSafeClick(ChoiceClickListener(this@ChoiceFragment, 2))
                butPlaylist.setOnSafeClick(ChoiceClickListener(this@ChoiceFragment, 3))

                // The native ad loads into adsPlaceHolder only while the fragment is attached and
                // the user is not premium.
                if (isAdded && !AppPreferences.isPremium()) {
                    helper.adController.value.getNativeAd(
                        activity,
                        adsPlaceHolder,
                        NativeType.LARGE
                    )
                }

                // Registered with viewLifecycleOwner, so the dispatcher drops this callback when
                // the current view is destroyed.
                PremiumBackCallback(true, 3).let { backCallback ->
                    this@ChoiceFragment.activity?.onBackPressedDispatcher?.addCallback(
                        viewLifecycleOwner, backCallback
                    )
                }

                // Dispatchers.Main runs this block after onViewCreated returns, and the isAdded
                // check skips the scroll if the fragment was detached by then.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isAdded) {
                        this@with.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }


            }
        }

        // Sits outside the initialized guard, so the screen is logged on every view creation.
        Logger.logScreen("Menu Screen")
    }

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    fun showDialog() {
        activity?.let {
            InterstitialAdManager(it).showInterstitial(PlaybackCallback(this@ChoiceFragment, 13))
        }
    }

}
