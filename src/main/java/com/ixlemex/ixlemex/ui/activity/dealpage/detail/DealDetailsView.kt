package com.ixlemex.ixlemex.ui.activity.dealpage.detail

/**
 * The deal page as its view model drives it: loading, the deal or its empty reviews, errors (a
 * string resource and the cause), the cart's actions while a product is added and the basket once
 * it was.
 */
interface DealDetailsView {
    fun showLoading()

    fun hideLoading()

    fun showContent(goToBasket: Boolean? = null)

    fun showRetry()

    fun showEmptyState()

    fun showErrorMessage(messageRes: Int, error: Throwable?)

    fun setActionsEnabled(enabled: Boolean)

    fun onBasketOpened()

    fun closeScreen()

    fun trackScreenView()
}
