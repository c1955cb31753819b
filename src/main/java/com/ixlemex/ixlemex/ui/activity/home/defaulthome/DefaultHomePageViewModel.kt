package com.ixlemex.ixlemex.ui.activity.home.defaulthome

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.ur.DefaultHomePageView
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DefaultHomePageViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase
) : com.microsoft.clarity.iv.BaseViewModel<DefaultHomePageView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Holds 0 until the basket use case returns inside the coroutine launched by
     * fetchCardItemCount.
     */
    var cardItemCount = androidx.lifecycle.MutableLiveData(0)
        private set
    var deals = androidx.lifecycle.MutableLiveData<List<Deal>>()
        private set
    /**
     * Starts true, so the first page is always published. Once a short page sets it false, later
     * non-empty responses are not published and the handler is only told it reached the end,
     * until a first load or reload (no handler) sets it true again.
     */
    private var hasMorePages = true

    companion object {
        private val TAG: String = DefaultHomePageViewModel::class.java.simpleName
    }

    /**
     * Fetch the card item count.
     */
    fun fetchCardItemCount() {
        viewModelScope.launch {
            cardItemCount.setValue(manageBasketUseCase.b())
        }
    }

    fun fetchCategoryDeals(
        searchRequestRequest: VendorsInCategoryRequestDetail,
        handler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        if (handler == null) hasMorePages = true
        o().add(
            p().E(
                searchRequestRequest
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { apiResponse -> handleCategoryDealsResponse(searchRequestRequest, handler, apiResponse) },
                    { throwable -> handleCategoryDealsError(throwable) }
                )
        )
    }

    private fun handleCategoryDealsResponse(
        searchRequestRequest: VendorsInCategoryRequestDetail,
        handler: EndlessScrollHandler.NextPageScrolledHandler?,
        apiResponse: ApiV4Response<List<ApiV4Data<Deal>>>
    ) {
        com.microsoft.clarity.uv.Logger.b(TAG, "categoryDeals : {" + apiResponse.data?.size + "} number of deals ")
        // A null or empty page after the first one ends paging; a first page takes a separate
        // path depending on whether a filter is set.
        if (apiResponse.data.isNullOrEmpty()) {
            if (searchRequestRequest.offset > 0) {
                hasMorePages = false
                handler?.onScrolledToNextPageSuccessfully(true)
            } else if (searchRequestRequest.isFilterSet) {
                deals.setValue(emptyList())
            } else {
                r()!!.S()
            }
        } else {
            if (hasMorePages) {
                // A page as large as the limit means another may follow. With offset 0 and limit
                // 20, 20 results move the offset to 20 and report not-last, while 12 results
                // report the last page. The request object itself is mutated, so passing it again
                // asks for the following page.
                if (apiResponse.data!!.size >= searchRequestRequest.limit) {
                    searchRequestRequest.offset += searchRequestRequest.limit
                    hasMorePages = true
                    handler?.onScrolledToNextPageSuccessfully(false)
                } else {
                    hasMorePages = false
                    handler?.onScrolledToNextPageSuccessfully(true)
                }

                // Bookmark flags are set on the Deal objects in place before publishing, so the
                // published list carries them.
                apiResponse.data!!.forEach { apiV4Data ->
                    if (apiV4Data.result != null && p().H0(apiV4Data.result?.productId!!)) {
                        val deal = apiV4Data.result
                        deal?.isBookMarked = true
                    }
                }

                // Entries whose result is null are dropped from the published list.
                deals.setValue(apiResponse.data!!.mapNotNull { it.result })
                r()!!.Y()
            } else {
                handler?.onScrolledToNextPageSuccessfully(true)
            }
        }
    }

    private fun handleCategoryDealsError(throwable: Throwable) {
        r()!!.V()
    }

    /**
     * Get the user ID.
     */
    fun getUserId(): String? {
        return p().i()
    }

    /**
     * Track screen view analytics.
     */
    fun trackScreenView() {
        q().F("default")
    }

    /**
     * Track an event analytics.
     * 
     * @param action the action performed
     * @param label an optional value sent with the event
     */
    fun trackEvent(action: String, label: String? = null) {
        q().B("Home Page", action, label)
    }

    /**
     * Track the "default_home" ref link.
     */
    fun trackDefaultHomeScreen() {
        q().d0("default_home")
    }

    /**
     * Remove a deal from the wishlist.
     * 
     * @param dealId the ID of the deal to remove
     * @param productInfo the deal object
     */
    fun removeFromWishlist(dealId: String?, productInfo: Deal) {
        productInfo.isBookMarked = false
        // This throws if dealId is null or the user ID is not a numeric string. By then the local
        // flag is already cleared.
        p().O(BookmarkedDeal(dealId!!, p().i().toInt()))
        q().j(
            productInfo.id,
            productInfo.dealName,
            productInfo.dealCategoryIds.first().toString(),
            productInfo.priceDeal.toString(),
            "remove_from_wishlist",
            "deal"
        )
    }
    
    /**
     * Check if the user is logged in.
     * 
     * @return true if the user is logged in, false otherwise
     */
    fun isUserLoggedIn(): Boolean {
        // Only UserNotLoggedInException counts as logged out; any other exception from d1()
        // propagates to the caller.
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
    
    /**
     * Add a deal to the wishlist.
     * 
     * @param dealId the ID of the deal to add
     * @param productInfo the deal object
     */
    fun addToWishlist(dealId: String?, productInfo: Deal) {
        // Add to bookmarks
        productInfo.isBookMarked = true
        p().Z(BookmarkedDeal(dealId!!, p().i().toInt()))
        
        p().S()
        p().W0(true)
        
        // Track the action
        q().j(
            productInfo.id,
            productInfo.dealName,
            productInfo.dealCategoryIds.first().toString(),
            productInfo.priceDeal.toString(),
            "add_to_wishlist",
            "deal"
        )
    }
}
