/*
 * Fetches the wallet's transactions and reports back through navigator callbacks and through the
 * transactions LiveData that the fragment observes. Each successful response also refreshes the
 * credit balances.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.transactions

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Transaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletTransactionsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<com.microsoft.clarity.iv.BaseNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = WalletTransactionsViewModel::class.java.simpleName
    }


    /**
     * Written with setValue, which LiveData permits only on the main thread, and left unchanged on
     * errors.
     */
    val transactions: androidx.lifecycle.MutableLiveData<List<Transaction>> = androidx.lifecycle.MutableLiveData()

     fun fetchTransactions() {
        // Puts the view into its loading state
        r()?.F0()
        // Results go to handleTransactionsResponse and failures to handleError, and the
        // subscription is handed to o().
        o().add(
            p().g1().subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(this::handleTransactionsResponse, this::handleError)
        )
    }

    private fun handleTransactionsResponse(transactionListResponse: ApiResponse<List<Transaction>>) {
        com.microsoft.clarity.uv.Logger.b(
            TAG,
            "transactions list response : {${transactionListResponse.result?.size}} number of records "
        )
        // Runs on every successful response, even one with a null result, before the view state
        // changes.
        updateCreditBalance()
        // An empty but non-null list still takes this branch, and the fragment's observer then
        // calls S.
        if (transactionListResponse.result != null) {
            r()?.Y()
            transactions.setValue(transactionListResponse.result)
        } else r()?.S()
    }

    private fun handleError(throws: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "bank cards list response :" + throws.message)
        r()?.L0(R.string.net_connection_error, null)
        r()?.V()
    }

    private fun updateCreditBalance() {
        q().l0(
            p().d1().credit.toString(),
            p().d1().credit_cashable.toString()
        )
    }


}
