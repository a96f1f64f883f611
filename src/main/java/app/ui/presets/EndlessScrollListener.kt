/*
 * Calls onLoadMore when a scroll state change finds the last items of a linear list near the
 * screen. The loading flag blocks further calls until the item count grows past the count seen
 * last.
 */
package app.ui.presets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    val recyclerView: RecyclerView,
    val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    var loading = true
    var lastItemCount = 0

    /**
     * Reads the layout manager of the constructor's recyclerView, not of the recycler argument,
     * and assumes it is a LinearLayoutManager.
     */
    override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // New items have arrived, so the next near-the-end check may load again.
        if (loading && totalItemCount > lastItemCount) {
            loading = false
            lastItemCount = totalItemCount
        }

        // Requests more items once the end of the list is within five items
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
            onLoadMore()
            loading = true
        }
    }
}
