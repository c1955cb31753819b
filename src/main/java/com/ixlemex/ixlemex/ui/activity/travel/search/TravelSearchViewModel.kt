package com.ixlemex.ixlemex.ui.activity.travel.search

import com.microsoft.clarity.dp.a_2
import com.microsoft.clarity.iv.b
import com.microsoft.clarity.uu.d
import com.ixlemex.ixlemex.data.model.TravelCategoryTab

class TravelSearchViewModel(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.b, eventTracker: a_2) : b<d>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG = TravelSearchViewModel::class.java.simpleName
    }

    private val tabsLiveData = com.microsoft.clarity.t2.p<List<TravelCategoryTab>>()

    val tabs: com.microsoft.clarity.t2.p<List<TravelCategoryTab>>
        get() = tabsLiveData

    fun loadTabs() {
        r()!!.F0()
        o().b(p().w0()
            .f(s().b())
            .c(s().a())
            .d(
                {
                    com.microsoft.clarity.uv.p.b(TAG, "travelSearch : {${it.data?.size}} number of tours ")
                    // A null or empty response posts nothing, so observers keep the last tab list
                    // they received.
                    if (it.data.isNullOrEmpty()) r()!!.S()
                    else {
                        // Only available categories, ordered by priority
                        tabsLiveData.o(it.data!!.filter { it.available }
                            .sortedBy { it.priority })
                        r()!!.Y()
                    }
                }, {
                    r()!!.V()
                }))

    }
}
