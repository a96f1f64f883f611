/*
 * Runs a title search over the device's songs and lists the hits. onViewCreated builds the t1 view
 * holder, sets up the list, and wires the toolbar, the two icons and the text watcher as entry
 * points. Each search cancels the previous one and queries MediaStoreSongRepository on the IO
 * dispatcher. Back on the main thread, it hands the songs to SearchUpdateAction kind 1 and toggles
 * the empty text. binding is null outside the view's life, and every later step checks it.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.search

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.t1
import androidx.fragment.app.W_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import app.callbacks2.DispatchingCallback
import app.sleeptimer.DialogTextWatcher
import app.songs.MediaStoreSongRepository
import app.ui.list.AlbumGridAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.SearchClickListener
import search.SearchUpdateAction

/** Song search screen: typed or spoken text is matched against song titles and the hits are listed. */
class SearchFragment : AbsMusicServiceFragment(R.layout.fragment_search_h64) {

    /** Views of the screen: a app bar, b clear icon, c toolbar, d list, e text field, f empty text, g voice icon. */
    @JvmField var binding: t1? = null

    /** Result list (mixed-row adapter holding songs); set in onViewCreated. */
    lateinit var searchAdapter: AlbumGridAdapter

    /** Starts the speech recognizer; the spoken text lands in the field through DispatchingCallback's default mode. */
    @JvmField val voiceSearchLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(W_2(2), DispatchingCallback(this, 25))

    /**
     * At most one search runs at a time; a newer query cancels this one, so stale results cannot
     * overwrite newer ones.
     */
    private var searchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = t1(
            view.findViewById<AppBarLayout>(R.id.id_7f0a00b8),
            view.findViewById<RecyclerView>(R.id.id_7f0a03f4),
            view.findViewById<TextInputEditText>(R.id.id_7f0a041e),
            view.findViewById<MaterialToolbar>(R.id.id_7f0a04bc),
            view.findViewById(R.id.id_7f0a0518),
            view.findViewById<AppCompatImageView>(R.id.id_7f0a057a),
            view.findViewById<AppCompatImageView>(R.id.id_7f0a014e)
        )
        binding = b
        // Starts empty; results reach it only through SearchUpdateAction.
        searchAdapter = AlbumGridAdapter(requireActivity(), ArrayList<Any>())
        (b.d as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchAdapter
        }
        (b.c as MaterialToolbar).setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Kinds 0 and 1 of SearchClickListener tell the voice icon apart from the clear icon.
        b.g.setOnClickListener(SearchClickListener(this, 0))
        b.b.setOnClickListener(SearchClickListener(this, 1))
        (b.e as TextInputEditText).addTextChangedListener(DialogTextWatcher(this, 1))
    }

    /** Looks up songs whose title contains [query] off the main thread and shows them. */
    fun performSearch(query: String) {
        // Returns quietly when called after the view is gone, for example from a late text or
        // voice callback.
        val b = binding ?: return
        // Animates the swap of the voice icon for the clear icon inside the app bar.
        TransitionManager.beginDelayedTransition(b.a as AppBarLayout, null)
        b.g.visibility = View.GONE
        b.b.visibility = View.VISIBLE
        searchJob?.cancel()
        // The application context is captured, so the IO work holds no reference to the activity.
        val context = requireContext().applicationContext
        // Launched in the view's lifecycle scope, so destroying the view also cancels a running
        // search.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val songs: List<Any?> = withContext(Dispatchers.IO) {
                // toList yields a plain list before the result leaves the IO dispatcher.
                MediaStoreSongRepository(context).searchSongs(query).toList()
            }
            // The view may have been destroyed while the query ran; the results are then dropped.
            val shown = binding ?: return@launch
            @Suppress("UNCHECKED_CAST")
            (SearchUpdateAction(this@SearchFragment, 1) as (Any?) -> Any?)(songs)
            // Example: a query with no match gives an empty list, so the empty text shows; a
            // single hit hides it.
            shown.f.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // Cancelled explicitly before binding is cleared, so no result is delivered to a view that
        // is gone.
        searchJob?.cancel()
        binding = null
        super.onDestroyView()
    }
}
