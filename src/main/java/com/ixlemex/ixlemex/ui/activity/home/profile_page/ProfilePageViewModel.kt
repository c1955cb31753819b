package com.ixlemex.ixlemex.ui.activity.home.profile_page

import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.notification.usecase.GetNotificationsUsecase
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.repository.DataRepository
import com.ixlemex.ixlemex.scheduler.SchedulerProvider
import com.ixlemex.ixlemex.tracking.EventTracker
import com.ixlemex.ixlemex.ui.base.BaseViewModel
import com.ixlemex.ixlemex.utils.FormatUtils
import com.ixlemex.ixlemex.utils.Logger

class ProfilePageViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
    private val getNotificationsUsecase: GetNotificationsUsecase
) : BaseViewModel<ProfileView>(dataRepository, schedulerProvider, eventTracker) {

    private val customerInfo = MutableLiveData<CustomerInfo>()

    val displayName: String
        get() = FormatUtils.format(getDataRepository().getCustomerName())

    val email: String
        get() = getDataRepository().getCustomerEmail()

    fun getCustomerInfo(): MutableLiveData<CustomerInfo> = customerInfo

    /**
     * Requires an attached view. getView()!! throws if none is set, and the view is put into
     * loading before the request starts.
     */
    fun loadCustomerInfo() {
        getView()!!.setLoading()

        val disposable = getDataRepository().getCustomerInfo()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(
                { response ->
                    if (response.result != null) {
                        // The result is saved to the repository before the view is enabled and
                        // customerInfo is updated.
                        getDataRepository().saveCustomerInfo(response.result)
                        getView()!!.enableSubmit()
                        customerInfo.setValue(response.result)
                    } else {
                        // A response without a result counts as a failure: an API error is shown
                        // and the content state is restored.
                        getView()!!.showError(R.string.error_in_api_call, null)
                        getView()!!.showContentState()
                    }
                },
                { throwable ->
                    Logger.i(TAG, "Downloading customer info failed: ${throwable.message}")
                    // Only the throwable's message is logged. The user always sees the generic
                    // connection error, whatever the cause.
                    getView()!!.showContentState()
                    getView()!!.showError(R.string.net_connection_error, null)
                }
            )
        getCompositeDisposable().add(disposable)
    }

    fun trackProfileClick(ref: String) {
        // The event name is the ref with a prefix, so ref "menu" is tracked as "profile_menu".
        getEventTracker().trackEvent("profile_$ref")
    }

    /**
     * checkUserLoggedIn signals a logged-out user by throwing. Only UserNotLoggedInException maps
     * to false, and any other exception reaches the caller.
     */
    fun isUserLoggedIn(): Boolean {
        return try {
            getDataRepository().checkUserLoggedIn()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    companion object {
        private val TAG: String = ProfilePageViewModel::class.java.simpleName
    }
}
