/*
 * Pages through tour deals for one TravelSearchRequest: fetchTours asks p().v1 for the page at the
 * request's current offset and posts that page's deals to dealsLiveData. The request object is
 * changed in place, so passing the same instance again fetches the next page. An empty first page
 * leads to S() on r(), a later empty page or a success to Y(), and a failure to V().
 */
package com.ixlemex.ixlemex.ui.activity.travel.search.tour

import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourRecommendViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) :
    BaseViewModel<com.microsoft.clarity.xu.TourRecommendView>(dataRepository, schedulerProvider, eventTracker) {

    private val dealsLiveData = androidx.lifecycle.MutableLiveData<List<Deal>>()

    fun fetchTours(searchRequest: TravelSearchRequest) {
        r()?.let { com.microsoft.clarity.iv.BaseNavigator.a_3.a(it, null, 1, null) }
        o().add(
            p().v1(searchRequest, p().i())
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(TAG, "travelSearch : {${(it.data as List<*>?)?.size}} number of tours ")
                    if ((it.data as Collection<*>?).isNullOrEmpty()) {
                        // At offset 0 an empty page means there are no tours at all; at a later
                        // offset it only means the list has ended.
                        if (searchRequest.offset == 0) r()!!.S() else r()!!.Y()
                    } else {
                        // Offset moves only after a non-empty page, so with offset 0 and limit 10
                        // it becomes 10; an empty or failed call leaves it where it was, and a
                        // repeat asks for the same offset.
                        searchRequest.offset += searchRequest.limit
                        // Only the current page is posted, not an accumulated list, and null
                        // entries or null results are dropped.
                        dealsLiveData.setValue(it.data?.mapNotNull { data -> data?.result })
                        r()!!.Y()
                    }
                }, {
                    r()!!.V()
                })
        )
    }

    fun getDealsLiveData(): androidx.lifecycle.MutableLiveData<List<Deal>> {
        return dealsLiveData
    }

    companion object {
        private val TAG = TravelSearchResultViewModel::class.java.simpleName
    }
}
