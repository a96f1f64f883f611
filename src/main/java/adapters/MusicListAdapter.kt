/*
 * Shows each string of a fixed list in the platform's one-line text row and reports taps through
 * onItemClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Text rows for the discovery screen (kind 0 search history, kind 1 suggestions); a tap hands the row's text to [onItemClick]. */
class MusicListAdapter(private val items: List<String>, val kind: Int) :
    RecyclerView.Adapter<MusicListAdapter.Holder>() {

    var onItemClick: ((String) -> Unit)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The root of simple_list_item_1 is a TextView, which is why the cast holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item
        /**
         * The callback is read at tap time, so setting onItemClick after binding still takes
         * effect. If it is null, the tap is ignored.
         */
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
