/*
 * Loads a product's questions asynchronously and reports the outcome through QuestionAnswerView
 * calls and the questions LiveData. fetchQuestions begins with showLoading. On success it either
 * reports empty or publishes the list and then reports content. On error it logs the failure and
 * reports empty.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.productquestion

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dh.QuestionAnswerView
import com.microsoft.clarity.uv.Logger as AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuestionAnswerViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
) : com.microsoft.clarity.iv.BaseViewModel<QuestionAnswerView>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Set only for a non-empty result; empty results and failures leave any earlier value in
     * place.
     */
    val questions: MutableLiveData<List<ProductQuestion>> = MutableLiveData()

    fun fetchQuestions(productId: String) {
        // The !! means a null from r() throws here, before any request is made.
        r()!!.showLoading()
        o().add(
            p()
                .r(productId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    onQuestionsResponse(productId, this, it)
                }, {
                    onQuestionsError(productId, it)
                }),
        )
    }

    private fun onQuestionsResponse(
        productId: String,
        model: QuestionAnswerViewModel,
        questions: ApiResponse<List<ProductQuestion>>,
    ) {
        AppLogger.b(TAG, "getComments : {$productId} success")
        if (questions.result.isNullOrEmpty()) {
            model.r()!!.showEmpty()
        } else {
            // The value is set before showContent, so an observer that is active at that moment
            // already holds the list when the content panel appears.
            model.questions.value = questions.result
            model.r()!!.showContent()
        }
    }

    /**
     * Failures are logged and the view leaves the loading state set by showLoading.
     */
    private fun onQuestionsError(
        productId: String,
        e: Throwable?,
    ) {
        // Logs the exception's message when there is one, otherwise a message naming the product
        // id.
        AppLogger.b(TAG, if (e?.message != null) e.message!! else "getComments failed: {$productId} failed")
        // The safe call skips showEmpty when r() returns null, unlike the !! calls in the success
        // path.
        r()?.showEmpty()
    }

    /**
     * Returns true when p().d1() returns without throwing, and its result is discarded. Only
     * UserNotLoggedInException maps to false; any other exception reaches the caller.
     */
    fun checkUserLoggedIn() = try {
        p().d1().run { true }
    } catch (e: UserNotLoggedInException) {
        false
    }

    companion object {
        private val TAG: String = QuestionAnswerViewModel::class.java.simpleName
    }
}
