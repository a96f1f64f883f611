/*
 * Runs the home screen, which shows three lists: recent songs, recent albums and playlists. Each
 * list is backed by a list object created on first use and handed to its adapter by reference.
 * initViews creates the view model and adapters and wires clicks to numbered callback objects.
 * bindListeners subscribes LiveData observers for the view's lifetime, and onResume asks the
 * library view model to reload all three data sets. Because bindListeners reads the lateinit
 * viewModel, initViews must have run first. showAdThenAction shows the cached interstitial if
 * there is one, or runs adDismissedCallback directly, and steps a shared ad counter.
 */
package com.music.audioplayer.playmp3music.ui.fragments.home

import analytics.AppTracker
import ads.AdConfig
import utils.ClickUtils
import app.ui.list.AlbumGridAdapter
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseHomeBinding
import app.playback.AppCallbacks
import app.ads.InterstitialAdManager
import app.preferences.AppPreferences
import app.callbacks2.HomeActivityResultListener
import app.callbacks2.HomeClickAction
import app.callbacks2.HomeDataHandler
import homescreen.HomeCallback
import homescreen.HomeClickCallback
import app.callbacks2.HomeFragmentCallback
import app.callbacks2.HomeViewModel
import app.callbacks2.ObserverDelegate
import com.google.android.gms.ads.AdRequest
import adcallbacks.AdShowListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.BaseFragment
import app.adcache.AdHolder
import support.IntentHolder
import support.UpdateManager
import support.UpdateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.playlists.PlaylistAdapter
import app.playlists.RecentSongsAdapter

class HomeFragment :
    BaseFragment<BaseHomeBinding>(layoutResId = R.layout.fragment_home) {
    /**
     * AlbumGridAdapter receives this same list object through getRecentAlbums, so any change to it
     * must be followed by a notify call on recentAlbumAdapter before it shows.
     */
    @get:JvmName("recentAlbumsList") val recentAlbums by lazy {
        ArrayList<Album>()
    }

    @JvmField var recentAlbumAdapter: AlbumGridAdapter? = null

    /**
     * This is a plain Lazy rather than a delegate, so callers read songs.value; the first read
     * creates the list that RecentSongsAdapter shares.
     */
    @JvmField val songs = lazy {
        ArrayList<Song>()
    }

    /**
     * Read as playlists.value; PlaylistAdapter holds this same list object.
     */
    @JvmField val playlists = lazy {
        ArrayList<PlaylistWithSongs>()
    }

    private val totalList by lazy {
        ArrayList<Any>()
    }

    @JvmField var firstPlaylist: PlaylistWithSongs? = null
    @JvmField var secondPlaylist: PlaylistWithSongs? = null

    /**
     * Assigned in initViews; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel

    @JvmField var playlistAdapter: PlaylistAdapter? = null
    @JvmField var recentSongsAdapter: RecentSongsAdapter? = null

    override fun onDataChanged() {
    }

    override fun onSelectionChanged() {
    }

    override fun onAttachAd() {
    }

    override fun onServiceBound() {
    }

    override fun onServiceUnbound() {
    }

    override fun onQueueUpdated() {
    }

    override fun onRepeatModeUpdated() {
    }

    override fun onShuffleModeUpdated() {
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is dispatched to Main, so it runs after onResume returns; the flag reset
        // sits inside it, so a raised flag spares the selection exactly once, and only while the
        // fragment is added.
        if (isAdded) {
            // coroutine: jab pause nahi hai AND ignore flag false hai → tabhi unselect karo
            CoroutineScope(Dispatchers.Main).launch {
                if (!AppCallbacks.isPlaybackActive() && !ignoreNextRefresh) {
                    val adapter = recentSongsAdapter
                    adapter?.let {
                        // -1 matches no valid row index, and notifyDataSetChanged redraws every
                        // row, so any old highlight disappears.
                        it.selectedPosition = -1
                        it.notifyDataSetChanged()
                    }
                }
                // reset flag
                ignoreNextRefresh = false
            }
        }
        // These reloads sit outside the isAdded check and run on every resume, one per data set.
        libraryViewModel().reload(ReloadType.Albums)
        libraryViewModel().reload(ReloadType.Songs)
        libraryViewModel().reload(ReloadType.Playlists)

    }


    /**
     * Uses the same condition as onResume but never clears ignoreNextRefresh, so a raised flag
     * stays up until the next onResume.
     */
    override fun refreshRecentAdapter() {
        if (!isAdded) return
        if (!AppCallbacks.isPlaybackActive() && !ignoreNextRefresh) {
            val adapter = recentSongsAdapter
            adapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
        }
    }

    override fun pauseAnimations() {
        if (isAdded) {
            binding.animationView.pauseAnimation()
        }
    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; results go to HomeActivityResultListener.
     */
    @JvmField val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = registerForActivityResult(
        StartIntentSenderForResult(),
        HomeActivityResultListener(this)
    )


    @JvmField var lastRecentCount = 0
/**
 * While true, onResume keeps the recent-song highlight; onResume then sets it back to false.
 */
@JvmField var ignoreNextRefresh = false

    override fun bindListeners() {

        if (AppPreferences.isPremium() || AppPreferences.isPremiumAdvance() ) {
            requireMainActivity().hideBanner()
        }


        AppCallbacks.playbackActive = true
        val mainActivity = requireMainActivity()
        // Opens navigation only when it is closed, so repeated binds don't reopen it.
        if (!mainActivity.isNavigationOpen()) {
            mainActivity.openNavigation()
        }

        // Each observer routes through ObserverDelegate to a HomeCallback, whose integer argument
        // selects the handler; this codes 4 for the counter stream and 0 for the home view model.
        libraryViewModel().counterLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, HomeCallback(this, 4)))
        viewModel.liveData.observe(viewLifecycleOwner, ObserverDelegate(0, HomeCallback(this, 0)))

        // Observers tied to viewLifecycleOwner end with each view, so every view subscribes again.
        observeData()

        val animation = AnimationUtils.loadAnimation(context, R.anim.pop_in)
        binding.actionButton.animation = animation
    }

    override fun initViews() {

        AppPreferences.getSelectedTheme()


        requireMainActivity().mainBinding().bottomNavigation.visibility = View.VISIBLE
        // Scoping to the fragment keeps the same HomeViewModel across view recreations of this
        // fragment.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // Fixed size lets RecyclerView skip re-measuring itself when items change.
        binding.thirdList.setHasFixedSize(true)
        recentSongsAdapter = RecentSongsAdapter(songs.value)
        binding.thirdList.adapter = recentSongsAdapter
        recentSongsAdapter?.onSongLongClick = HomeSongListAction(this)
        recentSongsAdapter?.onSongClick = HomeFragmentCallback(this, 0)

        binding.firstList.setHasFixedSize(true)
        recentAlbumAdapter = AlbumGridAdapter(getRecentAlbums(), 4)
        binding.firstList.adapter = recentAlbumAdapter
        recentAlbumAdapter?.callback = HomeFragmentCallback(this, 1)

        binding.secondList.setHasFixedSize(true)
        // The adapter exists only when the host is a MainActivity; otherwise secondList gets a
        // null adapter and the ?. assignments below are skipped.
        playlistAdapter = (activity as? MainActivity)?.let { PlaylistAdapter(it, playlists.value) }
        binding.secondList.adapter = playlistAdapter
        playlistAdapter?.onItemClick = HomeDataHandler(this, 1)
        playlistAdapter?.onAddClick = HomeClickAction(this, 6)


        binding.animationView.playAnimation()

        // Each view gets its own HomeClickCallback code; the codes bound here are 0 to 5 and 11 to
        // 15, none repeated.
        ClickUtils.bindClick(view = binding.actionButton, proxy = HomeClickCallback(this, 11))

        ClickUtils.bindClick(view = binding.listHeaderLayout, proxy = HomeClickCallback(this, 13))

        ClickUtils.bindClick(view = binding.tabContainer, proxy = HomeClickCallback(this, 14))

        ClickUtils.bindClick(view = binding.overlayContainer, proxy = HomeClickCallback(this, 15))
        ClickUtils.bindClick(view = binding.bannerContainer, proxy = HomeClickCallback(this, 0))


        ClickUtils.bindClick(view = binding.iconView, proxy = HomeClickCallback(this, 1))

        ClickUtils.bindClick(view = binding.badgeView, proxy = HomeClickCallback(this, 2))

        ClickUtils.bindClick(view = binding.headerLayout, proxy = HomeClickCallback(this, 3))

        ClickUtils.bindClick(view = binding.subtitleText, proxy = HomeClickCallback(this, 4))

        ClickUtils.bindClick(view = binding.titleText, proxy = HomeClickCallback(this, 5))

        ClickUtils.bindClick(view = binding.captionText, proxy = HomeClickCallback(this, 12))


        AppTracker.logEvent("E10_Home_Screen")
        AppTracker.logEvent("home_screen")
    }


    @JvmField var adDismissedCallback: (() -> Unit)? = null

    /**
     * With no ad loaded, counter wraps to 1 once it reaches limit, e.g. limit 3: counter 3 becomes
     * 1 and showCounterMessage runs, counter 2 becomes 3. With an ad, only counter equal to limit
     * wraps, and the counter changes right after showInterstitial is called, not on dismissal.
     */
    fun showAdThenAction(afterNavigate: Boolean) {

        try {
            Log.d("FUNCTIONDATA", "button click 2")
            if (activity != null) {

                val isAdLoaded = if (activity != null) {
                    val adRequest = AdRequest.Builder().build()
                    // An ad counts as loaded purely when AdHolder.mInterstitialAd is non-null.
                    AdHolder.mInterstitialAd != null
                } else {
                    false
                }

                if (!isAdLoaded) {
                    if (AdConfig.counter >= AdConfig.limit) {
                        AdConfig.counter = 1
                        showCounterMessage()
                    } else {
                        AdConfig.counter++
                    }



                    // Launching on Main posts the callback, so it runs after the click handling
                    // returns rather than inside it.
                    CoroutineScope(Dispatchers.Main).launch {
                        adDismissedCallback?.invoke()
                    }
                    return
                } else {
                    activity?.let {
                        // onAdDismissed cannot call the suspend onInterstitialDismissed directly,
                        // so it starts a Main coroutine for it.
                        InterstitialAdManager(it).showInterstitial(
                            object : AdShowListener {
                                override fun onAdDismissed() {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        onInterstitialDismissed(afterNavigate)
                                    }
                                }
                            })
                    }

                    if (AdConfig.counter == AdConfig.limit) {
                        AdConfig.counter = 1
                    } else {
                        AdConfig.counter++
                    }
                    return
                }
            }

        } catch (e: Exception) {

            // The exception is logged and swallowed; adDismissedCallback is not run on this path.
            Log.d("AdsInformation",e.message.toString())

        }
    }


    fun getRecentAlbums(): ArrayList<Album> {
        return recentAlbums
    }

    fun showCounterMessage() {
        if (activity != null) {
            if (AdConfig.mode == 1) {
                resources.getString(R.string.mesage_make)
            } else {
                resources.getString(R.string.message_click)
            }
        }
    }

    fun observeData() {

        // These observers are tied to viewLifecycleOwner; calling observeData twice for one view
        // adds a second set, and each update is then handled twice.
        libraryViewModel().recentLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, HomeCallback(this, 2)))

        libraryViewModel().playlistLiveData.observe(viewLifecycleOwner, ObserverDelegate(0, HomeCallback(this, 3)))
    }

    private suspend fun checkHomeCounterRecentSame() {
        adDismissedCallback?.invoke()

    }

    private suspend fun checkHomeCounterRecentSame2() {
        adDismissedCallback?.invoke()

    }

    private suspend fun launchIntentSender(
        updateManager: UpdateManager,
        updateInfo: IntentHolder?,
        resultListener: HomeActivityResultListener
    ) {
        // The reset runs before any checks, so it happens even when updateInfo is null.
        UpdateUtils.reset()

        if (updateInfo != null) {
            val pendingIntent = updateInfo.pendingIntent
            // Each pending update intent is launched only once
            if (pendingIntent != null && !updateInfo.intentLaunched) {
                updateInfo.intentLaunched = true
                // When intentSenderLauncher is null, the request is built but not launched, though
                // intentLaunched is already set.
                val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                intentSenderLauncher?.launch(intentSenderRequest)
            }
        }

    }

    private suspend fun onInterstitialDismissed(afterNavigate: Boolean) {

        // The callback runs before showAd, and it runs whether or not afterNavigate is set.
        adDismissedCallback?.invoke()

        if (afterNavigate) {
            requireMainActivity().showAd()
        }
    }
}
