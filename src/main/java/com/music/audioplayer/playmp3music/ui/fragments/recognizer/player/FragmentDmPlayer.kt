/*
 * Shows a Dailymotion embed page for the video id in the arguments inside a web view, with its
 * title, channel and a list of items taken from the same arguments. onFirstViewCreated does all
 * the setup once. It fills the list and configures the web view. Only when an id is present does
 * it load the page and schedule a delayed task on the main thread.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import app.ui.list.AlbumGridAdapter
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.FragmentDmPlayerBinding
import app.recognizer.discovery.MediaOpenAction
import app.ui.actions.LazyAdapterLambda
import app.tasks.DelayedRunnable
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress

/**
 * Plays a Dailymotion video in a web view and lists the items passed in the arguments.
 */
class FragmentDmPlayer :
    BaseFragment<FragmentDmPlayerBinding>(R.layout.fragment_dailymotion_player) {

    var adapter: AlbumGridAdapter? = null
    /**
     * Replaced by the arguments' "dataList". The empty default stays only when there are no
     * arguments.
     */
    var playlistItems = ArrayList<ModelRelatedMusic>()

    override fun onViewReady() {

    }

    override fun onFirstViewCreated() {
        arguments?.let {
            // Throws if arguments exist but carry no "dataList" list, so callers must always pass
            // it.
            playlistItems =
                it.getParcelableArrayList<ModelRelatedMusic>(
                    "dataList"
                )!!
            binding!!.list.setHasFixedSize(true)
            adapter = AlbumGridAdapter(playlistItems, 2)
            binding!!.list.adapter = adapter
            adapter?.callback = MediaOpenAction(this, 4)
        }
        // enable JavaScript and fit the page to the web view
        val webClient: WebViewClient = WebViewClient()
        // A plain WebViewClient makes the web view load page navigations itself instead of handing
        // them to an external browser.
        binding!!.webView.webViewClient = webClient
        val settings: WebSettings = binding!!.webView.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        val videoId = arguments?.getString("id")
        binding!!.title.text = arguments?.getString("title")
        binding!!.channel.text = arguments?.getString("channel")
        // With no "id" argument, nothing is loaded and the delayed task is never posted, though
        // the title and channel texts are still set.
        if (videoId != null) {
            val url = ServerAddress.of("https://www.dailymotion.com/embed/video/$videoId")
            binding!!.webView.loadUrl(url)
            val runprog = DelayedRunnable(LazyAdapterLambda(this, 4), 25)
            Handler(Looper.getMainLooper()).postDelayed(runprog, 1500)
        }

    }
}
