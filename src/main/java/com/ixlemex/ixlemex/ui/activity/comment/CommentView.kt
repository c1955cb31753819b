package com.ixlemex.ixlemex.ui.activity.comment

/**
 * The comments (questions about a product) page as its view model reports the list's load.
 */
interface CommentView {
    fun showLoading(enabled: Boolean?)

    fun showContent()

    fun showEmpty()

    fun showError()
}
