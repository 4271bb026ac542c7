/*
 * Shows the orders list. It inflates fragment_orders, gets OrdersFragmentViewModel, attaches an
 * OrdersAdapter to the ordersRecycler view and then asks the view model to load. The adapter must
 * exist before subscribeUi, because the ordersList observer calls updateList on it. Subscribing
 * before getAll lets the newly published list reach the adapter. Data moves from the view model's
 * LiveData, through the observer, into the adapter's own list.
 */
package org.sydatra.ui.orders.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.sydatra.R
import org.sydatra.databinding.FragmentOrdersBinding
import org.sydatra.di.extensions.gone
import org.sydatra.di.extensions.show
import org.sydatra.ui.orders.OrdersFragmentViewModel
import org.sydatra.ui.orders.ui.OrdersAdapter

class OrdersFragment : Fragment() {
    private lateinit var viewModel: OrdersFragmentViewModel
    private lateinit var ordersAdapter: OrdersAdapter
    private var binding: FragmentOrdersBinding? = null
    private var navController: NavController? = null
    private val fragmentScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to the fragment, so the view model
        // outlives configuration changes. getAll still runs again each time a new view is created.
        viewModel = ViewModelProviders.of(this).get(OrdersFragmentViewModel::class.java)
        setupAdapters()
        subscribeUi()
        viewModel.getAll()
    }

    private fun subscribeUi() {
        viewModel.ordersIsLoading.observe(this, { isLoading ->
            isLoading?.let {

            }
        })
        viewModel.ordersList.observe(this, { orders ->
            orders?.let {
                // updateList copies the received items into the adapter's own list, so the view
                // model's list is never changed by the adapter.
                ordersAdapter.updateList(orders)
            }
        })
    }

    private val ordersClickListener =
        object : OrdersAdapter.OnSelectSliderAdCallback {
            override fun onSelect(ad: Int) {

            }
        }

    /**
     * Shows the bar while loading. Once loading ends, it hides the bar and reveals the recycler.
     */
    private fun updateProgress(
        isLoading: Boolean,
        view: ProgressBar,
        recycler: RecyclerView
    ) {
        if (isLoading) {
            view.show()
        } else {
            view.gone()
            recycler.show()
        }
    }

    private fun setupAdapters() {
        // Orders Adapter Setup
        ordersAdapter = OrdersAdapter(
            orders = mutableListOf(),
            selectListener = ordersClickListener
        )
        // requireView throws until onCreateView has returned a view, which is why setupAdapters is
        // called from onViewCreated.
        requireView().findViewById<RecyclerView>(R.id.ordersRecycler).apply {
            adapter = ordersAdapter
            // With this constructor, LinearLayoutManager stacks the rows vertically.
            layoutManager = LinearLayoutManager(this@OrdersFragment.context)
            adapter = ordersAdapter
        }
    }
}
