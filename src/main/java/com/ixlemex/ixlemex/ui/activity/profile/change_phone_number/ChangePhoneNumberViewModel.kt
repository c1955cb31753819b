/*
 * Sends a mobile number to the data repository and turns the reply into either a posted Result or
 * an error on the attached view. submitMobileNumber first puts the view into its loading state,
 * then runs the request on the io scheduler and handles the reply on the ui scheduler. The
 * subscription is kept in compositeDisposable. A success lands in the result LiveData, which the
 * fragment observes; each failure goes through handleResponse, and both of its branches end with
 * onRequestFinished.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_phone_number

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Result
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel

class ChangePhoneNumberViewModel(dataRepository: DataRepository,
                                 schedulerProvider: SchedulerProvider,
                                 eventTracker: EventTracker)
    : BaseViewModel<ChangePhoneNumberView>(dataRepository,schedulerProvider,eventTracker) {
    companion object{
        private val TAG = ChangePhoneNumberViewModel::class.java.simpleName
    }


    /**
     * Set only from a reply that has a non-null result and no error message; failures never post
     * here.
     */
    val result=MutableLiveData<Result>()


    /**
     * It is called with a failed reply and no throwable, or with null and the throwable when the
     * request itself errors. A null response always gets error_in_api_call.
     */
    private fun handleResponse(response: ApiResponse<Result>?, e: Throwable?) {
        // -31080: the server reports that the mobile number is already registered
        if ( response?.result == null && response?.error?.code == -31080) {
            view!!.showError(R.string.mobile_already_registered, e)
            view!!.onRequestFinished()
        } else {
            view!!.showError(R.string.error_in_api_call, e)
            view!!.onRequestFinished()
        }
    }

    fun submitMobileNumber(mobileNumber: String) {
        view!!.showLoading()
        compositeDisposable.add(dataRepository.sendMobileNumber(mobileNumber)
           .subscribeOn(schedulerProvider.io())
                   .observeOn(schedulerProvider.ui())
           .subscribe(
               { response: ApiResponse<Result> ->
                   if (response.result != null && (response.error?.message.isNullOrEmpty())) {
                       result.value = response.result
                   } else
                       handleResponse(response, null)

               }
        ) { throwable: Throwable -> handleResponse(null, throwable) }
        )
    }
}
