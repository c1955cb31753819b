/*
 * Keeps a paged list of reviews for one item in LiveData and reacts to each result the review flow
 * emits. setItemId must come first: it stores the id and starts the first load, and without an id
 * loadReviews posts a message and stops. Later pages come from the endless-scroll callbacks, which
 * advance a 35-item offset. handleResult appends rows, steps the offset back or ends paging, and
 * tells the scroll handler whether the list has reached the reported total. Items passed to the
 * like listener have their liked flag and count changed only after the use case returns Success.
 */
package com.ixlemex.ixlemex.ui.activity.review.list

import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.po.b
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.review.ReviewItemEntity
import com.ixlemex.domain.entity.review.ReviewsEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewListViewModel @Inject constructor(
    private val getReviewsUseCase: com.microsoft.clarity.ho.GetReviewsUseCase,
    private val dataRepository: b,
    private val likeReviewUseCase: com.microsoft.clarity.io.LikeReviewUseCase
): BaseCoroutineViewModel() , EndlessScrollHandler.EndlessScrollListener {
    /**
     * Appends and like updates replace the list with a new value so observers are notified.
     */
    val reviews = MutableLiveData<ArrayList<ReviewItemEntity>>(arrayListOf())

    /**
     * Start index of the last requested page, stepping by 35. Null means an empty later page
     * arrived, and no next page is requested until a fresh load resets it to 0.
     */
    private var offset : Int? = 0
    private var itemId: Long? = null

    val submitMessage = SingleLiveEvent<String>()
    /**
     * Held so each new load cancels the previous collection, leaving one flow feeding handleResult
     * at a time.
     */
    private var reviewsJob : Job? = null

    /**
     * Ties the scroll handler of one request to every result its flow emits.
     */
    private inner class ReviewsResultCollector(
        private val handler: EndlessScrollHandler.NextPageScrolledHandler?
    ) : FlowCollector<AppResult<ReviewsEntity?>> {
        override suspend fun emit(result: AppResult<ReviewsEntity?>) {
            handleResult(result, handler)
        }
    }

    private suspend fun handleResult(result: AppResult<ReviewsEntity?>, handler: EndlessScrollHandler.NextPageScrolledHandler?) {
        when(result) {
            is AppResult.Loading -> {
                u(false)
                // Calls x(true) when the loading result carries no data yet, otherwise w(true).
                if (result.data == null) {
                    x(true)
                } else {
                    w(true)
                }
            }
            is AppResult.Success -> {
                if (reviews.getValue() == null) {
                    reviews.setValue(arrayListOf())
                }
                // Copies the current rows and appends the new ones, e.g. 35 held plus 35 received
                // gives a new 70-row list.
                reviews.setValue(ArrayList(reviews.getValue() ?: arrayListOf()).apply { addAll(result.data?.reviewsList ?: emptyList()) })
                x(false)
                w(false)
                // With 70 rows and a total of 80 the handler gets false; at 80 of 80 it gets true.
                // A missing total counts as 0, so any row count passes true.
                if(reviews.getValue()?.size ?: 0 < result.data?.totalReviewCount ?: 0) {
                    handler?.onScrolledToNextPageSuccessfully(false)
                } else {
                    handler?.onScrolledToNextPageSuccessfully(true)
                }
            }
            is AppResult.SuccessEmpty -> {
                // An empty first page clears the list, calls u(true) and ends paging. An empty
                // later page only nulls offset, which blocks further next-page loads.
                if (offset == null || offset == 0) {
                    reviews.setValue(arrayListOf())
                    u(true)
                    handler?.onScrolledToNextPageSuccessfully(true)
                } else {
                    offset = null
                }
                x(false)
                w(false)
            }
            is AppResult.Error -> {
                v(result.message)
                x(false)
                w(false)
                // Undoes the step taken for the failed page, e.g. 70 returns to 35, so the next
                // scroll asks for the same page again. At 0 it stays 0.
                if ((offset ?: 0) >= 35) offset = offset?.minus(35)
                handler?.onScrollToNextPageFailed()
            }
        }
    }

    /**
     * A fresh load resets offset to 0 and clears the rows. A next-page load adds 35 and is skipped
     * once offset is null.
     */
    fun loadReviews(nextPage: Boolean = false, handler: EndlessScrollHandler.NextPageScrolledHandler? = null) {
        if (itemId == null) {
            v("خطایی رخ داده است")
            return
        }

        if(!nextPage) {
            offset = 0
            reviews.getValue()?.clear()
        }

        if (nextPage) {
            offset = offset?.plus(35)
        }

        // Null stays null through the plus above, so after an empty later page every next-page
        // call returns here.
        if (offset == null) return

        if (offset == 0) {
            x(true)
        }
        u(false)
        // Cancelling first stops results from an older request from reaching handleResult.
        reviewsJob?.cancel()
        reviewsJob = viewModelScope.launch {
            getReviewsUseCase.b(itemId!!, offset ?: 0, 35).collect(ReviewsResultCollector(handler))
        }
    }

    fun setItemId(id: Long) {
        itemId = id
        loadReviews()
    }

    /**
     * Reads the stored value off the main thread, then sets the event on Main, because LiveData's
     * setValue must be called on the main thread.
     */
    fun submitReview() {
        viewModelScope.launch(Dispatchers.IO) {
            val draftReview = getDraftReview()
            withContext(Dispatchers.Main) {
                submitMessage.setValue(draftReview)
            }
        }
    }

    fun navigateBack() {
        q().q()
    }

    override fun hideLazyLoadingView() {
        w(false)
    }

    /**
     * Passes the handler along so this page's outcome reaches it.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        loadReviews(nextPage = true, nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        w(true)
    }

    private val likeClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if(item is ReviewItemEntity) {
                viewModelScope.launch(Dispatchers.IO) {
                    // A false flag calls a. True or null calls b.
                    if (item.isLiked == false) {
                        val result = likeReviewUseCase.a(
                            item,
                            itemId ?: -1
                        )
                        withContext(Dispatchers.Main) {
                            if (result is AppResult.Success<Unit>) {
                                val listOfItems = reviews.getValue()?.map { reviewItemEntity ->
                                    if (item.id == reviewItemEntity.id) {
                                        reviewItemEntity.isLiked = true
                                        // A null count becomes 1 after liking.
                                        reviewItemEntity.like =
                                            (reviewItemEntity.like ?: 0) + 1
                                    }
                                    reviewItemEntity
                                }
                                reviews.setValue(listOfItems as ArrayList<ReviewItemEntity>?)
                            }
                        }
                    } else {
                        val result = likeReviewUseCase.b(
                            item,
                            itemId ?: -1
                        )
                        withContext(Dispatchers.Main) {
                            if (result is AppResult.Success<Unit>) {
                                val listOfItems = reviews.getValue()?.map { reviewItemEntity ->
                                    if (item.id == reviewItemEntity.id) {
                                        // Unliking a null count gives 0. Rows are matched by id
                                        // and changed in place before the list is posted again.
                                        reviewItemEntity.like =
                                            (reviewItemEntity.like ?: 1) - 1
                                        reviewItemEntity.isLiked = false
                                    }
                                    reviewItemEntity
                                }
                                reviews.setValue(listOfItems as ArrayList<ReviewItemEntity>?)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getDraftReview() = dataRepository.e0()

    // 2 and 11 are the data binding variable ids of the item and its like listener
    val reviewItems: ItemBinding<ReviewItemEntity> = ItemBinding.of<ReviewItemEntity>(2, R.layout.item_review)
        .bindExtra(11, likeClickListener)

    companion object
}
