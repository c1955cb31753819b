package com.ixlemex.ixlemex.ui.activity.chainstore

/**
 * The older chain store page (ChainStoreActivity) as the chain store's view model reports to it:
 * the view model's states (iv.BaseNavigator, wp.ChainStorePageView) are the page's loading, content, error and no-result
 * states, and f0() a page of branches loaded, as ChainStoreFragment shows them.
 */
interface ChainStoreView : com.microsoft.clarity.wp.ChainStorePageView {
    fun showErrorState(isError: Boolean?)

    fun reloadChainStore()

    fun resetVendorList()

    fun hideShimmerLoading()

    fun showNoResults()

    fun showOfflineState()

    fun showBranchesCount()

    fun showLazyLoadingView()

    fun hideLazyLoadingView()

    override fun F0(loading: Boolean?) = showErrorState(loading)

    override fun Y() = showOfflineState()

    override fun S() = hideShimmerLoading()

    override fun V() = showNoResults()

    override fun f0() = showBranchesCount()
}
