/*
 * Lists restaurants in a RecyclerView, one row per Restaurant, with rows inflated from a slider
 * item layout. Each ViewHolder writes name, description, image, rating and rating count, and shows
 * or hides a free-delivery label. The mutable list passed to the constructor is the adapter's only
 * data source. updateList refills that list in place and forces a full rebind.
 */
package org.sydatra.ui.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R
import org.sydatra.di.extensions.hide
import org.sydatra.di.extensions.loadResource
import org.sydatra.di.extensions.show
import org.sydatra.di.model.Restaurant

class TopRestausAdapter(private val restaus: MutableList<Restaurant>, private val selectListener: OnSelectSliderAdCallback) : RecyclerView.Adapter<TopRestausAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_slider_top_restau_item, parent,
                false
            ))
    }

    override fun getItemCount(): Int {
        return restaus.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(restaus.get(position))
    }

    /**
     * Clears and refills the list the adapter holds rather than swapping the reference.
     * notifyDataSetChanged is needed so the RecyclerView drops stale rows and rereads getItemCount
     * for the new size.
     */
    fun updateList(newDataSet: List<Restaurant>) {
        restaus.clear()
        restaus.addAll(newDataSet)
        notifyDataSetChanged()
    }

    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

    /**
     * The six child views are cached when the holder is created, so setup only writes values.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image : ImageView = itemView.findViewById(R.id.itemImg)
        private val name : TextView = itemView.findViewById(R.id.itemName)
        private val desc : TextView = itemView.findViewById(R.id.itemDesc)
        private val rating : TextView = itemView.findViewById(R.id.itemRating)
        private val ratingCount : TextView = itemView.findViewById(R.id.itemRatingCount)
        private val freeDeliveryLbl : TextView = itemView.findViewById(R.id.freeDeliveryLbl)
        fun setup(restau: Restaurant) {
            name.text = restau.name
            desc.text = restau.desc
            loadResource(this.image, restau.img)
            rating.text = restau.rating
            ratingCount.text = restau.ratingCount
            // Visibility is set on every bind because holders are recycled. Setting it in only one
            // case would let a row keep the label state of the restaurant it showed before.
            if(restau.isFreeDelivery) show(this.freeDeliveryLbl)
            else hide(this.freeDeliveryLbl)
        }

    }

}
