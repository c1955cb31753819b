package contracts

/**
 * The near-me page as its view model reports to it: showLoading the page loading,
 * showErrorState no vendors found, showContent the vendors shown, showEmptyState the load failed;
 * logError a message of its work, onRefresh a reload from the top-level categories.
 */
interface NearMeView {
    fun showLoading(isEndless: Boolean? = null)

    fun showErrorState()

    fun showContent()

    fun showEmptyState()

    fun logError(message: Any, exception: Throwable?)

    fun onRefresh()
}
