/*
 * Hilt-injected view model for the hotel filter screen that adds no members of its own; it only
 * hands the repository, scheduler provider and event tracker to BaseViewModel.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter.hotel

import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelFilterViewModel @Inject constructor(
  dataRepository: DataRepository,
  schedulerProvider: SchedulerProvider,
  eventTracker: EventTracker,
) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker) {
}
