/*
 * Backs the cashout screen. It loads the user's credit into creditLiveData, sends cashout
 * requests, and reports outcomes to the screen through MvpView calls on r() and tracking calls on
 * q(). Both network calls subscribe on s().b(), deliver on s().a(), are passed to o().add, and
 * hand their results to private handlers. The shaba list, the login check and the amount tracking
 * all read from p().d1().
 */
package com.ixlemex.ixlemex.ui.activity.wallet.cashout

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.base.MvpView
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.domain.entity.shaba.ShabaEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CashoutRequestModel
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletCashoutViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<MvpView>(dataRepository, schedulerProvider, eventTracker) {


    /**
     * Written only by onCreditResponse, and only when the response has a result. The fragment
     * observes it.
     */
    private var _creditLiveData = MutableLiveData<Credit>()

    val creditLiveData: MutableLiveData<Credit>
        get() = _creditLiveData


    /**
     * On failure this calls onFailure and shows net_connection_error. A response without a result
     * leaves creditLiveData unchanged.
     */
    fun fetchCredit() {
        o().add(
            p().fetchCredit()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                     ::onCreditResponse ,
                     ::onCreditError
                )
        )
    }

    /**
     * showLoading is called before subscribing. Every response path then ends in onSuccess or
     * onFailure, which restores the submit button.
     */
    fun sendCashoutRequest(cashoutRequestModel:CashoutRequestModel) {
       r()?.showLoading()
       o().add(
           p().sendCashoutRequest(cashoutRequestModel)
               .subscribeOn(s().b())
               .observeOn(s().a())
               .subscribe(
                   { response ->  onCashoutResponse(cashoutRequestModel,response)},
                   ::onCashoutError)
       )
    }

    fun trackCashableAmount(cashableAmount:String){
        // Sends the credit value stored in p().d1() together with the given amount string.
        q().i0(p().d1().credit.toString(),cashableAmount)
    }

    /**
     * Changes each entity's IBAN in place: it is lowercased and every "ir" is removed, so IR12
     * becomes 12. A null list is returned as null.
     */
    fun getNormalizedShabaList():List<ShabaEntity?>?{
        return p().d1().shaba?.map { entity ->
            entity?.IBAN = entity?.IBAN?.lowercase(Locale.getDefault())?.replace("ir","")
            entity
        }
    }

    /**
     * A UserNotLoggedInException from p().d1() means logged out. Any other exception propagates to
     * the caller.
     */
    fun isUserLoggedIn(): Boolean = try {
        p().d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }
    // ------------------------------------------------------------------
    // Response handlers
    // ------------------------------------------------------------------

    private fun onCreditResponse(credit: ApiResponse<Credit>) {
        AppLogger.debug(
            TAG,
            "User current credit download successfully",
        )
        credit.result?.let { _creditLiveData.setValue(it) }
    }

    private fun onCreditError(throwable: Throwable) {
        r()?.onFailure()
        r()?.showError(
            R.string.net_connection_error,
            null
        )

    }

    /**
     * A result means success. Otherwise error code 480 shows wrong_sheba_number, 481 shows
     * amount_is_not_enough, and any other code shows error_in_api_call. A response with neither a
     * result nor an error also gets error_in_api_call. Every failure path calls onFailure after
     * its message.
     */
    private fun onCashoutResponse(cashoutRequestModel: CashoutRequestModel,response: ApiResponse<*>) {
        response.result?.let { result ->
            r()?.onSuccess()
            // The logged amount is the scaled value the fragment sent, such as 50000.0 for an
            // entry of 5000.
            logCashoutSuccess(cashoutRequestModel.amount.toString())

        } ?: response.error?.let { error ->
            when (error.code) {
                480L -> r()?.showError(R.string.wrong_sheba_number, null)
                481L -> r()?.showError(R.string.amount_is_not_enough, null)
                else -> r()?.showError(R.string.error_in_api_call, null)
            }

            r()?.onFailure()
        } ?: run {
            r()?.showError(R.string.error_in_api_call, null)
            r()?.onFailure()
        }

    }
    /**
     * Transport-level errors log the message, show net_connection_error and end the loading state.
     */
    private fun onCashoutError(throwable: Throwable) {
        AppLogger.debug(TAG,"sendCashoutRequest response :${throwable.message}")
        r()?.showError(R.string.net_connection_error, null)
        r()?.onFailure()

    }

    // ------------------------------------------------------------------
    // Analytics helpers
    // ------------------------------------------------------------------

    private fun logCashoutSuccess(amount: String) {
        // Called only from the success branch of onCashoutResponse.
        q().trackCashoutSuccess(amount)

    }

    companion object {
        private val TAG = WalletCashoutViewModel::class.java.simpleName
    }
}
