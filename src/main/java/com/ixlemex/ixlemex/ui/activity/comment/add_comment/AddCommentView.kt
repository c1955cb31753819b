package com.ixlemex.ixlemex.ui.activity.comment.add_comment

/**
 * The page that asks a new question about a product, as its view model reports the submit.
 */
interface AddCommentView {
    fun showSubmitProgress(enabled: Boolean?)

    fun showError(method: Int, error: Throwable?)

    fun resetSubmitState()

    fun closeScreen()
}
