/*
 * Sends the review to the data layer and reports the result back to the attached GetReviewView.
 * submitReview subscribes on one scheduler and observes on another, then passes the result to a
 * success handler and an error handler. Both handlers turn HTTP status codes into string
 * resources, and 409 and 422 give the same message whichever path they arrive by. Only a 201
 * response goes on to call Y() and e(), which re-enable the submit button and close the activity.
 * Both handlers dereference r() with !!, so they expect r() to be non-null when a result arrives.
 */
package com.ixlemex.ixlemex.ui.activity.review.get

import retrofit2.Response
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.xt.GetReviewView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SubmitCoreReviewRequestModel
import retrofit2.HttpException

@dagger.hilt.android.lifecycle.HiltViewModel
class GetReviewViewModel @javax.inject.Inject constructor(
        dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseViewModel<GetReviewView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = GetReviewViewModel::class.java.simpleName
    }

    /**
     * The vendor id is passed ahead of the request body. The activity passes an empty string when
     * no id was given.
     */
    fun submitReview(submitReviewRequestModel: SubmitCoreReviewRequestModel, vendorId: String) {
        o().add(p().g(vendorId, submitReviewRequestModel)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ handleSubmitResponse(it) },
                        { handleSubmitError(it) }))
    }

    /**
     * A null error, or one without a message, is logged with the fixed fallback text.
     */
    private fun handleSubmitError(error: Throwable?) {
        Logger.b(
                TAG,
                error?.message ?: "submitReview failed: failed"
        )
        // Errors that are not HTTP errors show the generic error message.
        if (error is HttpException)
            when (error.code()) {
                409 -> {
                    r()!!.L0(R.string.has_review_before, null)
                }
                422 -> {
                    r()!!.L0(R.string.has_review_before, null)
                }
                else -> r()!!.L0(R.string.error_in_api_call, null)
            }
        else r()!!.L0(R.string.error_in_api_call, null)
    }

    /**
     * Responses that are not 2xx can also arrive here, so the status is checked again instead of
     * being treated as success.
     */
    private fun handleSubmitResponse(response: Response<*>) {
        Logger.b(TAG, "submitReview : success - $response")
        when (response.code()) {
            // Only 201 counts as success. A 200 response falls through to the generic error
            // message.
            201 -> {
                r()!!.L0(R.string.success_msg, null)
                r()!!.Y()
                r()!!.e()
            }
            409 -> r()!!.L0(R.string.has_review_before, null)
            422 -> r()!!.L0(R.string.has_review_before, null)
            else -> r()!!.L0(R.string.error_in_api_call, null)
        }
    }
}
