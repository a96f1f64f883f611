/*
 * Hosts the app's main UI: onCreate builds a non-cancelable update sheet and a full-screen exit
 * dialog, wires the navigation graph to the bottom bar and applies one-shot start targets from
 * AppPreferences.entranceTarget and NavigationUtils.pendingDestination. registerReceivers
 * subscribes to local playback broadcasts and, once audio permission is held and
 * AppCallbacks.service is bound, turns the launching intent into a song list on an IO coroutine,
 * hands it to AppCallbacks, then blanks the intent so it is not replayed. onBackPressed picks
 * behaviour per destination, from delegating to backPressAction to a two-press exit on home.
 * showInterstitial shares AdConfig's counter with the ad code.
 */
package com.music.audioplayer.playmp3music.ui.activities

import app.ads.InterstitialAdManager
import app.adcache.AdHolder
import app.ui.BaseMainActivity
import a4.HistoryCleanupCallback
import a4.DialogArgumentProvider as IntentExtraReader
import a4.MainActivityAction
import a4.NavigationVisibilityListener as MainActivityNavigationVisibilityListener
import a4.SettingsDialogClickListener as PermissionDialogClickListener
import a4.MainActivityResultHandler as SettingsResultCallback
import ads.AdConfig
import databinding.DilogUpdateBinding
import app.databinding.ScrollDetailBinding
import app.callbacks3.DismissClickListener
import display.WindowHelper
import app.events.EventChannels
import extensions.setDebouncedClickListener
import guard.runtime.RuntimeGuard
import app.ui.listeners.SpeedDialogHolder
import app.lazy.factories.IndexedLazyInitializer
import app.callbacks2.ObserverDelegate
import listeners.SystemBarsInsetsListener
import app.work.NetworkUtils
import app.playback.AppCallbacks
import app.playback.SearchQueryProvider
import app.songs.getSongs
import app.songs.makeSongCursor
import app.songs.songById
import app.preferences.AppPreferences
import protection.checks.PackageChecker
import app.tasks.DelayedRunnable
import startup.AppStartupTask
import logging.Logger
import utils.NavigationUtils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.W_2
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.music.audioplayer.playmp3music.MainApplication
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel
import com.music.audioplayer.playmp3music.helpers.audios.models.PlaylistSong
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.base.EventBroadcastReceiver as MusicStateReceiver
import com.music.audioplayer.playmp3music.ui.activities.PermissionResultCallback as AudioPermissionCallback
import com.onesignal.OneSignal

import java.io.File
import java.util.Locale

import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseMainActivity() {

    @JvmField val adsTag = "adsTestingTAG"
    /**
     * Created in onCreate and shown only from onBackPressed on the home destination for online
     * non-premium users; while it is still null, that back press simply returns.
     */
    var exitDialog: Dialog? = null
    @JvmField var speedDialog: SpeedDialogHolder? = null

    val searchHistoryViewModel: SearchHistoryViewModel by viewModel()

    val historyViewModel: HistoryViewModel by viewModel()

    lateinit var navController: NavHostController
    lateinit var navGraph: NavGraph
    var playButtonAction: MainActivityAction? = null
    /**
     * Run by onBackPressed on the splash, language, onboarding, song-details-test and scan
     * destinations instead of any navigation; if it is null, back does nothing there.
     */
    var backPressAction: (() -> Unit)? = null
    var exitAction: HistoryCleanupCallback? = null
    /**
     * Wall-clock millis of the last back press on home; a second press less than 2000 ms later
     * exits. Starting at 0 means the first press only records the time.
     */
    var lastBackPressTime = 0L
    /**
     * Holds the update prompt that onCreate builds from DilogUpdateBinding.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Both launchers are registered as fields, so registration happens during construction, before
     * the activity reaches STARTED as AndroidX requires. This one is launched with the audio
     * permission array by requestAudioPermission, and its result goes to AudioPermissionCallback.
     */
    @JvmField val settingLauncher = registerForActivityResult(W_2(1), AudioPermissionCallback(this))

    /**
     * Its result is handled by SettingsResultCallback.
     */
    @JvmField val openSettingLauncher = registerForActivityResult(W_2(2), SettingsResultCallback(this))

    /**
     * Runs when the activity already exists and receives another launch intent. The extra reader
     * is forced at once through lazy().value, and only a literal true passes, so a null or false
     * result leaves the panel alone. Expanding also requires the expand_now_playing_panel
     * preference, which defaults to false.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val shouldExpand = lazy(IntentExtraReader(intent, 0)).value
        if (shouldExpand == true && AppPreferences.sharedPreferences.getBoolean("expand_now_playing_panel", false)) {
            // bringToFront moves infoLayout to the top of its parent's drawing order before the
            // panel expands.
            binding.infoLayout.bringToFront()
            expandPanel()
            // Removing the key from this intent object keeps a later read of the same object from
            // expanding the panel again.
            intent.removeExtra("expand_panel")
        }
    }

    /**
     * Expands only from panel states 4 or 5; state 3, which onBackPressed treats as the state to
     * collapse from, and every other state are left alone. Called from onInterstitialDismissed;
     * errors from the panel behavior are logged and swallowed.
     */
    fun expandSongPanel() {
        try {
            if (getPanelBehavior().state == 4 || getPanelBehavior().state == 5) {
                expandPanel()
            }
        } catch (e: Exception) {
            Logger.logException("expandSongPanel", e)
        }
    }

    /**
     * Raises EventChannels.interstitialShowing before anything else and never lowers it here. With
     * a cached ad, it shows the ad through InterstitialAdManager and counts the show. Without one,
     * AdConfig.interstitialCounter advances until it reaches interstitialFrequency and is then
     * reset to 1: with a frequency of 3 and a counter of 1, successive calls give 2, then 3, then
     * a reset to 1. Any exception is only logged under AdsInformation.
     */
    fun showInterstitial() {
        EventChannels.interstitialShowing.value = true
        try {
            val adRequest = AdRequest.Builder().build()
            if (AdHolder.interstitialAd != null) {
                val interstitialAdManager = InterstitialAdManager(this)
                interstitialAdManager.showInterstitial(InterstitialAdCallback(this))
                // Posted on the main looper 500 ms after the show call returns, whether or not the
                // ad is still on screen.
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedRunnable(IndexedLazyInitializer(16), 7),
                    500L
                )
                AdConfig.interstitialCounter++
            } else if (AdConfig.interstitialCounter >= AdConfig.interstitialFrequency) {
                AdConfig.interstitialCounter = 1
                if (AdConfig.adVariant == 1) {
                    resources.getString(R.string.full_screen_int_1)
                } else {
                    resources.getString(R.string.full_screen_int_0)
                }
            } else {
                AdConfig.interstitialCounter++
            }
        } catch (e: Exception) {
            Log.d("AdsInformation", e.message.toString())
        }
    }

    /** The home screen's shortcuts ask for audio access through the full request below. */
    override fun requestPermission() = requestAudioPermission()

    /**
     * Has three outcomes. If any audio permission wants a rationale, the first-time flag is
     * cleared and an explanation dialog offers a grant button. Otherwise, while
     * first_time_asking_audio_permission is still true (its default), the system request is
     * launched directly. Otherwise, meaning an earlier denial with no rationale offered, a dialog
     * points to app settings. On a fresh install there is no rationale and the flag is true, so
     * the launcher runs; after one denial the rationale path runs and clears the flag.
     */
    fun requestAudioPermission() {
        val permissions = audioPermissions
        var shouldShowRationale = false
        // A single permission that needs a rationale is enough; the loop keeps going, but the flag
        // only ever turns on.
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                shouldShowRationale = true
            }
        }
        if (shouldShowRationale) {
            preferencesManager.getPreferences().setFirstTimeAskingAudioPermission(false)
            val builder = MaterialAlertDialogBuilder(this).setTitle(getString(R.string.permission_required))
                .setMessage(getString(R.string.audio_permission_rationale)).setCancelable(false)
                .setPositiveButton(getString(R.string.grant_permission), PermissionDialogClickListener(this, 1))
                .setNegativeButton(getString(R.string.cancel), DismissClickListener(3))
            // Showing a dialog for a finishing activity can throw WindowManager.BadTokenException,
            // so both dialogs are skipped in that case.
            if (!isFinishing) {
                builder.show()
            }
        } else {
            if (preferencesManager.getPreferences().store.getBoolean("first_time_asking_audio_permission", true)) {
                try {
                    // A launch failure is logged, and the return still skips the settings dialog.
                    settingLauncher.launch(permissions)
                } catch (e: Exception) {
                    Logger.logException("settingLauncher", e)
                }
                return
            }
            val builder = MaterialAlertDialogBuilder(this).setTitle(getString(R.string.permission_required))
                .setMessage(getString(R.string.audio_permission_denied)).setCancelable(false)
                .setPositiveButton(getString(R.string.open_settings), PermissionDialogClickListener(this, 0))
                .setNegativeButton(getString(R.string.cancel), DismissClickListener(2))
            if (!isFinishing) {
                builder.show()
            }
        }
    }

    /**
     * Navigates only when the current destination is not already song_details_fragment, so
     * repeated calls don't stack copies; a null destination passes the check. NavController throws
     * when the action can't be reached from the current destination, and that exception is logged
     * instead.
     */
    fun navigateToSongDetails() {
        val currentDest = navController.currentDestination
        if (currentDest == null || currentDest.id != R.id.song_details_fragment) {
            try {
                val extras = Bundle()
                navController.navigate(R.id.action_to_song_details_fragment, extras, null, null)
            } catch (e: Exception) {
                Logger.logException("songDetailsScreenTAG", e)
            }
        }
    }

    /**
     * Opens scanFragment through action_to_scan_fragment, with the same duplicate guard and
     * logging tag as navigateToSongDetails.
     */
    fun navigateToNowPlaying() {
        val dest = navController.currentDestination
        if (dest == null || dest.id != R.id.scanFragment) {
            try {
                val extras = Bundle()
                navController.navigate(R.id.action_to_scan_fragment, extras, null, null)
            } catch (e: Exception) {
                Logger.logException("songDetailsScreenTAG", e)
            }
        }
    }

    /**
     * Opens queue_fragment the same way; back from there navigates up and restores the top margin.
     */
    fun navigateToLibrary() {
        val current = navController.currentDestination
        if (current == null || current.id != R.id.queue_fragment) {
            try {
                val extras = Bundle()
                navController.navigate(R.id.action_to_queue_fragment, extras, null, null)
            } catch (e: Exception) {
                Logger.logException("songDetailsScreenTAG", e)
            }
        }
    }

    /**
     * Both margin methods bail out once the activity is finishing or destroyed. They cast
     * mainContent's params to MarginLayoutParams, which throws if its parent supplies another
     * type, and reassign them so the view requests a new layout. This one zeroes every side.
     */
    fun resetContentMargin() {
        if (isFinishing || isDestroyed) return
        val target = binding.mainContent
        val lp = target.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, 0, 0, 0)
        target.layoutParams = lp
    }

    /**
     * Sets only a top margin on mainContent. onCreate ends with this call, and onBackPressed calls
     * it after each up-navigation from the content screens and the queue.
     */
    fun applyContentMargin() {
        if (isFinishing || isDestroyed) return
        val density = resources.displayMetrics.density
        val target = binding.mainContent
        val lp = target.layoutParams as ViewGroup.MarginLayoutParams
        // Top margin is the status-bar height that the root insets listener keeps, in pixels.
        lp.setMargins(0, SystemBarsInsetsListener.statusBarHeight, 0, 0)
        target.layoutParams = lp
    }

    /**
     * Order matters here: the two checks run before super.onCreate, binding is used only after it,
     * and the navigation graph must be set before the pending-destination switch navigates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        PackageChecker.process(this)
        RuntimeGuard.attach(this)
        super.onCreate(savedInstanceState)
        // The update sheet is built once here; it cannot be cancelled by back or an outside tap,
        // so it stays up until code dismisses it.
        BottomSheetDialog(this).apply { bottomSheetDialog = this }
        val updateBinding = DilogUpdateBinding.inflate(layoutInflater)
        bottomSheetDialog?.window?.let { WindowHelper.applyBackgroundColor(0, it) }

        // requestWindowFeature has to come before setContentView, or the platform throws.
        bottomSheetDialog?.requestWindowFeature(1)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setContentView(updateBinding.root)

        updateBinding.button.setDebouncedClickListener(MainActivityAction(this, 2))
        updateBinding.buttonCancel.setDebouncedClickListener(MainActivityAction(this, 3))

        // API 30 and up show the system bars through the insets controller; older releases reset
        // systemUiVisibility and clear the window flag instead.
        if (Build.VERSION.SDK_INT >= 30) {
            AdHolder.setDecorFitsSystemWindows(window, true)
            window.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 0
            window.clearFlags(1024)
        }

        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsInsetsListener(3))

        navController = NavigationUtils.findNavController(this)
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph)

        // The graph is set twice; the second call passes the launching intent's extras as
        // arguments for the start destination.
        navController.setGraph(navGraph, null)
        navController.setGraph(navGraph, intent.extras)

        // Once the bar is linked, assigning selectedItemId below navigates through the controller
        // just as a tap on that item would.
        binding.bottomNavigation.setupWithNavController(navController)

        // The choice screen's target (2 music stays on home), read once
        when (AppPreferences.entranceTarget) {
            3 -> binding.bottomNavigation.selectedItemId = R.id.result_fav
            4 -> binding.bottomNavigation.selectedItemId = R.id.fragmentRecognizerHome
        }
        // Clearing the value to 0 after use means a recreated activity, for example after
        // rotation, won't redirect again.
        AppPreferences.entranceTarget = 0

        // A screen requested before this activity was (re)created
        when (NavigationUtils.pendingDestination) {
            // Each handled code clears pendingDestination to -1 after use; any other value stays
            // set for a later onCreate.
            2 -> {
                binding.bottomNavigation.selectedItemId = R.id.result_fav
                NavigationUtils.pendingDestination = -1
            }
            7 -> {
                // Pops back to the start destination but keeps it, so weekPlayedFragment opens
                // directly above the graph's start destination and back returns there.
                navController.popBackStack(navController.graph.startDestinationId, false)
                if (navController.currentDestination?.id != R.id.weekPlayedFragment) {
                    try {
                        val params = Bundle()
                        navController.navigate(R.id.action_to_week_played_fragment, params, null, null)
                    } catch (e: Exception) {
                        Logger.logException("songDetailsScreenTAG", e)
                    }
                }
                NavigationUtils.pendingDestination = -1
            }
            4 -> {
                binding.bottomNavigation.selectedItemId = R.id.settingsFragment
                NavigationUtils.pendingDestination = -1
            }
            5 -> {
                Log.d("DASSDSDA", "Value " + Constants.isInterAdShown)
                // Code 5 opens the support screen only for non-premium users while
                // Constants.isInterAdShown is false; everyone else lands on the recognizer tab.
                // premiumCheck is set to 2 only on the support path.
                if (!AppPreferences.isPremium() && !Constants.isInterAdShown) {
                    Constants.premiumCheck = 2
                    if (navController.currentDestination?.id != R.id.supportUsFragment) {
                        try {
                            val params = Bundle()
                            navController.navigate(R.id.action_to_main_supports_fragment, params, null, null)
                        } catch (e: Exception) {
                            Logger.logException("songDetailsScreenTAG", e)
                        }
                    }
                    NavigationUtils.pendingDestination = -1
                } else {
                    binding.bottomNavigation.selectedItemId = R.id.fragmentRecognizerHome
                    NavigationUtils.pendingDestination = -1
                }
            }
        }
        // NavController calls a newly added listener right away with the current destination, so
        // the visibility listener also sees the screen chosen above.
        navController.addOnDestinationChangedListener(MainActivityNavigationVisibilityListener(this))

        // Runs on a bare IO scope rather than lifecycleScope, so it is not cancelled along with
        // the activity.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(true)
        }

        // Both observers are bound to this activity's lifecycle, so they stop after onDestroy;
        // each LiveData goes to its own HistoryCleanupCallback mode.
        searchHistoryViewModel.getString().observe(this, ObserverDelegate(2, HistoryCleanupCallback(this, 1)))
        historyViewModel.getHistory().observe(this, ObserverDelegate(2, HistoryCleanupCallback(this, 2)))

        exitDialog = Dialog(this, R.style.FullScreenDialogTheme)
        val dialogBinding: ScrollDetailBinding = app.binding.DataBindings.inflate(null, layoutInflater, R.layout.dialog_exit_new)
        // Themes 0, 6, 7, 8 and 9 give false; any other id, such as 3, gives true, which is stored
        // in the binding's active variable.
        val isNative = when (AppPreferences.getSelectedTheme()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }
        dialogBinding.active = isNative

        // As with the update sheet, the feature request comes before setContentView, and the
        // dialog ignores back and outside taps.
        exitDialog?.requestWindowFeature(1)
        exitDialog?.window?.setLayout(-1, -1)
        exitDialog?.window?.setFlags(1024, 1024)
        exitDialog?.setCanceledOnTouchOutside(false)
        exitDialog?.setCancelable(false)
        exitDialog?.setContentView(dialogBinding.root)

        if (AdConfig.adVariant == 1) {
            resources.getString(R.string.full_screen_exit_1)
        } else {
            resources.getString(R.string.full_screen_exit_0)
        }

        // In dialog_exit_new the cancel, play and exit views are the binding's titleText, iconView and subtitleText.
        dialogBinding.titleText.setDebouncedClickListener(MainActivityAction(this, 5))
        dialogBinding.iconView.setDebouncedClickListener(MainActivityAction(this, 0))
        dialogBinding.subtitleText.setDebouncedClickListener(MainActivityAction(this, 1))

        // The show listener receives the dialog binding each time the dialog appears.
        exitDialog?.setOnShowListener(ExitDialogShowListener(dialogBinding))
        speedDialog = SpeedDialogHolder(this)

        // The !! assumes MainApplication.instance was set before this activity was created;
        // otherwise onCreate throws a NullPointerException. run() is called directly on the main
        // thread.
        val mainApp = MainApplication.instance!!
        AppStartupTask(mainApp).run()

        if (!Constants.isSplashOpenShown) {
            Constants.appFirstLaunch
        }

        playButtonAction = MainActivityAction(this, 4)
        exitAction = HistoryCleanupCallback(this, 0)

        applyContentMargin()
    }

    /**
     * Looks the controller up again instead of using the field, and returns navigateUp's result,
     * which is false when nothing lies above the start destination.
     */
    override fun supportsNavigateUp(): Boolean {
        val controller = NavigationUtils.findNavController(this)
        return controller.navigateUp()
    }

    /**
     * Called again once the service binds, so receiver registration is guarded by
     * receiverRegistered, while the serviceEventListeners loop and hideBottomSheet run on every
     * call.
     */
    override fun registerReceivers() {
        if (!receiverRegistered) {
            musicStateReceiver = MusicStateReceiver(this)
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.music.audioplayer.playmp3music.playstatechanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.shufflemodechanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.repeatmodechanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.metachanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.queuechanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.mediastorechanged")
            intentFilter.addAction("com.music.audioplayer.playmp3music.favoritestatechanged")
            // The receiver is registered with LocalBroadcastManager, so it hears only these seven
            // actions when they are sent through the local manager within this process.
            LocalBroadcastManager.getInstance(this).registerReceiver(musicStateReceiver!!, intentFilter)
            receiverRegistered = true
        }
        for (listener in serviceEventListeners) {
            listener.registerReceivers()
        }
        hideBottomSheet(false)

        if (intent == null) return
        // Without audio access the intent is left untouched for a later call.
        if (!hasAudioPermission()) {
            Log.d("MainActivity", "Audio permission granted:  ${hasAudioPermission()}")
            return
        }
        // The intent stays until the service is bound: onServiceConnected calls this again.
        if (AppCallbacks.service == null) return

        // The intent reference is captured now; the coroutine runs on IO, and setIntent at the end
        // replaces the activity's intent, not this captured object.
        val playbackIntent = intent
        lifecycleScope.launch(Dispatchers.IO) {
            val data = playbackIntent.data
            val type = playbackIntent.type
            var hasOpenedSomething = false

            // Voice search runs its queries in a fixed order and stops at the first non-empty
            // result: artist+album+title, artist+title, album+title, artist, album, title, then
            // the free-text query tried as artist, album and title. Matching is exact after
            // lowercasing. Example: artist "ABC" and title "Song" with no album skip the first
            // query and run the second with ["abc", "song"].
            if (playbackIntent.action != null && playbackIntent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) {
                val extras = playbackIntent.extras!!
                val queueName = extras.getString("query", null)
                val artistName = extras.getString("android.intent.extra.artist", null)
                val albumName = extras.getString("android.intent.extra.album", null)
                val songName = extras.getString("android.intent.extra.title", null)

                var list: List<Song> = emptyList()

                if (artistName != null && albumName != null && songName != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, for
                    // example the Turkish dotless i.
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(artist) = ? AND lower(album) = ? AND lower(title) = ?",
                        arrayOf(artistName.lowercase(Locale.ROOT), albumName.lowercase(Locale.ROOT), songName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && artistName != null && songName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(artist) = ? AND lower(title) = ?",
                        arrayOf(artistName.lowercase(Locale.ROOT), songName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && albumName != null && songName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(album) = ? AND lower(title) = ?",
                        arrayOf(albumName.lowercase(Locale.ROOT), songName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && artistName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(artist) = ?",
                        arrayOf(artistName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && albumName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(album) = ?",
                        arrayOf(albumName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && songName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(title) = ?",
                        arrayOf(songName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && queueName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(artist) = ?",
                        arrayOf(queueName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && queueName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(album) = ?",
                        arrayOf(queueName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty() && queueName != null) {
                    val cursor = SearchQueryProvider.getHelper().makeSongCursor(
                        "lower(title) = ?",
                        arrayOf(queueName.lowercase(Locale.ROOT))
                    )
                    list = SearchQueryProvider.getHelper().getSongs(cursor)
                }

                if (list.isEmpty()) {
                    list = ArrayList()
                }

                val instance = AppCallbacks.service
                // With shuffle mode 1 the matches play shuffled; otherwise they open from index 0.
                // Either way, an empty list is still passed on and the intent counts as handled.
                if (instance?.shuffleMode == 1) {
                    AppCallbacks.playShuffled(list)
                } else {
                    AppCallbacks.openQueue(0, list, true)
                }
                hasOpenedSomething = true
            }

            // Only a present, non-empty data URI enters this branch. The playlist, album and
            // artist branches below are else-ifs, so they are reached only when data is null or
            // its string is empty.
            if (data != null && data.toString().length > 0) {
                try {
                    if (AppCallbacks.service != null) {
                        val scheme = data.scheme
                        var list: List<Song>? = if (scheme != null && data.authority != null && data.scheme == "content") {
                            val songId: String? = if (data.authority == "com.android.providers.media.documents") {
                                AppCallbacks.getDocumentIdPart(data)
                            } else if (data.authority == "media") {
                                data.lastPathSegment
                            } else {
                                null
                            }
                            if (songId != null) AppCallbacks.lazyHolder.value.songById(songId) else null
                        } else {
                            null
                        }

                        // When the id lookup found nothing, the URI is turned into a file and
                        // looked up by path. The code tries the external-storage document path
                        // first, then getPathFromUri, then the raw URI path.
                        if (list == null || list.isEmpty()) {
                            var songFile = if (data.authority != null && data.authority == "com.android.externalstorage.documents") {
                                // Document paths look like "primary:Music/a.mp3". Splitting on the
                                // first ':' gives "Music/a.mp3", resolved under external storage.
                                // A path without ':' falls through to the resolutions below.
                                val path = data.path?.let { Regex(":").split(it, 2).getOrNull(1) }
                                if (path != null) File(Environment.getExternalStorageDirectory(), path) else null
                            } else {
                                null
                            }
                            if (songFile == null) {
                                val path = AppCallbacks.getPathFromUri(this@MainActivity, data)
                                if (path != null) songFile = File(path)
                            }
                            if (songFile == null && data.path != null) {
                                songFile = File(data.path!!)
                            }
                            if (songFile != null) {
                                val repository = AppCallbacks.lazyHolder.value
                                // Matches only the exact absolutePath stored in the media store's
                                // _data column.
                                list = repository.getSongs(repository.makeSongCursor("_data=?", arrayOf(songFile.absolutePath)))
                            }
                        }

                        // A non-empty match opens at index 0; otherwise the fallback calls below
                        // run.
                        if (list != null && list.isNotEmpty()) {
                            AppCallbacks.openQueue(0, list, true)
                        } else {
                            try {
                                com.bumptech.glide.d_2.w(this@MainActivity, R.string.no_playlists_created, 0)
                            } catch (e: Exception) {
                                com.bumptech.glide.f_2.w(AppCallbacks, "The file is not listed in the media store")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors are logged, and the intent is still marked handled, so a failing URI
                    // is not retried.
                    Logger.logException("", e)
                }
                hasOpenedSomething = true
            } else if ("vnd.android.cursor.dir/playlist" == type) {
                // readLongExtra accepts the id as a long extra or a numeric string. A result of -1
                // means neither was usable, and the branch is skipped without clearing the intent.
                val playlistId = playbackIntent.readLongExtra("playlistId", "playlist")
                if (playlistId >= 0L) {
                    val position = playbackIntent.getIntExtra("position", 0)
                    val context = get<Context>()
                    val songs = ArrayList<PlaylistSong>()
                    // Rows come back in play_order and are limited by the is_music selection. A
                    // SecurityException yields no cursor, so an empty queue is still opened at the
                    // given position.
                    val cursor = try {
                        context.contentResolver.query(
                            MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                            arrayOf("audio_id", "title", "track", "year", "duration", "_data", "date_modified", "album_id", "album", "artist_id", "artist", "_id", "composer", "album_artist"),
                            "is_music",
                            null,
                            "play_order"
                        )
                    } catch (e: SecurityException) {
                        null
                    }
                    // moveToFirst is false for an empty result, so the loop body doesn't run then.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            songs.add(PlaylistSong(
                                com.bumptech.glide.e_2.q(cursor),
                                com.bumptech.glide.e_2.s(cursor, "audio_id"),
                                com.bumptech.glide.e_2.s(cursor, "duration"),
                                com.bumptech.glide.e_2.s(cursor, "date_modified"),
                                com.bumptech.glide.e_2.s(cursor, "album_id"),
                                com.bumptech.glide.e_2.s(cursor, "artist_id"),
                                playlistId,
                                com.bumptech.glide.e_2.s(cursor, "_id"),
                                com.bumptech.glide.e_2.u(cursor, "title"),
                                com.bumptech.glide.e_2.v(cursor, "year"),
                                com.bumptech.glide.e_2.u(cursor, "_data"),
                                com.bumptech.glide.e_2.u(cursor, "album"),
                                com.bumptech.glide.e_2.u(cursor, "artist"),
                                com.bumptech.glide.e_2.v(cursor, "composer"),
                                com.bumptech.glide.e_2.v(cursor, "album_artist")
                            ))
                        } while (cursor.moveToNext())
                    }
                    cursor?.close()
                    AppCallbacks.openQueue(position, songs, true)
                    hasOpenedSomething = true
                }
            } else if ("vnd.android.cursor.dir/albums" == type) {
                val albumId = playbackIntent.readLongExtra("albumId", "album")
                if (albumId >= 0L) {
                    val position = playbackIntent.getIntExtra("position", 0)
                    // Album and artist songs come from libraryViewModel.repository; position
                    // defaults to 0 when the extra is missing.
                    val songs = libraryViewModel.repository.album(albumId).songs
                    AppCallbacks.openQueue(position, songs, true)
                    hasOpenedSomething = true
                }
            } else if ("vnd.android.cursor.dir/artists" == type) {
                val artistId = playbackIntent.readLongExtra("artistId", "artist")
                if (artistId >= 0L) {
                    val position = playbackIntent.getIntExtra("position", 0)
                    val artist = libraryViewModel.repository.artist(artistId)
                    AppCallbacks.openQueue(position, artist.songs, true)
                    hasOpenedSomething = true
                }
            }

            // Replacing the intent with a blank one stops a later registerReceivers call, such as
            // the one made after the service binds, from replaying the same request.
            if (hasOpenedSomething) {
                setIntent(Intent())
            }
        }
    }

    /**
     * The long extra wins when it is 0 or more; otherwise a string extra under the second key is
     * parsed. Examples: a long of 5 gives 5; no long and the string "12" gives 12; no long and
     * "abc" logs the NumberFormatException and returns -1.
     */
    private fun Intent.readLongExtra(s: String, s1: String): Long {
        val intExtra = getLongExtra(s, -1L)
        if (intExtra < 0L) {
            val stringExtra = getStringExtra(s1)
            if (stringExtra != null) {
                try {
                    return stringExtra.toLong()
                } catch (e: NumberFormatException) {
                    Log.e("MainActivity", e.message ?: "Error")
                }
            }
        }
        return intExtra
    }

    /**
     * Never calls super, so the default back behaviour that finishes the activity doesn't run;
     * every case is handled below or ignored.
     */
    override fun onBackPressed() {
        val currentDest = navController.currentDestination
        val destId = currentDest?.id

        // The onboarding-style screens and scan hand back entirely to backPressAction.
        if (destId == R.id.spalsh_screen) { backPressAction?.invoke(); return }
        if (destId == R.id.languageSelectionFragment) { backPressAction?.invoke(); return }
        if (destId == R.id.languageWelcomeFragment) { backPressAction?.invoke(); return }
        if (destId == R.id.onboardingTutorialFragment) { backPressAction?.invoke(); return }
        if (destId == R.id.songDetailsFragmentTest) { backPressAction?.invoke(); return }
        if (destId == R.id.scanFragment) { backPressAction?.invoke(); return }

        // Content screens go up one level and restore the top margin that applyContentMargin sets.
        if (destId == R.id.main_menu_library || destId == R.id.last_play || destId == R.id.recentSongsFragment
            || destId == R.id.weekPlayedFragment || destId == R.id.topSongsFragment || destId == R.id.homeFragmentHistory
            || destId == R.id.songsListFragment || destId == R.id.settingsFragment || destId == R.id.artistFragment
            || destId == R.id.albumsListFragment || destId == R.id.playlistSongsFragment || destId == R.id.equalizerFragment
            || destId == R.id.add_artwork || destId == R.id.editMetadataFragment || destId == R.id.timerFragment
            || destId == R.id.main_supports_fragment || destId == R.id.feedbackFragment || destId == R.id.dupSongsFragment
            || destId == R.id.song_details_fragment) {
            navController.navigateUp()
            applyContentMargin()
            return
        }

        if (destId == R.id.queue_fragment) {
            navController.navigateUp()
            applyContentMargin()
            return
        }

        // Here, panel state 3 is the one that back collapses; otherwise back goes up without
        // touching the margin.
        if (destId == R.id.new_fragment) {
            if (getPanelBehavior().state == 3) collapsePanel() else navController.navigateUp()
            return
        }

        if (destId == R.id.homeFragment) {
            if (getPanelBehavior().state == 3) {
                collapsePanel()
                return
            }
            // Premium or offline users get a two-press exit. Presses at 10000 and 11500 ms are
            // 1500 ms apart, under 2000, so the app exits; at 10000 and 12500 the gap is 2500, so
            // the message shows again and the time is reset.
            if (AppPreferences.isPremium() || !NetworkUtils.isOnline(this)) {
                val now = System.currentTimeMillis()
                if (now - lastBackPressTime < 2000L) {
                    // Before exiting, the equalizer preset is set to 1, cleanup runs and the
                    // cached interstitial is dropped; exitProcess then ends the process, so
                    // nothing after it runs.
                    AppPreferences.setEqualizerPreset(1)
                    cleanUpBeforeExit()
                    AdHolder.interstitialAd = null
                    finishAndRemoveTask()
                    exitProcess(0)
                }
                com.bumptech.glide.d_2.x(this, 0, "Please click back again to exit")
                lastBackPressTime = now
                return
            } else {
                // Online non-premium users get the exit dialog instead of the two-press timer.
                Logger.logEvent("E24_ExitMenu")
                val dialog = exitDialog ?: return
                dialog.show()
                return
            }
        }

        // Back is swallowed on the support screen.
        if (destId == R.id.supportUsFragment) {
            return
        }

        // Any other destination collapses an open panel first; otherwise it navigates up.
        if (getPanelBehavior().state == 3) {
            collapsePanel()
        } else {
            navController.navigateUp()
        }
    }
}
