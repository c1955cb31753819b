package dh

/**
 * The deal page's questions tab as its view model drives it: loading, the questions, or none.
 */
interface QuestionAnswerView {
    fun showLoading(provideMenu: Boolean? = null)

    fun hideLoading()

    fun showContent()

    fun showEmpty()
}
