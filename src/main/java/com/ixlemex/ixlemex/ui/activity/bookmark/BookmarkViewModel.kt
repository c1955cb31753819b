/*
 * Loads the user's bookmarked deals in two stages and publishes each resolved deal through a
 * LiveData. loadBookmarks fetches the bookmark list, subscribing on one scheduler and observing on
 * another, then starts one loadDealInfo request per bookmark. Each successful detail response sets
 * its deal into dealLiveData, so observers receive deals one at a time in the order the requests
 * finish. Both stages capture loadGeneration and drop success results once a newer load has begun.
 */
package com.ixlemex.ixlemex.ui.activity.bookmark

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal

@HiltViewModel
class BookmarkViewModel @Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: com.microsoft.clarity.dp.EventTracker) : com.microsoft.clarity.iv.BaseViewModel<com.microsoft.clarity.pp.DealListNavigator>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Holds one deal at a time rather than a list; an observer that wants every deal must
     * accumulate them itself, and because LiveData keeps only the latest value, a newly attached
     * observer sees just the last deal set.
     */
    private val dealLiveData = androidx.lifecycle.MutableLiveData<Deal>()

    // Incremented on every load; results from an earlier load are dropped.
    private var loadGeneration = 0

    fun getDealLiveData(): androidx.lifecycle.MutableLiveData<Deal> {
        return dealLiveData
    }

    fun loadBookmarks() {
        // The generation is captured before any request starts, so a later call bumps the counter
        // and this load's callbacks compare unequal and return. Example: loads at generation 1
        // then 2; a late list result from load 1 sees 1 != 2 and is ignored.
        val generation = ++loadGeneration
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(r()!!, null, 1, null)
        o().add(
            p().l1()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { list: List<BookmarkedDeal> ->
                        if (generation != loadGeneration) return@subscribe
                        com.microsoft.clarity.uv.Logger.b(TAG, "load BookmarkedDeals success")
                        // An empty list ends the load here, so no detail requests start and
                        // nothing is set on dealLiveData.
                        if (list.isEmpty()) {
                            r()!!.S()
                            return@subscribe
                        }
                        // Detail requests are started back to back without waiting for each other;
                        // cityId is turned into text because loadDealInfo takes strings.
                        for (bookmark in list) {
                            loadDealInfo(bookmark.cityId.toString(), bookmark.productId)
                        }
                    },
                    { throwable: Throwable? ->
                        r()!!.L0(R.string.error_in_api_call, throwable)
                        r()!!.V()
                        com.microsoft.clarity.uv.Logger.b(TAG, throwable?.message ?: "load BookmarkedDeals failed")
                    }
                )
        )
    }

    private fun loadDealInfo(cityId: String?, productId: String?) {
        // Reads the counter without incrementing it, so every detail request started from one list
        // result shares that load's generation.
        val generation = loadGeneration
        o().add(
            p().n0(cityId!!, productId!!)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { deal: ApiV4Response<ApiV4Data<Deal>> ->
                        if (generation != loadGeneration) return@subscribe
                        com.microsoft.clarity.uv.Logger.b(TAG, "load loadBookmarkDealsInfo : {$productId} success")
                        // Both data and result must be non-null here; the deal is set on the
                        // main-thread observer side after observeOn.
                        dealLiveData.setValue(deal.data!!.result!!)
                    },
                    { e: Throwable? ->
                        r()!!.L0(R.string.error_in_api_call, e)
                        com.microsoft.clarity.uv.Logger.b(TAG, e?.message ?: "load loadBookmarkDealsInfo : {$productId} failed")
                    }
                )
        )
    }

    /**
     * Nothing is subscribed or returned here; the activity removes the row from its own list.
     */
    fun deleteBookmark(bookmarkedDeal: BookmarkedDeal) {
        p().O(bookmarkedDeal)
    }

    companion object {
        private val TAG: String = BookmarkViewModel::class.java.getSimpleName()
    }
}
