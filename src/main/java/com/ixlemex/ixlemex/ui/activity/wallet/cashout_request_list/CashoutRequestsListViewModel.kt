/*
 * Loads cashout transactions and exposes them as LiveData for the list screen. fetchTransactions
 * runs the repository call on one scheduler and handles the result on another. After each
 * successful response it refreshes the credit figures, then reports the outcome through calls on
 * r().
 */
package com.ixlemex.ixlemex.ui.activity.wallet.cashout_request_list

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CashOutTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashoutRequestsListViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
) : BaseViewModel<BaseNavigator>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG = CashoutRequestsListViewModel::class.java.simpleName
    }

    /**
     * Set only when a response has at least one record, so empty or failed fetches leave the
     * previous list in place.
     */
    private var transactionsLiveData = MutableLiveData<List<CashOutTransaction>>()

    fun getTransactions(): MutableLiveData<List<CashOutTransaction>> = transactionsLiveData

    private fun updateCredits() {
        // Runs after every successful response, whether or not it has records, passing both credit
        // values as strings.
        q().l0(
            p()
                .d1().credit
                .toString(),
            p()
                .d1()
                .credit_cashable
                .toString(),
        )
    }

    fun fetchTransactions() {
        r()?.F0()
        // The subscription goes to o(); s().a() must deliver on the main thread, because setValue
        // throws elsewhere.
        o().add(
            p()
                .getCashOutTransactions()
                .subscribeOn(
                    s().b(),
                ).observeOn(s().a())
                .subscribe(
                    {
                        // The count prints as null when the response has no data.
                        AppLogger.log(
                            TAG,
                            "transactions list response : {" + it.data?.size + "} number of records ",
                        )
                        updateCredits()
                        if (it.data != null && it.data!!.isNotEmpty()) {
                            // mapNotNull drops null results, and the cast throws for any other
                            // type; three records with one null result give a list of two.
                            transactionsLiveData.setValue(it.data!!.mapNotNull { apiV4Data -> apiV4Data.result as CashOutTransaction? })
                            r()?.Y()
                        } else {
                            r()?.S()
                        }
                    },
                    {
                        AppLogger.log(TAG, "bank cards list response :" + it.message)
                        // Every error shows the connection-error string before V, whatever its
                        // cause.
                        r()?.L0(R.string.net_connection_error, null)
                        r()?.V()
                    },
                ),
        )
    }
}
