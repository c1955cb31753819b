package com.ixlemex.ixlemex.ui.activity.basket.checkout

import android.view.View

/**
 * The checkout screen as its view model, its order list and its payment rows reach it.
 */
interface BaseView {
    fun showLoading(isNetworkConnected: Boolean?)
    fun showError(errorTextRes: Any, error: Throwable?)
    fun showEmptyState()
    fun showErrorState()
    fun showCheckoutContent()
    fun showProgress()
    fun dismissProgress()
    fun getPageName(): String

    /** A payment row was chosen: its method is the one marked selected. */
    fun onPaymentMethodSelected(v: View, pos: Int)

    /** The view model's wait for an answer: the progress dialog over the checkout. */
    fun showLoading() = showProgress()

    /** The payment methods arrived: the checkout shows. */
    fun showPaymentMethods() = showCheckoutContent()

    /** The work the screen showed progress for is over. */
    fun hideLoading() {
        dismissProgress()
        showCheckoutContent()
    }
}

/** The view model's name for the screen. */
typealias CheckoutView = BaseView
