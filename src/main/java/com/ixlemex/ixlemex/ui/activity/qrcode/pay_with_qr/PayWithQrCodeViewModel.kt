/*
 * Declares the view model behind the QR payment screen. It takes the repository, scheduler
 * provider and event tracker from Hilt, passes them unchanged to BaseViewModel with BaseView as
 * the view type, and adds no members of its own.
 */
package com.ixlemex.ixlemex.ui.activity.qrcode.pay_with_qr

import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.iv.BaseViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PayWithQrCodeViewModel @Inject constructor(
    dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker
) : BaseViewModel<BaseView>(dataRepository, schedulerProvider, eventTracker)
