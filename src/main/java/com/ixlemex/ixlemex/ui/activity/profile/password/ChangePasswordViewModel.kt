/*
 * Sends a password change for ChangePasswordActivity. updatePassword calls F0 and subscribes to
 * p().m with the CustomerUpdate; a non-null result calls w0, which returns to ProfileActivity. A
 * null result or a failure shows error_in_api_call and calls Y, and a failure also logs and then
 * calls V.
 */
package com.ixlemex.ixlemex.ui.activity.profile.password

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.kt.ChangePasswordNavigator
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.CustomerUpdate

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<ChangePasswordNavigator>(dataRepository, schedulerProvider, eventTracker) {
    fun updatePassword(customerUpdate: CustomerUpdate) {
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
        if (response.result != null) {
            // Nothing in the result is read; only whether it is present matters.
            r()!!.w0()
        } else {
            showError(null)
        }
    }

    /**
     * showError runs first, so the activity gets L0, then Y, then V.
     */
    private fun handleUpdateError(error: Throwable) {
        com.microsoft.clarity.uv.Logger.d(error)
        showError(error)
        r()!!.V()
    }

    private fun showError(error: Throwable?) {
        r()!!.L0(R.string.error_in_api_call, error)
        r()!!.Y()
    }
}
