/*
 * Backs the profile page: it exposes the customer's display name and city, loads customer info
 * asynchronously, and reports login state and profile click events. loadCustomerInfo moves the
 * view returned by r() through loading, submit-enabled, error and content states, and publishes a
 * successful result through the customerInfo live data. r() must be non-null whenever
 * loadCustomerInfo or its callbacks run, because every view call there force-unwraps it.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile_page

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.uv.TextFormatter as FormatUtils
import com.microsoft.clarity.uv.Logger

@HiltViewModel
class ProfilePageViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val getNotificationsUsecase: com.microsoft.clarity.do_.GetNotificationsUseCase
) : com.microsoft.clarity.iv.BaseViewModel<ProfileView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * getCustomerInfo returns this same instance, so callers get the mutable object and can also
     * write to it.
     */
    private val customerInfo = MutableLiveData<CustomerInfo>()

    /**
     * Joins firstName and lastName with one space before formatting, so "Ana" and "Lee" become
     * "Ana Lee". Any exception from d1(), such as the one isUserLoggedIn catches, passes out of
     * this getter.
     */
    val displayName: String
        get() = FormatUtils.l(p().d1().let { "${it.firstName} ${it.lastName}" })

    val cityName: String
        get() = p().x()

    fun getCustomerInfo(): MutableLiveData<CustomerInfo> = customerInfo

    fun attach(view: ProfileView) = v(view)

    fun loadCustomerInfo() {
        r()!!.setLoading()

        val disposable = p().X()
            .subscribeOn(s().b())
            .observeOn(s().a())
            .subscribe(
                { response ->
                    if (response.result != null) {
                        // The result is handed to p1 before the view and the live data are
                        // updated.
                        p().p1(response.result)
                        r()!!.enableSubmit()
                        // LiveData.setValue must run on the main thread, so this relies on the
                        // observeOn scheduler from s() delivering there.
                        customerInfo.setValue(response.result)
                    } else {
                        // A response with no result is reported as an API error, while a thrown
                        // error below is reported as a connection error.
                        r()!!.showError(R.string.error_in_api_call, null)
                        r()!!.showContentState()
                    }
                },
                { throwable ->
                    Logger.i(TAG, "Downloading customer info failed: ${throwable.message}")
                    r()!!.showContentState()
                    r()!!.showError(R.string.net_connection_error, null)
                }
            )
        o().add(disposable)
    }

    fun trackProfileClick(ref: String) {
        // The event name is the ref with profile_ in front, so ref "header" gives
        // "profile_header".
        q().trackEvent("profile_$ref")
    }

    fun isUserLoggedIn(): Boolean {
        // Only UserNotLoggedInException turns into false. Any other exception from d1() is not
        // caught and passes to the caller.
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    companion object {
        private val TAG: String = ProfilePageViewModel::class.java.simpleName
    }
}
