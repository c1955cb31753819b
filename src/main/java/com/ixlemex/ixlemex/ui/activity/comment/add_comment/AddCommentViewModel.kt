package com.ixlemex.ixlemex.ui.activity.comment.add_comment

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.ApiException
import javax.inject.Inject

/**
 * Sends a question about a product as the signed-in customer; the page closes once the server
 * keeps it, else shows the server's message (or a connection error) and can send again.
 */
class AddCommentViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<AddCommentView>(dataRepository, schedulerProvider, eventTracker) {

    fun attach(view: AddCommentView) = v(view)

    fun attachView(view: AddCommentView) = v(view)

    /** The page is gone: a send still under way reports to nobody. */
    fun detach(view: AddCommentView) = o().clear()

    fun addComment(question: String, productId: String) {
        r()?.showSubmitProgress(true)
        o().add(
            p().E0(productId, question)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    r()?.resetSubmitState()
                    val error = response.error
                    if (error == null) r()?.closeScreen()
                    else r()?.showError(R.string.error_in_api_call_connection, ApiException(error.message))
                }, { e ->
                    r()?.resetSubmitState()
                    r()?.showError(R.string.error_in_api_call_connection, e)
                })
        )
    }
}
