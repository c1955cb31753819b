/*
 * Loads the signed-in customer's bank cards for the success page and forwards tracking calls.
 * fetchBankCards checks login first, then requests the cards on the io scheduler and handles the
 * result on the ui scheduler. Data goes to bankCardsLiveData, and the navigator learns which of
 * the loaded, not-found or empty states applies.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard.successpage

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class AddNewBankCardSuccessPageViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<AddNewBankCardSuccessPageView>(dataRepository, schedulerProvider, eventTracker) {

    val bankCardsLiveData  = MutableLiveData<List<BankCard>>()

    fun fetchBankCards() {

        // Guests have no bank cards of their own
        if (!hasCustomerLogin()){
            getNavigator()?.showEmpty()
            return
        }
        // A user with a null customerID is still queried, using an empty string.
        val customerId = getDataRepository().getCurrentUser().customerID?:""

        getNavigator()?.showLoading()
        getCompositeDisposable().add(
            getDataRepository().getBankCards(customerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe({ apiResponse: ApiV4Response<List<BankCard>> ->
                    Logger.debug(TAG,
                        "bank cards list response : {${apiResponse.data?.size}} number of records "
                    )
                    if (apiResponse.data != null) {
                        // The value is set before hideLoading, so the list is filled by the time
                        // it becomes visible.
                        bankCardsLiveData.setValue(apiResponse.data)
                       getNavigator()?.hideLoading()
                    } else {
                        // A reply without data shows the not-found state, and loading is not
                        // hidden on this path.
                        getNavigator()?.showNotFound()
                    }
                }) { e: Throwable ->
                    Logger.debug(TAG, "bank cards list response :${e.message}")
                    // Failures show the empty state, not an error message.
                    getNavigator()?.showEmpty()
                })
    }

    fun trackEvent(action :String, label :String? = null){
        getEventTracker().trackEvent("Add Card Success Page", action, label)
    }

    /**
     * Passes the count text to the event tracker as a stored value, not as an event.
     */
    fun setCardCount(cardCount :String){
        getEventTracker().setBankCardsCount(cardCount)
    }
    /**
     * Only UserNotLoggedInException counts as logged out; any other exception from getCurrentUser
     * propagates to the caller.
     */
    fun hasCustomerLogin(): Boolean {
        try{
            getDataRepository().getCurrentUser()
        }catch (e: UserNotLoggedInException){
            return false
        }
        return true
    }

    companion object {
        private val TAG = AddNewBankCardSuccessPageViewModel::class.java.simpleName
    }
}
