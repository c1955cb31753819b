/*
 * Keeps chain store page state in LiveData: the chain store, one page of its branch vendors and
 * the vendor count. fetchChainStore and fetchVendors add Rx subscriptions to o() and send results
 * to private handlers, which update the LiveData and call methods on r(). Paging state lives
 * across calls: fetchVendors sends pageOffset with a page size of 20, and handleVendorsResponse
 * moves pageOffset forward and sets hasMore. Every handler dereferences r() with !!, so r() must
 * be non-null when a response or error arrives.
 */
package com.ixlemex.ixlemex.ui.activity.chainstore

import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.wp.ChainStorePageView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.api.renderer.retro.ChainStoreVendorsResponseContainer
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.chain_store.ChainStoreContainer
import com.ixlemex.ixlemex.data.model.entity.Vendor

@dagger.hilt.android.lifecycle.HiltViewModel
class ChainStoreViewModel @javax.inject.Inject constructor(dataRepository: com.microsoft.clarity.po.b, schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider, eventTracker: com.microsoft.clarity.dp.EventTracker) :
    com.microsoft.clarity.iv.BaseViewModel<ChainStorePageView>(dataRepository, schedulerProvider, eventTracker) {

    val chainStore: MutableLiveData<ChainStoreContainer> = androidx.lifecycle.MutableLiveData()
    val vendors: MutableLiveData<List<ApiV4Data<Vendor>>> = androidx.lifecycle.MutableLiveData()
    val vendorCount: MutableLiveData<Int> = androidx.lifecycle.MutableLiveData()

    /**
     * Offset sent with each vendor request. It starts at 0 and grows by 20 only when a page of at
     * least 20 items arrives while hasMore is true.
     */
    var pageOffset = 0

    /**
     * Cleared when a page has fewer than 20 items or a later page is empty. Once it is false,
     * vendor responses only tell the scroll handler that paging is finished.
     */
    var hasMore = true

    fun getChainStoreId(): String? {
        return p().x()
    }

    // The older chain store page's (ChainStoreActivity) names for the same state: the chain store,
    // its branches and their count, the user's city, the page offset and whether more may follow.
    val chainStoreLiveData: MutableLiveData<ChainStoreContainer> get() = chainStore
    val vendorsLiveData: MutableLiveData<List<ApiV4Data<Vendor>>> get() = vendors
    val branchesCount: MutableLiveData<Int> get() = vendorCount
    val selectedCityName: String get() = getChainStoreId().orEmpty()

    /**
     * Alias of pageOffset. Reading or writing page reads or writes pageOffset.
     */
    var page: Int
        get() = pageOffset
        set(value) {
            pageOffset = value
        }

    /**
     * Only sets hasMore. Passing false makes later vendor responses skip updating the list.
     */
    fun setLoading(more: Boolean) {
        hasMore = more
    }

    fun attachView(view: ChainStoreView) = v(view)

    fun fetchChainStore(chainStoreId: String) {
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(r()!!, null, 1, null)
        o().add(
            p().q(chainStoreId)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { handleChainStoreResponse(this@ChainStoreViewModel, it) },
                    { handleChainStoreError(this, it) }
                )
        )
    }

    /**
     * Always asks for 20 items from the current pageOffset. A null scrollHandler makes the
     * response call f0() on r(), and a non-null one is told whether more pages may follow.
     */
    fun fetchVendors(chainStoreId: String, cityId: Int, q: String?, scrollHandler: EndlessScrollHandler.NextPageScrolledHandler?) {
        o().add(
            p().H(chainStoreId, cityId, q, pageOffset, 20)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { handleVendorsResponse(scrollHandler, this@ChainStoreViewModel, it) },
                    { handleVendorsError(this@ChainStoreViewModel, scrollHandler, it) }
                )
        )
    }

    fun saveChainStore(chainName: String, chainStoreId: String, storeCount: String, selectedCities: List<City>?) {
        // A null city list is replaced with emptyList() before saving.
        q().u(chainStoreId, chainName, storeCount, selectedCities ?: emptyList())
    }

    /**
     * The arguments are passed on in a new order: category and its id first, then item name and
     * item id.
     */
    fun trackChainStore(itemName: String?, itemId: String?, itemCategory: String?, itemCategoryId: String?) {
        q().t(itemCategory, itemCategoryId, itemName, itemId)
    }

    private fun handleChainStoreResponse(viewModel: ChainStoreViewModel, apiV4Response: ApiV4Response<ChainStoreContainer>) {
        com.microsoft.clarity.uv.Logger.b(
            TAG,
            "chain store info response : {" + apiV4Response.data + "}"
        )
        // A response with no data calls S() and leaves chainStore unchanged.
        if (apiV4Response.data == null) {
            viewModel.r()!!.S()
        } else {
            viewModel.r()!!.Y()
            viewModel.chainStore.setValue(apiV4Response.data)
        }
    }

    private fun handleChainStoreError(viewModel: ChainStoreViewModel, throwable: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "chain store info response :" + throwable.message)
        viewModel.r()!!.V()
    }

    private fun handleVendorsResponse(handler: EndlessScrollHandler.NextPageScrolledHandler?, viewModel: ChainStoreViewModel, container: ChainStoreVendorsResponseContainer<List<ApiV4Data<Vendor>>>) {
        com.microsoft.clarity.uv.Logger.b(
            TAG,
            "chain store vendors response : {" + container.data + "}"
        )
        if (handler == null) {
            viewModel.r()!!.f0()
        }
        // On a later page, null or empty data ends paging and leaves the loaded list as it is. On
        // the first page it shows not_found and posts a count of 0, returning before pageOffset,
        // hasMore or the scroll handler are touched.
        if (container.data.isNullOrEmpty()) {
            if (viewModel.pageOffset > 0) {
                viewModel.hasMore = false
                handler?.onScrolledToNextPageSuccessfully(true)
                return
            }
            viewModel.r()!!.L0(R.string.not_found, null)
            viewModel.vendorCount.setValue(0)
            return
        }
        // Example: with pageOffset 0 and 20 items, pageOffset becomes 20 and the handler gets
        // false, so more may follow. With 7 items, hasMore turns false and the handler gets true.
        // In both cases vendors receives only this page's items, not a merged list.
        if (viewModel.hasMore) {
            if (container.data!!.size >= 20) {
                viewModel.pageOffset = viewModel.pageOffset + 20
                viewModel.hasMore = true
                handler?.onScrolledToNextPageSuccessfully(false)
            } else {
                viewModel.hasMore = false
                handler?.onScrolledToNextPageSuccessfully(true)
            }
            viewModel.vendors.setValue(container.data)
            viewModel.vendorCount.setValue(container.vendor_count)
        } else {
            handler?.onScrolledToNextPageSuccessfully(true)
        }
    }

    /**
     * Shows the connection error string and calls f0() whether or not a handler was given.
     * pageOffset stays unchanged, so the next request asks for the same page again.
     */
    private fun handleVendorsError(viewModel: ChainStoreViewModel, handler: EndlessScrollHandler.NextPageScrolledHandler?, throwable: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "chain store vendors response :" + throwable.message)
        viewModel.r()!!.L0(R.string.error_in_api_call_connection, null)
        handler?.onScrollToNextPageFailed()
        viewModel.r()!!.f0()
    }

    companion object {
        /**
         * Tag used for every Logger.b call in this class.
         */
        private val TAG = ChainStoreViewModel::class.java.simpleName
    }
}
