/*
 * Sends a password change through the data repository and routes the outcome back to
 * ChangePasswordView. A response with a result navigates to the profile. A response without one,
 * or a thrown error, shows the generic API error and re-enables submit; a thrown error also
 * restores the content state. Every view call force-unwraps getView(), so a view must be present
 * when the request starts and when its callbacks run.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_password

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerUpdate
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

class ChangePasswordViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<ChangePasswordView>(dataRepository, schedulerProvider, eventTracker) {

    fun updatePassword(customerUpdate: CustomerUpdate) {
        getView()!!.setLoading()
        val disposable = getDataRepository().updateCustomer(customerUpdate)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(
                { response ->
                    if (response.result != null) {
                        getView()!!.navigateToProfile()
                    } else {
                        // A missing result is passed as a null throwable, so showError receives no
                        // exception in this case.
                        handleError(null)
                    }
                },
                { throwable ->
                    Logger.d(throwable)
                    handleError(throwable)
                    // Runs after handleError, so in the thrown-error case the view gets both
                    // enableSubmit and showContentState.
                    getView()!!.showContentState()
                }
            )
        getCompositeDisposable().add(disposable)
    }

    private fun handleError(throwable: Throwable?) {
        getView()!!.showError(R.string.error_in_api_call, throwable)
        getView()!!.enableSubmit()
    }
}
