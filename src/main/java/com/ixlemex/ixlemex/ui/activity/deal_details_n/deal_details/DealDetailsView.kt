package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

/**
 * The older deal page ([DealActivityNew]) as its view model drives it: loading, errors (a string
 * resource and the cause), the add-to-cart button while a product is added (false: adding, the
 * button held; true: ready again) and the end of an add, and closing the page when the deal can't
 * be had.
 */
interface DealDetailsView {
    fun showLoading(isLoading: Boolean?)

    fun hideLoading()

    fun showError(messageRes: Int, throwable: Throwable?)

    fun closePage()

    fun onAddToCartProgress(isLoading: Boolean)

    fun onAddToCartFinished()

    /** Called by the page before an add to the cart starts; nothing needs preparing here. */
    fun onActionStarted() {}
}
