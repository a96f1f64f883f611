/*
 * Plays a video in an embedded YouTube player view and lists related items beneath it.
 * onFirstViewCreated reads the video fields and related list from the arguments, fills the header,
 * wires the click, seek-bar and player listeners, and then initializes the player view by hand
 * before tying it to the lifecycle. The public fields are shared state: the playlist helpers read
 * title, channel, videoId and thumbnail to save the video, and they dismiss the two dialogs.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import app.ui.list.AlbumGridAdapter
import logging.Logger
import android.app.Dialog
import app.callbacks.CallbackDispatcher
import app.callbacks.DelegatingObserver
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerController
import app.databinding.VideoPlayerBinding
import app.recognizer.discovery.MediaOpenAction
import app.ui.actions.LazyAdapterLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.AppPreferences
import app.ui.adapters.RelatedVideoAdapter
import youtube.YoutubeEventListener
import youtube.YoutubeReadyListener
import app.ytplayer.ui.MultiSeekBarListener
import app.ytplayer.ui.PlayerClickListener
import app.ytplayer.ui.YouTubePlayerListener as PlayerStateListener

class FragmentYtPlayer : BaseFragment<VideoPlayerBinding>(R.layout.fragment_yt_player) {

    val historyViewModel:HistoryViewModel by viewModel()
    /**
     * The delegated private property gets a JVM getter named getPlaylistViewModel, which would
     * clash with the public method of that name. JvmName renames the getter so both can exist.
     */
    @get:JvmName("playlistViewModelValue") private val playlistViewModel:PlaylistViewModel by viewModel()
    /**
     * Starts null and is never assigned in this class, so every use must null-check it.
     */
    @JvmField var playerController: PlayerController?=null
    @JvmField var ytPlaybackHelper :RelatedVideoAdapter?=null
    @JvmField var playlistAdapter :AlbumGridAdapter?=null
    /**
     * CreateNewPlaylistDone dismisses this dialog and ShowCreatePlaylistDialogDone dismisses
     * createPlaylistDialog. Both use ?. because either may never have been shown.
     */
    @JvmField var playlistDialog: Dialog?=null
    @JvmField var createPlaylistDialog: Dialog?=null
    @JvmField var isFullscreen =false
    @JvmField var isLoading=false
    @JvmField val logTag:String= "FragmentYtPlayer"
    private var mainActivity:MainActivity?=null
    /**
     * These stay empty until onFirstViewCreated copies them from the arguments. A missing key
     * becomes the literal text "null" through string interpolation.
     */
    @JvmField var title=""
    @JvmField var channel=""
    @JvmField var thumbnail=""
    /**
     * Replaced by the arguments' "dataList" in onFirstViewCreated.
     */
    @JvmField var videoList= ArrayList<ModelRelatedMusic>()
    val playlists = ArrayList<com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithId>()
    @JvmField var showAds=false
    @JvmField var videoId=""
    @JvmField var selectedPosition=0
    @JvmField val selectedItems = ArrayList<VideoEntity>()
    /**
     * The !! throws if the binding is already gone.
     */
    override fun recreateCurrentDestination() {
        binding!!.mYoutubePlayerView.release()
    }

    override fun onViewReady() {
    }

    override fun onFirstViewCreated()
    {

        // Themes 0 and 6..9 use the collapsed layout
        val theme = AppPreferences.getSelectedTheme()
        // Themes 0 and 6 through 9 leave mActive false; every other theme value sets it true.
        binding!!.mActive=theme!=0&&theme!=6&&theme!=7&&theme!=8&&theme!=9
        // The as cast throws unless the fragment is hosted in MainActivity.
        mainActivity= activity as MainActivity
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        getPlaylistViewModel().playlists.observe(this, DelegatingObserver(5, CallbackDispatcher(this, 8)))
        binding!!.mAuthor.isSelected=true
        binding!!.mCurrentTime.isSelected=true
        // The let only guards against a null bundle. Each key can still be missing.
        arguments?.let {
            videoId="${arguments?.getString("id")}"
            title= "${arguments?.getString("title")}"
            channel= "${arguments?.getString("channel")}"
            thumbnail= "${arguments?.getString("thumbnail")}"

        }

        // Update UI
        binding!!.mAuthor.text = title
        // A missing channel arrives as "null", and this check keeps that text out of the view,
        // leaving its previous content.
        if (!channel.contains("null"))
        {
            binding!!.mCurrentTime.text = channel
        }



        // Each control gets its own PlayerClickListener built with this fragment and a distinct
        // number from 3 to 8.
        binding!!.mThumbnail.setOnClickListener(PlayerClickListener(this, 3))
        binding!!.mPlayBtn.setOnClickListener(PlayerClickListener(this, 4))
        binding!!.mFullscreenBtn.setOnClickListener(PlayerClickListener(this, 5))
        binding!!.mPrevBtn.setOnClickListener(PlayerClickListener(this, 6))
        binding!!.mSubtitle.setOnClickListener(PlayerClickListener(this, 7))
        binding!!.mNextBtn.setOnClickListener(PlayerClickListener(this, 8))


        arguments?.let {
            // The !! throws if the bundle has no "dataList", so callers must always pass one.
            videoList = arguments?.getParcelableArrayList<ModelRelatedMusic>("dataList")!!
            binding!!.mPlaylist.setHasFixedSize(true)
            playlistAdapter = AlbumGridAdapter(videoList, 2)
            binding!!.mPlaylist.adapter = playlistAdapter
            // The click callback is set on the adapter after it is attached to the list.
            playlistAdapter?.callback = MediaOpenAction(this, 5)
        }

        // Turns on the player's own controls and its fullscreen button.
        val playerOptions: IFramePlayerOptions =IFramePlayerOptions.Builder().controls(1)
            .fullscreen(1)
            .build()
        // The library rejects a manual initialize with custom options while automatic
        // initialization is on, so this must come before initialize.
        binding!!.mYoutubePlayerView.enableAutomaticInitialization = false

        binding!!.mYoutubePlayerView.initialize(YoutubeReadyListener(this,2), playerOptions);
        // Registered after initialize so the view can follow the fragment's lifecycle events.
        lifecycle.addObserver(binding!!.mYoutubePlayerView)

        binding!!.mYoutubePlayerView.addFullscreenListener(YoutubeEventListener(this,1))
        binding!!.mYoutubePlayerView.addYouTubePlayerListener(
            PlayerStateListener(this)
        )


        binding!!.mSeekBar.setOnSeekBarChangeListener(MultiSeekBarListener(this, 0))
        if (mainActivity!= null) {
            mainActivity!!.playerCallback=LazyAdapterLambda(this, 5)
        }

        Logger.logEvent("video_player")

    }









    override fun onBackPressed() {



    }

    /**
     * Public accessor for the private view model. The helper classes reach the DAO and
     * insertCrossRef through it.
     */
    fun getPlaylistViewModel(): PlaylistViewModel =playlistViewModel




}
