/*
 * Loads two things for the travel search screen, both keyed by a search type string: past searches
 * from p().m1 and city data from p().h1. Each fetch subscribes on the s().b() scheduler, delivers
 * on s().a() and registers its Disposable with o(). Results go into LiveData that the screen reads
 * through the getters, and r() is told the outcome. LiveData.setValue must run on the main thread,
 * so s().a() has to deliver there.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search.last_search

import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.data.model.TravelCities
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TravelLastSearchViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<com.microsoft.clarity.wu.TravelLastSearchView>(dataRepository, schedulerProvider, eventTracker) {

    private val travelCitiesLiveData = androidx.lifecycle.MutableLiveData<TravelCities>()
    private val lastSearchesLiveData = androidx.lifecycle.MutableLiveData<List<HotelSearchRequestModel>>()
    /**
     * BaseNavigator.a_3.a runs before the request and r() must be non-null or the !! throws at
     * once. A success only fills lastSearchesLiveData and calls nothing on r(), while an error
     * calls V().
     */
    fun fetchLastSearches(searchType: String) {
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(r()!!, null, 1, null)
        o().add(
            p().m1(searchType)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(TAG, "last search items : ${it.size}} number of last search ")
                    lastSearchesLiveData.setValue(it)
                }, {
                    r()!!.V()
                })
        )
    }

    fun getLastSearchesLiveData(): androidx.lifecycle.MutableLiveData<List<HotelSearchRequestModel>> {
        return lastSearchesLiveData
    }


    fun fetchTravelCities(searchType: String) {
        o().add(
            p().h1(searchType)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(
                        TAG, "travelSearchCities : {${(it.response as TravelCities?)?.featuredCities?.size}} number of featuredCities "
                    )
                    // A null response calls S() and leaves travelCitiesLiveData with its previous
                    // value; only a present response is cast, posted and followed by Y().
                    if (it.response == null) {
                        r()!!.S()
                    } else {
                        travelCitiesLiveData.setValue(it.response as TravelCities?)
                        r()!!.Y()
                    }
                }, {
                    r()!!.V()
                })
        )
    }

    companion object {
        private val TAG = TravelSearchViewModel::class.java.simpleName
    }

    fun getTravelCitiesLiveData(): androidx.lifecycle.MutableLiveData<TravelCities> {
        return travelCitiesLiveData
    }
}
