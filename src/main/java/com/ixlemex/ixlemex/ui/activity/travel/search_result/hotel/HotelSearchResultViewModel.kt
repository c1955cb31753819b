/*
 * Runs a hotel search through a reactive chain and turns each result into LiveData updates, two
 * counters and a view callback. search hands the subscription to o(), sends successes to
 * handleSearchResponse and failures to onSearchError. mutableSearchRequest is public so a screen
 * sharing this view model can post an edited request into it.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel

import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.iv.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.yu.TravelSearchResultView
import com.ixlemex.ixlemex.data.model.HotelSearchResponse
import com.ixlemex.ixlemex.data.model.TravelApiResponse
import com.ixlemex.ixlemex.data.model.TravelItemLocation
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelSearchResultViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
) : BaseViewModel<TravelSearchResultView>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG = HotelSearchResultViewModel::class.java.simpleName
    }

    private val mutableSearchResponse: MutableLiveData<HotelSearchResponse> = androidx.lifecycle.MutableLiveData()
    val searchResponse: MutableLiveData<HotelSearchResponse>
        get() = mutableSearchResponse

    private val mutableLocations: MutableLiveData<List<TravelItemLocation>> = androidx.lifecycle.MutableLiveData()

    val mutableSearchRequest: MutableLiveData<HotelSearchRequestModel?> = androidx.lifecycle.MutableLiveData()
    private var initialLoad: Boolean = true
    /**
     * Both counters can be read from outside but are written only by handleSearchResponse.
     */
    var totalCount: Int = 0
        private set
    var filteredCount: Int = 0
        private set

    private fun handleSearchResponse(
        searchRequestRequest: HotelSearchRequestModel,
        apiResponse: TravelApiResponse<HotelSearchResponse>,
    ) {
        com.microsoft.clarity.uv.Logger.b(TAG, "travelSearch : {${apiResponse.response?.hotels?.size}} number of hotels ")
        val response = apiResponse.response?.hotels

        // With filters set, filteredCount becomes 0 and an empty response is published before
        // r()!!.a(). Without filters, nothing is published and both counters keep their old
        // values.
        if (response.isNullOrEmpty()) {
            if (searchRequestRequest.isFilterSet) {
                filteredCount = 0
                mutableSearchResponse.setValue(HotelSearchResponse())
                r()!!.a()
            } else {
                r()!!.S()
            }
            return
        }
        // Example: an unfiltered search with count 40 sets both counters to 40. A later filtered
        // one with count 12 keeps totalCount at 40 and sets filteredCount to 12. A null count
        // becomes 0.
        if (searchRequestRequest.isFilterSet) {
            filteredCount = apiResponse.response?.count ?: 0
        } else {
            totalCount = apiResponse.response?.count ?: 0
            filteredCount = apiResponse.response?.count ?: 0
        }
        // setValue delivers synchronously and must run on the main thread, so it depends on the
        // observeOn scheduler chosen in search.
        mutableSearchResponse.setValue(apiResponse.response)
        r()!!.Y()
    }

    private fun onSearchError(e: Throwable) {
        // Every error leads to the same callback; the throwable is not inspected.
        r()!!.V()
    }

    fun search(searchRequestRequest: HotelSearchRequestModel) {
        (r()!! as BaseNavigator).F0()
        o().add(
            p()
                .T0(searchRequestRequest)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    handleSearchResponse(searchRequestRequest, response)
                }, { e ->
                    onSearchError(e)
                }),
        )
    }

    fun setInitialLoad(initialLoad: Boolean) {
        this.initialLoad = initialLoad
    }
}
