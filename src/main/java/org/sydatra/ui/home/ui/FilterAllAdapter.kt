/*
 * Lists search terms as text rows for the full filter list, using the same home_filter_top_item
 * layout as FilterTopAdapter. Binding sets each row's TextView to its string. updateList
 * overwrites the held list in place, then redraws all rows.
 */
package org.sydatra.ui.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R

class FilterAllAdapter(private val searches: MutableList<String>, private val selectListener: OnSelectSliderAdCallback) : RecyclerView.Adapter<FilterAllAdapter.ViewHolder>() {

    interface OnSelectSliderAdCallback { fun onSelect(ad: Int) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_filter_top_item, parent, false))
    }

    override fun getItemCount() = searches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.setup(searches[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * ELEMENT VARIABLES
         */
        private val text: TextView = itemView.findViewById(R.id.text)


        /**
         * SETUP FUNCTIONS
         */
        fun setup(search: String) {
            text.text = search
        }

    }

    /**
     * Since clear runs before addAll, newDataSet must not be the list already held, or no terms
     * remain.
     */
    fun updateList(newDataSet: MutableList<String>) {
        searches.clear()
        searches.addAll(newDataSet)
        notifyDataSetChanged()
    }

}
