/*
 * Supplies the home filter screen with two lists of search terms, a top list and a full list, each
 * paired with its own loading flag held in LiveData. getAll runs getTopSearches, then
 * getAllSearches. Each of these sets its flag to true, fills its list with fixed sample strings,
 * then sets the flag back to false. Every write uses LiveData.setValue, so these methods must run
 * on the main thread. Because the work is synchronous, an active observer receives the true flag,
 * then the new list, then the false flag, in that order.
 */
package org.sydatra.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeFilterViewModel : ViewModel() {

    // [ VARIABLES ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    // IS LOADING
    val topSearchesLoading = MutableLiveData<Boolean>()
    val allSearchesLoading = MutableLiveData<Boolean>()

    // DATA
    val topSearchesList = MutableLiveData<MutableList<String>>()
    val allSearchesList = MutableLiveData<MutableList<String>>()

    // [ FUNCTIONS ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    fun getAll() {
        getTopSearches()
        getAllSearches()
    }


    fun getTopSearches() {
        topSearchesLoading.value = true

        getSampleTopSearches()

        topSearchesLoading.value = false
    }

    fun getAllSearches() {
        allSearchesLoading.value = true

        getSampleAllSearches()

        allSearchesLoading.value = false
    }

    // [ PLACE HOLDERS ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    private fun getSampleTopSearches() {
        val list = mutableListOf<String>()
        list.add("Udon")
        list.add("Asian")
        list.add("Rooster & Rice")
        list.add("Brunch")
        list.add("Liquor")
        list.add("Chicken")
        list.add("Beef")
        topSearchesList.value = list
    }
    private fun getSampleAllSearches() {
        val list = mutableListOf<String>()
        list.add("American")
        list.add("Asian")
        list.add("Bakery")
        list.add("Breakfast")
        list.add("Burger")
        list.add("Chinese")
        list.add("Desserts")
        list.add("Fast food")
        list.add("Healthy")
        list.add("Indian")
        allSearchesList.value = list
    }

}
