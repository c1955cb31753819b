package com.ixlemex.ixlemex.ui.activity.basket.cart

import com.ixlemex.ixlemex.analytics.EventTracker
import com.ixlemex.ixlemex.repository.DataRepository
import com.ixlemex.ixlemex.scheduler.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseViewModel

/**
 * Adds no members; all state and behavior come from BaseViewModel with these three dependencies.
 */
class CartViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel(dataRepository, schedulerProvider, eventTracker)
