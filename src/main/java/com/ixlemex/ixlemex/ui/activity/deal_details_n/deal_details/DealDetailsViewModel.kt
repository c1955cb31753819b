/*
 * Loads one deal by product id and publishes it in dealData, or shows an error and closes the
 * page; handles the deal's bookmark and the login check with direct calls; and adds products to
 * the cart, storing the cart and payment methods the server returns and publishing its result in
 * addToCartResult. Each request subscribes on s().b(), delivers on s().a() and is added to o().
 * View calls go through r()?., so they are skipped when r() is null, while the LiveData is still
 * set.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import javax.inject.Inject

/**
 * The older deal page's view model: the deal by its id, its bookmark kept on the device, and the
 * add to the cart (the cart the server answers is kept, as the main deal page keeps it).
 */
class DealDetailsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<DealDetailsView>(dataRepository, schedulerProvider, eventTracker) {
    private val dealData = MutableLiveData<Deal>()
    /**
     * Latest accepted add-to-cart result; refused or failed adds leave it as it was.
     */
    private val addToCartResult = MutableLiveData<Result>()

    fun attachView(view: DealDetailsView) = v(view)

    fun getDealData(): MutableLiveData<Deal> = dealData

    fun getAddToCartResult(): MutableLiveData<Result> = addToCartResult

    /** A failed load, or an answer without a deal, shows the error and closes the page. */
    fun loadDeal(productId: String) {
        r()?.showLoading(true)
        o().add(
            p().n0(p().i(), productId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    val deal = response.data?.result
                    // A response without data or without a result counts as a failed load, passed
                    // on with no cause.
                    if (deal == null) {
                        onLoadFailed(null)
                    } else {
                        r()?.hideLoading()
                        dealData.value = deal
                    }
                }, { onLoadFailed(it) })
        )
    }

    /**
     * Shows the error, then closes the page; used both for a failed request and for an empty
     * answer.
     */
    private fun onLoadFailed(error: Throwable?) {
        r()?.showError(R.string.error_in_api_call, error)
        r()?.closePage()
    }

    fun isBookmarked(productId: String): Boolean = p().H0(productId)

    /**
     * Signed in unless p().d1() throws UserNotLoggedInException; any other exception reaches the
     * caller.
     */
    fun isUserLoggedIn(): Boolean = try {
        p().d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

    fun addBookmark(productId: String, deal: Deal) {
        deal.isBookMarked = true
        p().Z(BookmarkedDeal(productId, p().i().toInt()))
        p().W0(true)
    }

    fun removeBookmark(productId: String, deal: Deal) {
        deal.isBookMarked = false
        p().O(BookmarkedDeal(productId, p().i().toInt()))
    }

    fun getCartItemCount(): Int = p().getCartItemCount()

    fun getDefaultDistrict(): String = p().x()

    /** The button is held while the add runs; a refused or failed add shows the error. */
    fun addToCart(products: List<ProductUpdate>, deal: Deal) {
        // false means adding, with the button held; every outcome below passes true again.
        r()?.onAddToCartProgress(false)
        o().add(
            p().addProductsToCart(products)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ response ->
                    val result = response.result
                    r()?.onAddToCartProgress(true)
                    if (result != null && result.status) {
                        // Cart and payment caches are cleared before saving, so a missing
                        // cart_info or an empty payment_list leaves them empty.
                        p().clearCartCache()
                        p().clearPaymentMethods()
                        result.cart_info?.let { p().saveCart(it) }
                        result.payment_list?.takeIf { it.isNotEmpty() }?.let { p().savePaymentMethods(it) }
                        addToCartResult.value = result
                        r()?.onAddToCartFinished()
                    } else {
                        r()?.showError(R.string.error_in_api_call, null)
                    }
                }, {
                    r()?.onAddToCartProgress(true)
                    r()?.showError(R.string.error_in_api_call, it)
                })
        )
    }
}
