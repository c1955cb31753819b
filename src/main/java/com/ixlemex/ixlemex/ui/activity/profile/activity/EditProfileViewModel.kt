/*
 * Updates the logged-in customer's profile and then reloads it. updateCustomer sends the
 * CustomerUpdateWithoutPassword through p().m. A non-null result calls fetchCustomerInfo(true), so
 * the success message and the navigator calls Y and b0 follow only after the new info has been
 * stored and published through customerInfo. Both requests use schedulers from s() and add their
 * subscriptions to o().
 */
package com.ixlemex.ixlemex.ui.activity.profile.activity

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.jt.EditProfileNavigator
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerUpdateWithoutPassword
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<EditProfileNavigator>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Only onCustomerInfoLoaded sets a value here, and the private setter keeps the LiveData
     * instance itself from being replaced.
     */
    var customerInfo: androidx.lifecycle.MutableLiveData<CustomerInfo> = androidx.lifecycle.MutableLiveData()
        private set

    fun updateCustomer(customerUpdate: CustomerUpdateWithoutPassword) {
        // puts the view into its loading state
        r()!!.F0()
        o().add(
            p().m(customerUpdate)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> handleUpdateResponse(response) },
                    { error -> handleUpdateError(error) }
                )
        )
    }

    private fun handleUpdateResponse(response: ApiResponse<*>) {
        // Any non-null result counts as success and starts the reload; a null result passes
        // response.error's message, which may also be null, to showError.
        if (response.result != null) {
            fetchCustomerInfo(true)
        } else {
            showError(null, response.error?.message)
        }
    }

    /**
     * A failed request only logs and calls V; unlike showError, it shows no message and does not
     * call Y.
     */
    private fun handleUpdateError(error: Throwable) {
        com.microsoft.clarity.uv.Logger.d(error)
        com.microsoft.clarity.uv.Logger.i(LOG_TAG, "An error happened updating customer: " + error.message)
        r()!!.V()
    }

    /**
     * With the default false, a reload only stores and publishes the info.
     */
    fun fetchCustomerInfo(isFirstTime: Boolean = false) {
        o().add(
            p().X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> handleInfoResponse(isFirstTime, response) },
                    { error -> handleInfoError(error) }
                )
        )
    }

    private fun handleInfoResponse(isFirstTime: Boolean, response: ApiResponse<*>) {
        if (response.result != null) {
            onCustomerInfoLoaded(response.result as CustomerInfo, isFirstTime)
        } else {
            showError(null, null)
        }
    }

    private fun handleInfoError(error: Throwable) {
        showError(error, null)
    }

    /**
     * Traced: a null message shows error_in_api_call; "email already exists" shows
     * email_already_registered; any other message, such as "timeout", shows nothing. Y runs in
     * every case.
     */
    private fun showError(error: Throwable?, message: String?) {
        com.microsoft.clarity.uv.Logger.i(LOG_TAG, "An error happened getting customer info: \": " + error?.message)
        if (message != null) {
            if (message.contains("already exists")) {
                r()!!.L0(R.string.email_already_registered, error)
            }
        } else {
            r()!!.L0(R.string.error_in_api_call, error)
        }
        r()!!.Y()
    }

    /**
     * Passes the info to p().p1 before it is published; only when isFirstTime is true does it go
     * on to show success_msg and call Y and b0, in that order.
     */
    private fun onCustomerInfoLoaded(customerInfo: CustomerInfo, isFirstTime: Boolean) {
        p().p1(customerInfo)
        this.customerInfo.setValue(customerInfo)
        if (isFirstTime) {
            r()!!.L0(R.string.success_msg, null)
            r()!!.Y()
            r()!!.b0()
        }
    }

    // the repository check throws when no user is logged in
    val isUserLoggedIn: Boolean
        get() = try {
            // The value of d1 is thrown away and only its exception matters; any exception other
            // than UserNotLoggedInException reaches the caller.
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }

    fun logScreenView() {
        q().k("edit-profile_page")
    }

    companion object {
        private val LOG_TAG: String = EditProfileViewModel::class.java.getSimpleName()
    }
}
