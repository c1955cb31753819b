/*
 * Hilt-injected view model that adds no members and hands its repository, scheduler provider and
 * event tracker unchanged to BaseViewModel, typed with Any.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.code

import com.microsoft.clarity.iv.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PayWithCodeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker)
