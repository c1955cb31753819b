/*
 * Extension functions let the deal page call its base's accessors, the data repository b and the
 * event tracker under the names below. Repository calls that return a stream are subscribed on the
 * io scheduler and answered on the main thread. A response without a payload goes to the failure
 * callback instead of success. The sign-in and network checks are rethrown as RequestException and
 * ApiException, so the page catches those rather than the base's own exceptions.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import androidx.lifecycle.Lifecycle
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.ApiException
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.exception.RequestException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// What the deal page (DealActivity) calls on its base, its data repository and its tracker, under
// the older page's names.

internal fun DealActivity.dataManager(): b = dataRepository()

internal fun DealActivity.analytics(): EventTracker = eventTracker()

/**
 * True only while the page is resumed, from onResume until onPause. The created and started states
 * count as false.
 */
internal val DealActivity.isResumed: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

internal fun DealActivity.runOnUi(action: () -> Unit) = runOnUiThread(action)

/** Throws ApiException when the device has no network. */
internal fun DealActivity.checkNetwork() = try {
    // NoNetAccessException becomes an ApiException with a fixed message. Any other exception from
    // the check passes through unchanged.
    checkNetworkAccess()
} catch (e: NoNetAccessException) {
    throw ApiException("no network")
}

internal fun b.getCartCount(): Int = getCartItemCount()

/** Throws RequestException when nobody is signed in. */
internal fun b.ensureLoggedIn() = try {
    // Only UserNotLoggedInException is translated. Other exceptions from the check reach the
    // caller as they are.
    checkLoggedIn()
} catch (e: UserNotLoggedInException) {
    throw RequestException("not signed in")
}

/** The deal [productId] of the city [cityId], to [onSuccess] on the main thread. */
internal fun b.getProductInfo(cityId: String, productId: String, onSuccess: (Deal) -> Unit, onFailure: (Throwable) -> Unit) {
    // A response whose data or result is null reaches onFailure as a NotFoundException carrying
    // the product id, never onSuccess. Stream errors go to onFailure unchanged.
    n0(cityId, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response -> response.data?.result?.let(onSuccess) ?: onFailure(NotFoundException(productId)) }, onFailure)
}

/**
 * Passes the paging window (offset, limit) and both callbacks straight through to h, without
 * switching schedulers here.
 */
internal fun b.getSimilarDeals(cityId: String, productId: String, offset: Int, limit: Int,
                               onSuccess: (List<Deal>) -> Unit, onFailure: (Throwable) -> Unit) =
    h(cityId, productId, offset, limit, onSuccess, onFailure)

/** Puts [products] in the server's cart; its answer (or the failure) to the callbacks on the main thread. */
internal fun b.addToCart(products: List<ProductUpdate>, onSuccess: (Result) -> Unit, onFailure: (Throwable) -> Unit) {
    // A null result becomes a RequestException with the error's message, which is itself null when
    // the response carries no error either. A non-null result is passed on whatever its status, so
    // onSuccess must still check that status.
    addProductsToCart(products).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response -> response.result?.let(onSuccess) ?: onFailure(RequestException(response.error?.message)) }, onFailure)
}

/**
 * The bookmark helpers below map one to one onto the repository's Z, O, S, W0 and H0, with no
 * scheduling or error handling of their own.
 */
internal fun b.insertBookmark(deal: com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal) = Z(deal)

internal fun b.deleteBookmark(deal: com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal) = O(deal)

internal fun b.clearBookmarks() = S()

internal fun b.setBookmarked(bookmarked: Boolean) = W0(bookmarked)

internal fun b.isBookmarked(productId: String): Boolean = H0(productId)

internal fun b.clearCart() = clearCartCache()

internal fun b.clearCheckout() = clearPaymentMethods()

internal fun b.save(cart: com.ixlemex.ixlemex.data.model.Cart) = saveCart(cart)

internal fun EventTracker.trackAddToCart(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: Int?,
                                quantity: Int, source: String) =
    logAddToCart(name, productId, priceRegular, priceDeal, savings, quantity, source)

internal fun EventTracker.trackClick(category: String, action: String, label: String? = null) = B(category, action, label)

/**
 * Only source, action and productId reach the tracker, as category, action and label. The name,
 * prices and savings are not sent.
 */
internal fun EventTracker.trackProductViewed(name: String?, productId: String?, priceRegular: String, priceDeal: String, savings: String,
                                    action: String, source: String) = B(source, action, productId)

/**
 * Unlike trackProductViewed, this passes every argument on to j in the same order.
 */
internal fun EventTracker.trackDeal(productId: String?, name: String?, categoryId: String, priceDeal: String, action: String, source: String) =
    j(productId, name, categoryId, priceDeal, action, source)

/** A call of the page ([call]) and how it ended ([status], [message]). */
internal fun EventTracker.trackRequest(call: String, status: String, message: String?, productId: String) = B(call, status, message ?: productId)
