package com.ixlemex.ixlemex.ui.activity.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.TagDealsRequestModel
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.ou.TagDealsNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject

/**
 * The deals of a tag, a page at a time, with the request's filters and sort order; each page is
 * published as it comes (the screen appends it), the total count from the answer's meta.
 */
@HiltViewModel
class TagDealsViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker
) : com.microsoft.clarity.iv.BaseViewModel<TagDealsNavigator>(dataRepository, schedulerProvider, eventTracker) {
    private val deals = MutableLiveData<List<Deal>>()
    private val meta = MutableLiveData<VendorsOfCategoryMetaEntity>()
    private val message = MutableLiveData<String?>()
    private var total = 0

    fun dealsLiveData(): LiveData<List<Deal>> = deals

    fun metaLiveData(): LiveData<VendorsOfCategoryMetaEntity> = meta

    fun messageLiveData(): LiveData<String?> = message

    fun totalCount(): Int = total

    fun attach(view: TagDealsNavigator) = v(view)

    /** Turns the screen's loading mark on or off. */
    fun setLoading(loading: Boolean) {
        r()?.F0(loading)
    }

    /** Tracks the tag deals page each time the screen comes back. */
    fun resume() = q().F("tag deals list page")

    /**
     * Asks for the page of [request] at its offset; a scrolled page ([handler] given) moves the
     * offset on by the page size and tells the handler whether it was the last.
     */
    fun loadDeals(request: TagDealsRequestModel, handler: EndlessScrollHandler.NextPageScrolledHandler?) {
        if (handler != null) request.offset += request.limit
        o().add(
            p().apiService.callGetTagDeals(
                request.tagId, request.minPrice, request.maxPrice, request.score,
                request.sortBy.orEmpty(), request.sortOrder.orEmpty(), request.offset, request.limit, request.extraFilter
            )
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ onDeals(request, handler, it) }, { onError(request, handler, it) })
        )
    }

    private fun onDeals(
        request: TagDealsRequestModel,
        handler: EndlessScrollHandler.NextPageScrolledHandler?,
        response: ApiV4Response<List<ApiV4Data<Deal>>>
    ) {
        r()?.F0(false)
        val page = response.data.orEmpty().mapNotNull { it.result }
        page.forEach { it.isBookMarked = p().H0(it.productId.orEmpty()) }
        total = response.meta?.totalCount ?: total
        meta.value = VendorsOfCategoryMetaEntity(totalByCategory = total.toLong())
        handler?.onScrolledToNextPageSuccessfully(page.size < request.limit)
        if (page.isEmpty() && request.offset == 0) r()?.S() else r()?.Y()
        deals.value = page
    }

    private fun onError(request: TagDealsRequestModel, handler: EndlessScrollHandler.NextPageScrolledHandler?, e: Throwable) {
        r()?.F0(false)
        message.value = e.message
        if (handler != null) {
            request.offset -= request.limit
            handler.onScrollToNextPageFailed()
            return
        }
        when (e) {
            is IOException -> r()?.showNoConnectionState()
            is retrofit2.HttpException -> r()?.showServerErrorState()
            else -> r()?.V()
        }
    }

    fun isLoggedIn(): Boolean = try {
        p().d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

    fun bookmark(productId: String?, deal: Deal) {
        deal.isBookMarked = true
        p().Z(BookmarkedDeal(productId!!, p().i().toInt()))
    }

    fun unbookmark(productId: String?, deal: Deal) {
        deal.isBookMarked = false
        p().O(BookmarkedDeal(productId!!, p().i().toInt()))
    }
}
