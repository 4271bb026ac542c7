/*
 * Builds the home screen, which shows five lists (ads, previous orders, top, near and all
 * restaurants), each with its own progress bar. onViewCreated gets the view model, gives each
 * RecyclerView an adapter with an empty list, then subscribes to the view model's loading flags
 * and list LiveData, and only then asks it to load everything with getAll. Each loading flag
 * switches its progress bar and RecyclerView through updateProgress, and each list goes to its
 * adapter's updateList. The filters button opens the filter screen through the navigation graph.
 */
package org.sydatra.ui.home.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.sydatra.R
import org.sydatra.di.extensions.gone
import org.sydatra.di.extensions.show
import org.sydatra.ui.home.HomeFragmentViewModel
import org.sydatra.ui.home.ui.AdsAdapter
import org.sydatra.ui.home.ui.AllRestausAdapter
import org.sydatra.ui.home.ui.NearRestausAdapter
import org.sydatra.ui.home.ui.PrevOrdersAdapter
import org.sydatra.ui.home.ui.TopRestausAdapter

class HomeFragment : Fragment() {

    private val fragmentScope = CoroutineScope(Dispatchers.Main)

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and outlives
     * configuration changes such as rotation.
     */
    private lateinit var viewModel: HomeFragmentViewModel

    /**
     * These five adapters are lateinit and are assigned in setupAdapters; list observers that
     * touch one before that call would throw UninitializedPropertyAccessException.
     */
    private lateinit var adsAdapter: AdsAdapter
    private lateinit var prevOrdersAdapter: PrevOrdersAdapter
    private lateinit var topRestausAdapter: TopRestausAdapter
    private lateinit var nearRestausAdapter: NearRestausAdapter
    private lateinit var allRestausAdapter: AllRestausAdapter

    /**
     * Looked up from the view on each click rather than when the view is created.
     */
    private var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * The order matters: adapters must exist before subscribeUi registers list observers that call
     * them, and getAll runs last so every observer is attached before loading starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)

        setupAdapters()
        subscribeUi()
        setEvents()
        viewModel.getAll()
    }

    /**
     * HomeFragmentDirections is the Safe Args class generated from the navigation graph; the
     * action moves from this fragment to the filter fragment.
     */
    private fun setEvents() {
        filtersBtn.setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToFilterFragment()
            navController = Navigation.findNavController(requireView())
            navController?.navigate(action)
        }
    }

    /**
     * Every observer is tied to this fragment's lifecycle, so updates arrive only while it is
     * started. Null list values are skipped, which leaves the adapter's current items in place.
     */
    private fun subscribeUi() {
        viewModel.adsIsLoading.observe(this, Observer {
            if (it != null) updateProgress(it, sliderAdsProgress, sliderAdsRecycler)
        })

        viewModel.prevOrdersIsLoading.observe(this, Observer {
            updateProgress(it, prevOrdersProgress, prevOrdersRecycler)
        })

        viewModel.topRestausIsLoading.observe(this, Observer {
            if (it != null) updateProgress(it, topRestausProgress, topRestausRecycler)
        })

        viewModel.nearRestausIsLoading.observe(this, Observer {
            if (it != null) updateProgress(it, nearRestausProgress, nearRestausRecycler)
        })

        viewModel.allRestausIsLoading.observe(this, Observer {
            if (it != null) updateProgress(it, allRestausProgress, allRestausRecycler)
        })

        viewModel.adsList.observe(this, Observer {
            if (it != null) adsAdapter.updateList(it)
        })

        viewModel.prevOrdersList.observe(this, Observer {
            if (it != null) prevOrdersAdapter.updateList(it)
        })

        viewModel.topRestausList.observe(this, Observer {
            if (it != null) topRestausAdapter.updateList(it)
        })

        viewModel.nearRestausList.observe(this, Observer {
            if (it != null) nearRestausAdapter.updateList(it)
        })

        viewModel.allRestausList.observe(this, Observer {
            if (it != null) allRestausAdapter.updateList(it)
        })
    }

    /**
     * A true flag shows the spinner, and a false flag hides it with gone and shows the recycler.
     * For example, true then false leaves the spinner gone and the list visible. A later true
     * shows the spinner again but leaves the recycler visible.
     */
    private fun updateProgress(isLoading: Boolean, view: ProgressBar, recycler: RecyclerView) {
        if (isLoading) view.show() else {
            view.gone()
            recycler.show()
        }
    }

    /**
     * Each adapter starts with an empty ArrayList and receives its data later through updateList.
     * Where a recycler's adapter is set twice, only the last assignment stays in effect.
     */
    private fun setupAdapters() {
        adsAdapter = AdsAdapter(arrayListOf(), adClickListener)
        sliderAdsRecycler.adapter = adsAdapter
        sliderAdsRecycler.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        sliderAdsRecycler.adapter = adsAdapter

        prevOrdersAdapter = PrevOrdersAdapter(arrayListOf(), prevOrderClickListener)
        prevOrdersRecycler.adapter = adsAdapter
        prevOrdersRecycler.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        prevOrdersRecycler.adapter = prevOrdersAdapter

        topRestausAdapter = TopRestausAdapter(arrayListOf(), topRestauClickListener)
        topRestausRecycler.adapter = adsAdapter
        topRestausRecycler.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        topRestausRecycler.adapter = topRestausAdapter

        nearRestausAdapter = NearRestausAdapter(arrayListOf(), nearRestauClickListener)
        nearRestausRecycler.adapter = adsAdapter
        nearRestausRecycler.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        nearRestausRecycler.adapter = nearRestausAdapter

        allRestausAdapter = AllRestausAdapter(arrayListOf(), allRestauClickListener)
        allRestausRecycler.adapter = adsAdapter
        // A LinearLayoutManager without an orientation defaults to vertical, so this list scrolls
        // down while the other four scroll sideways.
        allRestausRecycler.layoutManager = LinearLayoutManager(this.context)
        allRestausRecycler.adapter = allRestausAdapter
    }

    /**
     * Like the four callbacks below, this is a property initializer, so it already exists when
     * setupAdapters passes it to its adapter. Each callback receives an Int from its adapter.
     */
    private val adClickListener = object : AdsAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {

        }
    }

    private val prevOrderClickListener = object : PrevOrdersAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {

        }
    }

    private val topRestauClickListener = object : TopRestausAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {

        }
    }

    private val nearRestauClickListener = object : NearRestausAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {

        }
    }

    private val allRestauClickListener = object : AllRestausAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {

        }
    }
}
