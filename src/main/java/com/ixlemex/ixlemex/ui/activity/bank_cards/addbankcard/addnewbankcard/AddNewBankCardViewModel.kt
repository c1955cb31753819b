/*
 * Adds a card number to the current customer's bank cards and loads the list of banks, reporting
 * progress and outcomes to an AddNewBankCardView navigator. addNewCard wraps the number in a
 * request and sends it through the data repository on the io scheduler. Its result is handled on
 * the Android main thread: success branches on the returned card's isConfirmed, and failures are
 * parsed into AddNewBankCardErrorResponse so that card-number errors reach the form. fetchBankList
 * publishes banks through bankListLiveData. Both subscriptions go into the base class's composite
 * disposable, and the navigator must be set before either call, since several branches dereference
 * it with !!.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard.addnewbankcard

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.AddNewBankCardErrorResponse
import com.ixlemex.ixlemex.data.model.AddNewCardRequestModel
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.data.model.BankCardNumber
import com.ixlemex.ixlemex.data.model.BankListResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class AddNewBankCardViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
) : BaseViewModel<AddNewBankCardView>(dataRepository, schedulerProvider, eventTracker) {

    val bankListLiveData = MutableLiveData<List<BankListResponse>>()

    // Falls back to "not_login" when no user is signed in
    private fun getCustomerId(): String {
        var customerId: String? = "not_login"

        try {
            customerId = getDataRepository().getCurrentUser().customerID
        } catch (e: UserNotLoggedInException) {}
        // A signed-in user whose customerID is null yields an empty string, not the fallback
        // value.
        return if (customerId == null) "" else customerId

    }

    /**
     * The raw number is sent as entered, with no local validation, so all format errors come back
     * from the server through the error branch.
     */
    fun addNewCard(cardNumber: String) {
        getNavigator()?.showLoading()
        val request = AddNewCardRequestModel()
        val bankCard = BankCardNumber()
        bankCard.cardNo = cardNumber
        request.data = bankCard

        getNavigator()!!.showLoading()

        getCompositeDisposable().add(
            getDataRepository().addBankCard(getCustomerId(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ApiV4Response<BankCard> ->
                    Logger.debug(TAG, "addCard response : {${response.message}} ")
                    if (response.data != null) {
                        // isConfirmed 1 refreshes user info before reporting success; 0 reports
                        // success without a refresh. Any other value, or null data, only hides
                        // the loading.
                        if (response.data.isConfirmed == 1) {
                            refreshUser()
                            getNavigator()!!.onCardAdded()
                        } else if (response.data.isConfirmed == 0) {
                            getNavigator()!!.onCardAdded()
                        } else {
                            getNavigator()?.hideLoading()
                        }
                    } else {
                        getNavigator()?.hideLoading()
                    }
                }, { e: Throwable ->
                    Logger.debug(TAG, "addCard response :" + e.message)
                    // A null result means the error body could not be read as an API error, which
                    // is treated as a connection problem at the final else.
                    val response = getApiError(e, AddNewBankCardErrorResponse::class.java)
                    if (response != null) {
                        val errors = response.errors as AddNewBankCardErrorResponse?
                        if (errors != null) {
                            // Server errors without card-number messages fall back to the generic
                            // API error text.
                            if (errors.dataCardNo.isNullOrEmpty()) {
                                showErrorMessage(e)
                            } else {
                                getNavigator()!!.hideLoading()
                                // Only the first card-number message is shown, so a response with
                                // two messages for dataCardNo displays just the first.
                                getNavigator()!!.showCardNumberError((errors.dataCardNo[0]))
                            }
                        } else {
                            showErrorMessage(e)
                        }
                    } else {
                        getNavigator()!!.showError(R.string.net_connection_error, e)
                    }
                    // Runs after every error branch, so loading is hidden even when showError was
                    // used.
                    getNavigator()?.hideLoading()
                })
        )
    }

    /**
     * getCurrentUser throws UserNotLoggedInException for a guest, and !! throws when
     * bank_cards_count is null; a count of 0 gives false and 1 or more gives true.
     */
    fun hasBankCards(): Boolean? {
        val count: Int = getDataRepository().getCurrentUser().bank_cards_count!!
        return count > 0
    }

    fun fetchBankList() {
        getNavigator()?.showLoading()
        getCompositeDisposable().add(
            getDataRepository().getBankList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe({ response: ApiV4Response<List<BankListResponse>> ->
                    Logger.debug(
                        TAG,
                        "bank list response : {" + response.data?.size + "} number of records "
                    )
                    // A null payload emits nothing; loading is hidden either way, and errors
                    // only hide it.
                    if (response.data != null) {

                        bankListLiveData.setValue(response.data)

                    }
                    getNavigator()?.hideLoading()
                }) { e: Throwable ->
                    Logger.debug(TAG, "bank list response :" + e.message)
                    getNavigator()?.hideLoading()
                })
    }

    /**
     * Every action is tracked under the fixed "Add New Bank Card" category, with an optional
     * label.
     */
    fun trackEvent(action :String, label :String? = null){
        getEventTracker().trackEvent("Add New Bank Card", action, label)
    }

    private fun showErrorMessage(e: Throwable) {
        getNavigator()!!.showError(R.string.error_in_api_call, e)
    }

    companion object {
        private val TAG = AddNewBankCardViewModel::class.java.simpleName
    }

    /**
     * Called before onCardAdded when the server reports the card as confirmed, so the stored user
     * can pick up the new card.
     */
    fun refreshUser() {
        getDataRepository().refreshUserInfo()
    }
}
