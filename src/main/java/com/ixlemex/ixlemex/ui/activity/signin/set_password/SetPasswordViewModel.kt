/*
 * Runs the two network steps behind the set-password screen as Rx chains added to o().
 * resetPassword sends the ResetCustomerPassword through p().s0. On a clean response it continues
 * with fetchCustomerInfo, which reads the customer through p().X and stores the result with
 * p().p1. It then saves profile fields through q().m, tracks an AdTrace event and passes the bank
 * card count to C. Each chain starts with F0 on r() and reports failures through L0 and V on r().
 */
package com.ixlemex.ixlemex.ui.activity.signin.set_password

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.gu.SetPasswordNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.entity.ResetCustomerPassword
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

@HiltViewModel
class SetPasswordViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<SetPasswordNavigator>(dataRepository,
    schedulerProvider, eventTracker) {

    fun fetchCustomerInfo() {
        // r()!! throws if r() returns null at this point.
        r()!!.F0()
        o().add(p()
            .X()
            .subscribeOn(s().b())
            .observeOn(s().a())
            .subscribe({ apiResponse ->
                if (apiResponse.result != null) {
                    p().p1(apiResponse.result as CustomerInfo)
                    r()!!.L0(R.string.success_login, null)
                    val info = apiResponse.result as CustomerInfo
                    // clearData is false and mobileNumber is null here. The card count goes in as
                    // text, so a count of 3 is saved as "3".
                    saveCustomerInfo(
                        false,
                        info.firstName,
                        info.lastName,
                        mobileNumber = null,
                        email = info.email,
                        credit = info.credit.toString(),
                        bank_account_role = info.bank_cards_count.toString()
                    )
                    // Called after saveCustomerInfo, so any clearCustomerData that C triggers runs
                    // after the save.
                    r()!!.C(info.bank_cards_count)
                    Logger.f("key_user_email", info.email)
                } else {
                    // A response without a result gets an error message and V, which lets the user
                    // retry.
                    r()!!.L0(R.string.response_error_cant_get_customer_info,
                        null)
                    r()!!.V()
                }
            }, { error ->
                Logger.i(TAG, "Downloading customer info failed: ${error.message}")
                r()!!.L0(R.string.response_error_cant_get_customer_info, null)
                r()!!.V()
                Logger.d(error)
            })
        )
    }

    fun resetPassword(customerUpdate: ResetCustomerPassword) {
        r()!!.F0()
        o().add(p()
            .s0(customerUpdate)
            .subscribeOn(s().b())
            .observeOn(s().a())
            .subscribe({ apiResponse ->
                if (apiResponse.result != null && apiResponse.error?.message.isNullOrEmpty()) {
                    // Success needs a result and a null or empty error message. For example, a
                    // result with the error message "x" still takes the failure branch.
                    fetchCustomerInfo()
                } else {
                    r()!!.L0(R.string.response_error_sending_request_fail,
                        null)
                    r()!!.V()
                }
            }, { error ->
                Logger.d(error)
                // A stream error here shows net_connection_error. A failed customer fetch shows
                // response_error_cant_get_customer_info instead.
                r()!!.L0(R.string.net_connection_error, null)
                r()!!.V()
            })
        )
    }

    fun clearCustomerData() {
        p().S0()
    }

    private fun trackRegistration(
        firstName: String?,
        lastName: String?,
        email: String?
    ) {
        // The string templates render null as "null". For example, a missing first name produces
        // "first_name:null,last_name:...".
        AdTrace.trackEvent(
            AdTraceEvent("yqowx3").apply {
                setEventValue(
                    "first_name:${firstName},last_name:${lastName},email:${email},login_method:set_password"
                )
            }
        )
    }

    private fun saveCustomerInfo(
        clearData: Boolean,
        firstName: String?,
        lastName: String?,
        mobileNumber: String?,
        email: String?,
        credit: String?,
        bank_account_role: String?
    ) {
        // The page label "set-password_page" and the trailing empty string are fixed; all other
        // values come from the parameters.
        q().m(
            firstName,
            lastName,
            mobileNumber,
            email,
            clearData,
            "set-password_page",
            credit,
            bank_account_role,
            ""
        )

        // Runs on every save, so each successful fetchCustomerInfo sends an event, including
        // fetches started by back press or resend.
        trackRegistration(
            firstName = firstName, lastName = lastName, email = email
        )
    }

    companion object {
        /**
         * Used as the tag of the failure log line in fetchCustomerInfo.
         */
        private val TAG = SetPasswordViewModel::class.java.simpleName
    }
}
