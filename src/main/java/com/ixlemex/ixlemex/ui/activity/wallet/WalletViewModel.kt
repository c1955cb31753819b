package com.ixlemex.ixlemex.ui.activity.wallet

import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.repository.DataRepository
import com.ixlemex.ixlemex.scheduler.SchedulerProvider
import com.ixlemex.ixlemex.tracking.EventTracker
import com.ixlemex.ixlemex.ui.base.BaseViewModel
import com.ixlemex.ixlemex.ui.base.BaseViewState

class WalletViewModel(dataRepository: DataRepository ,
                      schedulerProvider: SchedulerProvider,
                      eventTracker: EventTracker
)
    : BaseViewModel<BaseViewState>(dataRepository , schedulerProvider, eventTracker ) {

    val isLoggedIn   : Boolean
    get() {
        return try {
            getDataRepository().requireLoggedInUser()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }

    }

    companion object {
        private val TAG = WalletViewModel::class.java.simpleName
    }

}
