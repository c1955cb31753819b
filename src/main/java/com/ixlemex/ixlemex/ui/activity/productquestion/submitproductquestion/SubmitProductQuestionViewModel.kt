/*
 * Submits a product question and reports the outcome back to the screen. It first calls F0, then
 * subscribes to p().E0 on the s().b() scheduler and observes results on s().a(). The subscription
 * is stored through o(). A non-null result shows the success message, calls Y and closes the
 * screen. A null result or an error goes through handleError, which shows an error and calls Y,
 * leaving the screen open for a retry.
 */
package com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion

import com.microsoft.clarity.ht.SubmitProductQuestionNavigator
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitProductQuestionViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<SubmitProductQuestionNavigator>(
    dataRepository,
    schedulerProvider,
    eventTracker
) {


    fun submitQuestion(question: String, productId: String) {
        r()!!.F0()
        o().add(
            p().E0(productId, question)
                .subscribeOn(s().b()).observeOn(s().a())
                .subscribe(
                    { response -> onSubmitSuccess(productId, response) },
                    { err -> onSubmitError(productId, err) }
                )
        )
    }


    private fun onSubmitSuccess(productId: String, response: ApiResponse<*>) {
        Logger.b(TAG, "submit product question success")
        // A response with a null result is treated as a failure even though the call itself
        // succeeded.
        if (response.result != null) {
            r()!!.L0(R.string.success_msg, null)
            r()!!.Y()
            r()!!.e()
        } else
            handleError(null, productId)
    }

    private fun onSubmitError(productId: String, err: Throwable?) {
        handleError(err, productId)
    }

    private fun handleError(err: Throwable?, productId: String) {
        // When err is null, the fallback text keeps the literal braces around the id. For example,
        // id 42 gives "submit product question failed: {42} failed".
        Logger.b(
            TAG,
            err?.message ?: "submit product question failed: {$productId} failed"
        )
        r()!!.L0(R.string.error_in_api_call, err)
        r()!!.Y()
    }

    companion object {
        private val TAG = SubmitProductQuestionViewModel::class.java.simpleName
    }

}
