package com.ixlemex.ixlemex.ui.activity.comment

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.data.model.ProductQuestion
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import javax.inject.Inject

/**
 * The questions asked about a product, loaded from the server; each load's list is posted to
 * [questions] and the page told whether it has content, none, or failed.
 */
class CommentViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<CommentView>(dataRepository, schedulerProvider, eventTracker) {
    val questions = MutableLiveData<List<ProductQuestion>?>()

    fun attachView(view: CommentView) = v(view)

    /** Throws UserNotLoggedInException when nobody is signed in. */
    @Throws(UserNotLoggedInException::class)
    fun requireSession() {
        p().d1()
    }

    fun loadQuestions(productId: String) {
        r()?.showLoading(true)
        o().add(
            p().r(productId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    val list = response.result
                    when {
                        response.error != null -> r()?.showError()
                        list.isNullOrEmpty() -> r()?.showEmpty()
                        else -> {
                            questions.value = list
                            r()?.showContent()
                        }
                    }
                }, { r()?.showError() })
        )
    }
}
