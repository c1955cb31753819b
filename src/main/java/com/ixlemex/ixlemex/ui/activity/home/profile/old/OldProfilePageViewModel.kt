package com.ixlemex.ixlemex.ui.activity.home.profile.old

import androidx.lifecycle.MutableLiveData

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.base.BaseViewModel

import notifications.NotificationsUsecase
import profile.ProfilePageView
import repository.DataRepository
import scheduler.SchedulerProvider
import tracking.EventTracker
import com.microsoft.clarity.uv.p as AppLogger
import utils.StringUtils

class OldProfilePageViewModel( dataRepository: DataRepository,  schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,  private val getNotificationsUsecase: NotificationsUsecase) :
    BaseViewModel<ProfilePageView>(dataRepository, schedulerProvider, eventTracker) {

    val phone: String
        get() = StringUtils.formatPhone(dataRepository.phone)

    val name: String
        get() = dataRepository.name

    val customerInfo = MutableLiveData<CustomerInfo>()

    companion object {
        private val TAG = OldProfilePageViewModel::class.java.simpleName
    }

    fun fetchCustomerInfo() {
        // Requires an attached view; the `!!` throws if this runs before attachView or after the
        // view is gone. Loading state is shown before the request starts.
        view!!.showLoadingState()
        compositeDisposable.add(
            dataRepository.fetchCustomerInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response -> onCustomerInfoResponse(response) }) { throwable -> onCustomerInfoError(throwable) })
    }

    private fun onCustomerInfoResponse(response: ApiResponse<CustomerInfo>) {
        // A response without a result counts as a failure even though the call succeeded.
        val result = response.result
        if (result != null) {
            // Caches the info in the repository before the view and LiveData observers see it.
            dataRepository.customerInfo = result
            view!!.showContent()
            this.customerInfo.value = result
        } else {
            view!!.showSnackbar(R.string.error_in_api_call, null)
            view!!.showErrorState()
        }
    }

    private fun onCustomerInfoError(e: Throwable) {
        AppLogger.info(TAG, "Downloading customer info failed: " + e.message)
        view!!.showErrorState()
        view!!.showSnackbar(R.string.net_connection_error, null)
    }

    /**
     * The event name is "profile_" plus ref, e.g. ref "orders" tracks "profile_orders".
     */
    fun trackProfileEvent(ref: String) {
        eventTracker.track("profile_$ref")
    }


    /**
     * Login state is reported by throwing; only UserNotLoggedInException maps to false, and any
     * other exception propagates.
     */
    fun isLoggedIn(): Boolean {
        return try {
            dataRepository.ensureLoggedIn()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
}
