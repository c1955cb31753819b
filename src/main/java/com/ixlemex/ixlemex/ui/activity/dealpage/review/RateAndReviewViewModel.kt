/*
 * Fetches a vendor's reviews in one of two response shapes and publishes each non-empty result on
 * its own LiveData for the fragment to observe. Empty, flagged or failed responses skip the
 * LiveData and call showError instead, so the list shown before stays in place. Every request
 * subscribes on s().b(), delivers on s().a() and is registered through o(). It also sends
 * useful-review marks and removals, where only logging follows, and reports the sign-in state by
 * catching UserNotLoggedInException.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.review

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import reviews.ReviewView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.uv.Logger as AppLogger

@HiltViewModel
class RateAndReviewViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) :
    com.microsoft.clarity.iv.BaseViewModel<ReviewView>(dataRepository, schedulerProvider, eventTracker) {
    private var totalCount: Int? = null
    /**
     * The list itself may be null, and so may its elements, matching what the fragment's
     * handleRatings accepts.
     */
    val reviewsLiveData = MutableLiveData<List<ApiV4Data<VendorReview>?>?>()
    val cashbackReviewsLiveData: MutableLiveData<List<OfflineCashbackVendorReviewResponse>?> = MutableLiveData()

    private fun onReviewsSuccess(
        vendorId: String,
        reviews: ApiV4Response<List<ApiV4Data<VendorReview>>>
    ) {
        AppLogger.debug(TAG, "showReviews : {$vendorId} success")
        // When the data is null or empty, the LiveData keeps its old value and only the error
        // state is shown.
        if (reviews.data.isNullOrEmpty()) {
            // r()!! throws if no view has been attached.
            r()!!.showError()
            return
        }
        reviewsLiveData.setValue(reviews.data)
        // totalCount changes only when meta is present; a response without meta keeps the earlier
        // count.
        reviews.meta?.let { totalCount = it.totalCount }
    }

    private fun onReviewsError(vendorId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "showReviews failed: {$vendorId} failed")
        r()!!.showError()
    }

    private fun onVendorReviewsSuccess(
        vendorId: String,
        reviews: ApiV4Response<List<OfflineCashbackVendorReviewResponse>?>
    ) {
        AppLogger.debug(TAG, "getVendorReviews : {$vendorId} success")
        // Unlike the plain-review path, a response whose error flag is set is also treated as a
        // failure, even when it carries data.
        if (reviews.data.isNullOrEmpty() || reviews.error) {
            r()!!.showError()
            return
        }
        cashbackReviewsLiveData.setValue(reviews.data)
    }

    private fun onVendorReviewsError(vendorId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "getVendorReviews failed: {$vendorId} failed")
        r()!!.showError()
    }

    fun loadVendorReviews(vendorId:String) {
        // Only this path shows the loading state before fetching; loadReviews starts its request
        // without it.
        r()!!.showLoading()
        o().add(
            p().getVendorReviews(
                vendorId,
                "1",
                "5",
                "desc"
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { reviews -> onVendorReviewsSuccess(vendorId, reviews) },
                    { e ->
                        onVendorReviewsError(
                            vendorId,
                            e
                        )
                    }
                )
        )
    }

    fun loadReviews(vendorId: String) {
        // Passes its literal arguments as numbers, while loadVendorReviews passes strings, because
        // these are two different repository calls.
        o().add(
            p().getVendorReviews(vendorId, 5, 0)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { reviews -> onReviewsSuccess(vendorId, reviews) },
                    { e -> onReviewsError(vendorId, e) }
                )
        )
    }


    fun createUsefulRate(ratingId: Long) {

        val requestModel = UsefulReviewRequestModel()
        requestModel.rating_id = ratingId
        // Always 1 here; removing a mark goes through deleteUsefulRate rather than through a
        // different value.
        requestModel.like = 1
        // The tracking event is sent before the request and no matter how it turns out, so it
        // counts attempts, not confirmed marks.
        postRatingId(ratingId.toString())


        o().add(
            p().createUsefulRate(requestModel)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onCreateUsefulRateSuccess(ratingId, response) },
                    { e -> onCreateUsefulRateError(ratingId, e) }
                )
        )
    }

    /**
     * Takes the id as a String while createUsefulRate takes a Long; the fragment converts only on
     * the create path.
     */
    fun deleteUsefulRate(ratingId: String) {
        o().add(
            p().deleteUsefulRate(ratingId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { response -> onDeleteUsefulRateSuccess(ratingId, response) },
                    { e -> onDeleteUsefulRateError(ratingId, e) }
                )
        )
    }

    /**
     * The create and delete callbacks only log, so the view is never told whether a mark succeeded
     * or failed.
     */
    private fun onDeleteUsefulRateSuccess(ratingId: String, response: Any?) {
        AppLogger.debug(TAG, "deleteUsefulRate : {$ratingId} success")
    }

    private fun onDeleteUsefulRateError(ratingId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "deleteUsefulRate failed: {$ratingId} failed")
    }

    private fun postRatingId(ratingId: String) {
        q().trackUsefulRate(ratingId)
    }
    private fun onCreateUsefulRateSuccess(ratingId: Long, response: Any?) {
        AppLogger.debug(TAG, "createUsefulRate : {$ratingId} success")
    }

    private fun onCreateUsefulRateError(ratingId: Long, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "createUsefulRate failed: {$ratingId} failed")
    }
    
    fun isUserLoggedIn(): Boolean {
        // The repository throws when no user is signed in
        return try {
            p().d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
    
    companion object {
        /**
         * The simple class name, used as the tag on every debug line in this class.
         */
        private val TAG = RateAndReviewViewModel::class.java.simpleName
    }
}
