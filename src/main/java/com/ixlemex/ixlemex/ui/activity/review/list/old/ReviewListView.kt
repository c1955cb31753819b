package com.ixlemex.ixlemex.ui.activity.review.list.old

import android.view.View

/**
 * The review list as its view model drives it (loading, the reviews, none, a failure), and a
 * review's useful mark tapped ([isLike]: the user had marked it).
 */
interface ReviewListView {
    fun showLoadingState(isLoading: Boolean? = null)

    fun showErrorState()

    fun showEmptyState()

    fun showContent()

    fun onRatingClicked(v: View, ratingId: String, isLike: Boolean)
}
