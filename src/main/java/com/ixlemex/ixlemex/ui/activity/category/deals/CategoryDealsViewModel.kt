/*
 * Loads a category's deals page by page, its map markers and the customer's id through the
 * injected repository, and exposes each result as LiveData for the screen. loadDeals,
 * fetchCustomerInfo and loadMapMarkers each subscribe on s().b(), observe on s().a() and add the
 * subscription to o(). Their handlers then set the LiveData and call back through r(). Paging
 * state lives in hasMore, totalCount and the request object's offset. handleDealsResponse advances
 * that offset in place, so later pages must reuse the same request object. Bookmark changes flip
 * the deal's flag, go through p() and are reported through q().j.
 */
package com.ixlemex.ixlemex.ui.activity.category.deals

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.tp.CategoryDealsView
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.api.renderer.retro.MetaModel
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryDealsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<CategoryDealsView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = CategoryDealsViewModel::class.java.simpleName
    }

    /**
     * Taken from the metadata of the latest non-empty page accepted while hasMore was true; it
     * becomes 0 when that page had no metadata.
     */
    private var totalCount: Int = 0
    private var currentPage: Int = 0

    private val deals = androidx.lifecycle.MutableLiveData<List<Deal>>()
    private val meta = androidx.lifecycle.MutableLiveData<MetaModel>()
    private val mapMarkers = androidx.lifecycle.MutableLiveData<List<MapMarkerInfo>>()
    private val customerId = androidx.lifecycle.MutableLiveData<String>()
    /**
     * Once false, non-empty responses are no longer posted and only tell the scroll handler that
     * the list is complete, so setHasMore(true) must come before a fresh search.
     */
    private var hasMore = true


    private fun handleDealsResponse(
        searchRequestRequest: VendorsInCategoryRequestDetail,
        nextPageScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?,
        apiResponse: ApiV4Response<List<ApiV4Data<Deal>>>
    ) {
        com.microsoft.clarity.uv.Logger.b(TAG, "categoryDeals : {" + apiResponse.data?.size + "} number of deals ")
        // Every answer carries the list's metadata, an empty page's too: the page builds its filters
        // and map from the first.
        meta.setValue(apiResponse.meta)
        if (apiResponse.data.isNullOrEmpty()) {
            // An empty later page means the end was reached; the loaded deals stay. An empty
            // first page under a filter resets currentPage to 0 and replaces the deals.
            // Without a filter the posted list is left as it was.
            if (searchRequestRequest.offset > 0) {
                hasMore = false
                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                r()!!.Y()
            } else if (searchRequestRequest.isFilterSet) {
                currentPage = 0
                deals.setValue(emptyList())
                r()!!.a()
            } else {
                r()!!.S()
            }
        } else {
            if (hasMore) {
                // Example: with limit 20 and offset 0, a full page of 20 moves offset to 20 and
                // keeps paging, while a page of 15 leaves offset at 0 and sets hasMore to false.
                if (apiResponse.data!!.size >= searchRequestRequest.limit) {
                    // more to load if the size of loaded items equals to requested size for each call
                    searchRequestRequest.offset =
                        searchRequestRequest.limit + searchRequestRequest.offset
                    hasMore = true
                    nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                } else {
                    // no more to load if the size of loaded items is less than requested size for each call
                    hasMore = false
                    nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                }

                totalCount = apiResponse.meta?.totalCount ?: 0
                // Marks each deal for which p().H0 returns true on its productId; a non-null
                // result with a null productId throws here.
                apiResponse.data?.forEach { data ->
                    if (data.result != null && p().H0(data.result?.productId!!)) {
                        data.result?.apply { isBookMarked = true }
                    }
                }
                // Replaces rather than appends, so the LiveData holds only this page's deals, with
                // entries whose result is null dropped.
                deals.setValue(apiResponse.data!!.mapNotNull { data ->
                    data.result
                })
                r()!!.Y()
            } else {
                // A non-empty page that arrives after paging has ended is discarded.
                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
            }
        }
    }

    private fun handleDealsError(e: Throwable) {
        r()!!.V()
    }

    /**
     * A null result leaves the previous id in place; a result of any type other than CustomerInfo
     * throws a ClassCastException.
     */
    private fun handleCustomerInfo(response: ApiResponse<*>) {
        if (response.result != null) {
            customerId.setValue((response.result as CustomerInfo).customerID)
        }
    }

    private fun ignoreError(e: Throwable) {
    }

    /**
     * The flag is set before productId is checked, so a null productId throws after the deal is
     * already marked. The tracking call also needs a non-empty dealCategoryIds, because first()
     * throws otherwise.
     */
    fun addBookmark(productId: String?, productInfo: Deal) {
        productInfo.isBookMarked = true
        p().Z(
            BookmarkedDeal(
                productId!!,
                p().i().toInt()
            )
        )
        p().S()
        p().W0(true)

        q().j(
            productInfo.id,
            productInfo.dealName,
            "${productInfo.dealCategoryIds.first()}",
            "${productInfo.priceDeal}",
            "add_to_wishlist", "category_deals"
        )
    }

    /**
     * Same order as addBookmark: the flag is cleared first, and a null productId or an empty
     * dealCategoryIds throws afterwards.
     */
    fun removeBookmark(productId: String?, productInfo: Deal) {
        productInfo.isBookMarked = false
        p().O(
            BookmarkedDeal(
                productId!!,
                p().i().toInt()
            )
        )

        q().j(
            productInfo.id,
            productInfo.dealName,
            "${productInfo.dealCategoryIds.first()}",
            "${productInfo.priceDeal}",
            "remove_from_wishlist", "category_deals"
        )
    }

    /**
     * A null marker list keeps the last posted markers, but r()?.H0() is still called either way.
     */
    private fun handleMapMarkers(markers: List<MapMarkerInfo>?) {
        markers?.let {
            mapMarkers.setValue(markers)
        }
        r()?.H0()
    }

    private fun handleMapMarkersError(e: Throwable) {
        com.microsoft.clarity.uv.Logger.h("error", e.message)
        r()?.M()

    }

    /**
     * Only UserNotLoggedInException counts as logged out; any other exception from p().d1()
     * reaches the caller.
     */
    fun isUserLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun loadDeals(
        searchRequestRequest: VendorsInCategoryRequestDetail,
        nextPageScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        // The same request object is handed to the handler, which updates its offset for the
        // following call.
        o().add(
            p().E(searchRequestRequest)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        handleDealsResponse(searchRequestRequest, nextPageScrolledHandler, it)
                    },
                    { handleDealsError(it) }
                )
        )
    }

    fun getDeals(): MutableLiveData<List<Deal>> = deals

    fun getMeta(): MutableLiveData<MetaModel> = meta

    fun getCustomerId(): MutableLiveData<String> = customerId

    fun fetchCustomerInfo() {
        // Failures go to ignoreError, so customerId keeps its last value.
        o().add(
            p().X()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        handleCustomerInfo(it)
                    },
                    { ignoreError(it) }

                ))
    }

    fun loadMapMarkers(
        catId: String,
        mapCenter: String,
        originZoom: Int,
        defaultZoom: Int,
        displayOnMap: Boolean = false
    ) {
        // Called before the request starts. On success handleMapMarkers ends with r()?.H0(), and
        // on failure handleMapMarkersError ends with r()?.M(). These are safe calls, unlike the !!
        // calls in the deals handlers.
        r()?.U0()
        o().add(
            p().g0(
                p().i(),
                catId,
                mapCenter,
                originZoom,
                defaultZoom,
                displayOnMap
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        handleMapMarkers(it)
                    },
                    {
                        handleMapMarkersError(it)
                    }
                )
        )
    }

    fun getMapMarkers(): MutableLiveData<List<MapMarkerInfo>> = mapMarkers

    fun getTotalCount(): Int = totalCount

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }
}
