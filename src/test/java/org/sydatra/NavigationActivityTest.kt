/*
 * Robolectric tests that run NavigationActivity and drive its bottom navigation, then check what
 * each screen renders. The fixture starts the activity and keeps its nav host, and every test
 * reads screens through that host. open() switches tabs, and rows() binds a recycler's adapter
 * directly, so the tests can check screen content without scrolling or laying out the lists. Each
 * navigation is followed by idle(), because the fragment transactions run only when the paused
 * main looper is drained.
 */
package org.sydatra

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.sydatra.ui.account.ui.screens.AccountFragment
import org.sydatra.ui.favorites.ui.screens.FavoritesFragment
import org.sydatra.ui.home.ui.screens.HomeFilterFragment
import org.sydatra.ui.home.ui.screens.HomeFragment
import org.sydatra.ui.orders.ui.screens.OrdersFragment

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    private lateinit var activity: NavigationActivity
    private lateinit var navHost: NavHostFragment

    @Before
    fun start() {
        // setup() runs create, start, resume and visible, so the content view and nav host exist
        // once this returns.
        activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Drains the transactions queued for the start destination, so screen() finds the home
        // fragment in every test.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The nav host marks its current destination's fragment as primary, so this is whatever screen
     * is showing now. The !! fails the test if no screen has been committed yet.
     */
    private fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    private fun open(item: Int): Fragment {
        // Setting the selected item goes through the listener that setupWithNavController
        // installed, which works the same as a user tap.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        idle()
        // Menu ids equal destination ids, so the requested tab must now be the current
        // destination.
        assertEquals(item, navHost.navController.currentDestination!!.id)
        return screen()
    }

    /** Binds every row of the recycler's adapter and returns the row views. */
    private fun rows(view: View, recycler: Int): List<View> {
        val list = view.findViewById<RecyclerView>(recycler)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position gets a fresh holder that is bound off-screen, so every item is returned,
        // including ones a real layout would not show. An empty adapter gives an empty list. The
        // unchecked cast above lets bindViewHolder take the holder whatever its concrete type.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * isShown also checks the view's ancestors, so a TextView inside a hidden group is left out.
     */
    private fun shownTexts(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every tab shows its title, and the selected tab's label has a colour of its own. */
    private fun assertEveryLabelShown(selected: Int) {
        val items = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).getChildAt(0) as ViewGroup
        // The first child of the bottom bar holds one view per menu item. single() fails if an
        // item shows no label, or more than one.
        val labels = (0 until items.childCount).map { shownTexts(items.getChildAt(it)).single() }
        assertEquals(listOf("Home", "Orders", "Favorites", "Account"), labels.map { it.text.toString() })
        // Only unselected labels are compared with the selected one. Two unselected labels may
        // share a colour.
        labels.forEachIndexed { index, label -> if (index != selected) assertNotEquals(labels[selected].currentTextColor, label.currentTextColor) }
    }

    @Test
    fun bottomNavigationSwitchesBetweenTheScreens() {
        // Before any tab is touched, the start destination is home.
        assertTrue(screen() is HomeFragment)
        assertEveryLabelShown(0)
        assertTrue(open(R.id.ordersFragment) is OrdersFragment)
        assertEveryLabelShown(1)
        assertTrue(open(R.id.favoritesFragment) is FavoritesFragment)
        val account = open(R.id.accountFragment)
        assertTrue(account is AccountFragment)
        // Checks that the account screen's view is actually on screen, not just that the fragment
        // was created.
        assertTrue(account.requireView().isShown)
        assertTrue(open(R.id.homeFragment) is HomeFragment)
    }

    @Test
    fun homeShowsEverySectionAndHidesItsProgressBars() {
        val view = screen().requireView()
        // Once home has loaded, each of the five section spinners must be GONE, not merely hidden.
        for (progress in listOf(R.id.sliderAdsProgress, R.id.prevOrdersProgress, R.id.topRestausProgress, R.id.nearRestausProgress, R.id.allRestausProgress)) {
            assertEquals(View.GONE, view.findViewById<ProgressBar>(progress).visibility)
        }
        assertEquals(3, rows(view, R.id.sliderAdsRecycler).size)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sliderAdsRecycler).visibility)

        val prevOrders = rows(view, R.id.prevOrdersRecycler)
        assertEquals(listOf("SumoSam", "Vin Munchies"), prevOrders.map { text(it, R.id.itemName) })
        // createdFromResId is the resource the drawable was loaded from. The two rows must show
        // the active heart and the plain heart, in that order.
        val hearts = prevOrders.map { shadowOf(it.findViewById<ImageView>(R.id.faveBtn).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_favorite_active, R.drawable.ic_favorite), hearts)

        // A row counts as free delivery only when its label is VISIBLE. Both INVISIBLE and GONE
        // count as false.
        val freeDelivery = { row: View -> row.findViewById<View>(R.id.freeDeliveryLbl).visibility == View.VISIBLE }
        assertEquals(listOf(false, true), rows(view, R.id.topRestausRecycler).map(freeDelivery))
        assertEquals(listOf(false, false, true), rows(view, R.id.nearRestausRecycler).map(freeDelivery))
        val all = rows(view, R.id.allRestausRecycler)
        assertEquals(listOf(false, true, true, true, true), all.map(freeDelivery))
        // The first row's label is INVISIBLE rather than GONE, so it still takes its space in the
        // row.
        assertEquals(View.INVISIBLE, all[0].findViewById<View>(R.id.freeDeliveryLbl).visibility)
        assertEquals("Jamie Linwood", text(all[0], R.id.itemName))
    }

    @Test
    fun filterButtonOpensTheFilterSheet() {
        // Pressing the filter button on home navigates to the filter destination.
        screen().requireView().findViewById<View>(R.id.filtersBtn).performClick()
        idle()
        assertEquals(R.id.filterFragment, navHost.navController.currentDestination!!.id)
        // The sheet is a dialog fragment. It sits among the host's child fragments, and exactly
        // one must be present.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<HomeFilterFragment>().single()
        assertTrue(sheet.requireDialog().isShowing)
        val view = sheet.requireView()
        // The top-search grid is four columns wide, so its seven items fill one row and three
        // cells of the next.
        assertEquals(4, (view.findViewById<RecyclerView>(R.id.topSearchesList).layoutManager as GridLayoutManager).spanCount)
        val top = rows(view, R.id.topSearchesList)
        assertEquals(7, top.size)
        assertEquals("Udon", text(top[0], R.id.text))
        val all = rows(view, R.id.allSearchesList)
        assertEquals(10, all.size)
        assertEquals("Indian", text(all[9], R.id.text))
    }

    @Test
    fun ordersShowHeadersAndTheEtaOnlyWhenThereIsOne() {
        // The seven rows include the section headers as well as the orders.
        val rows = rows(open(R.id.ordersFragment).requireView(), R.id.ordersRecycler)
        assertEquals(7, rows.size)
        // A header row reuses the order layout, with only its title visible and the order part
        // GONE.
        val header = rows[0]
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.orderTitle).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.orderLayout).visibility)
        assertEquals("On Going", text(header, R.id.orderTitle))

        val withEta = rows[1]
        assertEquals(View.GONE, withEta.findViewById<View>(R.id.orderTitle).visibility)
        assertEquals(View.VISIBLE, withEta.findViewById<View>(R.id.orderLayout).visibility)
        assertEquals("3:30PM", text(withEta, R.id.itemEtaVal))
        assertEquals(View.VISIBLE, withEta.findViewById<View>(R.id.itemEtaLbl).visibility)

        // Row 3 is an order without an ETA: both the value and its label are GONE, so they take no
        // space.
        val withoutEta = rows[3]
        assertEquals(View.VISIBLE, withoutEta.findViewById<View>(R.id.orderLayout).visibility)
        assertEquals(View.GONE, withoutEta.findViewById<View>(R.id.itemEtaVal).visibility)
        assertEquals(View.GONE, withoutEta.findViewById<View>(R.id.itemEtaLbl).visibility)
    }

    @Test
    fun favoritesToggleBetweenFoodsAndTheEmptyRestaurants() {
        val view = open(R.id.favoritesFragment).requireView()
        val foods = view.findViewById<View>(R.id.foodsRecycler)
        val restaurants = view.findViewById<View>(R.id.restausRecycler)
        val empty = view.findViewById<View>(R.id.faveEmptyState)
        assertEquals(6, rows(view, R.id.foodsRecycler).size)
        assertEquals(View.VISIBLE, foods.visibility)

        // The toggles act synchronously on click, so no idle is needed before checking visibility.
        view.findViewById<View>(R.id.restauToggle).performClick()
        assertEquals(View.GONE, foods.visibility)
        assertEquals(View.GONE, restaurants.visibility)
        // The restaurant list is empty, so both recyclers are gone and the empty state shows
        // instead.
        assertEquals(View.VISIBLE, empty.visibility)

        view.findViewById<View>(R.id.foodsToggle).performClick()
        assertEquals(View.VISIBLE, foods.visibility)
        assertEquals(View.GONE, restaurants.visibility)
        assertEquals(View.GONE, empty.visibility)
        // The foods are bound again after switching back, and the first row's price is checked
        // with its currency sign and two decimals.
        assertEquals("₱ 89.00", text(rows(view, R.id.foodsRecycler)[0], R.id.itemPrice))
    }
}
