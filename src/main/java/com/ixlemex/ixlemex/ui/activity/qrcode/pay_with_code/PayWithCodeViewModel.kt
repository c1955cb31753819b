package com.ixlemex.ixlemex.ui.activity.qrcode.pay_with_code

import com.ixlemex.ixlemex.l.DataRepository
import com.ixlemex.ixlemex.n.EventTracker
import com.ixlemex.ixlemex.q.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.ixlemex.ixlemex.ui.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel; typed to plain BaseView, so any BaseView can attach.
 */
class PayWithCodeViewModel(
    dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker
) : BaseViewModel<BaseView>(dataRepository, schedulerProvider, eventTracker) {
}
