/*
 * Builds a library tab's header and list from overridable hooks and leaves the adapter, layout
 * manager and data to each subclass. onViewCreated binds the views, applies the hooks once,
 * installs a pull-to-reload gesture and finally calls reloadAdapter. reloadAdapter fills the
 * adapter through updateAdapterData and syncs the empty text. A and LM are only asserted by
 * unchecked casts on what createAdapter and createLayoutManager return.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.music.audioplayer.playmp3music.R

/** Base of the library list tabs (songs, albums, artists): a header, shuffle and sort buttons, the list and its empty text, from R.layout.recycler_view. */
@Suppress("UNCHECKED_CAST")
abstract class AbsRecyclerViewFragment<A : RecyclerView.Adapter<*>, LM : RecyclerView.LayoutManager> :
    AbsMusicServiceFragment(R.layout.recycler_view) {

    /** The views of R.layout.recycler_view. */
    class Binding(view: View) {
        /**
         * findViewById yields null when the layout lacks an id, so the !! makes a missing view
         * throw at bind time.
         */
        val container: View = view.findViewById(R.id.abs_list_header)!!
        val title: TextView = view.findViewById(R.id.abs_list_title)!!
        val backButton: View = view.findViewById(R.id.abs_list_back)!!
        val shuffleButton: View = view.findViewById(R.id.abs_list_shuffle)!!
        val sortButton: View = view.findViewById(R.id.abs_list_sort)!!
        val recyclerView: RecyclerView = view.findViewById(R.id.abs_list_recycler)!!
        val empty: TextView = view.findViewById(R.id.abs_list_empty)!!
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; methods that touch views return early
     * while it is null.
     */
    var binding: Binding? = null
    var adapter: A? = null
    var layoutManager: LM? = null
    /**
     * The y where a pull began, or -1 when the press came while the list wasn't at its top, which
     * disarms the gesture.
     */
    private var pullStartY = -1f

    /** Keeps the empty text in step with the adapter's item count. */
    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        // Insertions, removals and full changes re-check emptiness; moves and item updates leave
        // the count unchanged.
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    abstract fun createLayoutManager(): RecyclerView.LayoutManager
    abstract fun createAdapter(): RecyclerView.Adapter<*>

    @StringRes
    open fun getTitleResId(): Int = R.string.app_name
    @get:StringRes
    open val emptyMessage: Int get() = R.string.list_empty
    open fun isDividerEnabled(): Boolean = true
    open fun isEmptyViewEnabled(): Boolean = true
    open fun isFastScrollEnabled(): Boolean = true
    /** Pulling the list down while it is at its top calls [reloadData]; both flags must allow it. */
    open fun isSwipeRefreshEnabled(): Boolean = true
    open val swipeAndScrollToTopEnabled: Boolean get() = true
    /** Shows the shuffle button (and the adapters' shuffle header row) that calls [shuffleAll]. */
    open val isShuffleVisible: Boolean get() = true

    open fun shuffleAll() {}
    /** The sort sheet the button beside shuffle opens; none hides the button. */
    open fun createSortSheet(): DialogFragment? = null
    open fun reloadData() {}
    open fun updateAdapterData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = Binding(view)
        binding = b
        layoutManager = createLayoutManager() as LM
        b.recyclerView.layoutManager = layoutManager
        if (isDividerEnabled()) {
            b.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        b.recyclerView.isVerticalScrollBarEnabled = isFastScrollEnabled()
        b.title.setText(getTitleResId())
        b.empty.setText(emptyMessage)
        b.shuffleButton.visibility = if (isShuffleVisible) View.VISIBLE else View.GONE
        b.shuffleButton.setOnClickListener { shuffleAll() }
        // A sheet is built here only to test for null and is then discarded; each tap builds
        // another one.
        b.sortButton.visibility = if (createSortSheet() != null) View.VISIBLE else View.GONE
        b.sortButton.setOnClickListener { createSortSheet()?.show(childFragmentManager, "sort") }
        if (isSwipeRefreshEnabled() && swipeAndScrollToTopEnabled) {
            b.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.actionMasked) {
                        // canScrollVertically(-1) is true while the list can still scroll up, so
                        // only a press at the top arms the pull.
                        MotionEvent.ACTION_DOWN -> pullStartY = if (rv.canScrollVertically(-1)) -1f else e.y
                        // A pull counts when the finger lifts more than a quarter of the list's
                        // height below its press. For example, on an 800 px list pressed at y 100,
                        // lifting below y 300 reloads.
                        MotionEvent.ACTION_UP -> if (pullStartY >= 0 && e.y - pullStartY > rv.height / 4f) {
                            reloadData()
                            rv.scrollToPosition(0)
                        }
                    }
                    // Never intercepts, so taps and scrolls still reach the list and its rows.
                    return false
                }
            })
        }
        reloadAdapter()
    }

    /** Builds a new adapter (subclasses reuse the old one's data), puts it on the list and refreshes its data. */
    fun reloadAdapter() {
        val b = binding ?: return
        // The observer is registered before the adapter is attached, so updates from
        // updateAdapterData already toggle the empty text.
        adapter = (createAdapter() as A).also { it.registerAdapterDataObserver(emptyObserver) }
        b.recyclerView.adapter = adapter
        updateAdapterData()
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val b = binding ?: return
        // A missing adapter counts as zero items; with isEmptyViewEnabled false the text stays
        // hidden regardless.
        val empty = isEmptyViewEnabled() && (adapter?.itemCount ?: 0) == 0
        b.empty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so later reloadAdapter or updateEmptyView calls become no-ops.
        binding = null
    }
}
