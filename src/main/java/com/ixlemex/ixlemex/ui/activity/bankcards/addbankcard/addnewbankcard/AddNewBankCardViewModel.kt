/*
 * Drives adding a bank card and loading the list of banks, reporting progress and errors through
 * r(). addCard wraps the card number in a request, sends it with the id from loadCustomerId, and
 * branches on the response's isConfirmed value. On failure it reads the error body for a
 * card-number message and otherwise falls back to generic error strings. loadBankList stores its
 * result in a LiveData that getBankList exposes. Each subscription is registered through o().add.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard

import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.mp.AddNewBankCardNavigator
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.AddNewBankCardErrorResponse
import com.ixlemex.ixlemex.data.model.AddNewCardRequestModel
import com.ixlemex.ixlemex.data.model.ApiErrorResponse
import com.ixlemex.ixlemex.data.model.BankCardNumber
import com.ixlemex.ixlemex.data.model.BankListResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@dagger.hilt.android.lifecycle.HiltViewModel
class AddNewBankCardViewModel @javax.inject.Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<AddNewBankCardNavigator>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * TAG labels every Logger.b call in this class with the simple class name.
     */
    companion object { private val TAG = AddNewBankCardViewModel::class.java.simpleName }

    /**
     * Holds the last bank list received. A response without data posts nothing, so observers keep
     * the previous value.
     */
    private val bankList = androidx.lifecycle.MutableLiveData<List<BankListResponse>>()

    /**
     * cardNumber is sent as given, with no trimming or checks here. It is wrapped in
     * BankCardNumber inside an AddNewCardRequestModel.
     */
    fun addCard(cardNumber: String) {
        r()?.a()
        val request = AddNewCardRequestModel().apply {
            data = BankCardNumber().apply { this.cardNo = cardNumber }
        }
        r()!!.a()

        // The request runs on s().b(), and results come back on the Android main thread.
        o().add(
            p().d(loadCustomerId(), request).subscribeOn(s().b()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    com.microsoft.clarity.uv.Logger.b(TAG, "addCard response : {${response.message}} ")
                    // A null data body, or an isConfirmed value other than 0 or 1, only hides the
                    // loading.
                    response.data?.let {
                        // A confirmed card also refreshes the stored user data
                        when (it.isConfirmed) {
                            1 -> {
                                // User data is refreshed only when isConfirmed is 1, and this
                                // happens before s0 is called.
                                refreshUserData()
                                r()!!.s0()
                            }
                            0 -> r()!!.s0()
                            else -> r()?.Y()
                        }
                    }
                    if (response.data == null) r()?.Y()
                },
                { throwable ->
                    com.microsoft.clarity.uv.Logger.b(TAG, "addCard response :" + throwable.message)
                    // u tries to read the failure as an AddNewBankCardErrorResponse error body. A
                    // null result takes the net_connection_error branch below.
                    val apiError: ApiErrorResponse<AddNewBankCardErrorResponse>? =
                        u(throwable, AddNewBankCardErrorResponse::class.java)
                    if (apiError != null) {
                        if (apiError.errors != null) {
                            // `isEmpty() != false` is true both when dataCardNo is null and when
                            // it is empty, so either case falls back to the generic API error. A
                            // list such as ["invalid"] passes its first entry to d.
                            if (apiError.errors?.dataCardNo?.isEmpty() != false) {
                                showApiError(throwable)
                            } else {
                                r()!!.Y()
                                apiError.errors?.dataCardNo?.get(0)
                                    ?.let { r()!!.d(it) }
                            }
                        } else {
                            showApiError(throwable)
                        }
                    } else {
                        r()!!.L0(R.string.net_connection_error, throwable)
                    }
                    // Y runs after every failure branch, including the one that already called it
                    // before d.
                    r()?.Y()
                }
            )
        )
    }

    /**
     * A missing count counts as 0, so null or 0 gives false and 3 gives true. The result is never
     * null despite the Boolean? type.
     */
    fun hasBankCards(): Boolean? = (p().d1().bank_cards_count ?: 0) > 0

    /**
     * There are three outcomes: the stored customerID; "not_login" when reading user data throws
     * UserNotLoggedInException; or an empty string when customerID is null.
     */
    private fun loadCustomerId(): String =
        try {
            p().d1().customerID
        } catch (e: UserNotLoggedInException) {
            "not_login"
        } ?: ""

    /**
     * A success with data replaces bankList. Both success and failure end by calling Y, and errors
     * are only logged.
     */
    fun loadBankList() {
        r()?.a()
        o().add(
            p().L()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                { response ->
                    val count = response.data?.size
                    com.microsoft.clarity.uv.Logger.b(TAG, "bank list response : {$count} number of records ")
                    // When data is null, nothing is emitted.
                    if (response.data != null) {
                        // LiveData.setValue must run on the main thread, so this depends on the
                        // observeOn scheduler delivering there.
                        this.bankList.setValue(response.data)
                    }
                    r()?.Y()
                },
                { throwable ->
                    com.microsoft.clarity.uv.Logger.b(TAG, "bank list response :" + throwable.message)
                    r()?.Y()
                }
            )
        )
    }

    /**
     * Returns the MutableLiveData itself, so callers can observe it and could also set it.
     */
    fun getBankList() = bankList

    /**
     * Shared fallback for failures that have an error body but no usable card-number message.
     */
    private fun showApiError(throwable: Throwable) =
        r()!!.L0(R.string.error_in_api_call, throwable)

    /**
     * Every event is sent under the fixed category "Add New Bank Card". eventDescription defaults
     * to null.
     */
    fun trackEvent(eventTitle: String, eventDescription: String? = null) {
        q().B("Add New Bank Card", eventTitle, eventDescription)
    }

    fun refreshUserData() = p().S0()
}
