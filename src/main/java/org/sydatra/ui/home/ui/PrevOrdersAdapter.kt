/*
 * Shows previous orders in a RecyclerView, one row per PrevOrder, with rows inflated from a slider
 * item layout. The adapter uses the mutable list given to its constructor as its only data, so
 * getItemCount and onBindViewHolder read whatever updateList last put there.
 */
package org.sydatra.ui.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R
import org.sydatra.di.extensions.loadResource
import org.sydatra.di.model.PrevOrder

class PrevOrdersAdapter(private val prevOrders: MutableList<PrevOrder>, private val selectListener: OnSelectSliderAdCallback) : RecyclerView.Adapter<PrevOrdersAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_slider_prev_order_item, parent,
                false
            ))
    }

    override fun getItemCount(): Int {
        return prevOrders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(prevOrders.get(position))
    }

    /**
     * Refills the list the adapter was given instead of replacing it. notifyDataSetChanged then
     * rebinds every row, and an empty newDataSet leaves zero rows.
     */
    fun updateList(newDataSet: List<PrevOrder>) {
        prevOrders.clear()
        prevOrders.addAll(newDataSet)
        notifyDataSetChanged()
    }

    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

    /**
     * Child views are looked up once per holder and reused each time the row is recycled.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image : ImageView = itemView.findViewById(R.id.itemImg)
        private val name : TextView = itemView.findViewById(R.id.itemName)
        private val rating : TextView = itemView.findViewById(R.id.itemRating)
        private val fave : ImageView = itemView.findViewById(R.id.faveBtn)
        fun setup(prevOrder: PrevOrder) {
            name.text = prevOrder.name
            loadResource(this.image, prevOrder.img)
            rating.text = prevOrder.rating
            // Both branches set the icon, so a recycled row that showed a favourite cannot keep
            // the active icon for a non-favourite order.
            if(prevOrder.isFave) loadResource(fave, R.drawable.ic_favorite_active)
            else loadResource(fave, R.drawable.ic_favorite)
        }

    }

}
