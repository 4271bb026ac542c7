/*
 * Shows favorite foods in a RecyclerView: each row is inflated from fave_food_item, and its
 * ViewHolder fills name, description, image and price from one FaveFood. The adapter uses the
 * caller's mutable list as its only data, so updateList replaces that list's contents in place and
 * then has the RecyclerView rebind every row.
 */
package org.sydatra.ui.favorites.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sydatra.R
import org.sydatra.di.extensions.loadResource
import org.sydatra.di.model.FaveFood

class FaveFoodsAdapter(private val faveFoods: MutableList<FaveFood>, private val selectListener: OnSelectSliderAdCallback) :
    RecyclerView.Adapter<FaveFoodsAdapter.ViewHolder>() {
    //region recycler view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fave_food_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = faveFoods.size

    /**
     * True only when the backing list holds zero items; the fragment reads it to choose between
     * this list and its empty-state view.
     */
    fun isEmpty() = faveFoods.size < 1

    /**
     * RecyclerView passes a position from 0 until getItemCount(), so the index stays in range
     * while the list changes only through updateList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setup(faveFoods[position])
    //endregion

    fun updateList(newDataSet: List<FaveFood>) {
        // Clearing before adding leaves exactly the new data set, and an empty input leaves zero
        // rows. notifyDataSetChanged is needed because no per-item change is reported, and without
        // it stale rows would stay on screen.
        faveFoods.clear()
        faveFoods.addAll(newDataSet)
        notifyDataSetChanged()
    }

    /**
     * The view lookups run once, when the holder is created, so setup only assigns values each
     * time the row is rebound.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image: ImageView = itemView.findViewById(R.id.itemImg)
        private val name: TextView = itemView.findViewById(R.id.itemName)
        private val desc: TextView = itemView.findViewById(R.id.itemDesc)
        private val price: TextView = itemView.findViewById(R.id.itemPrice)

        fun setup(food: FaveFood) {
            name.text = food.name
            desc.text = food.desc
            image.loadResource(food.img)
            price.text = food.price
        }
    }
    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

}
