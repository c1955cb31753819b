/*
 * Loads travel category tabs, keeps the available ones sorted by priority and publishes them
 * through tabs. loadTabs signals F0 before the request, then S for missing data, Y after
 * publishing, or V on error.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uu.TravelSearchView
import com.ixlemex.ixlemex.data.model.TravelCategoryTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TravelSearchViewModel @Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: EventTracker) : BaseViewModel<TravelSearchView>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG = TravelSearchViewModel::class.java.simpleName
    }

    private val tabsLiveData = androidx.lifecycle.MutableLiveData<List<TravelCategoryTab>>()

    val tabs: androidx.lifecycle.MutableLiveData<List<TravelCategoryTab>>
        get() = tabsLiveData

    fun loadTabs() {
        r()!!.F0()
        o().add(p().w0()
            .subscribeOn(s().b())
            .observeOn(s().a())
            .subscribe(
                {
                    com.microsoft.clarity.uv.Logger.b(TAG, "travelSearch : {${it.data?.size}} number of tours ")
                    // A null list and an empty list both count as no data. For example, (id 2,
                    // priority 3), (id 1, priority 1) and an unavailable id 3 become [id 1, id 2].
                    // If every entry is unavailable, an empty list is still published and Y still
                    // runs.
                    if (it.data.isNullOrEmpty()) r()!!.S()
                    else {
                        // Only available categories, ordered by priority
                        tabsLiveData.setValue(it.data!!.filter { it.available }
                            .sortedBy { it.priority })
                        r()!!.Y()
                    }
                }, {
                    r()!!.V()
                }))

    }
}
