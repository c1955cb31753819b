/*
 * Hilt-injected view model for PayWithQrCodeFragment that adds no members and passes its three
 * dependencies unchanged to BaseViewModel<Any>.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.qr

import com.microsoft.clarity.iv.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PayWithQrCodeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker)
