package com.microsoft.clarity.search

import com.microsoft.clarity.yu.TravelSearchResultView

/**
 * A travel result screen under the names it shows its states by; the view model's states (yu.TravelSearchResultView)
 * lead to them: S and a an empty result, V a lost connection, Y the results, F0 loading.
 */
interface SearchResultView : TravelSearchResultView {
    fun showConnectionLost()

    fun showEmptyResult(getByLocation: Boolean?)

    fun showResults()

    fun hideLoading()

    fun showNoInternet()

    fun showLoading() {}

    /** A text, or a string resource, shown as the screen shows its messages (L0). */
    fun showMessage(message: Any, e: Throwable?) = L0(message, e)

    override fun S() = showEmptyResult(null)

    override fun a() = showEmptyResult(null)

    override fun V() = showConnectionLost()

    override fun Y() = showResults()

    override fun F0(loading: Boolean?) = if (loading == false) hideLoading() else showLoading()
}
