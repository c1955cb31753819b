/*
 * Loads the current user's bank cards off the calling thread and publishes them through bankCards.
 * loadBankCards picks a user ID from isUserLoggedIn, calls r()?.a(), and subscribes to the
 * request. The outcome goes to one of two private handlers. A response with data fills bankCards
 * and calls r()?.Y(). A response with null data calls r()?.S(). A thrown error calls r()?.V().
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.successpage

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.np.AddNewBankCardSuccessPageNavigator
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@HiltViewModel
class AddNewBankCardSuccessPageViewModel @Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: com.microsoft.clarity.dp.EventTracker) : com.microsoft.clarity.iv.BaseViewModel<AddNewBankCardSuccessPageNavigator>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val tag = AddNewBankCardSuccessPageViewModel::class.java.simpleName
    }
    val bankCards = androidx.lifecycle.MutableLiveData<List<BankCard>>()

    fun trackEvent(action: String, label: String? = null) {
        q().B("Add Card Success Page", action, label)
    }

    fun updateCardCount(cardCount: String) {
        q().T(cardCount)
    }

    // The user counts as logged in when reading the current user does not throw
    fun isUserLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun loadBankCards() {
        // A logged-in user with no customerID sends an empty string, and a user who is not logged
        // in sends "1". The current user is read twice: once inside isUserLoggedIn and again here.
        val userID = if (isUserLoggedIn()) p().d1().customerID ?: ""
        else
            "1"

        r()?.a()

        // The subscription is added to o() rather than kept in this class, and both of its
        // outcomes go to the handlers below.
        o().add(p().f(userID)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                        { onBankCardsLoaded(it) },
                        { onBankCardsError(it) }
                )
        )
    }

    private fun onBankCardsLoaded(apiResponse: ApiV4Response<List<BankCard>>) {
        com.microsoft.clarity.uv.Logger.b(tag, "bank cards list response : {${apiResponse.data?.size}} number of records ")
        // An empty list is still non-null, so it is published. Only null data takes the else
        // branch, which leaves bankCards unchanged.
        if (apiResponse.data != null) {


            // setValue only works on the main thread, so this handler must be delivered there by
            // the observeOn scheduler above.
            bankCards.setValue(apiResponse.data)
            r()?.Y()
        } else {
            r()?.S()
        }
    }

    /**
     * Only the error's message is logged, and bankCards keeps whatever value it held before.
     */
    private fun onBankCardsError(e: Throwable) {
        com.microsoft.clarity.uv.Logger.b(tag, "bank cards list response :" + e.message)
        r()?.V()
    }
}
