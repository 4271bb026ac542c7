/*
 * Supplies the orders screen with one flat list that mixes section headers and orders, published
 * through LiveData. getAll delegates to getOrders, which sets ordersIsLoading to true, builds a
 * fixed list in getSampleOrders and publishes it to ordersList, then sets the flag back to false.
 * Each step runs on the calling thread and assigns value directly, so calls must come from the
 * main thread. An active observer of ordersIsLoading sees true and then false within the same
 * call.
 */
package org.sydatra.ui.orders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.sydatra.di.model.Order

class OrdersFragmentViewModel : ViewModel() {

    /**
     * Holds no value until the first load. After that it is true only while getOrders is running.
     */
    val ordersIsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val ordersList = MutableLiveData<List<Order>>()

    fun getAll() {
        getOrders()
    }


    fun getOrders() {
        ordersIsLoading.value = true
        // Sample data stands in for a remote source
        getSampleOrders()
        ordersIsLoading.value = false
    }

    private fun getSampleOrders() {
        val orders = mutableListOf<Order>()
        // Rows with id 0 and an empty desc, price and eta act as section headers, which
        // OrdersAdapter shows as titles. Every other row is an order, and a null eta marks an
        // order with no arrival time to show.
        orders.add(
            Order(
                id = 0,
                name = "On Going",
                desc = "",
                price = "",
                eta = ""
            )
        )
        orders.add(
            Order(
                id = 1,
                name = "SumoSam",
                desc = "2 item • October 01, 2020",
                price = "₱ 258.00",
                eta = "3:30PM"
            )
        )
        orders.add(
            Order(
                id = 0,
                name = "Recent",
                desc = "",
                price = "",
                eta = ""
            )
        )
        orders.add(
            Order(
                id = 2,
                name = "SumoSam",
                desc = "1 item • September 23, 2020",
                price = "₱ 258.00",
                eta = null
            )
        )
        orders.add(
            Order(
                id = 0,
                name = "July 2020",
                desc = "",
                price = "",
                eta = ""
            )
        )
        orders.add(
            Order(
                id = 3,
                name = "Mr. Vin Munchies",
                desc = "1 item • July 12, 2020",
                price = "₱ 150.00",
                eta = null
            )
        )
        orders.add(
            Order(
                id = 3,
                name = "The Brickyard Grill",
                desc = "3 items • July 1, 2020",
                price = "₱ 4550.00",
                eta = null
            )
        )

        // Assigning replaces the whole list rather than appending to it, so every call publishes a
        // new list of seven rows.
        ordersList.value = orders
    }
}
