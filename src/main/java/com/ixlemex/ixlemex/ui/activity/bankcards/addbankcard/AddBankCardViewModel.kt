/*
 * Answers the activity's two routing questions from the value that p().d1() returns. Each method
 * turns a UserNotLoggedInException into false.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@HiltViewModel
class AddBankCardViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<BaseNavigator>(
    dataRepository,
    schedulerProvider,
    eventTracker
) {

    companion object {
        private val TAG = AddBankCardViewModel::class.java.simpleName
    }

    fun isUserLoggedIn(): Boolean {
        return try {
            // The returned value is discarded, because only whether the call throws matters here.
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun hasPhoneNumber(): Boolean {
        return try {
            // An empty mobile value counts as no phone number. Because a login failure also gives
            // false, this is false whenever isUserLoggedIn is false.
            p().d1().mobile.isNotEmpty()
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
}
