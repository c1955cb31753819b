package com.ixlemex.ixlemex.ui.activity.travel.filter.hotel

import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.repository.DataRepository
import com.microsoft.clarity.scheduler.SchedulerProvider
import com.microsoft.clarity.tracking.EventTracker
import javax.inject.Inject

/**
 * Adds no members. The three injected dependencies go straight to BaseViewModel, typed with Any.
 */
class HotelFilterViewModel @Inject constructor(
  dataRepository: DataRepository,
  schedulerProvider: SchedulerProvider,
  eventTracker: EventTracker,
) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker) {
}
