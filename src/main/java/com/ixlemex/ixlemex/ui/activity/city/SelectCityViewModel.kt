/*
 * Loads the city list and carries out a change of the selected city. Each request is an Rx chain
 * that subscribes on s().b() and observes on s().a(), and its subscription is passed to o().add.
 * Loaded cities are published through citiesLiveData for the activity to observe. When the server
 * accepts a city change, the view model marks a change in progress and clears the category cache.
 * It then moves the push subscriptions from the old city to the new one, saves the returned
 * categories and the new city, records a tracking event and sends the view home. Failed requests
 * are logged and shown through a string resource.
 */
package com.ixlemex.ixlemex.ui.activity.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.selectcity.SelectCityView
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.nm.ChangeSelectedCityUseCase as ChangeSelectedCityUsecase
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.PushNotificationSubscription
import com.ixlemex.ixlemex.data.model.entity.Category
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class SelectCityViewModel @javax.inject.Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
    private val changeSelectedCityUsecase: ChangeSelectedCityUsecase,
) : BaseViewModel<SelectCityView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * The activity observes this LiveData, and each successful load sets a whole new list.
     */
    val citiesLiveData: MutableLiveData<List<City>> = MutableLiveData()

    fun resetSelection() {
        p().setCityChangeInProgress(true)
        p().O0(true)
        p().clearCategoryCache()
    }

    fun loadCities() {
        o().add(
            p().x0()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { getCitiesSuccess(it) },
                    { onError(it) }
                )
        )
    }

    /**
     * The activity calls this both when building the adapter and on every tap, and turns the
     * result back into a string for comparison.
     */
    fun getSelectedCityId(): Int {
        return Integer.valueOf(p().i())
    }

    /**
     * resetSelection runs before changeCitySuccess, so the cached categories are cleared before the
     * new city's categories are saved.
     */
    fun changeCity(city: City, fromCityId: String, deviceId: String) {
        o().add(
            p().changeCityRequest(city.id.toString())
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        // updateSubscriptions starts its own request and does not wait for it.
                        // Navigation home in changeCitySuccess can therefore happen before the
                        // subscription result arrives, and a failure there is only logged.
                        resetSelection()
                        updateSubscriptions(fromCityId, city.id.toString(), deviceId)
                        changeCitySuccess(city, it)
                    },
                    { changeCityError(it) }
                )
        )
    }

    /**
     * For a change from "12" to "7", this sends [("12", false), ("7", true)]: false for the city
     * being left and true for the new one.
     */
    fun updateSubscriptions(prevCityId: String, curCityId: String, deviceId: String) {
        val subscriptions = arrayListOf<PushNotificationSubscription>()
        subscriptions.add(PushNotificationSubscription(prevCityId, false))
        subscriptions.add(PushNotificationSubscription(curCityId, true))
        o().add(
            p().subscribeToCategories(deviceId, subscriptions)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { updateSubscriptionsSuccess(it) },
                    { updateSubscriptionsError(it) }
                )
        )
    }

    /**
     * The list is made visible before its data is set, so the rows appear as soon as the observer
     * fills the adapter.
     */
    private fun getCitiesSuccess(response: List<City>) {
        AppLogger.debug(TAG, "getCities success")
        r()!!.showCities()
        citiesLiveData.value = response
    }

    private fun onError(throwable: Throwable) {
        AppLogger.error(throwable)
        r()!!.showError(R.string.error_in_api_call, throwable)
    }

    private fun changeCityError(throwable: Throwable) {
        AppLogger.error(throwable)
        r()!!.showError(R.string.select_city_error_note, throwable)
    }

    private fun updateSubscriptionsSuccess(result: ApiResponse<Boolean>) {
        // A null result is treated the same as false and logged as a failure.
        if (result.result == true) {
            AppLogger.info(
                TAG,
                "Unsubscribed from previous city's categories and subscribed to new one's."
            )
        } else {
            AppLogger.warning(
                TAG,
                "Unsubscribing from previous city's categories and subscribing to new one's failed!"
            )
        }
    }

    private fun updateSubscriptionsError(throwable: Throwable) {
        AppLogger.error(throwable)
        AppLogger.warning(
            TAG,
            "Unsubscribing from previous city's categories and subscribing to new one's failed: ${throwable.message}"
        )
    }

    /**
     * For example, an item with id "9" whose category has no id gives that category the id "9"
     * before filtering.
     */
    private fun changeCitySuccess(city: City, response: ApiV4Response<List<ApiV4Data<Category>>>) {
        val apiV4DataList = response.data
        AppLogger.debug(TAG, "updateCategories: ${ apiV4DataList?.size}")
        // Categories without an id take the id of their wrapping item
        apiV4DataList!!
            .filter { it.result?.id == null }
            .forEach { it.result?.id = it.id!! }

        // Category 4 is left out of the saved categories
        val filteredList = apiV4DataList
            .mapNotNull { it.result }
            .takeIf { it.isNotEmpty() }
            ?.filter { it.id.toInt() != "4".toInt() }

        // If no item carries a category, takeIf yields null and V is never called. The category
        // cache that resetSelection cleared is then not refilled.
        filteredList
            ?.let { p().V(it) }
        // The city is saved and the change is tracked before the view is sent home.
        saveCurrentCity(city)
        trackCityChange(city.name)
        r()!!.navigateToHome()
    }

    private fun saveCurrentCity(city: City) {
        p().R0(city.id.toString())
        p().D(city.name!!)
        // The use case runs in viewModelScope without being awaited, so navigation does not wait
        // for it and it is cancelled if the view model is cleared.
        viewModelScope.launch {
            changeSelectedCityUsecase.a(city.id, city.name ?: "-",city.slug)
        }
    }

    private fun trackCityChange(city: String?) {
        // The fixed strings "CitySelection" and "change_city" are passed with the city name, which
        // may be null.
        q().B("CitySelection", "change_city", city)
    }

    companion object {
        /**
         * The class's simple name is used as the tag for every log call here.
         */
        private val TAG = SelectCityViewModel::class.java.simpleName
    }
}
