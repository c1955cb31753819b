/*
 * Sends a mobile number through p().Y and turns the reply into either a new value on result or an
 * L0-then-Y report to r(). submitMobileNumber calls F0 first, subscribes on s().b() and observes
 * on s().a(), so handleResponse and handleError run on s().a(). Each r() call is dereferenced with
 * !!, so r() must be non-null whenever a submit or a reply runs.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.mt.ChangePhoneNumberNavigator
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Result

@HiltViewModel
class ChangePhoneNumberViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<ChangePhoneNumberNavigator?>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Written only by handleResponse through setValue, which LiveData allows only on the main
     * thread. The reply callbacks therefore rely on s().a() running there.
     */
    val result: androidx.lifecycle.MutableLiveData<Result> = androidx.lifecycle.MutableLiveData<Result>()
    private fun handleResponse(resultBaseResponse: ApiResponse<Result>?) {
        // A reply fails when result is null or error.message is non-empty. For example, a result
        // with message null or "" goes to setValue, and a result with message "Busy" goes to
        // notifyError.
        if ((resultBaseResponse!!.result == null || !resultBaseResponse.error?.message.isNullOrEmpty())) {
            notifyError(resultBaseResponse, null)
        } else {
            result.setValue(resultBaseResponse.result)
        }
    }

    private fun handleError(throwable: Throwable) {
        notifyError(null, throwable)
    }

    /**
     * e is null for reply errors, and baseResponse is null for thrown ones. The special branch
     * reads error.code with !!, so it expects a code whenever result is null and error is set.
     * Both branches end with Y, and only the string resource differs.
     */
    private fun notifyError(baseResponse: ApiResponse<Result>?, e: Throwable?) {
        // -31080 is the server's code for a mobile number that is already registered
        if ((baseResponse?.result == null && baseResponse?.error != null && baseResponse.error?.code!!
                .toInt() == -31080)
        ) {
            r()!!.L0(R.string.mobile_already_registered, e)
            r()!!.Y()
        } else {
            r()!!.L0(R.string.error_in_api_call, e)
            r()!!.Y()
        }
    }

    /**
     * The Disposable returned by subscribe is added to o(). F0 runs before the request is built,
     * so the button is already unclickable when the reply arrives.
     */
    fun submitMobileNumber(mobileNumber: String) {
        r()!!.F0()
        o().add(
            p()
                .Y(mobileNumber)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { resultBaseResponse: ApiResponse<Result>? ->
                        handleResponse(
                            resultBaseResponse
                        )
                    }
                ) { throwable: Throwable ->
                    handleError(
                        throwable
                    )
                }
        )
    }

    companion object {
        private val TAG: String = ChangePhoneNumberViewModel::class.java.simpleName
    }
}
