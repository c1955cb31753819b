/*
 * Adds nothing of its own: Hilt injects the repository, scheduler provider and event tracker,
 * which pass straight to BaseViewModel typed with Any.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cart

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel

@dagger.hilt.android.lifecycle.HiltViewModel
class CartViewModel @javax.inject.Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker)
