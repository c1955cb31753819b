/*
 * View model for the tour filter screen, built by Hilt, which passes its three injected
 * dependencies straight to BaseViewModel without adding any state or methods.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter.tour

import com.microsoft.clarity.iv.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourFilterViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<Any>(dataRepository, schedulerProvider,eventTracker)
