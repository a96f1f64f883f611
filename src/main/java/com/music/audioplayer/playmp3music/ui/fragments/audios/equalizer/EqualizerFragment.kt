/*
 * Builds the equalizer screen: it attaches an Equalizer, BassBoost, Virtualizer and
 * LoudnessEnhancer to the player's audio session, keeps them in the shared AppCallbacks fields,
 * and binds sliders to their levels. A preset list maps row i to equalizer preset i-1, with row 0
 * kept as custom levels and rows above 2 locked unless premium. The on/off switch calls
 * enableEqualizer or disableEqualizer, which turn all four effects on or off together and re-style
 * every control. onFirstViewCreated does the one-time setup. Later view creations re-apply the
 * saved preset row, read from the "equalizer_preset_recycler" preference, through updateEqualizer.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer

import app.ui.presets.PresetAdapter
import app.adcache.AdHolder
import android.content.res.ColorStateList
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import com.bumptech.glide.j
import com.music.audioplayer.playmp3music.helpers.audios.utils.VerticalSeekBar
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import core.AppFlags
import logging.Logger
import app.databinding.EqualizerBinding
import dialogs.BindingHolder
import app.equalizer.BandLevelListener
import app.equalizer.EffectStrengthListener
import app.equalizer.EqualizerInvoker
import com.music.audioplayer.playmp3music.R
import kotlinx.coroutines.launch
import app.callbacks3.CheckedChangeListener
import app.playback.AppCallbacks
import app.preferences.AppPreferences
import preset.PresetModel
import ui.subscription.PremiumPromptDialog
import app.ui.events.RecyclerTouchInterceptor as TouchListenerHolder
import extensions.setOnClick as setClickListener

class EqualizerFragment : BaseFragment<EqualizerBinding>(R.layout.fragment_equalizer) {
    @JvmField val tag = "EqualizerFragmentDATAAA"
    /**
     * One PresetModel per entry of presetNames, in the same order. The second argument is true for
     * rows that are locked: any row past index 2 when the user is not premium.
     */
    private val presetItems = ArrayList<PresetModel>()
    /**
     * The position in this array is the adapter row, and setPreset turns row i into equalizer
     * preset i-1. So "Normal" at row 1 asks for preset 0, and "Rock" at row 10 asks for preset 9.
     */
    private val presetNames = arrayOf(
        "Custom", "Normal", "Classical",
        "Dance", "Flat", "Folk", "Heavy Metal",
        "Hip Hop", "Jazz", "Pop", "Rock"
    )
    /**
     * Filled in onFirstViewCreated with the same names, in the same order, as presetNames.
     */
    private val presetSelection = ArrayList<String>()
    /**
     * Stays false until the first onViewReady call. After that, every onViewReady re-applies the
     * saved preset instead of only setting this flag.
     */
    private var viewCreated = false

    @JvmField var presetAdapter: PresetAdapter? = null
    private var touchListener: TouchListenerHolder? = null
    @JvmField var vibrator: Vibrator? = null
    var premiumDialog: PremiumPromptDialog? = null
    @JvmField var progressDialog: BindingHolder? = null
    /**
     * Selected preset row, defaulting to 1 ("Normal"). It is reloaded from the
     * "equalizer_preset_recycler" preference on first creation and whenever MainActivity fires
     * equalizerCallback. A value of 0 means custom levels, which updateEqualizer leaves alone.
     */
    @JvmField var savedPresetIndex = 1
    /**
     * The three lazy lists are read with the same index in every loop below. Entry n of the
     * labels, values and sliders therefore belongs to equalizer band n, and each list needs at
     * least numberOfBands entries.
     */
    val bandLabels by lazy(EqualizerInvoker(this, 1) as () -> ArrayList<TextView>)
    val bandValues by lazy(EqualizerInvoker(this, 2) as () -> ArrayList<TextView>)
    val bandSliders by lazy(EqualizerInvoker(this, 3) as () -> ArrayList<VerticalSeekBar>)
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * The coroutine checks isAdded again around the dismissal, so that neither getString nor the
     * dialog dismissal runs once the fragment is detached. A failure while dismissing is logged,
     * not thrown.
     */
    @JvmField val runnableRewardedAd = Runnable {
        lifecycleScope.launch {
            if (isAdded) {
                showToast(getString(2132017826))
                Log.d(tag, "runnableRewardedAd executed")
                try {
                    if (isAdded) {
                        if (progressDialog != null && progressDialog!!.isShowing) {
                            progressDialog?.dismiss()
                        }
                    }
                }catch (e: Exception){
                    Logger.logError("hideDialogTAG", e)
                }
            }
        }
    }

    /**
     * The first call only sets viewCreated. On later calls a fresh main-looper Handler, not the
     * handler field, runs updateEqualizer 100 ms later. The method then returns early.
     */
    override fun onViewReady() {
        Log.d(tag, "view created every time")
        if (viewCreated) {
            Handler(Looper.getMainLooper()).postDelayed({
                updateEqualizer()
            }, 100)

            return
        }
        viewCreated = true
    }

    override fun onFirstViewCreated() {
        Log.d(tag, "view created first time")

        // Ads stay disallowed while this screen is shown. onDestroy and recreateCurrentDestination
        // set the flag back to true.
        AdHolder.isAdAllowed = false

        // themes 0 and 6..9 are the non-dark ones
        binding!!.themeEnabled = when (AppPreferences.selectedTheme) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }

        binding!!.btnBack.setClickListener { onBackPressed() }

        val mainActivity = activity
        // The cast requires the host activity to be MainActivity. The callback re-reads the saved
        // row from preferences before re-applying it, so a change written elsewhere is picked up.
        if (mainActivity != null) {
            (mainActivity as MainActivity).equalizerCallback = {
                savedPresetIndex = AppPreferences.sharedPreferences.getInt("equalizer_preset_recycler", 1)
                updateEqualizer()
            }
        }

        // Read once here as the starting row. enableEqualizer and disableEqualizer highlight this
        // row in the adapter.
        savedPresetIndex = AppPreferences.sharedPreferences.getInt("equalizer_preset_recycler", 1)

        touchListener = TouchListenerHolder()

        val context = context
        if (context != null) {
            vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) as Vibrator
        }

        try {
            val iterator = presetNames.indices.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()
                val items = presetNames.get(i)
                // Rows 0 to 2 (Custom, Normal, Classical) are always unlocked. For example,
                // "Dance" at index 3 is added locked for a non-premium user and unlocked for a
                // premium one.
                if (i <= 2 || AppPreferences.isPremium) {
                    presetItems.add(PresetModel(items, false))
                } else {
                    presetItems.add(PresetModel(items, true))
                }
            }
            presetSelection.addAll(presetNames)
            presetAdapter = PresetAdapter(presetItems)
            binding!!.presetRecyclerView.setHasFixedSize(true)
            binding!!.presetRecyclerView.adapter = presetAdapter
            // Both exception handlers only print the trace. If the binding or the adapter setup
            // fails part way, presetAdapter can stay null, and the later presetAdapter?.let blocks
            // then do nothing.
            presetAdapter?.clickListener = CallbackDispatcher(this, 20)
        }catch (e: NullPointerException) {
            e.printStackTrace()
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val audioSessionId = AppCallbacks.audioSessionId()
            // Each effect is attached to the current player session at priority 0. A failure here
            // leaves the shared field unchanged, and the matching setup block below then fails
            // too. An earlier screen's effect is released once the new one holds the session, so
            // the session's levels live on.
            val earlier = AppCallbacks.equalizer
            AppCallbacks.equalizer = Equalizer(0, audioSessionId).apply {
                setEnabled(true)
            }
            earlier?.release()
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            // Sliders start at zero, so each band's level is shifted by the minimum. For a range
            // of -1500 to 1500, max becomes 3000 and a level of 0 shows as progress 1500. If the
            // equalizer is null, or there are more bands than sliders, the exception stops the
            // loop and the remaining bands get no listener.
            val numberOfBands = AppCallbacks.equalizer!!.numberOfBands
            val minEQLevel = AppCallbacks.equalizer!!.bandLevelRange[0]
            val maxEQLevel = AppCallbacks.equalizer!!.bandLevelRange[1]
            var index=0
            while (index < numberOfBands) {
                bandSliders[index].max = (maxEQLevel - minEQLevel)
                // The listener receives the band index and minEQLevel, the same offset used for
                // progress here.
                bandSliders[index].setOnSeekBarChangeListener(
                    BandLevelListener(index, minEQLevel, this)
                )
                Log.d(tag, "checked")
                bandSliders[index].setProgress(AppCallbacks.equalizer!!.getBandLevel(index.toShort()) - minEQLevel)
                Log.e("DATAR",(AppCallbacks.equalizer!!.getBandLevel(index.toShort()) - minEQLevel).toString())
                index++
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            val audioSessionId = AppCallbacks.audioSessionId()
            val earlier = AppCallbacks.bassBoost
            AppCallbacks.bassBoost = BassBoost(0, audioSessionId).apply {
                setEnabled(true)
            }
            earlier?.release()
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            // If bassBoost is null, the !! throws. The catch then skips the slider, so it keeps
            // its layout state and gets no listener.
            if (AppCallbacks.bassBoost?.strengthSupported!!) {
                // The strength is divided by 20 with integer division, so 600 shows as 30 and 599
                // as 29. A result of 0 leaves the slider's progress untouched.
                val bassBoostStrength = AppCallbacks.bassBoost!!.roundedStrength / 10 / 2
                if (bassBoostStrength != 0) {
                    binding!!.bassBoostSeekBar.progress = bassBoostStrength
                }
                binding!!.bassBoostSeekBar.setOnSeekBarChangeListener(EffectStrengthListener(this, 1))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        
        try {
            val audioSessionId = AppCallbacks.audioSessionId()
            val earlier = AppCallbacks.virtualizer
            AppCallbacks.virtualizer = Virtualizer(0, audioSessionId).apply {
                setEnabled(true)
            }
            earlier?.release()
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            if (AppCallbacks.virtualizer?.strengthSupported!!) {
                // Same scaling as bass boost: a strength of 1000 shows as 50. A result of 0 leaves
                // the progress as it is.
                val virtualizerStrength = AppCallbacks.virtualizer!!.roundedStrength / 10 / 2
                if (virtualizerStrength != 0) {
                    binding!!.virtualizerSeekBar.progress = virtualizerStrength
                }
                binding!!.virtualizerSeekBar.setOnSeekBarChangeListener(EffectStrengthListener(this, 0))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            val audioSessionId = AppCallbacks.audioSessionId()
            val earlier = AppCallbacks.loudnessEnhancer
            // Unlike the other three effects, LoudnessEnhancer is created from the session id
            // alone.
            AppCallbacks.loudnessEnhancer = LoudnessEnhancer(audioSessionId).apply {
                setEnabled(true)
            }
            earlier?.release()
        }catch (e: Exception){
            e.printStackTrace()
        }

        try {
            // targetGain is a float in millibels. It is truncated to Int and divided by 20, so
            // 1000 shows as 50. If the enhancer is null, the catch skips this slider and its
            // listener.
            val loudnessGain = AppCallbacks.loudnessEnhancer!!.targetGain.toInt() / 10 / 2
            if (loudnessGain != 0) {
                binding!!.loudnessSeekBar.progress = loudnessGain
            }
            binding!!.loudnessSeekBar.setOnSeekBarChangeListener(EffectStrengthListener(this, 2))
        }catch (e: Exception){
            e.printStackTrace()
        }
        
        binding!!.equalizerSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 3))

        Logger.logEvent("exp_equalizer_in")

        try {
            val activity = activity
            if (activity != null) {
                val context = context
                if (context != null) {
                    // Both dialogs are created only while the fragment has both an activity and a
                    // context. Otherwise progressDialog and premiumDialog stay null.
                    progressDialog = BindingHolder(context, activity)
                    val dialogEqualizerPremium = getString(2132017899)
                    val string = getString(2132017919)
                    premiumDialog = PremiumPromptDialog(context, activity, dialogEqualizerPremium, string).apply {
                        // The prompt's watch-ad button starts the rewarded-ad step: the progress
                        // dialog is shown and runnableRewardedAd, posted for later, dismisses it.
                        dismissCallback = EqualizerInvoker(this@EqualizerFragment, 0)
                    }
                }
            }
        }catch (e: Exception){
            Logger.logError("dialogEqualizerPremium", e)
        }

        val sharedPreferences = AppPreferences.sharedPreferences
        // Restores the switch state saved under "equalizer_switch", off by default. Both branches
        // highlight the saved preset row and scroll the list to it.
        if (sharedPreferences.getBoolean("equalizer_switch", false)) {
            enableEqualizer()
            binding!!.equalizerSwitch.isChecked = true
            presetAdapter?.let {
                val position = sharedPreferences.getInt("equalizer_preset_recycler", 1)
                it.themeEnabled = true
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
            binding!!.presetRecyclerView.scrollToPosition(sharedPreferences.getInt("equalizer_preset_recycler", 1))
        } else {
            binding!!.equalizerSwitch.isChecked = false
            disableEqualizer()
            presetAdapter?.let {
                val position = sharedPreferences.getInt("equalizer_preset_recycler", 1)
                it.themeEnabled = false
                it.selectedPosition = position
                it.notifyDataSetChanged()
            }
            binding!!.presetRecyclerView.scrollToPosition(sharedPreferences.getInt("equalizer_preset_recycler", 1))
        }

        // Reset opens the reset dialog destination and does not touch the effects directly.
        binding!!.tvReset.setClickListener { navigateToId(R.id.equalizer_reset_dialog) }

        Logger.logEvent("E20_SetEqualizer")
    }

    /**
     * Returns at once if the fragment is detached. The effects are only disabled, not released, so
     * their levels stay on the session. Adding touchListener to the preset list is what blocks row
     * taps while the equalizer is off, and enableEqualizer removes it again.
     */
    fun disableEqualizer() {
        try {
            val context = context?: return
            AppCallbacks.equalizer?.setEnabled(false)
            AppCallbacks.loudnessEnhancer?.setEnabled(false)
            AppCallbacks.bassBoost?.setEnabled(false)
            AppCallbacks.virtualizer?.setEnabled(false)
            binding!!.presetRecyclerView.addOnItemTouchListener(touchListener!!)
            presetAdapter?.let {
                val oldPosition = savedPresetIndex
                it.themeEnabled = false
                it.selectedPosition = oldPosition
                it.notifyDataSetChanged()
            }

            // The three effect sliders are re-tinted inside this loop, once per band, all with the
            // same color. With an empty band list they keep their tint, but they still get the new
            // thumb and are disabled below.
            for (i in bandSliders.indices) {
                bandSliders[i].isEnabled = false
                val theme = AppPreferences.selectedTheme
                when (theme) {
                    0, 6, 7, 8, 9 -> {
                        bandSliders[i].setThumbVisible(false)
                        bandSliders[i].progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100484)
                            )
                        binding!!.bassBoostSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100484)
                            )
                        binding!!.loudnessSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100484)
                            )
                        binding!!.virtualizerSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100484)
                            )
                        bandLabels[i].setTextColor(ContextCompat.getColor(context, 2131100484))
                        bandValues[i].setTextColor(ContextCompat.getColor(context, 2131100484))
                    }
                    else -> {
                        bandSliders[i].setThumbVisibleDark(false)
                        bandSliders[i].progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100602)
                            )
                        binding!!.bassBoostSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100602)
                            )
                        binding!!.loudnessSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100602)
                            )
                        binding!!.virtualizerSeekBar.progressTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(context, 2131100602)
                            )
                        bandLabels[i].setTextColor(ContextCompat.getColor(context, 2131100641))
                        bandValues[i].setTextColor(ContextCompat.getColor(context, 2131100641))
                    }
                }
            }
            binding!!.bassBoostSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231754
                )
            )
            binding!!.loudnessSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231754
                )
            )
            binding!!.virtualizerSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231754
                )
            )
            binding!!.bassBoostSeekBar.isEnabled = false
            binding!!.loudnessSeekBar.isEnabled = false
            binding!!.virtualizerSeekBar.isEnabled = false
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Mirrors disableEqualizer: it returns if detached, turns all four effects back on and removes
     * the touch interceptor so that preset rows take taps again.
     */
    fun enableEqualizer() {
        try {
            val context = context?: return

            AppCallbacks.equalizer?.setEnabled(true)
            AppCallbacks.loudnessEnhancer?.setEnabled(true)
            AppCallbacks.bassBoost?.setEnabled(true)
            AppCallbacks.virtualizer?.setEnabled(true)
            binding!!.presetRecyclerView.removeOnItemTouchListener(touchListener!!)
            presetAdapter?.let {
                val oldPosition = savedPresetIndex
                it.themeEnabled = true
                it.selectedPosition = oldPosition
                it.notifyDataSetChanged()
            }

            // indexOf finds each slider's position to pick the matching label and value. This
            // relies on each slider appearing only once in bandSliders.
            for (item in bandSliders) {
                item.isEnabled = true
                item.setThumbVisible(true)
                item.progressTintList =
                    ColorStateList.valueOf(requireActivity().j(R.attr.colorAccent))

                val theme: Int = AppPreferences.selectedTheme
                when (theme) {
                    0, 6, 7, 8, 9 -> {
                        bandLabels[bandSliders.indexOf(item)].setTextColor(
                            ContextCompat.getColor(context, 2131100306)
                        )
                        bandValues[bandSliders.indexOf(item)].setTextColor(
                            ContextCompat.getColor(context, 2131100306)
                        )
                    }
                    else -> {
                        bandLabels[bandSliders.indexOf(item)].setTextColor(
                            ContextCompat.getColor(context, 2131100641)
                        )
                        bandValues[bandSliders.indexOf(item)].setTextColor(
                            ContextCompat.getColor(context, 2131100641)
                        )
                    }
                }
            }
            binding!!.bassBoostSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231749
                )
            )
            binding!!.loudnessSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231749
                )
            )
            binding!!.virtualizerSeekBar.setThumb(
                ContextCompat.getDrawable(
                    requireContext(), 2131231749
                )
            )

            binding!!.bassBoostSeekBar.progressTintList =
                ColorStateList.valueOf(requireActivity().j(R.attr.colorAccent))
            binding!!.loudnessSeekBar.progressTintList =
                ColorStateList.valueOf(requireActivity().j(R.attr.colorAccent))
            binding!!.virtualizerSeekBar.progressTintList =
                ColorStateList.valueOf(requireActivity().j(R.attr.colorAccent))
            binding!!.bassBoostSeekBar.isEnabled = true
            binding!!.loudnessSeekBar.isEnabled = true
            binding!!.virtualizerSeekBar.isEnabled = true
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Row i becomes preset i-1, so i must be at least 1. An out-of-range preset throws
     * IllegalArgumentException, which is caught. The band levels are then read back from the
     * equalizer and shifted by the minimum onto the sliders, as in onFirstViewCreated.
     */
    fun setPreset(i: Int) {
        try {
            if (AppCallbacks.equalizer != null) {
                AppCallbacks.equalizer!!.usePreset((i - 1).toShort())
            }
            // When the equalizer is null, the preset call above is skipped but this !! throws. The
            // catch below then leaves the sliders unchanged.
            val numberOfBands = AppCallbacks.equalizer!!.numberOfBands
            val minEQLevel = AppCallbacks.equalizer!!.bandLevelRange[0]
            for (i2 in 0 until numberOfBands) {
                bandSliders[i2].progress = (AppCallbacks.equalizer!!.getBandLevel(i2.toShort()) - minEQLevel)
            }
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Ads are allowed again. The bottom navigation is hidden unless AppFlags.keepBottomNav is set,
     * and the cast requires a MainActivity host.
     */
    override fun onDestroy() {
        AdHolder.isAdAllowed = true

        if (!AppFlags.keepBottomNav) {
            val activity = activity as MainActivity
            activity.binding.bottomNavigation.visibility = View.GONE
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(tag, "view destroy")
    }

    /**
     * Back does not pop this screen. It goes through recreateCurrentDestination, which re-enables
     * ads and navigates to the equalizerFragment destination.
     */
    override fun onBackPressed() {
        recreateCurrentDestination()
    }

    override fun recreateCurrentDestination() {
        AdHolder.isAdAllowed = true
        navigateToId(R.id.equalizerFragment)
    }

    /**
     * savedPresetIndex is read when the coroutine runs, not when updateEqualizer is called, so a
     * later change to the field before it runs is the one applied.
     */
    private fun updateEqualizer() {
        lifecycleScope.launch {
            val presetIndex = savedPresetIndex
            // Row 0 ("Custom") is never passed to setPreset, since it would become preset -1; the
            // current custom band levels stay.
            if (presetIndex != 0) {
                setPreset(presetIndex)
            }
        }
    }
}
