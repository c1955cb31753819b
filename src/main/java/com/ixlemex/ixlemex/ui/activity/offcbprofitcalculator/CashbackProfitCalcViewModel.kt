/*
 * Provides the calculator screen's view model. Its three injected dependencies go straight to
 * BaseViewModel, and both methods forward to q() with the fixed category "Cashback Profit
 * Calculator".
 */
package com.ixlemex.ixlemex.ui.activity.offcbprofitcalculator

import com.microsoft.clarity.iv.BaseNavigator as BaseView
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker

@dagger.hilt.android.lifecycle.HiltViewModel
class CashbackProfitCalcViewModel @javax.inject.Inject constructor(dataRepository:
                                  DataRepository, schedulerProvider: SchedulerProvider,
                                  eventTracker: EventTracker) : BaseViewModel<BaseView>(
    dataRepository, schedulerProvider, eventTracker
) {

    companion object {
        private val TAG = CashbackProfitCalcViewModel::class.java.simpleName
    }

    /**
     * label defaults to null, so a call with one argument sends only the action.
     */
    fun trackAction(action: String, label: String? = null) {
        q().B("Cashback Profit Calculator", action, label)
    }

    fun reload() {
        // TAG is the simple class name, and it is passed along with the category on every reload.
        q().b0("Cashback Profit Calculator", TAG)
    }

}
