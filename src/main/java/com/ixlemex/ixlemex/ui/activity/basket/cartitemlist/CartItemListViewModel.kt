/*
 * Drives the basket list screen by loading the cart from the repository, removing items or
 * changing their quantities, and telling the view which state to show. Each request runs on the io
 * scheduler, its reply is handled on the ui scheduler, and the subscription is kept in the
 * composite disposable. A non-empty cart reply is published through cartInfo, written back to the
 * repository's cart cache, and then checked by removeUnavailableDeals, which may start another
 * removal. Failures show an error state or message, and failed changes the user asked for also
 * reload the cart.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.ProductId
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

@dagger.hilt.android.lifecycle.HiltViewModel
class CartItemListViewModel @javax.inject.Inject constructor(
    dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker
) : BaseViewModel<CartItemListView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Backing store for cartInfo; success handlers set it only when the reply holds a non-empty
     * cart, so empty or failed replies leave the last value in place.
     */
    private val cartLiveData = MutableLiveData<Cart>()

    // The base's parts under the names this view model uses.
    private val dataRepository get() = p()
    private val schedulerProvider get() = s()
    private val eventTracker get() = q()
    private val compositeDisposable get() = o()
    private val view get() = r()

    /** The screen's rows, the same list the adapter shows. */
    private var deals: ArrayList<Deal>? = null

    /** The items the user goes on to check out with. */
    private var cartItems: List<Deal>? = null

    fun setDeals(deals: ArrayList<Deal>) {
        this.deals = deals
    }

    fun setCartItems(items: List<Deal>?) {
        cartItems = items
    }

    /** The sign-in joins the guest's basket to the user's, so the basket kept on the device is stale. */
    fun onSignInStarted() {
        dataRepository.clearCartCache()
    }

    /**
     * Turns the repository's exception-based login check into a Boolean; any exception other than
     * UserNotLoggedInException still reaches the caller.
     */
    fun isLoggedIn(): Boolean {
        return try {
            dataRepository.checkLoggedIn()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    /**
     * The view is dereferenced with !!, so it must be attached both when this is called and when
     * the reply arrives.
     */
    fun loadCart() {
        view!!.showProgress()
        compositeDisposable.add(dataRepository.getCart().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
            Logger.debug(TAG, "Cart info download successfully")
            // A null result, a result whose isEmpty is true, and a cart whose item list is null or
            // empty all end in showEmptyCart; cartInfo and the cache are then left untouched.
            if (it.result == null || it.result!!.isEmpty) {
                view!!.showEmptyCart()
            } else {
                if (it.result!!.getItems().isNullOrEmpty()) {
                    view!!.showEmptyCart()
                } else {
                    cartLiveData.setValue(it.result!!)
                    // The cache is cleared before saving, the same order applyCartInfo uses, so
                    // only the cart from this reply is stored.
                    dataRepository.clearCartCache()
                    dataRepository.saveCart(it.result!!)
                    view!!.showCart()
                    // This check runs after showCart, so the screen first shows the cart with any
                    // unavailable deals and then starts a removal for them.
                    removeUnavailableDeals(it.result!!)
                }
            }
        }, {
            // Any error leaves cartInfo and the cache as they were and only switches the view to
            // its error state.
            view!!.showErrorState()
        }))
    }

    val cartInfo: MutableLiveData<Cart>
        get() = cartLiveData

    /**
     * Each deal needs a non-null productId, or !! throws before any request is sent, and the list
     * must not be empty because the success handler calls first(). isUnavailable picks between a
     * removal the user asked for and a silent cleanup of unavailable deals.
     */
    fun removeFromCart(productToRemove: ArrayList<Deal>, isUnavailable: Boolean = false) {
        view!!.showProgress()
        val productIds = ArrayList<ProductId>()
        for (deal: Deal in productToRemove) {
            productIds.add(ProductId(deal.productId!!))
        }
        compositeDisposable.add(dataRepository.removeProducts(productIds).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({
                Logger.debug(
                    TAG,
                    "Remove products: {" + productIds.toString() + "} from cart successfully"
                )
                // A null result shows the error state and skips the cart, cache, payment and
                // tracking steps below.
                if (it.result == null) {
                    view!!.showErrorState()
                    return@subscribe
                }
                if (it.result!!.cart_info!!.isEmpty) {
                    view!!.showEmptyCart()
                } else {
                    cartLiveData.setValue(it.result!!.cart_info!!)
                    view!!.showCart()
                    removeUnavailableDeals(it.result!!.cart_info!!)
                }
                // Both the empty and the non-empty cart are saved, so after emptying the basket
                // the cache holds the empty cart.
                applyCartInfo(it.result!!)
                applyPaymentList(it.result!!)
                if (isUnavailable) {
                    // Only the first deal's name is shown; removing three unavailable deals
                    // together gives one message naming the first.
                    view!!.showDealRemoved(productToRemove.first().dealName!!)
                } else {
                    val firstItem = productToRemove.first()
                    // The first item's whole basketQuantity is reported as the decrease, since the
                    // product leaves the cart; a deal with quantity 3 reports 3.
                    eventTracker.trackDecreaseQuantity(
                        firstItem.priceRegular.toString(),
                        firstItem.priceDeal.toString(),
                        firstItem.dealSavings,
                        firstItem.basketQuantity!!,
                        firstItem.categoryIdsString ?: "",
                        firstItem.vendor?.name,
                        firstItem.vendor?.id,
                        firstItem.vendor?.district,
                        firstItem.id,
                        firstItem.dealName,
                        firstItem.vendor?.hasOfflineCashback ?: false,
                        firstItem.dealDateTo,
                        "cartlist"
                    )
                }
            }, {
                // A failed user removal shows an error and reloads the cart, while a failed silent
                // cleanup only takes the view from progress back to the cart.
                if (!isUnavailable) {
                    view!!.showErrorMessage(R.string.error_in_api_call, it)
                    loadCart()
                } else {
                    view!!.showCart()
                }
                eventTracker.trackFailure("removeProductsFromCar", "Fail", it.message, null)
            })
        )
    }

    /**
     * Sends the new absolute quantity for one product and tracks the difference from the quantity
     * held before the call.
     */
    fun updateQuantity(productToUpdate: Deal, quantity: Int) {
        view!!.showProgress()
        // basketQuantity must be non-null, and it is read before the request so both tracking
        // branches can work out the change from the earlier value.
        val currentQuantity = productToUpdate.basketQuantity!!
        // With 2 in the basket, a request for 5 gives false and tracks an increase of 3, while a
        // request for 1 gives true and tracks a decrease of 1; an equal quantity also gives false.
        val isReduced: Boolean? =
            if (currentQuantity > quantity) true else if (currentQuantity < quantity) false else false
        val productUpdates: ArrayList<ProductUpdate> = arrayListOf()
        productUpdates.add(ProductUpdate(productToUpdate.productId, quantity))

        compositeDisposable.add(dataRepository.updateProducts(productUpdates).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe({
                Logger.debug(
                    TAG,
                    "Change: {" + productToUpdate.productId + "} quantity to: {" + quantity + "}"
                )
                if (it.result == null) {
                    view!!.showErrorState()
                    return@subscribe
                }
                if (it.result!!.cart_info!!.isEmpty) {
                    view!!.showEmptyCart()
                } else {
                    cartLiveData.setValue(it.result!!.cart_info!!)
                    view!!.showCart()
                    removeUnavailableDeals(it.result!!.cart_info!!)
                }
                applyCartInfo(it.result!!)
                applyPaymentList(it.result!!)

                if (isReduced!!) {
                    eventTracker.trackDecreaseQuantity(
                        productToUpdate.priceRegular.toString(),
                        productToUpdate.priceDeal.toString(),
                        productToUpdate.dealSavings,
                        currentQuantity - quantity,
                        productToUpdate.categoryIdsString ?: "",
                        productToUpdate.vendor?.name,
                        productToUpdate.vendor?.id,
                        productToUpdate.vendor?.district,
                        productToUpdate.id,
                        productToUpdate.dealName,
                        productToUpdate.vendor?.hasOfflineCashback ?: false,
                        productToUpdate.dealDateTo,
                        "cartlist"
                    )
                } else {
                    eventTracker.trackIncreaseQuantity(
                        productToUpdate.priceRegular.toString(),
                        productToUpdate.priceDeal.toString(),
                        productToUpdate.dealSavings ?: 0,
                        quantity - currentQuantity,
                        productToUpdate.categoryIdsString ?: "",
                        productToUpdate.vendor?.name,
                        productToUpdate.vendor?.id,
                        productToUpdate.vendor?.district,
                        productToUpdate.id,
                        productToUpdate.dealName,
                        productToUpdate.vendor?.hasOfflineCashback ?: false,
                        productToUpdate.dealDateTo,
                        "cart-list_page"

                    )
                }
            }, {
                // Reloading makes the screen rebuild from getCart instead of keeping the quantity
                // the user requested.
                view!!.showErrorMessage(R.string.error_in_api_call, it)
                loadCart()
                eventTracker.trackFailure("updateProductsInCartWithDefaults", "Fail", it.message, null)
            })
        )
    }

    /**
     * cart_info must be non-null here; callers have already dereferenced it with !! in the empty
     * check.
     */
    private fun applyCartInfo(it: Result) {
        dataRepository.clearCartCache()
        dataRepository.saveCart(it.cart_info!!)
    }

    private fun applyPaymentList(it: Result) {
        // Stored payment methods are cleared on every reply, so a null or empty payment_list
        // leaves none stored.
        dataRepository.clearPaymentMethods()
        if (it.payment_list != null && it.payment_list!!.isNotEmpty()) {
            dataRepository.savePaymentMethods(it.payment_list!!)
        }
    }

    // Drops expired, sold-out or over-sold deals from the cart silently
    private fun removeUnavailableDeals(cartInfo: Cart) {
        val expiredOrUnavailableItems = ArrayList<Deal>()
        for (item in cartInfo.getItems()) {
            // maxQty < 1 covers zero and negative stock, and any one of the three conditions is
            // enough to remove the item.
            if (item.isExpired || item.maxQty < 1 || item.isOverSold) {
                expiredOrUnavailableItems.add(item)
            }
        }
        if (expiredOrUnavailableItems.isNotEmpty()) {
            // This passes isUnavailable = true, so a failed removal shows no error message. A
            // successful removal runs this check again on the returned cart, and a failed one
            // leaves the shown cart as it is.
            this.removeFromCart(expiredOrUnavailableItems, true)
        }
    }

    fun trackPageView() {
        eventTracker.F("cart-list_page")
    }

    fun trackDealsImpression(items: List<Deal>) {
        eventTracker.trackDealsImpression(items, "cart-list_page")
    }

    fun trackDealsClick(items: List<Deal>) {
        eventTracker.trackDealsClick(items, "cart-list_page")
    }


    companion object {
        /**
         * Log tag built from the class's simple name, used by Logger.debug in the success
         * handlers.
         */
        private val TAG = CartItemListViewModel::class.java.simpleName
    }
}
