/*
 * Presents a bottom sheet with two search-filter lists: a four-column grid of top searches and a
 * vertical list of all searches. When the view is created, it gets HomeFilterViewModel, builds
 * both adapters with empty lists, starts observing the view model's LiveData, and then calls
 * getAll. Each list observer passes non-null data to the matching adapter's updateList, which
 * replaces what that adapter shows.
 */
package org.sydatra.ui.home.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.sydatra.R
import org.sydatra.di.extensions.gone
import org.sydatra.di.extensions.show
import org.sydatra.ui.home.HomeFilterViewModel
import org.sydatra.ui.home.ui.FilterAllAdapter
import org.sydatra.ui.home.ui.FilterTopAdapter

class HomeFilterFragment : BottomSheetDialogFragment() {
    private val fragmentScope = CoroutineScope(Dispatchers.Main)
    private lateinit var filterTopAdapter : FilterTopAdapter
    private lateinit var filterAllAdapter : FilterAllAdapter
    private var navController: NavController? = null
    private lateinit var viewModel: HomeFilterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        viewModel = ViewModelProviders.of(this).get(HomeFilterViewModel::class.java)
        // This must come before subscribeUi because the observers call updateList on the lateinit
        // adapters. An observer can fire as soon as it is registered if the LiveData already holds
        // a value. Reversing the calls would then throw UninitializedPropertyAccessException.
        setupAdapters()
        subscribeUi()
        // Loading starts only after the observers are attached, so its results reach the adapters.
        viewModel.getAll()
    }

    private fun subscribeUi() {
        viewModel.run {
            // Loading flags are observed but not reflected in the UI
            topSearchesLoading.observe(this@HomeFilterFragment) { }
            allSearchesLoading.observe(this@HomeFilterFragment) { }
            topSearchesList.observe(this@HomeFilterFragment) {
                // A null value is ignored, leaving the previous list on screen.
                it?.let { tops ->
                    filterTopAdapter.updateList(tops)
                }
            }
            allSearchesList.observe(this@HomeFilterFragment) {
                it?.let { alls ->
                    filterAllAdapter.updateList(alls)
                }
            }
        }
    }

    /**
     * While loading, only the progress bar is made visible. Once loading ends, the bar is removed
     * from the layout with gone and the list is shown.
     */
    private fun updateProgress(isLoading: Boolean, view: ProgressBar, recycler: RecyclerView) {
        if(isLoading) show(view)
        else {
            gone(view)
            show(recycler)
        }
    }

    private fun setupAdapters(){
        // requireView throws if the fragment has no view yet, so this method is only valid from
        // onViewCreated onward. With a span count of 4, eight top searches fill two rows.
        requireView().findViewById<RecyclerView>(R.id.topSearchesList).layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        filterTopAdapter = FilterTopAdapter(mutableListOf(), topFilterClickListener)
        requireView().findViewById<RecyclerView>(R.id.topSearchesList).adapter = filterTopAdapter
        // LinearLayoutManager defaults to a vertical list, one item per row.
        requireView().findViewById<RecyclerView>(R.id.allSearchesList).layoutManager = LinearLayoutManager(context)
        filterAllAdapter = FilterAllAdapter(mutableListOf(), allFilterClickListener)
        requireView().findViewById<RecyclerView>(R.id.allSearchesList).adapter = filterAllAdapter
    }

    private val topFilterClickListener = object : FilterTopAdapter.OnSelectSliderAdCallback{
        override fun onSelect(ad: Int) {
        }
    }

    private val allFilterClickListener = object : FilterAllAdapter.OnSelectSliderAdCallback{
        override fun onSelect(ad: Int) {
        }
    }
}
