package com.ixlemex.ixlemex.ui.activity.travel.search.hotel

import com.microsoft.clarity.iv.b
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelSearchViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<com.microsoft.clarity.pp.a_2>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Passes the request straight to p().b; nothing is subscribed, scheduled or posted to LiveData
     * here.
     */
    fun search(searchRequestModel: HotelSearchRequestModel) {
        p().b(searchRequestModel)
    }
}
