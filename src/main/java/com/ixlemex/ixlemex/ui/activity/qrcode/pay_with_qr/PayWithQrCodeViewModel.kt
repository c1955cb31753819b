package com.ixlemex.ixlemex.ui.activity.qrcode.pay_with_qr

import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.a_2 as EventTracker
import com.microsoft.clarity.ip.b as SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.iv.b as BaseViewModel

/**
 * Adds nothing to BaseViewModel; typed to plain BaseView, so any BaseView can attach.
 */
class PayWithQrCodeViewModel(
    dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker
) : BaseViewModel<BaseView>(dataRepository, schedulerProvider, eventTracker)
