/*
 * Renders nearby restaurants as RecyclerView rows inflated from home_slider_near_restau_item.
 * Binding fills the name, description, rating and rating count TextViews from the Restaurant,
 * passes its drawable ID to loadResource, and toggles the free-delivery label. Each holder looks
 * up its row views once, in its field initializers, so setup only assigns values. updateList
 * rewrites the held list in place and refreshes every row.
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

class NearRestausAdapter(
    private val restaus: MutableList<Restaurant>,
    private val selectListener: OnSelectSliderAdCallback
) : RecyclerView.Adapter<NearRestausAdapter.ViewHolder>() {

    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_slider_near_restau_item,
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

            // The label must be set on every bind, since a recycled holder otherwise keeps
            // whatever visibility the previous restaurant left.
            if (restau.isFreeDelivery) {
                freeDeliveryLbl.show()
            } else {
                freeDeliveryLbl.hide()
            }
        }

    }

    /**
     * Works on the same list object given to the constructor, so the caller sees the change. The
     * argument must be a different list, because clear runs first.
     */
    fun updateList(newDataSet: MutableList<Restaurant>) {
        restaus.clear()
        restaus.addAll(newDataSet)
        notifyDataSetChanged()
    }

}
