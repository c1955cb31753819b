/*
 * Keeps paging state for one vendor's review list and loads pages through two Rx request chains.
 * Each chain is added to o(), runs with subscribeOn/observeOn on schedulers from s(), and reports
 * back through r() as empty, content or error state, plus a NextPageScrolledHandler callback. Both
 * loaders share the hasMore flag, while getVendorReviews advances page and
 * getOfflineCashbackReviews advances offset. Each loaded page becomes the whole value of a
 * LiveData and is not appended to earlier pages. The useful-rate calls only log their outcome.
 */
package com.ixlemex.ixlemex.ui.activity.review.list.old

import androidx.lifecycle.MutableLiveData

import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.uv.Logger as AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewListViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) :
    com.microsoft.clarity.iv.BaseViewModel<ReviewListView>(
        dataRepository,
        schedulerProvider,
        eventTracker
    ) {
    /**
     * Page number sent by getVendorReviews, starting at 1; it only moves forward, by one per full
     * page of 20, and nothing in this class resets it.
     */
    private var page = 1
    /**
     * Shared by both loaders: once either one receives a short page this becomes false, and after
     * that neither loader publishes data, though requests are still sent.
     */
    private var hasMore = true
    /**
     * Item offset for getOfflineCashbackReviews, stepped by the page size: 0, 20, 40 and so on.
     */
    private var offset = 0
    private val reviewsData = MutableLiveData<List<ApiV4Data<VendorReview>>>()
    private val offlineReviewsData = MutableLiveData<List<OfflineCashbackVendorReviewResponse>>()

    fun getReviews() = reviewsData

    fun getOfflineReviews() = offlineReviewsData

    /**
     * Falls back to an empty string when A0() yields null, so callers always get a non-null
     * String.
     */
    fun getToken(): String {
        return p().A0() ?: ""
    }

    /**
     * Requests 20 reviews at the current page with order desc and publishes the list to
     * offlineReviewsData.
     */
    fun getVendorReviews(vendorId: String, handler: EndlessScrollHandler.NextPageScrolledHandler?) {
        o().add(
            p().getVendorReviews(
                vendorId = vendorId,
                page = page.toString(),
                pageSize = "20",
                order = "desc"
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    AppLogger.log(TAG, "getVendorReviews : {$vendorId} success")

                    // A null or empty page shows the empty state even if earlier pages were shown;
                    // the handler is not called and page and hasMore stay unchanged.
                    if (it.data.isNullOrEmpty())
                        r()!!.showEmptyState()
                    else {
                        if (hasMore) {
                            // A full page means more may follow: 20 items at page 1 moves page to
                            // 2 and reports not-last, while 7 items clears hasMore and reports
                            // last; either way the items replace offlineReviewsData's value.
                            if (it.data!!.size >= 20) {
                                page += 1
                                hasMore = true
                                handler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasMore = false
                                handler?.onScrolledToNextPageSuccessfully(true)
                            }
                            offlineReviewsData.setValue(it.data)
                            r()!!.showContent()
                        } else {
                            // Once paging has ended, a non-empty response is dropped and the
                            // handler is only told the end was reached.
                            handler?.onScrolledToNextPageSuccessfully(true)
                        }
                    }
                }, {
                    // Logs the error message if there is one, reports the failed page to the
                    // handler and shows the error state; page and hasMore are untouched, so a
                    // retry asks for the same page.
                    AppLogger.log(TAG, it?.message ?: "getVendorReviews: {$vendorId} failed")
                    handler?.onScrollToNextPageFailed()
                    r()!!.showErrorState()
                })
        )
    }

    /**
     * Same flow as getVendorReviews, but paged by limit 20 and offset, and publishing into
     * reviewsData.
     */
    fun getOfflineCashbackReviews(
        vendorId: String,
        handler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        o().add(
            p().getVendorReviews(
                vendorId = vendorId,
                limit = 20,
                offset = offset
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    AppLogger.log(TAG, "showReviews : {$vendorId} success")

                    if (it.data.isNullOrEmpty())
                        r()!!.showEmptyState()
                    else {
                        if (hasMore) {
                            if (it.data!!.size >= 20) {
                                // Moves forward only on a full page: 20 items at offset 0 gives
                                // offset 20, while 12 items leaves it at 0 and ends paging.
                                offset += 20
                                hasMore = true
                                handler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasMore = false
                                handler?.onScrolledToNextPageSuccessfully(true)
                            }
                            reviewsData.setValue(it.data)
                            r()!!.showContent()
                        } else {
                            handler?.onScrolledToNextPageSuccessfully(true)
                        }
                    }
                }, {
                    AppLogger.log(TAG, it?.message ?: "showReviews failed: {$vendorId} failed")
                    handler?.onScrollToNextPageFailed()
                    r()!!.showErrorState()
                })
        )
    }

    /**
     * Sends like set to 1 for the rating; the id is saved through storeRatingId before the request
     * starts, so it is saved even if the request fails.
     */
    fun createUsefulRate(ratingId: Long) {
        val requestModel = UsefulReviewRequestModel()
        requestModel.rating_id = ratingId
        requestModel.like = 1

        storeRatingId(ratingId.toString())

        o().add(
            p().createUsefulRate(requestModel)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    AppLogger.log(TAG, "createUsefulRate : {$ratingId} success")
                }, {
                    AppLogger.log(TAG, it?.message ?: "createUsefulRate failed: {$ratingId} failed")
                })
        )
    }

    /**
     * Takes the id as a String and does not touch the saved rating id; the outcome is only logged.
     */
    fun deleteUsefulRate(ratingId: String) {
        o().add(
            p().deleteUsefulRate(ratingId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({
                    AppLogger.log(TAG, "deleteUsefulRate : {$ratingId} success")
                }, {
                    AppLogger.log(TAG, it?.message ?: "deleteUsefulRate failed: {$ratingId} failed")
                })
        )
    }

    private fun storeRatingId(ratingId: String) {
        p().saveRatingId(ratingId)
    }

    fun saveVendor(vendorId: String, vendorName: String) {
        p().saveVendor(vendorId, vendorName)
    }

    /**
     * Returns false only for UserNotLoggedInException from d1(); any other exception reaches the
     * caller.
     */
    fun isLoggedIn(): Boolean {
        return try {
            p().d1()
            true
        } catch (ex: UserNotLoggedInException) {
            false
        }
    }

    companion object {
        private val TAG = ReviewListViewModel::class.java.simpleName
    }
}
