/*
 * Backs the category deals screen. It loads paged deals, map markers and the customer id from
 * dataRepository on the io scheduler and delivers them on the ui scheduler into LiveData, and it
 * toggles bookmarks on deals. Paging state is split between hasMore, totalCount and the offset
 * held by the request object, which loadDeals advances itself. The caller must therefore pass the
 * same request instance for each next page. Every subscription goes into compositeDisposable.
 * loadDeals dereferences view with !!, so a view must be attached when a deals response arrives.
 */
package com.ixlemex.ixlemex.ui.activity.category.category_deals

import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.category.VendorsOfCategoryReqEntity
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.MetaModel
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import io.reactivex.functions.Consumer

class CategoryDealsViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<CategoryDealsView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = CategoryDealsViewModel::class.java.simpleName
    }

    /**
     * This class only writes pageIndex once, resetting it to 0 when a filtered first page comes
     * back empty.
     */
    var pageIndex: Int = 0
    private val dealsLiveData = MutableLiveData<List<Deal>>()
    private val metaLiveData = MutableLiveData<MetaModel?>()
    private val mapMarkersLiveData = MutableLiveData<List<MapMarkerInfo>>()
    private val customerIdLiveData = MutableLiveData<String>()
    private var totalCount: Int = 0
    /**
     * Starts true so the first response is applied. Once it is false, later responses are ignored
     * except to tell the scroll handler the end was reached.
     */
    private var hasMore: Boolean = true

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    /**
     * Sets the in-memory flag first, then removes the stored bookmark keyed by deal id and the
     * user id parsed to Int. A null dealId or a non-numeric user id throws. The event uses the
     * first category id, so an empty category list throws NoSuchElementException after the
     * bookmark is already removed.
     */
    fun removeBookmark(
        dealId: String?,
        productInfo: Deal
    ) {
        productInfo.setBookMarked(false)
        dataRepository.removeBookmarkedDeal(
            BookmarkedDeal(
                dealId!!,
                dataRepository.getUserId().toInt()
            )
        )
        dataRepository.notifyBookmarksChanged()
        dataRepository.setBookmarksChanged(true)
        eventTracker.trackProductEvent(
            productInfo.getId(),
            productInfo.getDealName(),
            productInfo.getDealCategoryIds().first().toString(),
            productInfo.getPriceDeal().toString(),
            "remove_from_wishlist",
            "category_deals"
        )
    }

    /**
     * Turns only UserNotLoggedInException into false; any other exception from requireLoggedInUser
     * propagates.
     */
    fun checkUserLoggedIn(): Boolean {
        var result = false

        try {
            dataRepository.requireLoggedInUser()
            result = true
        } catch (e: UserNotLoggedInException) {
        }
        return result
    }

    /**
     * Mirrors removeBookmark with an insert and the add_to_wishlist event. The same null, parse
     * and empty-category failures apply.
     */
    fun addBookmark(dealId: String?, productInfo: Deal) {
        productInfo.setBookMarked(true)
        dataRepository.insertBookmarkedDeal(
            BookmarkedDeal(
                dealId!!,
                dataRepository.getUserId().toInt()
            )
        )
        dataRepository.notifyBookmarksChanged()
        dataRepository.setBookmarksChanged(true)
        eventTracker.trackProductEvent(
            productInfo.getId(),
            productInfo.getDealName(),
            productInfo.getDealCategoryIds().first().toString(),
            productInfo.getPriceDeal().toString(),
            "add_to_wishlist",
            "category_deals"
        )
    }

    /**
     * The request's offset and limit drive paging, and a successful full page moves the offset
     * forward by one limit.
     */
    fun loadDeals(
        searchRequestRequest: VendorsOfCategoryReqEntity,
        nextPageScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        compositeDisposable.add(
            dataRepository.getCategoryDeals(searchRequestRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Consumer { apiResponse ->
                        Logger.debug(
                            TAG,
                            "categoryDeals : {${apiResponse.data?.size}} number of deals "
                        )
                        // An empty later page means the end was reached; loaded items stay.
                        if (apiResponse.data.isNullOrEmpty()
                            && searchRequestRequest.getOffset() > 0
                        ) {
                            // Ends paging without touching the LiveData, so the deals already
                            // shown remain.
                            setHasMore(false)
                            nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                            return@Consumer
                        }
                        // An empty first page under a filter clears the list, so stale results don't
                        // stay on screen. Without a filter the current list is left as it was.
                        if (apiResponse.data.isNullOrEmpty()
                            && searchRequestRequest.isFilterSet()
                        ) {
                            pageIndex = 0
                            getDealsLiveData().setValue(emptyList())
                            view!!.showEmptyFilterResult()
                            return@Consumer
                        } else if (apiResponse.data.isNullOrEmpty()) {
                            view!!.showNoDeals()
                            return@Consumer
                        }
                        if (isHasMore()) {
                            // A full page means there may be more deals to fetch
                            if (apiResponse.data!!.size >= searchRequestRequest.getLimit()) {
                                // For example, with limit 10 and offset 0, a response of 10 items
                                // moves the offset to 10 and tells the handler more pages exist. A
                                // response of 7 items sets hasMore false and reports the end.
                                searchRequestRequest.setOffset(
                                    searchRequestRequest.getOffset().plus(searchRequestRequest.getLimit())
                                )
                                setHasMore(true)
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                setHasMore(false)
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                            }
                            // Falls back to 0 when meta or its count is missing.
                            setTotalCount(apiResponse.meta?.totalCount ?: 0)

                            // Flags each result whose product id the repository has stored as
                            // bookmarked. Entries with a null result are skipped here and dropped
                            // by mapNotNull below.
                            for (it in apiResponse.data!!) {
                                if (it.result != null && dataRepository.isDealBookmarked(it.result?.getProductId()!!)) {
                                    it.result?.setBookMarked(true)
                                }
                            }
                            // setValue replaces the previous value with only this page's deals;
                            // combining pages is left to observers.
                            getDealsLiveData().setValue(apiResponse.data!!.mapNotNull { it.result })
                            getMetaLiveData().setValue(apiResponse.meta)
                            view!!.onDealsLoaded()
                        } else {
                            // Reached when hasMore was already false, so this response is
                            // discarded.
                            nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                        }
                    },
                    Consumer {
                        // Only notifies the view. The offset, hasMore and LiveData stay unchanged,
                        // so retrying with the same request fetches the same page again.
                        view!!.onDealsError()
                    }
                )
        )
    }

    fun getDealsLiveData(): MutableLiveData<List<Deal>> {
        return dealsLiveData
    }

    fun getMetaLiveData(): MutableLiveData<MetaModel?> {
        return metaLiveData
    }

    fun getCustomerIdLiveData(): MutableLiveData<String> {
        return customerIdLiveData
    }

    /**
     * Publishes the customer id only when the response carries a result. Failures are swallowed by
     * NoOpErrorConsumer, so the LiveData keeps its old value.
     */
    fun loadCustomerId() {
        compositeDisposable.add(
            dataRepository.getCustomerInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Consumer { response ->
                        response.getResult()?.let {
                            getCustomerIdLiveData().setValue(it.getCustomerID())
                        }
                    },
                    NoOpErrorConsumer.INSTANCE
                )
        )
    }

    fun loadMapMarkers(
        catId: String,
        mapCenter: String,
        page: Int,
        pageSize: Int,
        filterSet: Boolean = false
    ) {
        // Loading is hidden only on success; the error path calls onMapMarkersError and never
        // hideLoading.
        view?.showLoading()
        compositeDisposable.add(
            dataRepository.getMapMarkers(
                dataRepository.getUserId(),
                catId,
                mapCenter,
                page,
                pageSize,
                filterSet
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Consumer {
                        // A null list leaves the previous markers in place.
                        it?.let {
                            getMapMarkersLiveData().setValue(it)
                        }
                        view?.hideLoading()
                    },
                    Consumer {
                        Logger.error("error", it.message)
                        view?.onMapMarkersError()
                    }
                )
        )
    }

    fun getMapMarkersLiveData(): MutableLiveData<List<MapMarkerInfo>> {
        return mapMarkersLiveData
    }

    fun getTotalCount(): Int {
        return totalCount
    }

    fun isHasMore(): Boolean {
        return hasMore
    }
}
