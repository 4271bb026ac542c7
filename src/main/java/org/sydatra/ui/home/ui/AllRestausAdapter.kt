/*
 * Renders the full restaurant list as RecyclerView rows inflated from home_slider_all_restau_item.
 * Each bind copies a Restaurant's name, description, rating and rating count into TextViews. It
 * also hands the image ID to loadResource and shows or hides the free-delivery label. The adapter
 * works directly on the list it was given, and updateList replaces that list's contents before
 * refreshing all rows.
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

class AllRestausAdapter(
    private val restaus: MutableList<Restaurant>,
    private val selectListener: OnSelectSliderAdCallback
) : RecyclerView.Adapter<AllRestausAdapter.ViewHolder>() {

    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_slider_all_restau_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = restaus.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.setup(restaus[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * ELEMENT VARIABLES
         */
        private val image: ImageView = itemView.findViewById(R.id.itemImg)
        private val name: TextView = itemView.findViewById(R.id.itemName)
        private val desc: TextView = itemView.findViewById(R.id.itemDesc)
        private val rating: TextView = itemView.findViewById(R.id.itemRating)
        private val ratingCount: TextView = itemView.findViewById(R.id.itemRatingCount)
        private val freeDeliveryLbl: TextView = itemView.findViewById(R.id.freeDeliveryLbl)


        /**
         * SETUP FUNCTIONS
         */
        fun setup(restau: Restaurant) {
            name.text = restau.name
            desc.text = restau.desc
            image.loadResource(restau.img)
            rating.text = restau.rating
            ratingCount.text = restau.ratingCount

            // Both branches are needed because holders are recycled. Without the hide call, a row
            // that once showed a free-delivery restaurant would keep the label for a restaurant
            // without free delivery.
            if( restau.isFreeDelivery){
                freeDeliveryLbl.show()
            } else{
                freeDeliveryLbl.hide()
            }
        }

    }

    /**
     * Clears before copying, so passing the adapter's own list leaves it empty.
     */
    fun updateList(newDataSet: MutableList<Restaurant>) {
        restaus.clear()
        restaus.addAll(newDataSet)
        notifyDataSetChanged()
    }

}
