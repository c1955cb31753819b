/*
 * Loads a deal for the detail screen, then its reviews, and publishes both through LiveData; it
 * also handles add-to-cart and wishlist toggles. loadProductInfo starts the product request, and a
 * successful result chains into a review request. Either review outcome ends in onDealLoaded, so
 * dealData is filled only after the review call settles. Each request is subscribed on s().b() and
 * observed on s().a(), and its subscription is handed to o(). Product errors hide loading, while
 * cart errors re-enable the actions that addProductToCart disabled.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.detail

import androidx.lifecycle.MutableLiveData

import com.ixlemex.ixlemex.BR
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.Facilities
import com.ixlemex.ixlemex.data.model.entity.Feature
import com.ixlemex.ixlemex.exception.UserNotLoggedInException

import com.microsoft.clarity.uv.Logger as AppLogger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import util.CategoryUtils

@HiltViewModel
class DealDetailsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<DealDetailsView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        /**
         * Simple class name, used as the tag for every log line written here.
         */
        private val TAG: String = DealDetailsViewModel::class.java.simpleName
    }

    private var dealData = MutableLiveData<Deal>()
    private var resultData = MutableLiveData<Result>()
    private var reviewsData = MutableLiveData<List<ApiV4Data<VendorReview>>>()
    /**
     * Each Feature is bound to the layout's item variable in item_feature, and the next line does
     * the same for Facilities in item_facilities.
     */
    private val featureItemBinding: ItemBinding<Feature> = ItemBinding.of(BR.item, R.layout.item_feature)
    private val facilitiesItemBinding: ItemBinding<Facilities> = ItemBinding.of(BR.item, R.layout.item_facilities)

    /**
     * productId must be non-null, or !! throws after loading is shown but before any request;
     * p().i() is passed alongside it.
     */
    fun loadProductInfo(productId: String?) {
        r()!!.showLoading()

        o().add(
            p().n0(p().i(), productId!!)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { onProductInfoSuccess(productId, this, it) },
                    { onProductInfoError(this, it) }
                )
        )
    }

    fun removeFromWishlist(productId: String?, productInfo: Deal) {
        // Mutates the passed Deal in place, so the bookmark flag flips without a reload; the
        // BookmarkedDeal pairs productId with p().i() converted by toInt.
        productInfo.isBookMarked = false
        p().O(BookmarkedDeal(productId!!, p().i().toInt()))

        // Arguments are the deal id, name, main category id and price as strings, then the action
        // label and the item type label.
        q().j(
            productInfo.id,
            productInfo.dealName,
            CategoryUtils.getMainCategoryId(productInfo.dealCategoryIds).toString(),
            productInfo.priceDeal.toString(),
            "remove_from_wishlist",
            "deal"
        )
    }

    fun addProductToCart(productsToAdd: List<ProductUpdate>, productInfo: Deal) {
        // Every outcome, whether it is a failed call, a null result or a status other than true,
        // turns actions back on through the success or error handlers.
        r()!!.setActionsEnabled(false)

        o().add(
            p().addProductsToCart(productsToAdd)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { onAddToCartSuccess(this, it) },
                    { onAddToCartFailure(this, it) }
                )
        )
    }

    fun addToWishlist(productId: String?, productInfo: Deal) {
        productInfo.isBookMarked = true
        // Unlike removeFromWishlist, this also calls p().S() and p().W0(true) after storing the
        // BookmarkedDeal.
        p().Z(BookmarkedDeal(productId!!, p().i().toInt()))
        p().S()
        p().W0(true)

        q().j(
            productInfo.id,
            productInfo.dealName,
            CategoryUtils.getMainCategoryId(productInfo.dealCategoryIds).toString(),
            productInfo.priceDeal.toString(),
            "add_to_wishlist",
            "deal"
        )
    }

    fun getCartItemCount(): Int {
        return p().getCartItemCount()
    }

    fun getCurrentDistrict(): String = p().x()

    fun getUserToken(): String {
        // A null from p().A0() becomes an empty string, so callers never get null.
        return p().A0() ?: ""
    }

    fun getFacilitiesItemBinding(): ItemBinding<Facilities> {
        return facilitiesItemBinding
    }

    fun getFeatureItemBinding(): ItemBinding<Feature> {
        return featureItemBinding
    }

    fun getDealData(): MutableLiveData<Deal> {
        return dealData
    }

    fun getReviewsData(): MutableLiveData<List<ApiV4Data<VendorReview>>> {
        return reviewsData
    }

    fun isUserLoggedIn() : Boolean{
        // Login status comes from p().d1(): a normal return means true and
        // UserNotLoggedInException means false, while any other exception reaches the caller.
        try {
            p().d1()
            return true
        }catch (e:UserNotLoggedInException){
            return false
        }
    }

    fun getResultData(): MutableLiveData<Result> {
        return resultData
    }

    private fun onProductInfoSuccess(productId: String?, viewModel: DealDetailsViewModel, response: ApiV4Response<ApiV4Data<Deal>>) {
        AppLogger.debug(TAG, "getProductInfo : {$productId} success")

        // A response with null data or a null result takes the error path with no Throwable;
        // otherwise the review request is keyed by the deal's vendor id.
        if (response.data?.result != null) {
            loadReviews(
                response.data?.result?.dealVendor?.vendor_id.toString(),
                response.data?.result!!,
                response.data!!)
        } else {
            viewModel.showError(null)
        }
    }

    /**
     * Both callbacks carry the already loaded deal forward, so the deal is shown whether or not
     * reviews arrive.
     */
    private fun loadReviews(productId: String?, deal: Deal, data: ApiV4Data<Deal>){
        o().add(
            p().getVendorReviews(productId!!, 5, 0)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { onReviewsLoaded(productId, this, deal, data, it) },
                    {
                        onReviewsError(productId, this, deal, data, it)
                    }
                )
        )
    }

    private fun onReviewsLoaded(
        productId: String?, viewModel: DealDetailsViewModel, deal: Deal,
        data: ApiV4Data<Deal>, reviews: ApiV4Response<List<ApiV4Data<VendorReview>>>
    ) {
        AppLogger.debug(TAG, "showReviews : {$productId} success")
        // For a null or empty list the empty state is shown first, and onDealLoaded calls
        // showContent after it.
        if(reviews.data.isNullOrEmpty())
            viewModel.r()!!.showEmptyState()

        viewModel.onDealLoaded(deal, data)
        // Reviews are posted after dealData, so observers get the deal first.
        viewModel.reviewsData.value = reviews.data
    }

    private fun onReviewsError(
        productId: String?, viewModel: DealDetailsViewModel,
        deal: Deal,
        data: ApiV4Data<Deal>, error: Throwable?
    ) {
        AppLogger.debug(TAG, error?.message?:"showReviews failed: {$productId} failed")
        // A failed review call is handled like an empty one: the deal is still shown, without
        // reviews.
        viewModel.r()!!.showEmptyState()
        viewModel.onDealLoaded(deal, data)
        viewModel.r()!!.showContent()
    }

    private fun onDealLoaded(deal: Deal, data: ApiV4Data<Deal>) {
        AppLogger.trace()
        r()!!.showContent()
        // The response's bookmark flag is replaced by p().H0 for the productId, and a null result
        // or productId makes !! throw here.
        data.result?.isBookMarked = p().H0(data.result?.productId!!)
        dealData.value = data.result
    }

    private fun onProductInfoError(viewModel: DealDetailsViewModel, error: Throwable?) {
        viewModel.showError(error)
    }

    private fun showError(error: Throwable?) {
        r()!!.hideLoading()
        r()!!.showErrorMessage(R.string.error_in_api_call, error)
    }

    private fun onAddToCartSuccess(viewModel: DealDetailsViewModel, response: ApiResponse<Result>) {
        AppLogger.debug(TAG, "addProductToCartWithDefault success")
        if (response.result != null) {
            // status must be exactly true; false or null goes to showAddToCartError with no
            // Throwable.
            if (response.result?.status == true) {
                // Payment methods are cleared before anything is saved, so a null or empty
                // payment_list leaves none stored; cart_info must be non-null.
                viewModel.p().clearCartCache()
                viewModel.p().clearPaymentMethods()
                viewModel.p().saveCart(response.result?.cart_info!!)
                response.result?.payment_list?.let { pList ->
                    if (!pList.isEmpty()) {
                        viewModel.p().savePaymentMethods(response.result?.payment_list!!)
                    }
                }
                viewModel.resultData.value = response.result
                viewModel.r()!!.onBasketOpened()
                viewModel.r()!!.setActionsEnabled(true)
            } else {
                viewModel.showAddToCartError(null)
            }
        } else {
            viewModel.showAddToCartError(null)
        }
    }

    private fun showAddToCartError(error: Throwable?) {
        // Unlike showError, this leaves the loading indicator alone.
        r()!!.setActionsEnabled(true)
        r()!!.showErrorMessage(R.string.error_in_api_call, error)
    }

    private fun onAddToCartFailure(viewModel: DealDetailsViewModel, error: Throwable?) {
        viewModel.showAddToCartError(error)
    }
}
