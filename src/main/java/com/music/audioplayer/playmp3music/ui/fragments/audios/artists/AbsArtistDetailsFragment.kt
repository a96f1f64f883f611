/*
 * Shows one artist's songs in a paged list with a play-mode toggle and a play button, all driven
 * by the artist that the subclass's view model posts. onViewCreated wraps the layout's views and
 * registers the view model with the activity, then observes the artist. In mode 0, each delivery
 * copies the songs into pendingSongs and shows the first page, and loadMoreData appends later
 * pages as the list scrolls. The primary button flips pageIndex and re-observes to show the whole
 * list, sorted or as delivered. The secondary button queues whatever the adapter holds.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import bindings.ServiceConnectionHolder
import app.databinding.ButtonsListHolder
import app.events.EventChannels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import com.music.audioplayer.playmp3music.ui.views.inset.InsetsConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.presets.EndlessScrollListener as PaginationScrollListener
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import playback.AdapterCallback
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import java.text.Collator

/**
 * Subclasses only supply viewModel; layout binding, paging and button handling all live here.
 */
abstract class AbsArtistDetailsFragment :
    AbsMusicServiceFragment(2131558510) {

    /**
     * Its artistLiveData drives every list update in this class, and the instance is also added to
     * the activity's listeners.
     */
    protected abstract val viewModel: ArtistDetailsViewModel
    /**
     * Set in onViewCreated and cleared in onDestroyView; the later binding!! reads in
     * onViewCreated rely on it having just been assigned.
     */
    private var binding: ServiceConnectionHolder? = null
    lateinit var songAdapter: SongAdapter
    /**
     * Start index of the next page to take; it grows by pageSize each time a page is added, e.g.
     * for 45 songs it goes 0 → 20 → 40 → 60.
     */
    @JvmField var pageOffset: Int = 0

    // 0 plays the songs in order, 1 shuffles them
    @JvmField var pageIndex = 0
    /**
     * Full song list of the latest mode-0 delivery, which loadMoreData slices pages from; each
     * delivery replaces it with a fresh copy.
     */
    @JvmField var pendingSongs = ArrayList<Song>()
    /**
     * The list handed to the adapter while paging; pages accumulate here, and it is only changed
     * on the main thread.
     */
    @JvmField val songList = ArrayList<Song>()
    @JvmField val pageSize: Int = 20

    /**
     * Only redraws the rows already bound; it does not refetch the artist.
     */
    override fun onMediaStoreChanged() {
        songAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder here keeps the destroyed view tree from being retained while the
        // fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar is looked up only so that a missing view fails fast; the result is not kept.
        view.findViewById<AppBarLayout>(2131361976)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361976))
        val contentView = view.findViewById<View>(R.id.content_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_container))
        // The casts assume the layout root is a CoordinatorLayout and the content container is an
        // InsetsConstraintLayout; any other layout throws ClassCastException here.
        val buttonsListHolder = ButtonsListHolder(
            contentView as InsetsConstraintLayout,
            contentView.findViewById<MaterialButton>(R.id.primary_button)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.primary_button)),
            contentView.findViewById<RecyclerView>(R.id.item_list)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.item_list)),
            contentView.findViewById<MaterialButton>(R.id.secondary_button)
                ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.secondary_button)),
        )

        binding = ServiceConnectionHolder(
            view as CoordinatorLayout,
            buttonsListHolder,
            view.findViewById<MaterialToolbar>(R.id.toolbar_overlay)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_overlay)),
            view.findViewById<FrameLayout>(R.id.scroll_view_overlay)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scroll_view_overlay)),
        )

        // ArtistsFragment's back button sets this flag to true, and opening this screen resets it
        // to false.
        AppCallbacks.headerActionActive =
            false


        val activity = mainActivity()

        // The view model receives the activity's music-service events through this list, though
        // all of its callbacks are empty.
        activity.listeners.add(viewModel)
        activity.setSupportActionBar(binding!!.toolbar as MaterialToolbar)
        activity.binding.bottomNavigation.visibility = View.GONE



        (binding!!.toolbar as MaterialToolbar).title = getString(2132017286)


        // The adapter starts empty and is filled by changeDataSet once the artist arrives.
        songAdapter = SongAdapter(
            requireActivity(),ArrayList(), R.layout.view_list_song,
            AdapterCallback(this)
        )

        val recyclerView = ((binding!!.content) as ButtonsListHolder).recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // The listener decides when to fire; each time it does, the next page is read from
        // pendingSongs.
        val scrollListener = PaginationScrollListener(recyclerView) {
            loadMoreData()
        }
        recyclerView.addOnScrollListener(scrollListener)

        recyclerView.adapter = songAdapter





        // Runs for every artist the view model posts, and a null value changes nothing.
        viewModel.artistLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null, empty or "<unknown>" title falls back to the same string resource used
                // for the toolbar.
                if (!it.title.isNullOrEmpty() && it.title != "<unknown>") {
                    requireActivity().findViewById<TextView>(R.id.title)!!.text = it.title
                } else {
                    requireActivity().findViewById<TextView>(R.id.title)!!.text =
                        getString(2132017286)
                }
                requireActivity().findViewById<TextView>(R.id.text_secondary)!!.text =
                    getString(R.string.pattern_albums_songs, it.albumCount.toString(),  it.trackCount.toString())


                // The current mode decides both the labels and how this delivery fills the list.
                if (pageIndex == 0) {
                    requireView().findViewById<TextView>(R.id.title_text2)!!
                        .text = getString(R.string.label_play_mode)
                    requireView().findViewById<TextView>(R.id.title_text1)!!.text =
                        getString(R.string.label_sequential)
                    requireView().findViewById<ImageView>(R.id.icon_play)!!.setImageResource(R.drawable.two_left)
                    requireView().findViewById<MaterialButton>(R.id.primary_button)!!
                        .background.setTint(
                            MaterialColors.getColor(
                                requireView(),
                                com.google.android.material.R.attr.colorSecondaryContainer
                            )
                        )


                    // Slicing runs on the IO dispatcher, and only the list and adapter update switch
                    // back to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        pendingSongs = ArrayList(it.songs)
                        val tempList = ArrayList<Song>()
                        // Each delivery restarts from the first page, with the end index clamped.
                        tempList.addAll(
                            pendingSongs.subList(
                                0,
                                pageSize.coerceAtMost(pendingSongs.size)
                            )
                        )


                        // The list and adapter are touched only on Main; the slice built on IO is
                        // copied in here.
                        withContext(Dispatchers.Main) {
                            songList.clear()
                            songList.addAll(tempList)
                            // The offset is reset and then advanced only if a first page exists:
                            // 45 songs show 0–19 and leave pageOffset at 20, while 0 songs leave
                            // it at 0.
                            pageOffset = 0
                            if (songList.isNotEmpty()) {
                                pageOffset += pageSize
                            }
                            songAdapter.changeDataSet(songList)
                        }

                    }
                } else {
                    requireView().findViewById<TextView>(R.id.title_text2)!!
                        .text = getString(R.string.label_shuffle)
                    requireView().findViewById<TextView>(R.id.title_text1)!!.text =
                        getString(R.string.label_play_mode)
                    requireView().findViewById<ImageView>(R.id.icon_play)!!.setImageResource(R.drawable.shufffle)
                    requireView().findViewById<MaterialButton>(R.id.primary_button)!!
                        .background.setTint(MaterialColors.getColor(requireView(), android.R.attr.colorPrimary))


                    // In mode 1 the slice is appended to songList without clearing it, taken
                    // straight from the delivered songs at pageOffset. With both bounds clamped, a
                    // start past the end gives an empty slice, e.g. pageOffset 20 with 45 songs
                    // appends songs 20–39.
                    songList.addAll(
                        it.songs.subList(
                            pageOffset.coerceAtMost(it.songs.size),
                            (pageOffset + pageSize).coerceAtMost(it.songs.size)
                        )
                    )

                    // The check is on songList, which still holds earlier pages, so pageOffset
                    // advances even when this slice was empty.
                    if (songList.isNotEmpty()) {
                        pageOffset += pageSize
                        songAdapter.changeDataSet(songList)
                    }
                }
            }
        }


        (binding!!.content as ButtonsListHolder).primaryButton.setOnClickListener {
            // Toggles between 0 and 1; the labels and list follow in the observer registered
            // below.
            pageIndex = if (pageIndex == 0) 1 else 0
            if (pageIndex == 0) {
                // LiveData hands its latest value to a newly added observer, so this block runs at
                // once and again on later posts. It shows the full list, not the paged songList.
                viewModel.artistLiveData.observe(viewLifecycleOwner
                ) {
                    requireView().findViewById<TextView>(R.id.title_text2)!!
                        .text = getString(R.string.label_play_mode)
                    requireView().findViewById<TextView>(R.id.title_text1)!!.text =
                        getString(R.string.label_sequential)
                    requireView().findViewById<MaterialButton>(R.id.primary_button)!!
                        .background.setTint(MaterialColors.getColor(requireView(), com.google.android.material.R.attr.colorSecondaryContainer))
                    requireView().findViewById<ImageView>(R.id.icon_play)!!.setImageResource(R.drawable.two_left)


                    // Collator.getInstance() uses the default locale, so titles are ordered by
                    // that locale's rules rather than by raw character codes.
                    songAdapter.changeDataSet(it.songs.sortedWith(
                        compareBy(Collator.getInstance()) { song -> song.title }
                    ))
                }
            } else {
                viewModel.artistLiveData.observe(viewLifecycleOwner
                ) {
                    requireView().findViewById<TextView>(R.id.title_text2)!!
                        .text = getString(R.string.label_shuffle)
                    requireView().findViewById<TextView>(R.id.title_text1)!!.text =
                        getString(R.string.label_play_mode)
                    requireView().findViewById<MaterialButton>(R.id.primary_button)!!
                        .background.setTint(MaterialColors.getColor(requireView(), android.R.attr.colorPrimary))

                    requireView().findViewById<ImageView>(R.id.icon_play)!!.setImageResource(R.drawable.shufffle)

                    // The delivered order is shown in full, with no sorting and no paging.
                    songAdapter.changeDataSet(it.songs)
                }
            }
        }

        (binding!!.content as ButtonsListHolder).secondaryButton.setOnClickListener {
            // Both modes clear the queue and then open the adapter's current list from position 0,
            // so playback follows whatever the list is showing.
            if (pageIndex == 0) {
                AppCallbacks.replaceQueue(ArrayList())
                AppCallbacks.openQueue(0, songAdapter.dataSet, true)
            } else {
                AppCallbacks.replaceQueue(ArrayList())
                AppCallbacks.openQueue(0, songAdapter.dataSet, true)
            }

            // Records an analytics event for each tap on this button.
            Logger.logEvent("Artist_Player")
        }

        // Each event on this channel redraws the bound rows without reloading data.
        EventChannels.first.observe(viewLifecycleOwner) {
            songAdapter.notifyDataSetChanged()
        }

    }


    /**
     * Appends the next pageSize songs from pendingSongs. The slice and offset update run on IO,
     * and the append and adapter update run on Main.
     */
    private fun loadMoreData() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                // Each loaded page is appended on Main to the list the adapter shows.


                val tempList = ArrayList<Song>()
                // With 45 songs, offset 20 yields 20–39 and offset 40 yields 40–44. At offset 60
                // the start is above the clamped end, so subList throws and the catch below
                // absorbs it.
                tempList.addAll(
                    pendingSongs.subList(
                        pageOffset,
                        (pageOffset + pageSize).coerceAtMost(pendingSongs.size)
                    )
                )
                // pageOffset moves forward before the Main block runs, so a second scroll callback
                // in between starts from the next page.
                if (tempList.isNotEmpty()) {
                    pageOffset += pageSize


                    withContext(Dispatchers.Main) {
                        songList.addAll(tempList)
                        songAdapter.changeDataSet(songList)
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

}
