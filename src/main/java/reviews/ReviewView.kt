package reviews

import android.view.View

/**
 * A list of reviews as its view model drives it (loading, the reviews, none or a failure), and a
 * review's useful mark tapped ([isLiked]: the user had marked it).
 */
interface ReviewView {
    fun showLoading(isLoading: Boolean? = null)

    fun showContent()

    fun showError()

    fun onRetry()

    fun onLikeClick(view: View, ratingId: String, isLiked: Boolean)
}
