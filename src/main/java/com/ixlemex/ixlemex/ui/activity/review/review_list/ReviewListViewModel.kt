/*
 * Drives a vendor review screen. It loads online reviews by offset and offline cashback reviews by
 * page number, publishes each page to LiveData, and tells the view and an optional endless-scroll
 * handler whether more pages exist. Every request runs on the io scheduler, is observed on the ui
 * scheduler and is added to compositeDisposable. Both loaders share the hasMore flag, so once
 * either one gets a short page, later calls to both stop publishing. Marking or unmarking a review
 * as useful sends a request whose result is only logged by the small consumer classes at the end.
 */
package com.ixlemex.ixlemex.ui.activity.review.review_list

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import io.reactivex.functions.Consumer

class ReviewListViewModel(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) : BaseViewModel<ReviewListView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = ReviewListViewModel::class.java.simpleName
    }

    /**
     * Holds only the most recent page: each successful load replaces the value rather than
     * appending to it.
     */
    val reviews: MutableLiveData<List<ApiV4Data<VendorReview>>> = MutableLiveData()
    val offlineReviews: MutableLiveData<List<OfflineCashbackVendorReviewResponse>> = MutableLiveData()
    /**
     * Start offset passed to getVendorReviews. It grows by 20 after each full page.
     */
    var offset = 0
    /**
     * Page number for getOfflineVendorReviews, starting at 1. It advances by one after each full
     * page.
     */
    var page = 1
    /**
     * Set to false when a page returns fewer than 20 items and never set back to true here, so
     * callers must reset offset, page and hasMore themselves to reload from the start.
     */
    var hasMore = true


    private fun showMessage(message: String) {
        messageHandler.showMessage(message)
    }


    /**
     * For example, with offset 0 a reply of 20 items sets offset to 20 and tells the handler false
     * (not the last page). A reply of 7 items sets hasMore to false, tells the handler true and
     * leaves offset unchanged.
     */
    fun loadReviews(vendorId: String, handler: EndlessScrollHandler.NextPageScrolledHandler?) {
        compositeDisposable.add(
            dataRepository.getVendorReviews(vendorId, 20, offset)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        Logger.log(TAG, "showReviews : {$vendorId} success")
                        // Null or empty data shows the empty state without notifying the handler
                        // at all.
                        if (it.data.isNullOrEmpty()) {
                            view!!.showEmpty()
                        } else {
                            if (hasMore) {
                                // A full page of 20 means there may be more to load
                                if (it.data.size >= 20) {
                                    offset += 20
                                    hasMore = true
                                    handler?.onScrolledToNextPageSuccessfully(false)
                                } else {
                                    hasMore = false
                                    handler?.onScrolledToNextPageSuccessfully(true)
                                }
                                reviews.setValue(it.data)
                                view!!.showReviews()
                            } else {
                                handler?.onScrolledToNextPageSuccessfully(true)
                            }
                        }
                    },
                    {
                        Logger.log(TAG, it?.message ?: "showReviews failed: {$vendorId} failed")
                        // On failure offset and hasMore are left unchanged, so the next call
                        // requests the same offset again.
                        handler?.onScrollToNextPageFailed()
                        view!!.showError()
                    })
        )
    }

    fun isUserLoggedIn(): Boolean {
        // checkUserLoggedIn throws when no user is logged in
        return try {
            dataRepository.checkUserLoggedIn()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    /**
     * Builds a request with like set to 1 for the given rating. The result is passed only to the
     * logging consumers.
     */
    fun markReviewUseful(ratingId: Long) {
        val usefulReviewRequestModel = UsefulReviewRequestModel()
        usefulReviewRequestModel.rating_id = ratingId
        usefulReviewRequestModel.like = 1L
        showMessage(ratingId.toString())
        compositeDisposable.add(
            dataRepository.createUsefulRate(usefulReviewRequestModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(UsefulRateCreatedConsumer(ratingId), UsefulRateCreateErrorConsumer(ratingId))
        )
    }

    /**
     * Takes the rating id as a String, unlike markReviewUseful, and passes it to deleteUsefulRate
     * as it is.
     */
    fun unmarkReviewUseful(ratingId: String) {
        compositeDisposable.add(
            dataRepository.deleteUsefulRate(ratingId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(UsefulRateDeletedConsumer(ratingId), UsefulRateDeleteErrorConsumer(ratingId))
        )
    }

    /**
     * Follows the same flow as loadReviews, but pages by page number with a page size of "20" and
     * "desc" order. For example, a full first page moves page from 1 to 2.
     */
    fun loadVendorReviews(vendorId: String, handler: EndlessScrollHandler.NextPageScrolledHandler?) {
        compositeDisposable.add(
            dataRepository.getOfflineVendorReviews(vendorId, page.toString(), 20.toString(), "desc")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        Logger.log(TAG, "getVendorReviews : {$vendorId} success")
                        if (it.data.isNullOrEmpty()) {
                            view!!.showEmpty()
                        } else {
                            if (hasMore) {
                                if (it.data.size >= 20) {
                                    page += 1
                                    hasMore = true
                                    handler?.onScrolledToNextPageSuccessfully(false)
                                } else {
                                    hasMore = false
                                    handler?.onScrolledToNextPageSuccessfully(true)
                                }
                                offlineReviews.setValue(it.data)
                                view!!.showReviews()
                            } else {
                                handler?.onScrolledToNextPageSuccessfully(true)
                            }
                        }
                    },
                    {
                        Logger.log(TAG, it?.message ?: "getVendorReviews: {$vendorId} failed")
                        // On failure page is not advanced, so a retry fetches the same page.
                        handler?.onScrollToNextPageFailed()
                        view!!.showError()
                    })
        )
    }

    /**
     * The four consumers log with the outer TAG. When the throwable has no message, the fallback
     * text includes the rating id.
     */
    private class UsefulRateCreateErrorConsumer(private val ratingId: Long) : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.log(TAG, t?.message ?: "createUsefulRate failed: {$ratingId} failed")
        }
    }

    private class UsefulRateCreatedConsumer(private val ratingId: Long) : Consumer<Any> {
        override fun accept(u: Any?) {
            Logger.log(TAG, "createUsefulRate : {$ratingId} success")
        }
    }

    private class UsefulRateDeleteErrorConsumer(private val ratingId: String) : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Logger.log(TAG, t?.message ?: "deleteUsefulRate failed: {$ratingId} failed")
        }
    }

    private class UsefulRateDeletedConsumer(private val ratingId: String) : Consumer<Any> {
        override fun accept(u: Any?) {
            Logger.log(TAG, "deleteUsefulRate : {$ratingId} success")
        }
    }
}
