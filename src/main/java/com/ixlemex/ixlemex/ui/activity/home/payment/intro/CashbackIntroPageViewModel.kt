/*
 * Backs the cashback intro pages with setup and bank-card checks, step tracking and intro-seen
 * marking, each delegating to p() or q().
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashbackIntroPageViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: EventTracker,
) : BaseViewModel<Any>(
    dataRepository,
    schedulerProvider,
    eventTracker,
) {

    fun isSetupComplete() = p().t0()

    /**
     * A null bank_cards_count counts as zero, and UserNotLoggedInException yields false, while
     * other exceptions still propagate.
     */
    fun hasBankCard() = try {
        (p().d1().bank_cards_count ?: 0) > 0
    } catch (e: UserNotLoggedInException) {
        false
    }

    fun trackStep(step: String) {
        q().Q(step)
    }

    fun markIntroSeen() {
        p().Y0()
    }

}
