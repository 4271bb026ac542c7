/*
 * Holds the data for the home screen's five sections: slider ads, previous orders, and top, near
 * and all restaurants. Each section has a LiveData list and a matching LiveData loading flag. Each
 * public loader sets its flag to true, fills its list from a private sample builder, then sets the
 * flag to false. getAll runs the five loaders in section order. Every write goes through
 * LiveData.setValue, which must be called on the main thread. Because nothing here is
 * asynchronous, an active observer sees true, then the list, then false within one call.
 */
package org.sydatra.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.sydatra.R
import org.sydatra.di.model.PrevOrder
import org.sydatra.di.model.Restaurant

class HomeFragmentViewModel : ViewModel() {

    // [ VARIABLES ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    // IS LOADING
    val adsIsLoading = MutableLiveData<Boolean>()
    val prevOrdersIsLoading = MutableLiveData<Boolean>()
    val topRestausIsLoading = MutableLiveData<Boolean>()
    val nearRestausIsLoading = MutableLiveData<Boolean>()
    val allRestausIsLoading = MutableLiveData<Boolean>()

    // DATA
    val adsList = MutableLiveData<MutableList<Int>>()
    val prevOrdersList = MutableLiveData<MutableList<PrevOrder>>()
    val topRestausList = MutableLiveData<MutableList<Restaurant>>()
    val nearRestausList = MutableLiveData<MutableList<Restaurant>>()
    val allRestausList = MutableLiveData<MutableList<Restaurant>>()

    // [ FUNCTIONS ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    fun getAll(){
        getSliderAds()
        getPrevOrders()
        getTopRestaus()
        getNearRestaus()
        getAllRestaus()
    }

    fun getSliderAds() {
        adsIsLoading.value = true

        getSampleSliderAds()

        adsIsLoading.value = false

    }

    fun getPrevOrders() {
        prevOrdersIsLoading.value = true

        getSamplePrevOrders()

        prevOrdersIsLoading.value = false
    }

    fun getTopRestaus() {
        topRestausIsLoading.value = true

        getSampleTopRestaus()

        topRestausIsLoading.value = false
    }

    fun getNearRestaus() {
        nearRestausIsLoading.value = true

        getSampleNearRestaus()

        nearRestausIsLoading.value = false
    }

    fun getAllRestaus() {
        allRestausIsLoading.value = true

        getSampleAllRestaus()

        allRestausIsLoading.value = false
    }

    // [ PLACE HOLDERS ] ---------------------------------------------------------------------------------------------------------------------------------------------------

    private fun getSampleSliderAds() {
        // Each builder fills a fresh local list and publishes it with a single setValue, so
        // observers never see a half-filled list.
        val list = mutableListOf<Int>()
        list.add(R.drawable.sample_ad1)
        list.add(R.drawable.sample_ad2)
        list.add(R.drawable.sample_ad3)
        adsList.value = list
    }
    private fun getSamplePrevOrders() {
        val list = mutableListOf<PrevOrder>()
        list.add(PrevOrder(1,"SumoSam", R.drawable.sample_order1, "5.0", true))
        list.add(PrevOrder(2,"Vin Munchies", R.drawable.sample_order2, "4.3", false))

        prevOrdersList.value = list

    }
    /**
     * The restaurant adapters assign the String fields of Restaurant straight to TextViews with no
     * formatting, so text such as "(135 ratings)" shows on screen exactly as written here.
     */
    private fun getSampleTopRestaus() {
        val list = mutableListOf<Restaurant>()
        list.add(Restaurant(1,"SumoSam", "20-25 mins Delivery - Japanese", R.drawable.sample_top1, "5.0", "(135 ratings)", false))
        list.add(Restaurant(2,"Sunday's with Gerry", "20-25 mins Delivery - Filipino", R.drawable.sample_top2, "4.4", "(135 ratings)", true))
        topRestausList.value = list
    }
    private fun getSampleNearRestaus() {
        val list = mutableListOf<Restaurant>()
        list.add(Restaurant(1,"Vin Munchies", "20-25 mins Delivery - Desserts", R.drawable.sample_near1, "5.0", "(135 ratings)", false))
        list.add(Restaurant(2,"Jamie Linwood", "20-25 mins Delivery - Japanese", R.drawable.sample_near2, "5.0", "(135 ratings)", false))
        list.add(Restaurant(3,"The Brickyard Grill", "20-25 mins Delivery - Filipino", R.drawable.sample_near3, "4.4", "(135 ratings)", true))
        nearRestausList.value = list
    }
    /**
     * The full list repeats the three near and two top restaurants with the same drawables, with
     * the first constructor argument renumbered 1 to 5.
     */
    private fun getSampleAllRestaus() {
        val list = mutableListOf<Restaurant>()
        list.add(Restaurant(1,"Jamie Linwood", "20-25 mins Delivery - Japanese", R.drawable.sample_near2, "5.0", "(135 ratings)", false))
        list.add(Restaurant(2,"Vin Munchies", "20-25 mins Delivery - Desserts", R.drawable.sample_near1, "4.4", "(135 ratings)", true))
        list.add(Restaurant(3,"The Brickyard Grill", "20-25 mins Delivery - Filipino", R.drawable.sample_near3, "4.4", "(135 ratings)", true))

        list.add(Restaurant(4,"SumoSam", "20-25 mins Delivery - Japanese", R.drawable.sample_top1, "4.4", "(135 ratings)", true))
        list.add(Restaurant(5,"Sunday's with Gerry", "20-25 mins Delivery - Filipino", R.drawable.sample_top2, "4.4", "(135 ratings)", true))
        allRestausList.value = list
    }

}
