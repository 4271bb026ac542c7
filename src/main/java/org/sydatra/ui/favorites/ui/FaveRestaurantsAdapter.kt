/*
 * Shows favorite restaurants in a RecyclerView, in the same way as the foods list. Rows are
 * inflated from fave_restau_item, and each ViewHolder fills name, description, image, rating,
 * rating count and a free-delivery label from one Restaurant. The caller's mutable list is the
 * adapter's only data. updateList swaps that list's contents in place and triggers a full rebind,
 * and isEmpty lets the fragment decide whether to show the list or an empty-state view.
 */
package org.sydatra.ui.favorites.ui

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

class FaveRestaurantsAdapter(private val restaus: MutableList<Restaurant>, private val selectListener: OnSelectSliderAdCallback) :
    RecyclerView.Adapter<FaveRestaurantsAdapter.ViewHolder>() {
    //region recycler view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fave_restau_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = restaus.size

    /**
     * Zero restaurants counts as empty; one or more does not.
     */
    fun isEmpty() = restaus.size < 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setup(restaus[position])
    //endregion

    fun updateList(newDataSet: List<Restaurant>) {
        // Clear-then-add makes the list exactly the new data. The full notify call is required
        // because the list is changed without item-level notifications.
        restaus.clear()
        restaus.addAll(newDataSet)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image: ImageView = itemView.findViewById(R.id.itemImg)
        private val name: TextView = itemView.findViewById(R.id.itemName)
        private val desc: TextView = itemView.findViewById(R.id.itemDesc)
        private val rating: TextView = itemView.findViewById(R.id.itemRating)
        private val ratingCount: TextView = itemView.findViewById(R.id.itemRatingCount)
        private val freeDeliveryLbl: TextView = itemView.findViewById(R.id.freeDeliveryLbl)

        fun setup(restau: Restaurant) {
            name.text = restau.name
            desc.text = restau.desc
            image.loadResource(restau.img)
            rating.text = restau.rating
            ratingCount.text = restau.ratingCount
            // Both branches are needed because holders are recycled. A holder that once showed the
            // label for a free-delivery restaurant would otherwise keep it after being rebound to
            // a restaurant without free delivery.
            if (restau.isFreeDelivery) {
                freeDeliveryLbl.show()
            } else {
                freeDeliveryLbl.hide()
            }
        }
    }
    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

}
