/*
 * Forwards a hotel search request unchanged to p().b through search, with no threading,
 * subscription or result handling of its own; the constructor only passes its three injected
 * dependencies to BaseViewModel, typed on DealListNavigator.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search.hotel

import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelSearchViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<com.microsoft.clarity.pp.DealListNavigator>(dataRepository, schedulerProvider, eventTracker) {
    fun search(searchRequestModel: HotelSearchRequestModel) {
        p().b(searchRequestModel)
    }
}
