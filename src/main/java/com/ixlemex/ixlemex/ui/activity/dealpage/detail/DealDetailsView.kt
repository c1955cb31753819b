package com.ixlemex.ixlemex.ui.activity.dealpage.detail

/**
 * The deal page as its view model drives it: loading, the deal or its empty reviews, errors (a
 * string resource and the cause), and the cart button while a product is added.
 */
interface DealDetailsView {
    fun showLoading()

    fun hideLoading()

    fun showContent()

    fun showEmptyState()

    fun showErrorMessage(messageRes: Int, error: Throwable?)

    fun enableCart(enabled: Boolean)

    fun showCartAdded()
}
