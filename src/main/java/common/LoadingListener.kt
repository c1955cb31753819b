package common

import profile.ProfilePageView

/**
 * A page that shows a load's progress: started, succeeded, failed, cancelled and finished. As the
 * older profile page's view ([ProfilePageView]) its view model's calls come to these: loading is
 * a start, the content a success, a message a failure and the error state the end of the load.
 */
interface LoadingListener : ProfilePageView {
    fun onLoadingStarted(isLoading: Boolean?)

    fun onLoadingSucceeded()

    fun onLoadingFailed(message: Any, e: Throwable?)

    fun onLoadingCancelled()

    fun onLoadingFinished()

    override fun showLoadingState() = onLoadingStarted(true)

    override fun showContent() = onLoadingSucceeded()

    override fun showSnackbar(messageRes: Int, action: Any?) = onLoadingFailed(messageRes, null)

    override fun showErrorState() = onLoadingFinished()
}
