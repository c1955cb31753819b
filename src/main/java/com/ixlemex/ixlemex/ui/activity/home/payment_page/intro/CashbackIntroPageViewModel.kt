/*
 * Gives the intro steps a thin layer over the repository and event tracker that BaseViewModel
 * holds. Each method forwards one call and returns its result unchanged, and no state is kept in
 * this class.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page.intro

import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel

class CashbackIntroPageViewModel(dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker) : BaseViewModel(dataRepository, schedulerProvider, eventTracker){
    fun isCashbackActive():Boolean = getDataRepository().isCashbackActive()
    fun hasSavedCard():Boolean = getDataRepository().hasSavedCard()
    fun trackStep(step:String) = getEventTracker().trackCashbackIntroStep(step)
    fun markIntroSeen() = getDataRepository().markCashbackIntroSeen()
}
