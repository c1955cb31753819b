/*
 * Answers login questions for the add-card screen by calling the repository's getLoggedInUser. It
 * treats UserNotLoggedInException as a negative answer, and any other exception propagates to the
 * caller.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard

import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.iv.BaseViewModel

class AddBankCardViewModel(dataRepository: DataRepository, schedulerProvider: SchedulerProvider,
                           eventTracker: EventTracker) : BaseViewModel<BaseView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = AddBankCardViewModel::class.java.simpleName
    }

    fun isUserLoggedIn(): Boolean {
        try {
            // The returned user is ignored; only whether the call throws matters.
            dataRepository.getLoggedInUser()
        } catch (exception: UserNotLoggedInException) {
            return false
        }
        return true
    }

    fun hasMobileNumber(): Boolean {
        try {

            // A logged-in user whose mobile string is empty counts as having no number.
            return dataRepository.getLoggedInUser().mobile.isNotEmpty()
        } catch (exception: UserNotLoggedInException) {
            return false
        }

    }


}
