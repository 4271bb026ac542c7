/*
 * Hosts the favorites screen, which has two lists, foods and restaurants, switched by a
 * radio-group toggle. onViewCreated first gets the view model and then creates both adapters with
 * empty lists. Next it registers LiveData observers and wires the toggle, and only then asks the
 * view model to load everything, so the results reach adapters that already exist. New data flows
 * from the observers into each adapter's updateList. The toggle handlers read each adapter's
 * isEmpty to decide whether to show that list or the shared empty-state view.
 */
package org.sydatra.ui.favorites.ui.screens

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

import kotlinx.android.synthetic.main.fragment_favorites.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.sydatra.R
import org.sydatra.di.extensions.gone
import org.sydatra.di.extensions.isVisible
import org.sydatra.di.extensions.show
import org.sydatra.ui.favorites.FavoritesFragmentViewModel
import org.sydatra.ui.favorites.ui.FaveFoodsAdapter
import org.sydatra.ui.favorites.ui.FaveRestaurantsAdapter

class FavoritesFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FavoritesFragmentViewModel

    //navigation
    private var navController: NavController? = null

    //handle coroutines
    private val fragmentScope = CoroutineScope(Dispatchers.Main)

    //adapters
    private lateinit var faveFoodsAdapter: FaveFoodsAdapter

    /**
     * Both adapters are created in setupAdapters, and the observers and toggle handlers rely on
     * them existing by the time they run.
     */
    private lateinit var faveRestaurantsAdapter: FaveRestaurantsAdapter


    //region clickListeners
    private val faveFoodsClickListener = object :
        FaveFoodsAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {
            // no action on select
        }
    }

    private val faveRestaurantsClickListener = object :
        FaveRestaurantsAdapter.OnSelectSliderAdCallback {
        override fun onSelect(ad: Int) {
            // no action on select
        }
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(FavoritesFragmentViewModel::class.java)

        // setupAdapters must come before subscribeUi because the observers call updateList on
        // these lateinit adapters.
        setupAdapters()
        subscribeUi()
        setEvents()
        // Called last so that load results are delivered to observers that are already registered.
        viewModel.getAll()
    }


    private fun setEvents() {
        // The listener gets the id of the newly checked button, and any other id matches no branch
        // and is ignored. It fires only when the checked button changes, so the initial state does
        // not run either handler.
        requireView().favoriteToggle.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.foodsToggle -> {
                    foodsSelected()
                }
                R.id.restauToggle -> {
                    restauSelected()
                }
            }
        }
    }

    /**
     * The restaurant list gets !isEmpty() and the empty-state view gets isEmpty(). For example,
     * with zero restaurants the list gets false and the empty state gets true; with three, the
     * reverse.
     */
    private fun restauSelected() {
        requireView().foodsRecycler.gone()
        requireView().restausRecycler.isVisible(!faveRestaurantsAdapter.isEmpty())
        requireView().faveEmptyState.isVisible(faveRestaurantsAdapter.isEmpty())
    }

    private fun foodsSelected() {
        requireView().restausRecycler.gone()
        requireView().foodsRecycler.isVisible(!faveFoodsAdapter.isEmpty())
        requireView().faveEmptyState.isVisible(faveFoodsAdapter.isEmpty())
    }

    private fun subscribeUi() {
        // loading states are observed but not shown
        viewModel.faveFoodsIsLoading.observe(viewLifecycleOwner) {
        }
        viewModel.faveRestausIsLoading.observe(viewLifecycleOwner) {
        }

        // Null values are skipped, so the adapter keeps its previous rows. Any non-null list, even
        // an empty one, replaces them.
        viewModel.faveFoodsList.observe(viewLifecycleOwner) {
            if (it != null) {
                faveFoodsAdapter.updateList(it)
            }
        }
        viewModel.faveRestausList.observe(viewLifecycleOwner) {
            if (it != null) {
                faveRestaurantsAdapter.updateList(it)
            }
        }
    }

    /**
     * While loading, only the progress bar is shown. When loading ends, the bar is hidden and the
     * body list is shown.
     */
    private fun updateProgress(isLoading: Boolean, progressBar: ProgressBar, bodyView: RecyclerView) {
        if (isLoading) {
            progressBar.show()
        } else {
            progressBar.gone()
            bodyView.show()
        }
    }

    /**
     * Each adapter gets its own new empty ArrayList, which it then owns and mutates in updateList.
     * LinearLayoutManager is built from the fragment's context and lays rows out vertically by
     * default.
     */
    private fun setupAdapters() {
        faveFoodsAdapter = FaveFoodsAdapter(ArrayList(), faveFoodsClickListener)
        requireView().foodsRecycler.adapter = faveFoodsAdapter
        requireView().foodsRecycler.layoutManager =
            LinearLayoutManager(context)
        requireView().foodsRecycler.adapter = faveFoodsAdapter
        faveRestaurantsAdapter = FaveRestaurantsAdapter(
            ArrayList(),
            faveRestaurantsClickListener
        )
        requireView().restausRecycler.adapter = faveRestaurantsAdapter
        requireView().restausRecycler.layoutManager = LinearLayoutManager(context)
        requireView().restausRecycler.adapter = faveRestaurantsAdapter
    }

}
