package profile

/**
 * The older profile page as its view model drives it: loading, the loaded content, a message (a
 * string resource) and the error state.
 */
interface ProfilePageView {
    fun showLoadingState()

    fun showContent()

    fun showSnackbar(messageRes: Int, action: Any?)

    fun showErrorState()
}
