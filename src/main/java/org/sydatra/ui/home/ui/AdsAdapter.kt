/*
 * Shows the home slider ads as RecyclerView rows, one image per drawable resource ID in adsUrls.
 * Each row is inflated from home_slider_ad_item and bound by passing its ID to loadResource.
 * updateList swaps the contents in place and redraws every row.
 */
package org.sydatra.ui.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R
import org.sydatra.di.extensions.loadResource

class AdsAdapter(private val adsUrls: MutableList<Int>, private val selectListener: OnSelectSliderAdCallback) : RecyclerView.Adapter<AdsAdapter.ViewHolder>() {

    interface OnSelectSliderAdCallback { fun onSelect(ad: Int) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_slider_ad_item, parent, false))
    }

    override fun getItemCount() = adsUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.setup(adsUrls[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * ELEMENT VARIABLES
         */
        private val imageAd: ImageView = itemView.findViewById(R.id.imageAd)


        /**
         * SETUP FUNCTIONS
         */
        fun setup(ad: Int) {
            imageAd.loadResource(ad)
        }

    }

    /**
     * Clears first, so newDataSet must be a different list object from adsUrls, or the adapter
     * ends up empty. The change also reaches the caller's list given to the constructor.
     */
    fun updateList(newDataSet: MutableList<Int>) {
        adsUrls.clear()
        adsUrls.addAll(newDataSet)
        notifyDataSetChanged()
    }

}
