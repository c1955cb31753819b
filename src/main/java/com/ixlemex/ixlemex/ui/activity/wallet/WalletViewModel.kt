/*
 * Supplies the wallet screen's login check on top of the shared base view model, which receives
 * the injected repository, schedulers and event tracker.
 */
package com.ixlemex.ixlemex.ui.activity.wallet

import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.iv.BaseNavigator as BaseViewState

@HiltViewModel
class WalletViewModel @Inject constructor(dataRepository: DataRepository ,
                      schedulerProvider: SchedulerProvider,
                      eventTracker: EventTracker
)
    : BaseViewModel<BaseViewState>(dataRepository , schedulerProvider, eventTracker ) {

    /**
     * True when p().d1() returns normally and false when it throws UserNotLoggedInException; any
     * other exception reaches the caller.
     */
    val isLoggedIn   : Boolean
    get() {
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }

    }

    companion object {
        private val TAG = WalletViewModel::class.java.simpleName
    }

}
