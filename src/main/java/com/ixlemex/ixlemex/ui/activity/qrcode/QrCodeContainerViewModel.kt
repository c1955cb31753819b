package com.ixlemex.ixlemex.ui.activity.qrcode

import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.iv.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Adds nothing to b; its type parameter matches the activity's BaseNavigator.
 */
@HiltViewModel
class QrCodeContainerViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<BaseNavigator>(dataRepository, schedulerProvider, eventTracker)
