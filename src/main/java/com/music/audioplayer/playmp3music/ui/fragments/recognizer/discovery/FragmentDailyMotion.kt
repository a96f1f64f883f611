/*
 * Runs a search screen for Dailymotion videos. On first view creation it sets up two lists,
 * attaches listeners to the input and buttons, and focuses the input. Typed text is turned into
 * suggestions through fetchSuggestions, and a submitted search runs through searchSong, which
 * fills the primary list with videos. Both result lists are fields that the adapters read
 * directly. They are only changed on the main thread, and each change is followed by
 * notifyDataSetChanged.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.W_2
import app.ui.list.AlbumGridAdapter
import app.callbacks.CallbackDispatcher
import app.callbacks2.DispatchingCallback
import app.databinding.CheckableFormBinding
import app.preferences.AppPreferences
import app.recognizer.discovery.DailyMotionActions
import app.recognizer.discovery.MediaOpenAction
import app.recognizer.discovery.SearchEditorActionListener
import app.work.isNetworkAvailable
import utils.ClickUtils
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.DailyMotionUtl
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import suggestions.SuggestionAdapter

class FragmentDailyMotion
    : BaseFragment<CheckableFormBinding>(R.layout.fragment_daily_motion) {

    // Both adapters stay null until onFirstViewCreated, so the later ?. calls do nothing before
    // the view is set up.
    private var songAdapter: SuggestionAdapter? = null
    private var relatedAdapter: AlbumGridAdapter? = null
    private var mainActivity: MainActivity? = null
    // These same list instances are handed to the adapters, so the code updates their contents in
    // place and never replaces the lists.
    @JvmField val suggestions = ArrayList<Any>()
    @JvmField val relatedMusic = ArrayList<ModelRelatedMusic>()
    private val viewModel by viewModel<SuggestionViewModel>()

    override fun onFirstViewCreated() {

        // Unchecked when no theme is set or the theme is one of 6..9
        binding!!.setChecked(
            when (AppPreferences.getSelectedTheme()) {
                // Only these five theme values give false; any other value, for example 3, gives
                // true.
                0, 6, 7, 8, 9 -> false
                else -> true
            }
        )
        // A hard cast, so hosting this fragment in an activity other than MainActivity throws
        // ClassCastException here.
        mainActivity = activity as MainActivity

        binding!!.setChecked(
            when (AppPreferences.getSelectedTheme()) {
                0, 6, 7, 8, 9 -> false
                else -> true
            }
        )

        binding!!.secondaryList.setHasFixedSize(true)

        songAdapter = SuggestionAdapter(suggestions, 1)
        binding!!.secondaryList.adapter = songAdapter

        songAdapter?.target = CallbackDispatcher(this, 3)


        relatedAdapter = AlbumGridAdapter(relatedMusic, 2).apply {
            callback = MediaOpenAction(this@FragmentDailyMotion, 0)

        }

        binding!!.primaryList.adapter = relatedAdapter

        binding!!.inputField.requestFocus()
        // The post runs after the current main-thread message finishes, which is after the focus
        // request above and after this method returns.
        Handler(Looper.getMainLooper()).post { showKeyboard() }

        ClickUtils.setClickListener(binding!!.backButton,  DailyMotionActions(this, 1))

        ClickUtils.setClickListener(binding!!.closeButton,  DailyMotionActions(this, 2))


        val recognizerTextWatcher = SearchTextWatcher(this, 0)
        binding!!.inputField.addTextChangedListener(recognizerTextWatcher)

        ClickUtils.setClickListener(binding!!.titleLabel,  DailyMotionActions(this, 3))
        ClickUtils.setClickListener(binding!!.iconImage,  DailyMotionActions(this, 4))


        binding!!.inputField.setOnEditorActionListener(
            SearchEditorActionListener(this, 0)
        )

    }


    override fun onViewReady() {



        // Set on every onViewReady call, so each call replaces whatever searchAction the activity
        // held before.
        mainActivity?.searchAction = DailyMotionActions(this, 0)


        // Runs on the main thread 10 ms after this call.
        Handler(Looper.getMainLooper())
            .postDelayed(DailyMotionTask(this, 1), 10)

    }

    fun initObservers() {}

    // The view model call runs on the caller's dispatcher, and only the UI update is switched to
    // Main.
    suspend fun fetchSuggestions(input: CharSequence) {
        val data = viewModel.fetchSuggestions(input.toString())

        withContext(Dispatchers.Main) {
            // The isAdded check skips the UI work if the fragment was detached while the fetch
            // ran, so the binding is not touched then.
            if (isAdded) {
                // Earlier results are cleared first, so the list shows only the latest suggestions.
                suggestions.clear()
                suggestions.addAll(data)
                songAdapter?.notifyDataSetChanged()

                if (suggestions.isEmpty()) {
                    // Hidden with INVISIBLE, which keeps its layout space. A non-empty result
                    // leaves the visibility as it is.
                    binding!!.secondaryList.visibility = View.INVISIBLE
                }
            }
        }
    }

    suspend fun showKeyboardDelayed() {

        showKeyboard()
    }

    // Initialised as a property during construction, which meets the AndroidX rule that launchers
    // are registered before the fragment is created.
    @JvmField val activityResultLauncher =
        registerForActivityResult(
            W_2(2),
            DispatchingCallback(this, 2)
        )

    fun searchSong(){

        // When offline, the keyboard is hidden and a toast is shown, and both lists keep their
        // current visibility.
        if (isNetworkAvailable(context)){
            hideKeyboard()
            // Both lists are hidden before the input is checked. After a search, each outcome
            // shows the primary list again, while the secondary list stays hidden.
            binding!!.primaryList.visibility = View.GONE
            binding!!.secondaryList.visibility = View.GONE

            try {
                val searchMusic = binding!!.inputField.text.toString()
                // If context is null, nothing else happens, and both lists stay hidden.
                context?.let {

                    if (!TextUtils.isEmpty(searchMusic)) {
                        // The title is disabled and the action bar shown while the search runs.
                        // Each branch below re-enables the title and hides the bar.
                        binding!!.titleLabel.isEnabled = false
                        binding!!.actionBar.visibility = View.VISIBLE

                        // This scope is not tied to the fragment lifecycle, so the search keeps
                        // running after the fragment leaves. The isAdded check inside guards the
                        // UI work.
                        CoroutineScope(Dispatchers.IO).launch {
                            val mm = DailyMotionUtl()
                            val videoList = mm.searchDailymotionVideos(searchMusic)
                            withContext(Dispatchers.Main) {
                                if (isAdded()) {
                                    // The list is cleared before the result is checked, so a null
                                    // or empty result leaves an empty primary list and shows a
                                    // failure toast.
                                    relatedMusic.clear()
                                    videoList?.let { videos ->
                                        if (videos.isNotEmpty()) {
                                            for (video in videos) {
                                                // The numeric duration is stored as text, and the
                                                // fields are passed in the order title, channel,
                                                // thumbnail, duration, id.
                                                val item = ModelRelatedMusic(
                                                    video.videoTitle,
                                                    video.channelName,
                                                    video.videoThumbnailUri,
                                                    video.videoDuration.toString(),
                                                    video.videoId
                                                )
                                                relatedMusic.add(item)
                                            }
                                            binding!!.titleLabel.isEnabled = true
                                            binding!!.actionBar.visibility = View.GONE
                                            binding!!.primaryList.visibility = View.VISIBLE
                                            relatedAdapter?.notifyDataSetChanged()
                                        } else {
                                            binding!!.titleLabel.isEnabled = true
                                            binding!!.actionBar.visibility = View.GONE
                                            binding!!.primaryList.visibility = View.VISIBLE
                                            showToastResId(R.string.msg_failed_recognize)
                                            relatedAdapter?.notifyDataSetChanged()
                                        }
                                    // Also reached when there is no adapter to refresh
                                    } ?: run {
                                        binding!!.titleLabel.isEnabled = true
                                        binding!!.actionBar.visibility = View.GONE
                                        binding!!.primaryList.visibility = View.VISIBLE
                                        showToastResId(R.string.msg_failed_recognize)
                                        relatedAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    } else {
                        // With empty input, only the toast appears, and the keyboard and both
                        // lists stay hidden.
                        Toast.makeText(
                            it,
                            getString(R.string.msg_empty_search),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // This catch only covers code that runs synchronously. The coroutine body runs
                // after launch returns, so exceptions thrown inside it are not caught here.
                e.printStackTrace()
            }
        } else {
            hideKeyboard()

            showToastResId(R.string.msg_connection_error)
        }
    }
}
