/*
 * Holds favorite foods and restaurants as LiveData for a favorites screen and fills them
 * synchronously from in-memory sample data. getAll fills both lists; each getter sets its loading
 * flag to true, publishes a list, then sets the flag back to false. All updates go through value
 * assignment, so these methods must run on the main thread.
 */
package org.sydatra.ui.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.sydatra.R
import org.sydatra.di.model.FaveFood
import org.sydatra.di.model.Restaurant

class FavoritesFragmentViewModel: ViewModel() {

    /**
     * Because loading is synchronous, active observers see true, then the list, then false, all
     * within one call.
     */
    val faveFoodsIsLoading = MutableLiveData<Boolean>()
    val faveRestausIsLoading = MutableLiveData<Boolean>()

    val faveFoodsList = MutableLiveData<List<FaveFood>>()
    val faveRestausList = MutableLiveData<List<Restaurant>>()

    fun getAll() {
        getFaveFoods()
        getFaveRestaus()
    }

    fun getFaveFoods() {
        faveFoodsIsLoading.value = true
        getSampleFaveFoods()
        faveFoodsIsLoading.value = false
    }

    /**
     * Builds six fixed FaveFood entries, each with an image given as a drawable resource id and a
     * price as a preformatted peso string.
     */
    private fun getSampleFaveFoods() {
        val sampleFoods: MutableList<FaveFood> = mutableListOf<FaveFood>()

        sampleFoods.add(FaveFood(1,
                "Scotch Eggs",
                "Medium-Boiled Eggs Peel. Pat bulk sausage around each egg to encase it. Roll in flour, dip in beaten eggs.",
                R.drawable.sample_food1,
                "₱ 89.00"))

        sampleFoods.add(FaveFood(2,
            "Smoked-Salmon Scramble",
            "Creamy Scramble serve on toasted whole-grain bread with smoked salmon.",
            R.drawable.sample_food2,
            "₱ 129.00"))

        sampleFoods.add(FaveFood(3,
            "Healthy Fruit Sandwich Breakfast",
            "Smell of coffee and French toast is, perhaps, the finest of all simple pleasures.",
            R.drawable.sample_food3,
            "₱ 145.00"))

        sampleFoods.add(FaveFood(4,
            "Seafood Paella",
            "Comes with 3 Cheesy Meat Rolls, 3 Mashed Potato and 3 Drinks (CB).",
            R.drawable.sample_food4,
            "₱ 269.00"))

        sampleFoods.add(FaveFood(5,
            "Grilled Chicken",
            "Comes with 3 Cheesy Meat Rolls, 3 Mashed Potato and 3 Drinks (CB).",
            R.drawable.sample_food5,
            "₱ 99.00"))

        sampleFoods.add(FaveFood(6,
            "Steak and Egg",
            "Comes with 3 Cheesy Meat Rolls, 3 Mashed Potato and 3 Drinks (CB).",
            R.drawable.sample_food6,
            "₱ 199.00"))

        faveFoodsList.value = sampleFoods
    }

    fun getFaveRestaus() {
        faveRestausIsLoading.value = true
        getSampleFaveRestaus()
        faveRestausIsLoading.value = false
    }

    /**
     * Publishes an empty list, so observers get an empty list rather than null.
     */
    private fun getSampleFaveRestaus() {
        val favoriteRestaurants: MutableList<Restaurant> = mutableListOf<Restaurant>()

        faveRestausList.value = favoriteRestaurants
    }
}
