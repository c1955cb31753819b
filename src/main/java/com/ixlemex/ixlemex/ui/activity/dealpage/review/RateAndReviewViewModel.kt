package com.ixlemex.ixlemex.ui.activity.dealpage.review

import androidx.lifecycle.MutableLiveData
import analytics.EventTracker
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.UsefulReviewRequestModel
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.ui.base.BaseViewModel
import repository.DataRepository
import reviews.ReviewView
import schedulers.SchedulerProvider
import com.microsoft.clarity.uv.p as AppLogger

/**
 * Loads up to five product or vendor reviews and sends like and unlike requests for a review.
 */
class RateAndReviewViewModel (
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker
) :
    BaseViewModel<ReviewView>(dataRepository, schedulerProvider, eventTracker) {
    private var totalCount: Int? = null
    val reviewsLiveData = MutableLiveData<List<ApiV4Data<VendorReview>?>?>()
    val cashbackReviewsLiveData: MutableLiveData<List<OfflineCashbackVendorReviewResponse>?> = MutableLiveData()

    private fun onReviewsSuccess(
        vendorId: String,
        reviews: ApiV4Response<List<ApiV4Data<VendorReview>>?>
    ) {
        AppLogger.debug(TAG, "showReviews : {$vendorId} success")
        // An empty list counts as an error, so the fragment shows its no-comments text instead of
        // an empty list.
        if (reviews.data.isNullOrEmpty()) {
            // view!! throws if no view has been attached.
            view!!.showError()
            return
        }
        reviewsLiveData.setValue(reviews.data)
        // totalCount is only written here and keeps its last value when meta is absent.
        reviews.meta?.let { totalCount = it.totalCount }
    }

    private fun onReviewsError(vendorId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "showReviews failed: {$vendorId} failed")
        view!!.showError()
    }

    private fun onVendorReviewsSuccess(
        vendorId: String,
        reviews: ApiV4Response<List<OfflineCashbackVendorReviewResponse>?>
    ) {
        AppLogger.debug(TAG, "getVendorReviews : {$vendorId} success")
        // Unlike the product review path, the response's error flag is also treated as a failure.
        if (reviews.data.isNullOrEmpty() || reviews.error) {
            view!!.showError()
            return
        }
        cashbackReviewsLiveData.setValue(reviews.data)
    }

    private fun onVendorReviewsError(vendorId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "getVendorReviews failed: {$vendorId} failed")
        view!!.showError()
    }

    fun loadVendorReviews(vendorId:String) {
        // Only this path shows a loading state; loadReviews does not.
        view!!.showLoading()
        compositeDisposable.b(
            dataRepository.getVendorReviews(
                vendorId,
                "1",
                "5",
                "desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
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
        compositeDisposable.b(
            dataRepository.getReviews(vendorId, 5, 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { reviews -> onReviewsSuccess(vendorId, reviews) },
                    { e -> onReviewsError(vendorId, e) }
                )
        )
    }


    fun createUsefulRate(ratingId: Long) {

        val requestModel = UsefulReviewRequestModel()
        requestModel.rating_id = ratingId
        requestModel.like = 1
        // The event is tracked before the request is sent, so it is recorded even when the request
        // fails.
        postRatingId(ratingId.toString())


        compositeDisposable.b(
            dataRepository.createUsefulRate(requestModel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> onCreateUsefulRateSuccess(ratingId, response) },
                    { e -> onCreateUsefulRateError(ratingId, e) }
                )
        )
    }

    fun deleteUsefulRate(ratingId: String) {
        compositeDisposable.b(
            dataRepository.deleteUsefulRate(ratingId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> onDeleteUsefulRateSuccess(ratingId, response) },
                    { e -> onDeleteUsefulRateError(ratingId, e) }
                )
        )
    }

    /**
     * Success and failure are only logged; nothing on screen changes either way.
     */
    private fun onDeleteUsefulRateSuccess(ratingId: String, response: Any?) {
        AppLogger.debug(TAG, "deleteUsefulRate : {$ratingId} success")
    }

    private fun onDeleteUsefulRateError(ratingId: String, e: Throwable?) {
        AppLogger.debug(TAG, e?.message ?: "deleteUsefulRate failed: {$ratingId} failed")
    }

    private fun postRatingId(ratingId: String) {
        eventTracker.trackUsefulRate(ratingId)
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
            dataRepository.getCurrentUser()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }
    
    companion object {
        private val TAG = RateAndReviewViewModel::class.java.simpleName
    }
}
