/*
 * Lists the top search terms as single-TextView rows inflated from home_filter_top_item, binding
 * each row to the string at its position. The list passed to the constructor is the one displayed
 * and changed. updateList therefore alters the caller's list too before calling
 * notifyDataSetChanged.
 */
package org.sydatra.ui.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R

class FilterTopAdapter(private val searches: MutableList<String>, private val selectListener: OnSelectSliderAdCallback) : RecyclerView.Adapter<FilterTopAdapter.ViewHolder>() {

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
     * An empty newDataSet leaves zero rows. Passing the held list itself also ends with zero rows,
     * because it is cleared first.
     */
    fun updateList(newDataSet: MutableList<String>) {
        searches.clear()
        searches.addAll(newDataSet)
        notifyDataSetChanged()
    }

}
