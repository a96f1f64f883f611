/*
 * Shows each item's toString() as a one-line row built from the platform's simple_list_item_1
 * layout, and reports a tap through the settable target callback; rows are rebound as RecyclerView
 * recycles them.
 */
package suggestions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** List of search suggestion rows; a tapped row's text is handed to [target] (the screen's callback). */
class SuggestionAdapter(private val items: List<Any>, val kind: Int) :
    RecyclerView.Adapter<SuggestionAdapter.Holder>() {

    /** Receives the tapped suggestion as a String. */
    var target: ((Any?) -> Any?)? = null

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The root of simple_list_item_1 is a TextView, which makes the cast hold; false leaves
         * the attaching to RecyclerView.
         */
        val view = android.view.LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position].toString()
        holder.text.text = item
        // Set on every bind, so a recycled row reports its current text; while target is null a
        // tap does nothing.
        holder.itemView.setOnClickListener { target?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
