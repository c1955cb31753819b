package com.microsoft.clarity.ou

/**
 * The deals of a tag as its view model reports to them: the lazy-loading mark at the list's end
 * (F0 turns it on, F0(false) off), the results (Y), nothing found (S), a failed load (V), no
 * connection, a server error; a deal's bookmark tapped.
 */
interface TagDealsNavigator : com.microsoft.clarity.iv.BaseNavigator, com.microsoft.clarity.deals.DealActionListener {
    fun showLazyLoadingView()

    fun hideLazyLoadingView()

    fun showResultsState(isLoaded: Boolean?)

    fun showEmptyState()

    fun showNoConnectionState()

    fun showErrorState()

    fun showServerErrorState()

    override fun F0(loading: Boolean?) = if (loading == false) hideLazyLoadingView() else showLazyLoadingView()

    override fun Y() = showResultsState(true)

    override fun S() = showEmptyState()

    override fun V() = showErrorState()
}
