/*
 * Declares a Hilt-injected view model with no members of its own; all it offers comes from
 * BaseViewModel, built from the injected dependencies and typed on DealListNavigator.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search.tour

import com.microsoft.clarity.iv.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourSearchViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) :
    BaseViewModel<com.microsoft.clarity.pp.DealListNavigator>(dataRepository, schedulerProvider, eventTracker) {

}
