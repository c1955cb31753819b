package com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion

import com.microsoft.clarity.ht.c
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitProductQuestionViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : com.microsoft.clarity.iv.b<c>(
    dataRepository,
    schedulerProvider,
    eventTracker
) {


    fun submitQuestion(question: String, productId: String) {
        // The busy state is shown before the request is built.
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
        p.b(TAG, "submit product question success")
        // A response with a null result counts as a failure.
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
        p.b(
            TAG,
            err?.message ?: "submit product question failed: {$productId} failed"
        )
        r()!!.L0(R.string.error_in_api_call, err)
        // The button is restored and the screen stays open so the user can retry.
        r()!!.Y()
    }

    companion object {
        private val TAG = SubmitProductQuestionViewModel::class.java.simpleName
    }

}
