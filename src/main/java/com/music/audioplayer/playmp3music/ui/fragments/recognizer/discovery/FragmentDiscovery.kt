/*
 * Runs a text and voice search screen that queries YouTube through YouTubeService and lists the
 * videos it returns, with saved search history and suggestions beside it. A query comes from the
 * search bar, the keyboard action, a suggestion or history tap, or the speech recognizer, and each
 * of these paths ends in performSearch. performSearch checks input and connectivity, then
 * searchData applies a credit limit for non-premium users. fetchAndShowResults runs the request on
 * an IO coroutine, returns to the main thread to fill the results list, and then saves the query
 * to history. The search button is disabled while a search is in flight, and every exit path of
 * searchData or fetchAndShowResults turns it back on.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.d_2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.api.services.youtube.model.ThumbnailDetails
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SuggestionViewModel
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.YouTubeService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import adapters.MusicListAdapter
import ads.AdConfig
import logging.Logger
import billing.PlanPriceState
import app.databinding.DiscoveryBinding as FragmentDiscoveryBinding
import dialogs.BindingHolder
import extensions.setOnSingleClickListener
import network.InternetStateMonitor
import app.preferences.AppPreferences
import app.ui.list.AlbumGridAdapter
import ui.subscription.PremiumPromptDialog
import ui.subscription.SubscriptionDialog
import app.sleeptimer.ThemeDialog
import app.recognizer.discovery.MediaOpenAction
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentDiscovery :
    BaseFragment<FragmentDiscoveryBinding>(R.layout.fragment_discovery) {

    var dialog: Dialog? = null
    var mainActivity: MainActivity? = null
    private val TAG = "FragmentDiscovery"
    private val BILLING_TAG = "Billing Helper"

    // Data sources
    @JvmField val results     = ArrayList<ModelRelatedMusic>()
    val suggestions = ArrayList<String>()
    @JvmField val history     = ArrayList<String>()
    @JvmField val cache       = ArrayList<Any>()

    /**
     * Both view models are resolved lazily through Koin on first access, scoped to this fragment.
     */
    private val searchHistoryViewModel: SearchHistoryViewModel by viewModel()
    internal val suggestionViewModel: SuggestionViewModel by viewModel()

    /**
     * Bound to the main looper, so runnables posted here may touch views, but they still need the
     * isAdded check because the fragment can be detached before they run.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Shows the "no result" message and closes the loading dialog
    private val runnableRewardedAd = Runnable {
        CoroutineScope(Dispatchers.Main).launch {
            if (isAdded) {
                showToast(getString(R.string.there_is_no_result_found))
                Log.d(TAG, "runnableRewardedAd executed")
                try {
                    if (isAdded) {
                        if (loadingDialog != null && loadingDialog!!.isShowing) {
                            loadingDialog?.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException("hideDialogTAG", e)
                }
            }
        }
    }

    /**
     * Passed to SubscriptionDialog when it is built, so the dialog and this fragment share the
     * same price state objects.
     */
    private val weeklyPriceState = PlanPriceState()
    private val yearlyPriceState = PlanPriceState()

    var loadingDialog: BindingHolder? = null
    private var premiumPromptDialog: PremiumPromptDialog? = null
    var subscriptionDialog: SubscriptionDialog? = null
    private var themeDialog: ThemeDialog? = null

    @JvmField var resultsAdapter: AlbumGridAdapter? = null
    internal var suggestionsAdapter: MusicListAdapter? = null
    internal var historyAdapter: MusicListAdapter? = null

    /**
     * Assigns the activity's back action to this fragment's onBackPressed. It then requests focus
     * after a 10 ms delay, and the isAdded check stops that delayed call from touching the binding
     * after detachment.
     */
    override fun onViewReady() {
        mainActivity?.backPressAction = { onBackPressed() }
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) binding!!.searchBar.requestFocus()
        }, 10)
    }

    fun setUpObservers() {}
    fun setUpViews() {}

    /**
     * Wires every input path to performSearch, builds the three list adapters and the dialogs, and
     * starts observing saved history.
     */
    override fun onFirstViewCreated() {

        // Theme values 0, 6, 7, 8 and 9 select the day layout, and every other value selects
        // night. For example, 6 gives false and 3 gives true.
        val isNightTheme = when (AppPreferences.getSelectedTheme()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }
        binding!!.setIsNightTheme(isNightTheme)

        // This cast throws if the host is not a MainActivity, so this fragment can only be hosted
        // there.
        mainActivity = activity as MainActivity
        binding!!.searchBar.requestFocus()

        // The keyboard request is posted so that it runs after the current frame, once the search
        // bar has taken focus.
        Handler(Looper.getMainLooper()).post {
            val mgr = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mgr.showSoftInput(binding!!.searchBar, InputMethodManager.SHOW_IMPLICIT)
        }

        binding!!.backArrow.setOnSingleClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                onBackPressed()
            }
        }

        binding!!.searchLayout.setOnClickListener {
            binding!!.searchBar.requestFocus()
        }

        binding!!.butClearText.setOnSingleClickListener {
            binding!!.searchBar.setText("")
        }

        binding!!.searchBar.addTextChangedListener(SearchTextWatcher(this, 1))

        binding!!.tvSearch.setOnSingleClickListener {
            performSearch()
        }

        // Returning true for the search and go actions consumes them. Any other action returns
        // false and falls through to the default editor handling.
        binding!!.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                performSearch(); true
            } else false
        }

        // Speech results come back through activityLauncher. If no activity can handle the
        // recognizer intent, launch throws, and the catch swallows it without any message to the
        // user.
        binding!!.voiceSearch.setOnSingleClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            try {
                activityLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        FlexboxLayoutManager(context).setFlexDirection(0)

        historyAdapter = MusicListAdapter(history, 0)
        binding!!.historyLayout.adapter = historyAdapter

        binding!!.suggestionList.setHasFixedSize(true)
        suggestionsAdapter = MusicListAdapter(suggestions, 1)
        binding!!.suggestionList.adapter = suggestionsAdapter

        binding!!.resultList.setHasFixedSize(true)
        resultsAdapter = AlbumGridAdapter(results, 2)
        binding!!.resultList.adapter = resultsAdapter

        // Suggestion and history taps both copy the tapped text into the search bar and then
        // search. This keeps performSearch's rule that the query is always read from the bar.
        suggestionsAdapter?.onItemClick = { query ->
            binding!!.searchBar.setText(query.toString())
            performSearch()
        }
        historyAdapter?.onItemClick = { item ->
            binding!!.searchBar.setText(item.toString())
            performSearch()
        }
        resultsAdapter?.callback = MediaOpenAction(this, 1)

        // Dialogs are built only when both activity and context are present. An exception while
        // building them is logged, and the matching fields stay null, which the later null-safe
        // calls tolerate.
        try {
            val activity = activity
            if (activity != null) {
                val context = context
                if (context != null) {
                    loadingDialog = BindingHolder(context, activity)

                    val title = getString(R.string.premium_purchase_title_all_features_free)
                    val description = getString(R.string.premium_purchase_description_all_features_free)
                    premiumPromptDialog = PremiumPromptDialog(context, activity, title, description)
                    premiumPromptDialog?.dismissCallback = {
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException("dialogEqualizerPremium", e)
        }
        try {
            val activity = activity
            if (activity != null) {
                val context = context
                if (context != null) {
                    subscriptionDialog = SubscriptionDialog(context, activity, weeklyPriceState, yearlyPriceState, false)
                    themeDialog = ThemeDialog(context, activity, 1)
                    themeDialog?.onThemeSelected = { }
                    subscriptionDialog?.onSubscribe = { }

                    subscriptionDialog?.onContinue = {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each emission replaces the whole history list instead of appending, so duplicates cannot
        // build up across emissions. The observer is tied to this fragment's lifecycle.
        searchHistoryViewModel.getString().observe(this) { s ->
            history.clear()
            history.addAll(s.map { it.historyValue })
            refreshHistory()
        }

        Logger.logEvent("discover_screen")
    }

    /**
     * Shows the loading message and hides the lists before deciding whether the search may run. If
     * it may not, the loading state is undone and the button re-enabled here, because
     * fetchAndShowResults is never reached.
     */
    private fun searchData(query: String) {
        binding!!.loadingMessage.visibility = View.VISIBLE
        binding!!.resultList.visibility = View.GONE
        binding!!.suggestionList.visibility = View.GONE
        binding!!.butClearText.visibility = View.INVISIBLE

        // A search runs while the used credit count is below the total, or at any count for
        // premium-advance users. For example, with a total of 3 and 3 credits used, a free user is
        // offered the subscription dialog and no request is made.
        if (AppPreferences.getCreditCounter() >= AppPreferences.getTotalCreditCounter()) {
            if (!AppPreferences.isPremiumAdvance()) {
                if (premiumPromptDialog != null && !premiumPromptDialog!!.isShowing) {
                    subscriptionDialog?.show()
                }
                binding!!.loadingMessage.visibility = View.GONE
                binding!!.tvSearch.isEnabled = true
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    fetchAndShowResults(query)
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                fetchAndShowResults(query)
            }
        }
    }

    /**
     * Called on an IO coroutine, so the network request stays off the main thread. All view and
     * list changes happen inside withContext(Main) afterwards.
     */
    private suspend fun fetchAndShowResults(query: String) {
        // The string passed to YouTubeService is built from two string resources by d_2.i.
        val encodedKey = d_2.i(getString(R.string.y_t_p_api_key_part_1), getString(R.string.y_t_p_api_key_part_2))
        val youTubeService = YouTubeService(encodedKey)

        val searchResults = youTubeService.searchVideosByTitle(query, 3)

        withContext(Dispatchers.Main) {
            // isAdded guards against the fragment being detached while the request ran. A null
            // result shows the no-result toast. A non-null but empty result still clears the list,
            // saves the history entry and uses up a credit.
            if (isAdded && searchResults != null) {
                results.clear()

                // Entries with no video id are skipped, a failure on one entry skips only that
                // entry, and a missing title, channel or thumbnail URL becomes an empty string.
                for (searchResult in searchResults) {
                    try {
                        val videoId = searchResult.id.videoId
                        val videoTitle = searchResult.snippet.title
                        val thumbnailDetails: ThumbnailDetails = searchResult.snippet.thumbnails
                        val channelName = searchResult.snippet.channelTitle

                        if (videoId != null) {
                            results.add(
                                ModelRelatedMusic(
                                    videoTitle ?: "",
                                    channelName ?: "",
                                    thumbnailDetails.high.url ?: "",
                                    "",
                                    videoId
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val calendar = Calendar.getInstance()
                val currentTimeMillis = calendar.timeInMillis
                // History is keyed by the trimmed query, so "song " and "song" are saved the same
                // way, along with the current time and the freshly built results.
                searchHistoryViewModel.insertHistory(query.trim(), currentTimeMillis, results)

                binding!!.loadingMessage.visibility = View.GONE
                binding!!.resultList.visibility = View.VISIBLE
                resultsAdapter?.notifyDataSetChanged()
                binding!!.butClearText.visibility = View.VISIBLE
                binding!!.tvSearch.isEnabled = true

                // Only successful searches by non-premium users use a credit, which is how the
                // limit in searchData is reached.
                if (!AppPreferences.isPremiumAdvance()) {
                    AppPreferences.setCreditCounter(AppPreferences.getCreditCounter() + 1)
                }

            } else if (isAdded) {
                showToastResId(R.string.there_is_no_result_found)
                binding!!.tvSearch.isEnabled = true
                binding!!.loadingMessage.visibility = View.GONE
            }
        }
    }


    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only the first recognized phrase is used, and cancelled
     * or empty results are ignored.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!matches.isNullOrEmpty()) {
                binding!!.searchBar.setText(matches[0])
                performSearch()
            }
        }
    }

    /**
     * Posts runnableRewardedAd to run 10 seconds later on the main looper.
     */
    private fun startRewardedAdTimer() {
        try {
            handler.postDelayed(runnableRewardedAd, 10000)
        } catch (e2: Exception) {
            Logger.logException("rewardedAdTimer", e2)
        }
    }

    private fun showStatusMessage() {
        try {
            if (isAdded) {
                if (AdConfig.adLoadState == 1) {
                    val adStatus2 = resources.getString(R.string.loaded_offline_events)
                } else {
                    val adStatus1 = resources.getString(R.string.no_ad_shows)
                }
            }
        } catch (e2: Exception) {
            Logger.logException("hideDialogTAG", e2)
        }
    }

    /**
     * Single entry point for every search source. An empty query or missing connection shows a
     * toast and returns without disabling the button. A valid query disables the button, which
     * stays off until searchData or fetchAndShowResults turns it back on. Any exception is only
     * printed.
     */
    fun performSearch() {
        try {
            var query = binding!!.searchBar.text.toString()

            val context = context
            if (context != null) {
                if (!TextUtils.isEmpty(query)) {
                    if (InternetStateMonitor.isConnected(context)) {
                        binding!!.tvSearch.isEnabled = false
                        binding!!.historyCardView.visibility = View.GONE
                        binding!!.suggestionList.visibility = View.GONE

                        hideKeyboard()

                        searchData(query)
                    } else {
                        Toast.makeText(context, getString(R.string.internet_connection_required), Toast.LENGTH_SHORT).show()
                        hideKeyboard()
                    }
                } else {
                    Toast.makeText(context, getString(R.string.please_enter_search), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Shows loadingDialog only while attached and only if it was created in onFirstViewCreated.
     * Failures are logged, not thrown.
     */
    private fun showLoadingDialog() {
        try {
            if (isAdded) {
                if (loadingDialog != null) {
                    loadingDialog?.show()
                }
            }
        } catch (e2: Exception) {
            Logger.logException("showLoadingDialogTAG", e2)
        }
    }
}
