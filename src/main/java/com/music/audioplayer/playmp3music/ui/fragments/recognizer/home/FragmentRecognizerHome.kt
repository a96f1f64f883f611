/*
 * Runs the home screen of the song recognizer. It shows the credits left, decides whether a
 * recognition may start, and asks for terms acceptance and microphone permission.
 * onFirstViewCreated builds the dialogs and wires the clicks, so later calls depend on it having
 * run. Closing the premium prompt shows a loading dialog, turns off AdHolder.canShowAd and posts a
 * 10-second runnable that reports the ad as not loaded and closes that dialog. Button clicks go to
 * RecognizerHomeAction with an integer code or to launchWhenCreated with a DialogAction, and
 * canShowAd is set back to true in onDestroy.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.home

import ads.AdConfig
import app.adcache.AdHolder
import billing.PlanPriceState
import app.databinding.ButtonStubBinding
import app.databinding.DialogButtonsBinding2
import extensions.onClick
import dialogs.BindingHolder
import logging.Logger
import navigation.DialogAction
import network.isNetworkConnected
import app.preferences.AppPreferences
import app.premium.PremiumServices
import ui.subscription.PremiumPromptDialog
import ui.subscription.SubscriptionDialog
import app.sleeptimer.ThemeDialog
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import android.app.Dialog
import app.callbacks3.EntranceCallback
import app.callbacks3.PermissionResultCallback
import app.callbacks3.RecognizerHomeAction
import com.music.audioplayer.playmp3music.ui.dialog.others.CreditDialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The dialog fields are nullable because they are created inside try blocks behind an
 * activity/context check; if creation fails they stay null, so every use goes through ?. and
 * silently does nothing.
 */
class FragmentRecognizerHome : BaseFragment<ButtonStubBinding>(R.layout.fragment_recognizer) {
    internal var premiumDialog: PremiumPromptDialog? = null
    internal var recognizerDialog: SubscriptionDialog? = null
    internal var featureDialog: ThemeDialog? = null
    private var loadingDialog: BindingHolder? = null
    /**
     * Set in onFirstViewCreated; startRecognition and the terms dialog's privacy button read it,
     * so reaching them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mainActivity: MainActivity
    internal var adHelper: CreditDialog? = null
    private val logTag = "FragmentRecognizer"
    /**
     * Bound to the main looper so runnableRewardedAd runs on the UI thread, where the dialog and
     * toast calls are allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both price holders are handed to SubscriptionDialog when it is built in onFirstViewCreated.
     */
    @JvmField val productListA = PlanPriceState()
    @JvmField val productListB = PlanPriceState()
    @JvmField val billingTag = "BillingTAG"
    /**
     * Resolved on first access through requireContext(), so it must first be read while the
     * fragment is attached.
     */
    val lazyBinding: PremiumServices by lazy { PremiumServices.get(requireContext()) }

    // Fires after the rewarded-ad timeout: tells the user and closes the loading dialog
    private val runnableRewardedAd = Runnable {
        // Work runs in lifecycleScope and only while the fragment is added, so a timeout that
        // fires after the fragment is gone shows no toast.
        lifecycleScope.launch {
            if (isAdded) {
                val status = getString(R.string.ad_not_loaded_final)
                showToast(status)
                Log.d(logTag, "runnableRewardedAd executed")

                try {
                    if (isAdded) {
                        // The dialog is dismissed only if it is showing, so a timeout after the
                        // user already closed it only shows the toast.
                        loadingDialog?.let { dialog ->
                            if (dialog.isShowing) {
                                loadingDialog?.dismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException("hideDialogTAG", e)
                }
            }
        }
    }

    /**
     * This single-entry array is used both for the granted check and for the request in
     * showTermsDialog.
     */
    @JvmField internal val permissions: Array<String> = listOf(
        android.Manifest.permission.RECORD_AUDIO
    ).toTypedArray()

    /**
     * Registered at field initialization, before the fragment is created, as the Activity Result
     * API requires; code 0 tells PermissionResultCallback this is the permission result.
     */
    @JvmField internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { PermissionResultCallback(this, 0).onActivityResult(it) }

    // Opens the app's settings page (SettingsDialogClickListener); on return the permissions are asked again.
    @JvmField internal val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PermissionResultCallback(this, 1).onActivityResult(it) }

    override fun onFirstViewCreated() {
        binding!!.apply {
            // Theme ids 0 and 6..9 are the dark ones
            isLight = when (AppPreferences.getSelectedTheme()) {
                0, 6, 7, 8, 9 -> false
                else -> true
            }
            executePendingBindings()
        }

        mainActivity = (activity as MainActivity)

        // Premium users never see the credit button or the buy text.
        if (AppPreferences.isPremiumAdvance()) {
            binding!!.butRemainingTry.visibility = View.GONE
            binding!!.txtBuyNow.visibility = View.GONE
        }

        try {
            if (activity != null && context != null) {
                adHelper = CreditDialog(requireContext())
                loadingDialog = BindingHolder(requireContext(), requireActivity())

                premiumDialog = PremiumPromptDialog(
                    requireContext(),
                    requireActivity(),
                    getString(R.string.splash_screen_premium_title),
                    getString(R.string.recognizer_premium_title),
                ).apply {
                    // When the premium prompt closes, the loading dialog opens and the 10 000 ms
                    // timer starts; if nothing closes the dialog sooner, runnableRewardedAd closes
                    // it.
                    dismissCallback = {
                        showLoadingDialog()
                        startRewardedAdTimer()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException("dialogEqualizerPremium", e)
        }

        try {
            if (activity != null && context != null) {
                // Billing events re-run the premium check, so a purchase hides the credit controls
                // without rebuilding the view.
                billingViewModel.event.observe(viewLifecycleOwner) {
                    if (AppPreferences.isPremiumAdvance()) {
                        binding!!.butRemainingTry.visibility = View.GONE
                        binding!!.txtBuyNow.visibility = View.GONE
                    }
                }
                recognizerDialog = SubscriptionDialog(requireContext(), requireActivity(), productListA, productListB, false)
                featureDialog = ThemeDialog(requireContext(), requireActivity(), 1)
                    .apply {
                        onThemeSelected = { showStatusToast() }
                    }
                // Subscribing closes the subscription dialog, while "continue" opens the premium
                // prompt, whose dismissal leads to the loading dialog and the timer.
                recognizerDialog?.onSubscribe = { recognizerDialog?.dismiss() }
                recognizerDialog?.onContinue = { premiumDialog?.show() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        Logger.logEvent("home_recognizer")
        Logger.logEvent("E16_Recognizer_Screen")

        // Code 8 is used for the remaining-tries button; the search layout and the tap icon below
        // both use code 1.
        binding!!.butRemainingTry.onClick {
            RecognizerHomeAction(this, 8).invoke()
        }

        binding!!.btnTermsConditions.onClick {
            showTermsDialog()
        }

        binding!!.searchLayout.onClick {
            RecognizerHomeAction(this, 1).invoke()
        }

        binding!!.icTap.onClick {
            RecognizerHomeAction(this, 1).invoke()
        }

        binding!!.butPlaylist.onClick {
            launchWhenCreated(DialogAction(this@FragmentRecognizerHome, R.id.fragmentRecognizerHome, R.id.action_fragment_recognizer_home_to_fragment_recognizer_playlist))
        }

        binding!!.butHistory.onClick {
            launchWhenCreated(DialogAction(this@FragmentRecognizerHome, R.id.fragmentRecognizerHome, R.id.action_fragment_recognizer_home_to_fragment_recognizer_history))
        }
    }

    override fun onViewReady() {
        // Posting defers hideKeyboard to a later main-thread message, after the current view work.
        Handler(Looper.getMainLooper()).post {
            lifecycleScope.launch {
                hideKeyboard()
            }
        }

        if(isAdded){
            // Runs each time the fragment resumes, so the count is refreshed after returning from
            // other screens.
            lifecycleScope.launchWhenResumed {
                if(!AppPreferences.isPremiumAdvance()){
                    // Remaining = total − used; for example, total 3 and used 1 shows "2", while
                    // used 3 shows "0" and takes the "Get Credit" branch below, as does any
                    // negative result.
                    binding!!.adsCounterTxt.text =
                        (AppPreferences.getTotalCreditCounter() - AppPreferences.getCreditCounter()).toString()
                    if(AppPreferences.getTotalCreditCounter() - AppPreferences.getCreditCounter() <= 0){
                        binding!!.txtBuyNow.text = "Get Credit"
                        val anim = AnimationUtils.loadAnimation(context, R.anim.popup_brightness_pulse)
                        binding!!.butRemainingTry.startAnimation(anim)
                    } else {
                        binding!!.butRemainingTry.clearAnimation()
                    }
                }else{
                    binding!!.butRemainingTry.visibility = View.GONE
                    binding!!.txtBuyNow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 10000 is the delay in milliseconds before runnableRewardedAd runs.
     */
    internal fun startRewardedAdTimer() {
        try {
            handler.postDelayed(runnableRewardedAd, 10000)
        } catch (e: Exception) {
            Logger.logException("rewardedAdTimer", e)
        }
    }

    internal fun showStatusToast() {
        try {
            if (isAdded) {
                // rewardType 1 selects premium_activated; any other value selects ads_watched.
                val toastMessage = if (AdConfig.rewardType == 1) {
                    getString(R.string.premium_activated)
                } else {
                    getString(R.string.ads_watched)
                }
            }
        } catch (e: Exception) { Logger.logException("hideDialogTAG", e) }
    }

    fun startRecognition() {
        // Example: with the network up, used 2 of 3 credits goes straight to the timer screen;
        // used 3 of 3 opens the subscription dialog for non-premium users, while premium users
        // still go to the timer. With no network, only the network_error toast is shown.
        if (isNetworkConnected(mainActivity)) {
            if (AppPreferences.getCreditCounter() >= AppPreferences.getTotalCreditCounter()) {
                if (!AppPreferences.isPremiumAdvance()) {
                    recognizerDialog?.show()
                } else {
                    Logger.logEvent("exp_discovery_recognizer")
                    // The identifier direction is set to 0 before each navigation to the timer
                    // screen, on both paths.
                    Constants.setIdentifierDirection(0)
                    launchWhenCreated(DialogAction(this@FragmentRecognizerHome, R.id.fragmentRecognizerHome, R.id.action_fragment_recognizer_home_to_fragment_recognizer_timer))
                }
            } else {
                Constants.setIdentifierDirection(0)
                Logger.logEvent("exp_discovery_recognizer")
                launchWhenCreated(DialogAction(this@FragmentRecognizerHome, R.id.fragmentRecognizerHome, R.id.action_fragment_recognizer_home_to_fragment_recognizer_timer))
            }
        } else {
            showToastResId(R.string.network_error)
        }
    }

    internal fun showLoadingDialog() {
        try {
            if (isAdded) {
                loadingDialog?.let {
                    // Ads are turned off before the loading dialog appears; in the shown code only
                    // onDestroy turns them back on. Nothing happens if the dialog was never
                    // created.
                    AdHolder.canShowAd = false
                    it.show()
                }
            }
        } catch (e: Exception) { Logger.logException("showLoadingDialogTAG", e) }
    }

    /**
     * Builds a fresh untitled, transparent-background dialog on each call; it can be closed only
     * by its buttons, since outside taps are ignored. Nothing happens when the fragment has no
     * activity.
     */
    internal fun showTermsDialog() {
        activity?.let { safeActivity ->
            val d = Dialog(safeActivity)
            val dialogBinding = DialogButtonsBinding2.inflate(LayoutInflater.from(safeActivity))
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(dialogBinding.root)
            d.setCanceledOnTouchOutside(false)
            d.window?.apply {
                setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            }

            val contentView = dialogBinding.contentLayout
            contentView.requestLayout()
            val layoutParams = contentView.getLayoutParams()

            // Reads the default display's width through a display context; if there is no display
            // or any exception occurs, it uses 350 px.
            fun getScreenWidth(): Int {
                return try {
                    val display = safeActivity.getSystemService<DisplayManager>()?.getDisplay(Display.DEFAULT_DISPLAY)
                    display?.let {
                        safeActivity.createDisplayContext(it).resources.displayMetrics.widthPixels
                    } ?: 350
                } catch (e: Exception) {
                    Logger.logException("getScreenWidth", e)
                    350
                }
            }

            // The content is sized to 90% of the screen width; with the 350 px fallback that is
            // 315 px.
            layoutParams.width = (getScreenWidth() * 0.9).toInt()

            // The accept button is enabled and amber only while the checkbox is ticked; unticking
            // greys it out and disables it again.
            dialogBinding.dontAskCheckBox.setOnCheckedChangeListener { _, isChecked ->
                dialogBinding.btnAccept.apply {
                    if (isChecked) {
                        backgroundTintList = ColorStateList.valueOf("#FFC107".toColorInt())
                        setTextColor(Color.BLACK)
                        isEnabled = true
                    } else {
                        backgroundTintList = ColorStateList.valueOf(Color.DKGRAY)
                        setTextColor(Color.LTGRAY)
                        isEnabled = false
                    }
                }
            }
            dialogBinding.btnTermsConditions.onClick {
                mainActivity.openPrivacyPolicy()
            }

            dialogBinding.btnCancel.onClick { d.dismiss() }

            dialogBinding.btnAccept.onClick {
                // EntranceCallback runs first; the permission request is launched only if
                // RECORD_AUDIO is not yet granted, and the dialog is dismissed in either case.
                EntranceCallback(this, d, 0).invoke()
                if (!permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
                    permissionLauncher.launch(permissions)
                }
                d.dismiss()
            }
            d.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the ad flag that showLoadingDialog cleared.
        AdHolder.canShowAd = true
    }

    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() {}

    override fun recreateCurrentDestination() {
        // Recreating the destination means navigating to this fragment's own id.
        navigateToId(R.id.fragmentRecognizerHome)
    }
}
