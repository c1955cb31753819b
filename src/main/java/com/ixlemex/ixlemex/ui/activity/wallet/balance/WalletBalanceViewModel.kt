/*
 * Loads the user's credit, exposes it as LiveData and reports progress and outcomes to a
 * WalletBalanceNavigator, which WalletBalanceFragment implements. loadCredit signals loading and
 * subscribes to fetchCredit, routing each emission to onCreditLoaded and any error to
 * onCreditError; a stored Credit reaches the fragment through creditLiveData. isUserLoggedIn is a
 * separate synchronous check used by the fragment's sign-in logic.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.balance

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.base.WalletBalanceNavigator
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletBalanceViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<WalletBalanceNavigator>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = WalletBalanceViewModel::class.java.getSimpleName()
    }

    /**
     * Holds the last Credit. Because the ViewModel is activity-scoped, a newly created fragment
     * view that observes it gets this value right away.
     */
    private val creditLiveData = MutableLiveData<Credit>()

    fun getCredit(): MutableLiveData<Credit> {
        return creditLiveData
    }

    fun isUserLoggedIn(): Boolean {
        // Returns true when p().d1() completes without throwing UserNotLoggedInException; any
        // other exception is not caught and propagates to the caller.
        return try {
            p().d1()
            AppLogger.debug(TAG, "load customer info")
            true
        } catch (e: UserNotLoggedInException) {
            AppLogger.info(TAG, " failed to load")
            false
        }
    }

    fun loadCredit() {
        // The !! throws if no navigator is set. The fragment calls this from onResume, which runs
        // after initView in onViewCreated.
        r()!!.onLoading()
        o().add(
            p().fetchCredit().subscribeOn(s().b()).observeOn(s().a())
                .subscribe({ response: ApiResponse<Credit> -> this.onCreditLoaded(response) }) { e: Throwable? ->
                    this.onCreditError(
                        e
                    )
                }
        )
    }

    private fun onCreditLoaded(credit: ApiResponse<Credit>) {
        AppLogger.info(TAG, "User current credit download successfully")
        // A response with a null result counts as a load failure and leaves creditLiveData
        // unchanged.
        if (credit.result == null) {
            r()!!.onLoadFailed()
            return
        }
        creditLiveData.setValue(credit.result)
        r()?.onRequestFailed()
    }

    private fun onCreditError(e: Throwable?) {
        // Every error, whatever its type, is reported as a connection failure and followed by the
        // network-error toast.
        r()?.onConnectionFailed()
        r()?.showToast(R.string.net_connection_error, null)
    }
}
