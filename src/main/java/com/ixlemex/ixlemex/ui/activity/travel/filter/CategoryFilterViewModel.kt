/*
 * Declares a Hilt-injected view model with no members of its own; FilterActivity obtains it
 * through viewModels(), and it passes its three constructor arguments unchanged to
 * BaseViewModel<Any>.
 */
package com.ixlemex.ixlemex.ui.activity.travel.filter

import com.microsoft.clarity.iv.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryFilterViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
  ) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker)
