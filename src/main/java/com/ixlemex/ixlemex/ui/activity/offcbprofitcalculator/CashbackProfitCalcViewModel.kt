package com.ixlemex.ixlemex.ui.activity.offcbprofitcalculator

import com.microsoft.clarity.base.BaseView
import com.microsoft.clarity.iv.e as BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.b as SchedulerProvider
import com.microsoft.clarity.dp.a_2 as EventTracker

class CashbackProfitCalcViewModel(dataRepository:
                                  DataRepository, schedulerProvider: SchedulerProvider,
                                  eventTracker: EventTracker) : BaseViewModel<BaseView>(
    dataRepository, schedulerProvider, eventTracker
) {

    companion object {
        private val TAG = CashbackProfitCalcViewModel::class.java.simpleName
    }

    /**
     * All events from this screen share the "Cashback Profit Calculator" category. Only the action
     * and label vary.
     */
    fun trackAction(action: String, label: String? = null) {
        engagementTracker.trackEvent("Cashback Profit Calculator", action, label)
    }

    /**
     * onResume calls this, so a screen view is tracked every time the activity returns to the
     * foreground.
     */
    fun reload() {
        engagementTracker.trackScreenView()
    }

}
