package com.ixlemex.ixlemex.ui.activity.dealpage.productquestion

import androidx.lifecycle.MutableLiveData
import bg.DataRepository
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.base.BaseViewModel
import dh.QuestionAnswerView
import com.microsoft.clarity.uv.p as AppLogger
import og.EventTracker
import sg.SchedulerProvider

class QuestionAnswerViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
) : BaseViewModel<QuestionAnswerView>(dataRepository, schedulerProvider, eventTracker) {
    val questions: MutableLiveData<List<ProductQuestion>> = MutableLiveData()

    fun fetchQuestions(productId: String) {
        // Requires setNavigator to have run; the fragment does this in setupViews before fetching.
        getNavigator()!!.showLoading()
        getCompositeDisposable().add(
            getDataRepository()
                .getProductQuestions(productId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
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
        // Null or empty results leave questions unchanged, so the fragment only receives non-empty
        // lists.
        if (questions.result.isNullOrEmpty()) {
            model.getNavigator()!!.showEmpty()
        } else {
            model.questions.value = questions.result
            model.getNavigator()!!.showContent()
        }
    }

    /**
     * Failures are only logged; the view keeps the loading state set by showLoading.
     */
    private fun onQuestionsError(
        productId: String,
        e: Throwable?,
    ) {
        AppLogger.b(TAG, if (e?.message != null) e.message!! else "getComments failed: {$productId} failed")
    }

    /**
     * Logged in means getCurrentUser returned without throwing UserNotLoggedInException; any other
     * exception reaches the caller.
     */
    fun checkUserLoggedIn() = try {
        getDataRepository().getCurrentUser().run { true }
    } catch (e: UserNotLoggedInException) {
        false
    }

    companion object {
        private val TAG: String = QuestionAnswerViewModel::class.java.simpleName
    }
}
