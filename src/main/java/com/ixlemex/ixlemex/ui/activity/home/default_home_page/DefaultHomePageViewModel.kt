/*
 * Loads category deals page by page from the repository, tracks screen and product events, and
 * reads and writes bookmarks and cart counts for the default home page. getCategoryDeals runs the
 * request on the io scheduler and handles results on the ui scheduler. It then posts the page to
 * dealsLiveData, reports the end of paging to the scroll handler, or calls the attached view's
 * state methods. The request entity passed in is changed: its offset grows after each full page,
 * and hasNextPage records whether more pages exist. Callers must therefore reuse one entity and
 * call attachView before loading.
 */
package com.ixlemex.ixlemex.ui.activity.home.default_home_page

import androidx.lifecycle.MutableLiveData

import com.ixlemex.domain.entity.category.VendorsOfCategoryReqEntity
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger

import javax.inject.Inject


class DefaultHomePageViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<DefaultHomePageView>(
        dataRepository,
        schedulerProvider,
        eventTracker
    ) {
    /**
     * Only this class can set it; the fragment observes it and appends each non-empty page.
     */
    var dealsLiveData = MutableLiveData<List<Deal>>()
        private set
    /**
     * Starts true. Once it is false, later non-empty responses are not posted and the handler is
     * told this is the last page. Nothing here sets it back to true, because the full-page branch
     * runs only while it is already true.
     */
    var hasNextPage = true
    fun trackScreenView() {
        eventTracker.trackHomePageView("default")
    }

    fun onSearchClicked() {
        eventTracker.trackSearchClicked("default_home")
    }

    fun trackAction(
        action: String,
        label: String? = null
    ) {
        eventTracker.trackEvent(
                "Home Page",
                action,
                label
        )
    }

    val isLoggedIn: Boolean
        get() {
            return try {
                dataRepository.checkUserLoggedIn()
                true
            } catch (e: UserNotLoggedInException) {
                false
            }
        }

    fun bookmarkDeal(
        dealID: String?,
        bookmarkedDeal: Deal
    ) {
        // The flag is set on the caller's Deal first so the list row reflects it. A null dealID or
        // a non-numeric category id throws, and the tracked event throws if dealCategoryIds is
        // empty.
        bookmarkedDeal.isBookMarked = true
        dataRepository.insertBookmark(
                BookmarkedDeal(
                        dealID!!,
                        dataRepository.getCategoryId().toInt()
                )
        )
        dataRepository.refreshBookmarks()
        dataRepository.setBookmarksChanged(true)
        eventTracker.trackProductEvent(
                bookmarkedDeal.id,
                bookmarkedDeal.dealName,
                bookmarkedDeal.dealCategoryIds.first().toString(),
                bookmarkedDeal.priceDeal.toString(),
                "add_to_wishlist",
                "deal"
        )
    }

    fun removeBookmark(
        dealID: String?,
        bookmarkedDeal: Deal
    ) {
        // Mirrors bookmarkDeal with the flag cleared and the stored entry deleted;
        // refreshBookmarks and setBookmarksChanged are not called here.
        bookmarkedDeal.isBookMarked = false
        dataRepository.deleteBookmark(
                BookmarkedDeal(
                        dealID!!,
                        dataRepository.getCategoryId().toInt()
                )
        )
        eventTracker.trackProductEvent(
                bookmarkedDeal.id,
                bookmarkedDeal.dealName,
                bookmarkedDeal.dealCategoryIds.first().toString(),
                bookmarkedDeal.priceDeal.toString(),
                "remove_from_wishlist",
                "deal"
        )
    }

    fun getCartItemCount(): Int {
        return dataRepository.getCartItemCount()
    }

    fun getCategoryDeals(
        vendorsOfCategoryReqEntity: VendorsOfCategoryReqEntity,
        nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        // The subscription is added to compositeDisposable, and the results are handled on the ui
        // scheduler, so the LiveData setValue and view calls run there.
        compositeDisposable.add(
                (dataRepository.getVendorsOfCategory(vendorsOfCategoryReqEntity)
                .subscribeOn(schedulerProvider.io()) /** observe by worker thread */
                        .observeOn(schedulerProvider.ui()) /** change callback thread */
                        .subscribe(
                                { apiResponse: ApiV4Response<List<ApiV4Data<Deal>>> ->
                                    Logger.debug(
                                            TAG,
                                            "categoryDeals : {" + apiResponse.data?.size + "} number of deals "
                                    )
                                    // For an empty or null page, a page past the first ends
                                    // paging. A filtered first page posts an empty list, and any
                                    // other first page shows the empty layout.
                                    if (apiResponse.data == null || apiResponse.data!!.isEmpty()) {
                                        if (vendorsOfCategoryReqEntity.offset > 0) {
                                            hasNextPage = false
                                            nextScrolledHandler?.onScrolledToNextPageSuccessfully(
                                                    true
                                            )
                                        } else if (vendorsOfCategoryReqEntity.isFilterSet) {
                                            dealsLiveData.setValue(emptyList())
                                        } else {
                                            baseView!!.showEmptyView()
                                        }
                                    } else {
                                        if (hasNextPage) {
                                            // With limit 10 and offset 0, 10 deals move the offset
                                            // to 10 and keep paging, while 7 deals mark the last
                                            // page. A short page is still posted below.
                                            if (apiResponse.data!!.size >= vendorsOfCategoryReqEntity.limit) {
                                                vendorsOfCategoryReqEntity.offset =
                                                        vendorsOfCategoryReqEntity.offset + vendorsOfCategoryReqEntity.limit
                                                hasNextPage = true
                                                nextScrolledHandler?.onScrolledToNextPageSuccessfully(
                                                        false
                                                )
                                            } else {
                                                hasNextPage = false
                                                nextScrolledHandler?.onScrolledToNextPageSuccessfully(
                                                        true
                                                )
                                            }
                                            // Flags deals already stored as bookmarks before
                                            // posting, so list items show the saved state. Entries
                                            // without a result are skipped; productId is asserted
                                            // non-null here.
                                            for (data in apiResponse.data!!) {
                                                val result = data.result ?: continue
                                                if (dataRepository.isBookmarked(result.productId!!)) {
                                                    result.isBookMarked = true
                                                }
                                            }
                                            // Entries without a result are dropped, so the posted
                                            // list can be shorter than the response.
                                            val deals: List<Deal> = apiResponse.data!!.mapNotNull { it.result }
                                            dealsLiveData.setValue(deals)
                                            baseView!!.showContent()
                                        } else {
                                            nextScrolledHandler?.onScrolledToNextPageSuccessfully(
                                                    true
                                            )
                                        }
                                    }
                                },
                                { throwable: Throwable? -> baseView!!.showErrorView() }
                        ))
        )
    }

    /**
     * Read by the fragment's setupRequest to fill the request's category.
     */
    val categoryId: String?
        get() {
            return dataRepository.getCategoryId()
        }

    companion object {
        /**
         * Log tag used by the debug line in getCategoryDeals.
         */
        private val TAG = DefaultHomePageViewModel::class.java.simpleName
    }
}
