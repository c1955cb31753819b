/*
 * Loads and deletes the signed-in customer's bank cards for CustomerBankCardsActivity and sends
 * analytics events. fetchBankCards and removeCard both call F0 first and stop with V when p().d1()
 * throws UserNotLoggedInException. Otherwise they subscribe to a request whose callbacks either
 * update LiveData or call S, V, Y, L0 or d on r(). The card list reaches the activity through
 * bankCards, and a delete outcome through deleteResult.
 */
package com.ixlemex.ixlemex.ui.activity.mybankcards

import com.microsoft.clarity.hs.CustomerBankCardsNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.ApiErrorResponse
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.data.model.DeleteBankCardErrorResponse
import com.ixlemex.ixlemex.data.model.entity.RemovedCustomerCardResponse
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import retrofit2.HttpException
import java.net.HttpURLConnection

@dagger.hilt.android.lifecycle.HiltViewModel
class CustomerBankCardsViewModel @javax.inject.Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<CustomerBankCardsNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = CustomerBankCardsViewModel::class.java.simpleName
    }

    /**
     * Only onBankCardsLoaded sets this, and always with an ArrayList, which the activity's cast
     * relies on. setValue requires the main thread, so the observeOn scheduler must deliver there.
     */
    var bankCards = androidx.lifecycle.MutableLiveData<List<BankCard>>()
        private set

    var deleteResult = androidx.lifecycle.MutableLiveData<Int?>()
        private set

    /**
     * A response with no data calls V. Data with a status publishes that status to deleteResult.
     * Data with a null status calls Y and reports error_in_api_call.
     */
    private fun onCardRemoved(cardId: String, bodyApiV4: ApiV4Response<*>) {
        com.microsoft.clarity.uv.Logger.b(TAG, "Remove card: {$cardId} successfully")
        if (bodyApiV4.data == null) {
            r()!!.V()
            return
        } else {
            if ((bodyApiV4.data as RemovedCustomerCardResponse).status != null) {
                deleteResult.setValue((bodyApiV4.data as RemovedCustomerCardResponse).status!!)
            } else {
                r()!!.Y()
                r()!!.L0(R.string.error_in_api_call, null)
            }
        }
    }

    /**
     * Only HTTP failures produce a message. A 400 reports not_complete_delete_card. Other codes
     * show the first errorData entry through d, or use showError when there is no parsed body or
     * no entries, or report net_connection_error when u returned null. For example, a 422 whose
     * body parses to errorData ["x"] leads to Y, d("x") and then Y again.
     */
    private fun onRemoveError(throwable: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "addCard response :" + throwable.message)
        var responseException =
            u<ApiErrorResponse<*>>(throwable, DeleteBankCardErrorResponse::class.java)
        if (throwable is HttpException) {
            val errorCode = throwable.code()
            when (errorCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> r()!!.L0(R.string.not_complete_delete_card, null)
                else -> {
                    if (responseException != null) {
                        var notCompleteResponse =
                            responseException.errors as DeleteBankCardErrorResponse?
                        if (notCompleteResponse != null) {
                            if (notCompleteResponse.errorData == null || notCompleteResponse.errorData!!.isEmpty()) {
                                showError(throwable)
                            } else {
                                r()!!.Y()
                                r()!!.d(notCompleteResponse.errorData!![0])
                            }
                        } else {
                            showError(throwable)
                        }
                    } else {
                        r()!!.L0(R.string.net_connection_error, throwable)
                    }
                }
            }
        }
        // This runs after every branch, including for non-HTTP throwables, which get no other
        // handling.
        r()?.Y()
    }

    /**
     * Null or empty data calls S. Otherwise Y follows the update, even when the filter removed
     * every card and the list is empty.
     */
    private fun onBankCardsLoaded(bodyApiV4: ApiV4Response<*>) {
        com.microsoft.clarity.uv.Logger.b(TAG, "bank cards list response : {${(bodyApiV4.data as List<BankCard>?)?.size}} number of records ")
        if (bodyApiV4.data == null || (bodyApiV4.data as Collection<*>).isEmpty()) {
            r()?.S()
        } else {
            var cardsList = arrayListOf<BankCard>()
            // Cards that are still being deleted are left out
            for (card in bodyApiV4.data as List<BankCard>) {
                // The comparison ignores case, and a null status counts as not deleting. For
                // statuses "active", "DELETING" and null, the first and last cards are kept.
                if (!(card.status?.equals("deleting", ignoreCase = true) ?: false)) {
                    cardsList.add(card)
                }
            }
            bankCards.setValue(cardsList)
            r()?.Y()
        }
    }

    private fun onBankCardsLoadError(throwable: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "bank cards list response :" + throwable.message)
        r()?.V()
    }

    private fun showError(throwable: Throwable) {
        r()!!.L0(R.string.error_in_api_call, throwable)
    }

    /**
     * This uses r()!!, so it throws if r() returns null, while fetchBankCards uses safe calls. A
     * signed-out user gets F0 immediately followed by V.
     */
    fun removeCard(cardId: String) {
        r()!!.F0()
        if (!isLoggedIn()) {
            r()!!.V()
            return
        }
        val customerID = p().d1().customerID ?: ""
        o().add(
            p().q0(customerID, cardId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onCardRemoved(cardId, response) },
                    { throwable -> onRemoveError(throwable) })
        )
    }

    fun fetchBankCards() {
        r()?.F0()
        if (!isLoggedIn()) {
            r()?.V()
            return
        }
        val customerID = p().d1().customerID ?: ""
        o().add(
            p().f(customerID)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onBankCardsLoaded(response) },
                    { throwable -> onBankCardsLoadError(throwable) })
        )
    }

    fun trackPageView() {
        q().k("wallet-cards_page")
    }

    fun trackAction(action: String, data: String? = null) {
        q().B(
            "Offcb Customer Bank Card List",
            action,
            data
        )
    }

    fun trackWalletCredit() {
        q().i0(
            p().d1().credit.toString(),
            p().d1().credit_cashable.toString()
        )
    }

    /**
     * A normal return from p().d1() counts as signed in, and UserNotLoggedInException counts as
     * signed out; any other exception reaches the caller.
     */
    fun isLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
}
