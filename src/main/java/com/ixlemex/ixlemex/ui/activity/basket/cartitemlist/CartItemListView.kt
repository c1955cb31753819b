package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist

import android.view.View

/**
 * The cart list screen as its view model and its rows' adapter reach it. The view model's names
 * (showProgress, showEmptyCart, showCart, showDealRemoved, showErrorMessage) lead to the screen's.
 */
interface CartItemListView {
    fun showLoading(b: Boolean? = null)
    fun showEmptyState()
    fun showErrorState()
    fun showCheckoutContent()
    fun showError(message: Any, ex: Throwable?)
    fun showProductRemoved(productName: String)

    /** A row's delete, tap and count taps; the Int is the row's position. */
    fun onDeleteClick(productView: View, productId: Int)
    fun onItemClick(productView: View, itemId: Int)
    fun showCountPicker(productView: View, dealPositionToUpdate: Int)

    fun showProgress() = showLoading()
    fun showEmptyCart() = showEmptyState()
    fun showCart() = showCheckoutContent()
    fun showDealRemoved(productName: String) = showProductRemoved(productName)
    fun showErrorMessage(message: Any, ex: Throwable?) = showError(message, ex)
}
