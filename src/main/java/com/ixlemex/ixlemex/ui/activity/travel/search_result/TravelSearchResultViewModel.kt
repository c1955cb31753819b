/*
 * Backs a paged travel result list: fetchNextPage fetches a page from p().v1 at the request's
 * offset, flags deals that p().H0 accepts as bookmarked, posts the page and advances the offset,
 * and canLoadMore blocks further pages once a short page arrives. fetchTotalCount runs the same
 * query only for meta.totalCount. The wishlist methods flip isBookMarked on the given deal, send a
 * BookmarkedDeal to p() and report through q().j.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result

import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TravelSearchResultViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) :
    BaseViewModel<com.microsoft.clarity.yu.TravelSearchResultView>(dataRepository, schedulerProvider, eventTracker) {

    private val dealsLiveData = androidx.lifecycle.MutableLiveData<List<Deal>>()
    private val searchRequestLiveData = androidx.lifecycle.MutableLiveData<TravelSearchRequest>()
    /**
     * Starts true and is cleared by fetchNextPage after a page shorter than limit; only
     * setCanLoadMore turns it back on.
     */
    private var canLoadMore = true
    private val totalCountLiveData = androidx.lifecycle.MutableLiveData<Int>()
    /**
     * Set from meta.totalCount after each non-empty page in fetchNextPage, 0 when the count is
     * null; unlike totalCountLiveData, changing it notifies no observer.
     */
    var totalCount: Int = 0
        private set

    /**
     * productId!! throws on null, and dealCategoryIds.first() throws NoSuchElementException on an
     * empty list.
     */
    fun addToWishlist(productId: String?, productInfo: Deal) {
        productInfo.isBookMarked = true
        p().Z(
            BookmarkedDeal(
                productId!!,
                p().i().toInt(),
            )
        )

        p().S()
        p().W0(true)
        q().j(
            productInfo.id,
            productInfo.dealName,
            productInfo.dealCategoryIds.first().toString(),
            productInfo.priceDeal.toString(),
            "add_to_wishlist",
            "deal"
        )
    }

    fun getDealsLiveData(): androidx.lifecycle.MutableLiveData<List<Deal>> {
        return dealsLiveData
    }

    fun getSearchRequestLiveData(): androidx.lifecycle.MutableLiveData<TravelSearchRequest> {
        return searchRequestLiveData
    }

    fun getTotalCountLiveData(): androidx.lifecycle.MutableLiveData<Int> {
        return totalCountLiveData
    }

    /**
     * Leaves offset and canLoadMore alone; a response without meta leaves totalCountLiveData
     * unchanged, and a null totalCount posts 0.
     */
    fun fetchTotalCount(searchRequest: TravelSearchRequest) {
        o().add(
            p().v1(searchRequest, p().i())
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(
                        TAG, "travelFilterCount : {${it.meta?.totalCount}} number of tours "
                    )
                    it.meta?.let { meta -> totalCountLiveData.setValue(meta.totalCount ?: 0) }
                }, {
                })
        )
    }

    fun fetchNextPage(canLoadMoreListener: EndlessScrollHandler.NextPageScrolledHandler?, searchRequest: TravelSearchRequest) {
        o().add(
            p().v1(searchRequest, p().i())
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    com.microsoft.clarity.uv.Logger.b(
                        TAG, "travelSearch : {${(it.data as List<*>?)?.size}} number of tours "
                    )

                    // If the response is empty, stop loading.
                    if ((it.data as Collection<*>?).isNullOrEmpty()) {
                        if (searchRequest.offset == 0) r()!!.S() else r()!!.Y()
                        // Returning here skips the totalCount update below.
                        return@subscribe
                    } else if (canLoadMore) {
                        // If can't load more is false, always return can't load more.
                        // Else check size and listen to scroll.
                        val canLoadMoreCheck = it.data?.size!! >= searchRequest.limit
                        if (canLoadMoreCheck) {
                            searchRequest.offset += searchRequest.limit
                            canLoadMore = true
                            canLoadMoreListener?.onScrolledToNextPageSuccessfully(false)
                        } else {
                            canLoadMore = false
                            canLoadMoreListener?.onScrolledToNextPageSuccessfully(true)
                        }
                        if (it.data != null) {
                            for (data in it.data!!) {
                                // productId!! throws for a result without one; results that p().H0
                                // rejects keep their own isBookMarked value.
                                if (data?.result != null && p().H0(data.result?.productId!!)) {
                                    data.result?.isBookMarked = true
                                }
                            }
                        }
                        // We get the data with bookmarked = true and post it to the live data.
                        dealsLiveData.setValue(it.data?.mapNotNull { data -> data?.result })
                        r()!!.Y()
                    } else canLoadMoreListener?.onScrolledToNextPageSuccessfully(true)

                    // Runs for every non-empty page, including those not posted because
                    // canLoadMore is false.
                    it.meta?.let { meta -> totalCount = meta.totalCount ?: 0 }
                }, {
                    // On error the offset is unchanged, so the same page is requested again on the
                    // next call.
                    canLoadMoreListener?.onScrollToNextPageFailed()
                    r()!!.V()
                })
        )
    }

    /**
     * The only way to resume paging once fetchNextPage has cleared the flag.
     */
    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    /**
     * Mirrors addToWishlist with p().O in place of p().Z, but calls neither p().S() nor p().W0.
     */
    fun removeFromWishlist(productId: String?, productInfo: Deal) {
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
            productInfo.dealCategoryIds.first().toString(),
            productInfo.priceDeal.toString(),
            "remove_from_wishlist",
            "deal"
        )
    }

    /**
     * A normal return from p().d1() counts as logged in; only UserNotLoggedInException maps to
     * false, and any other exception propagates.
     */
    fun checkUserLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (ignored: UserNotLoggedInException) {
            false
        }
    }

    companion object {
        private val TAG = TravelSearchResultViewModel::class.java.simpleName
    }
}
