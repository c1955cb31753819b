/*
 * Backs the older profile page by exposing the phone number and full name derived from p().d1()
 * and by loading customer info on demand. fetchCustomerInfo subscribes to p().X() using the
 * schedulers from s(), and the outcome goes to either onCustomerInfoResponse or
 * onCustomerInfoError. On success the result is stored via p().p1, the view is switched to content
 * and customerInfo is updated. Otherwise the view gets an error state and a snackbar. A view must
 * be attached before fetching, since every callback dereferences r() with !!.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile.old

import androidx.lifecycle.MutableLiveData

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import profile.ProfilePageView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.TextFormatter as StringUtils

@HiltViewModel
class OldProfilePageViewModel @Inject constructor( dataRepository: com.microsoft.clarity.po.b,  schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,  private val getNotificationsUsecase: com.microsoft.clarity.do_.GetNotificationsUseCase) :
    com.microsoft.clarity.iv.BaseViewModel<ProfilePageView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Both getters call p().d1() on every read, so they can throw the same
     * UserNotLoggedInException that isLoggedIn catches.
     */
    val phone: String
        get() = StringUtils.l(p().d1().mobile)

    val name: String
        get() = p().d1().let { "${it.firstName} ${it.lastName}" }

    /**
     * Only a response with a non-null result updates this; errors leave the last value in place.
     */
    val customerInfo = MutableLiveData<CustomerInfo>()

    companion object {
        private val TAG = OldProfilePageViewModel::class.java.simpleName
    }

    fun fetchCustomerInfo() {
        r()!!.showLoadingState()
        // The disposable from subscribe is handed to o().add rather than kept here.
        o().add(
            p().X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response -> onCustomerInfoResponse(response) }) { throwable -> onCustomerInfoError(throwable) })
    }

    private fun onCustomerInfoResponse(response: ApiResponse<CustomerInfo>) {
        val result = response.result
        // A successful call with a null result is handled as an API error.
        if (result != null) {
            // The result is stored first, then content is shown, and only then are observers
            // notified.
            p().p1(result)
            r()!!.showContent()
            this.customerInfo.value = result
        } else {
            r()!!.showSnackbar(R.string.error_in_api_call, null)
            r()!!.showErrorState()
        }
    }

    private fun onCustomerInfoError(e: Throwable) {
        AppLogger.info(TAG, "Downloading customer info failed: " + e.message)
        r()!!.showErrorState()
        r()!!.showSnackbar(R.string.net_connection_error, null)
    }

    /**
     * The event name is "profile_" plus eventName, e.g. "orders" tracks "profile_orders".
     */
    fun trackProfileEvent(eventName: String) {
        q().trackEvent("profile_$eventName")
    }


    fun setLoadingListener(listener: common.LoadingListener) = v(listener)

    /**
     * Login is inferred from whether p().d1() throws UserNotLoggedInException; any other exception
     * propagates.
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
