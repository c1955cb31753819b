/*
 * Sends a review request through the data repository on the io scheduler and hands the result to
 * the attached GetReviewView on the ui scheduler. The subscription is added to the base class's
 * composite disposable. A view must be attached when the result arrives, because each callback
 * reads getView() with !!. A response with data shows a success message, restores the button and
 * closes the screen, while a null payload or an error shows an error message.
 */
package com.ixlemex.ixlemex.ui.activity.review.get_review

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.SubmitReviewRequestModel
import com.ixlemex.ixlemex.data.model.SubmitReviewResponse
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import io.reactivex.functions.Consumer
import retrofit2.HttpException

class GetReviewViewModel(dataRepository: DataRepository
                         , schedulerProvider: SchedulerProvider
                         , eventTracker: EventTracker)
    : BaseViewModel<GetReviewView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = GetReviewViewModel::class.java.simpleName
    }

    fun submitReview(submitReviewRequestModel: SubmitReviewRequestModel) {
        // Each call starts a new request, with no check for one already in flight.
        getCompositeDisposable().add(getDataRepository().submitReview(submitReviewRequestModel)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(object : Consumer<ApiV4Response<SubmitReviewResponse>> {

                    override fun accept(response: ApiV4Response<SubmitReviewResponse>) {
                        Logger.d(TAG, "submitReview : success")
                        // A null payload counts as a failure even though the call succeeded, and
                        // in that branch only the message is shown, with no button or close
                        // callback.
                        if (response.data != null) {
                            getView()!!.showMessage(R.string.success_msg, null)
                            // Here onSubmitCancelled makes the confirm button clickable again
                            // before close finishes the activity.
                            getView()!!.onSubmitCancelled()
                            getView()!!.close()
                        } else {
                            getView()!!.showMessage(R.string.error_in_api_call, null)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable?) {
                        Logger.d(TAG, throwable?.message ?: "submitReview failed: failed")
                        // Errors other than HttpException show the generic error message.
                        if (throwable is HttpException) {
                            // 405 means this user has already reviewed the product
                            if(throwable.code() == 405)
                                getView()!!.showMessage(R.string.has_review_before,null)
                            else
                                getView()!!.showMessage(R.string.error_in_api_call, null)
                        } else {
                            getView()!!.showMessage(R.string.error_in_api_call, null)
                        }
                        // Runs for every error after its message, so the confirm button becomes
                        // clickable again and the user can retry.
                        getView()!!.onSubmitCancelled()

                    }

                }))
    }
}
