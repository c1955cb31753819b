/*
 * Drives the profile edit screen by loading the customer record, sending updates and reporting
 * each outcome through the object returned by r(). Each call builds an Rx chain that subscribes on
 * s().io(), observes on s().ui() and adds its subscription to o(). A successful update does not
 * use the update response. It calls loadCustomerInfo(true), so the fresh record is published to
 * customerInfoLiveData and then the success message, hideLoading and close follow in that order.
 * Failed responses go to showError, while errors thrown by the update stream go to
 * showUpdateError.
 */
package com.ixlemex.ixlemex.ui.activity.profile.profile_activity

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.CustomerUpdate
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class ProfileViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) :
    BaseViewModel<ProfileView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG:String = ProfileViewModel::class.java.simpleName
    }

    /**
     * Holds the latest customer record and is set only in notifyCustomerInfo. setValue must run on
     * the main thread, so this relies on the observeOn(s().ui()) step in loadCustomerInfo.
     */
    val customerInfoLiveData = MutableLiveData<CustomerInfo>()


    /**
     * Used to handle errors after calling api.
     */
    private fun showError(throwable: Throwable?, msg: String?) {
        Logger.i(TAG, "An error happened getting customer info: \": " + throwable?.message)
        // A non-null msg is matched by substring, so an error text such as "email already exists"
        // shows email_already_registered. A null msg shows the generic error_in_api_call string.
        // hideLoading runs on every path.
        if (msg != null) {
            if (msg.contains("already exists")) {
                r()!!.showMessage(R.string.email_already_registered, throwable)
            }

        } else {
            r()!!.showMessage(R.string.error_in_api_call, throwable)
        }
        r()!!.hideLoading()

    }

    /**
     * Used to handle customer info after calling api.
     */
    private fun notifyCustomerInfo(customerInfo: CustomerInfo, needMessage: Boolean) {
        p().p1(customerInfo)
        // publish the loaded customer info to observers
        customerInfoLiveData.setValue(customerInfo)
        // updateCustomer passes true here, so a reload after an update shows success, hides
        // loading and closes, in that order. The default load only updates the data.
        if (needMessage) {
            r()!!.showMessage(R.string.success_msg, null)
            r()!!.hideLoading()
            r()!!.close()
        }
    }

    /**
     * Shows progress and sends the update through p().m. A response with a non-null result
     * triggers a reload instead of reading the response. A response with a null result passes its
     * error message to showError. A thrown error is logged and goes to showUpdateError.
     */
    fun updateCustomer(customerUpdate: CustomerUpdate) {
        r()!!.showProgress()
        o().add(
            p().m(customerUpdate)
                .subscribeOn(s().io())
                .observeOn(s().ui())
                .subscribe(
                    {
                        if (it.result != null) {
                            loadCustomerInfo(true)
                        } else {
                            showError(null, it.error?.message)
                        }
                    },
                    {
                        Logger.d(it)
                        Logger.i(TAG, "An error happened updating customer: " + it.message)
                        r()!!.showUpdateError()
                    })
        )
    }

    /**
     * A null result and a thrown error both reach showError with a null msg, so either one shows
     * the generic API error string.
     */
    fun loadCustomerInfo(needMessage: Boolean = false) {
        o().add(
            p().X()
                .subscribeOn(s().io())
                .observeOn(s().ui())
                .subscribe(
                    {
                        if (it.result != null) {
                            notifyCustomerInfo(it.result!!, needMessage)
                        } else {
                            showError(null, null)
                        }
                    },
                    {
                        showError(it, null)
                    })
        )
    }

    fun trackEditProfilePage() {
        q().trackEvent("edit-profile_page")
    }

    /**
     * Turns the UserNotLoggedInException that checkLoggedIn may throw into false. Any other
     * exception propagates to the caller.
     */
    fun isUserLoggedIn(): Boolean {
        return try {
            p().checkLoggedIn()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

}
