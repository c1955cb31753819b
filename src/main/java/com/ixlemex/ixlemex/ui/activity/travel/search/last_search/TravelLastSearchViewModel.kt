package com.ixlemex.ixlemex.ui.activity.travel.search.last_search

import com.microsoft.clarity.iv.b
import com.ixlemex.ixlemex.data.model.TravelCities
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchViewModel

class TravelLastSearchViewModel constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<com.microsoft.clarity.wu.i>(dataRepository, schedulerProvider, eventTracker) {

    private val travelCitiesLiveData = com.microsoft.clarity.t2.p<TravelCities>()
    private val lastSearchesLiveData = com.microsoft.clarity.t2.p<List<HotelSearchRequestModel>>()
    fun fetchLastSearches(searchType: String) {
        // This runs before the request starts and needs r() to be non-null.
        com.microsoft.clarity.iv.a_2.a_3.a(r()!!, null, 1, null)
        o().b(
            p().m1(searchType)
                .f(s().b())
                .c(s().a())
                .d({
                    com.microsoft.clarity.uv.p.b(TAG, "last search items : ${it.size}} number of last search ")
                    // The list is posted as returned, even when it is empty.
                    lastSearchesLiveData.o(it)
                }, {
                    r()!!.V()
                })
        )
    }

    fun getLastSearchesLiveData(): com.microsoft.clarity.t2.p<List<HotelSearchRequestModel>> {
        return lastSearchesLiveData
    }


    fun fetchTravelCities(searchType: String) {
        o().b(
            p().h1(searchType)
                .f(s().b())
                .c(s().a())
                .d({
                    com.microsoft.clarity.uv.p.b(
                        TAG, "travelSearchCities : {${(it.response as TravelCities?)?.featuredCities?.size}} number of featuredCities "
                    )
                    // A null response goes to S() and nothing is posted, so observers keep the
                    // previous cities.
                    if (it.response == null) {
                        r()!!.S()
                    } else {
                        // The cities are posted before Y() runs.
                        travelCitiesLiveData.o(it.response as TravelCities?)
                        r()!!.Y()
                    }
                }, {
                    r()!!.V()
                })
        )
    }

    companion object {
        /**
         * This is TravelSearchViewModel's name, not this class's, so log lines from here appear
         * under that tag.
         */
        private val TAG = TravelSearchViewModel::class.java.simpleName
    }

    fun getTravelCitiesLiveData(): com.microsoft.clarity.t2.p<TravelCities> {
        return travelCitiesLiveData
    }
}
