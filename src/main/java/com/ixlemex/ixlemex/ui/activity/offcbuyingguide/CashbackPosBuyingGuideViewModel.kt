/*
 * Backs the buying guide screen: it forwards tracking calls to q() and loads bank cards into
 * bankCards. loadBankCards checks login through p().d1(), picks a customer id, calls F0(true) on
 * r(), subscribes on s().b(), observes on s().a(), and adds the subscription to o(). When a
 * response carries data, bankCards is set and Y is called. A response without data calls S, and an
 * error calls V.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide

import androidx.lifecycle.MutableLiveData

import com.microsoft.clarity.iv.BaseNavigator as BaseView
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@dagger.hilt.android.lifecycle.HiltViewModel
class CashbackPosBuyingGuideViewModel @javax.inject.Inject constructor(dataRepository:
                                      DataRepository, schedulerProvider: SchedulerProvider,
                                      eventTracker: EventTracker) : BaseViewModel<BaseView>(
    dataRepository, schedulerProvider, eventTracker
) {

    val bankCards: MutableLiveData<List<BankCard>> = MutableLiveData()

    var vendor: Vendor? = null

    companion object {
        private val TAG = CashbackPosBuyingGuideViewModel::class.java.simpleName
    }

    fun trackAction(action: String, label: String? = null) {
        q().B("Cashback Pose Buying Guide", action, label)
    }

    fun trackStep(step: String) {
        q().B("Cashback Pose Buying Guide", step)
    }

    /**
     * Only UserNotLoggedInException counts as logged out, and any other exception from p().d1()
     * propagates to the caller.
     */
    fun isUserLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun loadBankCards() {
        var customerId = "1"
        // When the user is logged in, d1 is called a second time, and a null customerID becomes an
        // empty string.
        if (isUserLoggedIn()) customerId = p().d1().customerID.orEmpty()

        r()?.F0(true)
        o().add(
            p().getBankCards(customerId).subscribeOn(s().b()).observeOn(s().a())
                .subscribe(
                    { response -> onBankCardsLoaded(response) },
                    { throwable -> onBankCardsError(throwable) }
                )
        )
    }

    private fun onBankCardsLoaded(response: ApiV4Response<List<BankCard>>) {
        // A null list is logged as null, and data is then checked again to choose between Y and S.
        val list = response.data
        AppLogger.log(TAG, "bank cards list response : {" + list?.size + "} number of records ")
        if (response.data != null) {
            bankCards.setValue(response.data)
            r()?.Y()
        } else r()?.S()
    }

    private fun onBankCardsError(throwable: Throwable) {
        AppLogger.log(TAG, "bank cards list response :" + throwable.message)
        r()?.V()
    }
}
