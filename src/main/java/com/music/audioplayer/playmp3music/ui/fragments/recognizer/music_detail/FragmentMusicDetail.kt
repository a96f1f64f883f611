/*
 * Shows the detail of a recognized song passed in the fragment arguments under "data", then looks
 * up to three YouTube videos matching its title on an IO coroutine and lists them as related
 * items. The search results go into a list that the grid adapter shares. The first result gives
 * the cover image, and it gives the YouTube id the play button uses when the detail lacks one. The
 * loading view stays up until the search returns, and a null result switches to the not-found view
 * instead. Click handlers read the youtubeId and musicDetail fields at tap time, so they see
 * whatever the search has written by then.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail

import app.ui.list.AlbumGridAdapter
import app.databinding.LottieItemBinding as FragmentMusicDetailBinding
import app.preferences.AppPreferences
import utils.ClickUtils
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelMusicDetail
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.SpotifyRedirectUtils
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.YouTubeService
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.YoutubePlayerUtils
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentMusicDetail : BaseFragment<FragmentMusicDetailBinding>(R.layout.fragment_music_details){

    /**
     * Set in onFirstViewCreated; while it is still null, onViewReady installs no back action.
     */
    private var mainActivity: MainActivity?=null

    private var musicDetail : ModelMusicDetail?=null
    private var relatedAdapter: AlbumGridAdapter?=null
    /**
     * The adapter gets this same list instance, and the search callback appends to it before
     * notifying the adapter; nothing in this class clears it, so entries only accumulate.
     */
    @JvmField val relatedMusicList = ArrayList<ModelRelatedMusic>()

    /**
     * Id the YouTube button opens; empty until the detail or the first search result fills it.
     */
    private var youtubeId=""
    /**
     * Duration kept as text and parsed back with toLong once the search returns, to fill the
     * duration label.
     */
    private var trackDurationMs=""

    /**
     * Points the activity's detail direction action at backPress, so that action pops this screen.
     */
    override fun onViewReady() {
        mainActivity?.let {
            it.detailDirectionAction = {
                backPress()
            }
        }
    }


    override fun onFirstViewCreated() {
        // Ads are hidden for subscription types 0 and 6..9
        binding!!.shouldShowAds = when (AppPreferences.getSubscriptionType()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }

        // The cast throws if the host is not a MainActivity.
        mainActivity = (activity as MainActivity)

        // Selecting these views lets long text scroll as a marquee where the layout enables it.
        binding!!.titleText.isSelected=true
        binding!!.artistText.isSelected=true


        // Null when no "data" argument is set; the whole detail block below is then skipped.
        musicDetail = arguments?.getParcelable("data")

        if (isAdded) {
            musicDetail?.let {
                try {

                    trackDurationMs= musicDetail!!.trackDuration.toString()

                    val title=musicDetail?.songTitle
                    binding!!.titleText.text = title
                    binding!!.artistText.text = musicDetail?.artistName

                    // The Spotify button shows only with a non-empty Spotify id; INVISIBLE still
                    // keeps its layout space.
                    if (!TextUtils.isEmpty(musicDetail?.spotifyId)) binding!!.spotifyButton.visibility = View.VISIBLE
                    else binding!!.spotifyButton.visibility = View.INVISIBLE

                    if (!TextUtils.isEmpty(musicDetail?.youtubeId)) youtubeId=musicDetail!!.youtubeId.toString()
                    else binding!!.youtubeButton.visibility = View.INVISIBLE

                    // With both ids empty, both buttons become GONE and give up their space rather
                    // than just hiding.
                    if (TextUtils.isEmpty(musicDetail?.youtubeId) && TextUtils.isEmpty(musicDetail?.spotifyId)){
                        binding!!.youtubeButton.visibility = View.GONE
                        binding!!.spotifyButton.visibility = View.GONE
                    }


                    binding!!.relatedRecycler.setHasFixedSize(true)

                    relatedAdapter = AlbumGridAdapter(relatedMusicList, 2)
                    binding!!.relatedRecycler.adapter = relatedAdapter
                    // A related item opens its own video: the row hands over its video id,
                    // channel, title and thumbnail.
                    relatedAdapter?.callback = { videoId: String, _: String?, _: String?, _: String? ->
                        YoutubePlayerUtils.openYoutubePlayerIntent(requireActivity(), videoId)
                    }


                    title?.let {
                        if (isAdded){
                            try {

                                // This scope is not tied to the fragment lifecycle, so the isAdded
                                // check on the main thread guards the view updates when results
                                // come back.
                                CoroutineScope(Dispatchers.IO).launch {

                                    context?.let {

                                        val p1: String = it.getString(R.string.GOOGLE_API_KEY_PART1)
                                        val p2: String = it.getString(R.string.GOOGLE_API_KEY_PART2)

                                        // The API key is formed by joining the two string
                                        // resources in order.
                                        val apiKey = p1+p2

                                        val youTubeService = YouTubeService(apiKey)
                                        // Asks for at most 3 results matching the title; a null
                                        // return is handled as not found.
                                        val searchResults =youTubeService.searchVideosByTitle(title, 3)

                                        withContext(Dispatchers.Main) {
                                            if (isAdded){

                                                if (searchResults!=null){
                                                    searchResults!!.forEach { searchResult ->
                                                        val videoId = searchResult.id.videoId
                                                        val videoTitle = searchResult.snippet.title
                                                        val thumbnails = searchResult.snippet.thumbnails
                                                        val channelTitle = searchResult.snippet.channelTitle

                                                        // Uses the high-quality thumbnail URL; the fourth
                                                        // field of the related item is left empty.
                                                        val thumbnailUrl = thumbnails.high.url

                                                        relatedMusicList.add(ModelRelatedMusic(videoTitle, channelTitle, thumbnailUrl, "", videoId))
                                                    }

                                                    // The first search result's video fills the
                                                    // stored id only when the detail carried no
                                                    // YouTube id; an exact id from the detail is
                                                    // kept.
                                                    if (TextUtils.isEmpty(youtubeId) && relatedMusicList.size>0) {
                                                        youtubeId=relatedMusicList.get(0).videoId
                                                    }

                                                    mainActivity?.let {
                                                        if (relatedMusicList.size>0){
                                                            Glide.with(it).load(relatedMusicList.get(0).thumbnailUrl).placeholder(R.drawable.picture).into(binding!!.coverImage)
                                                        }
                                                    }

                                                    // Example: a trackDuration of 215000 became the text
                                                    // "215000" above and is parsed back to a Long here
                                                    // before formatting.
                                                    binding!!.durationText.text = MediaUtils.formatDuration(trackDurationMs.toLong())
                                                    relatedAdapter?.notifyDataSetChanged()
                                                    binding!!.loadingView.visibility = View.GONE
                                                    binding!!.contentView.visibility = View.VISIBLE

                                                    // Users without premium advance get one credit added
                                                    // per non-null lookup, even when it returned no
                                                    // videos.
                                                    if (!AppPreferences.isPremiumAdvance()){
                                                        AppPreferences.setCreditCounter(AppPreferences.getCreditCounter() + 1)
                                                    }

                                                }else{
                                                    // A null search result hides both loading and
                                                    // content and shows the not-found view with a toast.
                                                    binding!!.loadingView.visibility = View.GONE
                                                    binding!!.contentView.visibility = View.GONE
                                                    binding!!.notFoundView.visibility = View.VISIBLE

                                                    showToastResId(R.string.sorry_we_cannot_find_what_you_looking_for)
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }


        binding!!.youtubeButton.setOnClickListener {
            // Reads youtubeId at tap time, so a search that finished in the meantime may have
            // supplied it.
            YoutubePlayerUtils.openYoutubePlayerIntent(requireActivity(), youtubeId)
        }

        binding!!.spotifyButton.setOnClickListener {
            // The query is "title, artist" built from the names, not from the Spotify id that made
            // the button visible.
            SpotifyRedirectUtils.openSpotify(requireActivity(), musicDetail!!.songTitle+", "+musicDetail!!.artistName)
        }

        // Try again on the not-found view simply leaves this screen through backPress.
        ClickUtils.setOnSafeClickListener(binding!!.butTryAgain){
            backPress()
        }
    }


    /**
     * Left empty, so this screen takes no action when the base class asks to recreate the current
     * destination.
     */
    override fun recreateCurrentDestination() {}

    /**
     * Empty; leaving this screen goes through backPress from the detail direction action or the
     * try-again button.
     */
    override fun onBackPressed() {}
}
