/*
 * Adapts a list of orders to a RecyclerView, inflating one order_item layout per row and filling
 * it in ViewHolder.setup. Each row layout holds both a header title and an order card, and setup
 * shows one and hides the other based on the row's id. This lets a single view type serve headers
 * and orders alike. updateList replaces the contents of the adapter's list and redraws every row.
 */
package org.sydatra.ui.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import org.sydatra.R
import org.sydatra.di.extensions.gone
import org.sydatra.di.extensions.show
import org.sydatra.di.model.Order

/**
 * The orders list is cleared and refilled by updateList, so the caller's list changes with it.
 */
class OrdersAdapter(
    private val orders: MutableList<Order>,
    private val selectListener: OnSelectSliderAdCallback
) : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

    interface OnSelectSliderAdCallback {
        fun onSelect(ad: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.order_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(orders[position])
    }

    fun updateList(newDataSet: List<Order>) {
        // If newDataSet is orders itself, clear() empties it first and the adapter ends up with
        // no rows.
        orders.clear()
        orders.addAll(newDataSet)
        // No per-item differences are computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter. Its views are looked up
     * once when the holder is created and reused on every later bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.orderTitle)
        private val orderLayout: MaterialCardView = itemView.findViewById(R.id.orderLayout)
        private val name: TextView = itemView.findViewById(R.id.itemName)
        private val desc: TextView = itemView.findViewById(R.id.itemDesc)
        private val price: TextView = itemView.findViewById(R.id.itemPrice)
        private val eta: TextView = itemView.findViewById(R.id.itemEtaVal)
        private val etaLbl: TextView = itemView.findViewById(R.id.itemEtaLbl)

        fun setup(order: Order) {
            // An id of 0 marks a section header rather than an order
            if (order.id == 0) {
                title.show()
                orderLayout.gone()
                title.text = order.name
            } else {
                // Holders are recycled, so both branches set the visibility of the title and the
                // card. Without this, a row last bound as a header could keep its card hidden.
                title.gone()
                orderLayout.show()
                name.text = order.name
                desc.text = order.desc
                price.text = order.price
                // The eta value and its label are toggled together on every bind for the same
                // recycling reason. Otherwise an order with a null eta could show an arrival time
                // left over from another order.
                if (order.eta != null) {
                    eta.show()
                    etaLbl.show()
                    eta.text = order.eta
                } else {
                    eta.gone()
                    etaLbl.gone()
                }
            }
        }
    }
}
