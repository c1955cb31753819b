/*
 * Drives an offline-cashback listing screen that shows popular chain stores, a category strip and
 * a paged list of vendors. start stores the page's canonical path and slug, loads the chain stores
 * and requests the first unfiltered vendor page. Tapping a category or clearing the filter
 * rebuilds offcbRequest at offset 0 and reloads, while later loadVendorsOfCategory calls page
 * forward through that same shared request. Results reach the UI through LiveData and single-fire
 * events, and each loader cancels its previous job before launching a new one in viewModelScope.
 * The item bindings wire the click listeners into the list layouts.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.chainstore.GetPopularChainStoresUseCase
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.ym.GetVendorsInCategoryUseCase
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity
import com.ixlemex.domain.entity.enums.CRPCategoryViewTypeEnum
import com.ixlemex.domain.entity.enums.CRPPagesEnum
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CRPOffcbPagerViewModel @Inject constructor(
    private val getPopularChainStoresUseCase: GetPopularChainStoresUseCase,
    private val getVendorsInCategoryUseCase: GetVendorsInCategoryUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel() {
    /**
     * Only start sets these. The click listeners read both with !!, so start must run before any
     * category or remove-filter click.
     */
    private var canonical: String? = null
    private var slug: String? = null

    private var vendorsJob: Job? = null

    val chainStoreIdEvent = ObservableFlowValue<Long>()

    val popularChainStores = MutableLiveData<List<ChainStoreEntity>>()
    val categories = MutableLiveData<List<CRPCategoryUIEntity>>()
    /**
     * The first value holds the fetched page, which may be null. The second is true when that page
     * was requested at offset 0, so the observer can replace the list rather than append to it.
     */
    val vendorsOfCategory = MutableLiveData<Pair<List<CRPListingBaseEntity>?, Boolean>>()

    val popularChainStoresLoading = ObservableFlowValue<Boolean>()
    val isFirstPageLoading = ObservableFlowValue<Boolean>()
    val isNextPageLoading = ObservableFlowValue<Boolean>()

    val filterResetEvent = ObservableFlowValue<Unit>()

    private var popularChainStoresJob: Job? = null

    /**
     * Holds the total reported by the last successful page. A null value makes the next load a
     * fresh query, and it is set to null whenever the request is rebuilt.
     */
    private var totalByCategory: Long? = null
    /**
     * Shared across calls: loadVendorsOfCategory advances its offset in place, so replacing it
     * starts a new paged query.
     */
    lateinit var offcbRequest: VendorsInCategoryRequestDetail

    private val categoryClickListener =
        object : ItemClickListener {
            override fun a(item: Any?) {
                // Among Category-type entries, only the tapped one ends up selected. Entries of
                // other view types keep their flags. Vendors are then filtered by that single id.
                if (item is CRPCategoryUIEntity) {
                    viewModelScope.launch {
                        categories.setValue(
                            categories.getValue()?.map {
                                if (it.viewTypeEnum == CRPCategoryViewTypeEnum.Category)
                                    it.isSelected = item.id == it.id

                                it
                            }
                        )

                        offcbRequest = VendorsInCategoryRequestDetail(
                            slug = slug!!,
                            path = canonical!!,
                            offset = 0,
                            type = CRPPagesEnum.OfflineCashback.pageName,
                            collectionIdsToFilter = arrayListOf(item.id)
                        )

                        // Clearing the total makes loadVendorsOfCategory treat this request as
                        // page one.
                        totalByCategory = null
                        loadVendorsOfCategory()

                        trackAction("on_3d_layer_category_clicked", item.canonical)
                    }
                }
            }
        }

    /**
     * Follows the same flow as the category listener, but it clears every Category selection and
     * drops the collection filter. It makes no tracking call.
     */
    private val removeFilterClickListener =
        object : ItemClickListener {
            override fun a(item: Any?) {
                if (item is CRPCategoryUIEntity) {
                    viewModelScope.launch {
                        categories.setValue(
                            categories.getValue()?.map {
                                if (it.viewTypeEnum == CRPCategoryViewTypeEnum.Category)
                                    it.isSelected = false

                                it
                            }
                        )

                        offcbRequest = VendorsInCategoryRequestDetail(
                            slug = slug!!,
                            path = canonical!!,
                            offset = 0,
                            type = CRPPagesEnum.OfflineCashback.pageName,
                            collectionIdsToFilter = null
                        )

                        totalByCategory = null
                        loadVendorsOfCategory()
                    }
                }
            }
        }

    private val chainStoreClickListener =
        object : ItemClickListener {
            override fun a(item: Any?) {
                if (item is ChainStoreEntity) {
                    // Only the chain store's id is published, and no selection state changes.
                    chainStoreIdEvent.setValue(item.id)
                }
            }
        }

    // The numbers are data binding variable ids
    val chainStoresPayload: ItemBinding<ChainStoreEntity> =
        ItemBinding.of<ChainStoreEntity>(2, R.layout.item_popular_chain_store)
            .bindExtra(10, chainStoreClickListener)

    /**
     * One binding serves the whole category row and carries both the select listener and the
     * remove-filter listener to the layout.
     */
    val categoriesPayload: ItemBinding<CRPCategoryUIEntity> =
        ItemBinding.of<CRPCategoryUIEntity>(2, R.layout.item_crp_category_listing)
            .bindExtra(10, categoryClickListener)
            .bindExtra(18, removeFilterClickListener)

    private fun fetchPopularChainStores() {
        popularChainStoresLoading.setValue(true)
        // Cancels an earlier fetch before launching a new one. Every result branch sets the
        // loading event back to false.
        popularChainStoresJob?.cancel()

        popularChainStoresJob = viewModelScope.launch {
            when (val target = getPopularChainStoresUseCase()) {
                is AppResult.Error -> {
                    popularChainStoresLoading.setValue(false)
                }
                is AppResult.Success -> {
                    popularChainStores.setValue(target.data)
                    popularChainStoresLoading.setValue(false)
                }
                else -> {
                    popularChainStoresLoading.setValue(false)
                }
            }
        }
    }

    fun loadVendorsOfCategory() {
        // Cancels any earlier page load before starting this one.
        vendorsJob?.cancel()

        // No known total yet means a fresh query, so paging starts over
        if (totalByCategory == null) {
            offcbRequest.offset = 0
        }

        // Offset 0 raises the first-page loader and any later offset raises the next-page loader.
        // In each case the other loader is set to false.
        if (offcbRequest.offset == 0) {
            isFirstPageLoading.setValue(true)
            isNextPageLoading.setValue(false)
        } else {
            isNextPageLoading.setValue(true)
            isFirstPageLoading.setValue(false)
        }

        vendorsJob = viewModelScope.launch {
            val result = getVendorsInCategoryUseCase(offcbRequest)
            when (result) {
                is AppResult.Error -> {
                    v(result.message)

                    isNextPageLoading.setValue(false)
                    isFirstPageLoading.setValue(false)
                }
                is AppResult.Success -> {
                    // A null payload still counts as success. The list and meta both become null,
                    // so a null list is posted and totalByCategory becomes null, which makes the
                    // next call start again at offset 0.
                    val (list, meta) = result.data ?: Pair(null, null)
                    vendorsOfCategory.setValue(Pair(list, offcbRequest.offset == 0))

                    // The offset moves in fixed steps of 25. The first call posts with flag true
                    // and moves the offset to 25. The next call posts with flag false at 25 and
                    // moves it to 50.
                    offcbRequest.offset += 25
                    totalByCategory = meta?.totalByCategory

                    isNextPageLoading.setValue(false)
                    isFirstPageLoading.setValue(false)
                }
                else -> {}
            }
        }
    }

    fun start(canonical: String, slug: String) {
        this.canonical = canonical
        this.slug = slug

        // Chain store loading runs independently of the vendor list.
        fetchPopularChainStores()

        totalByCategory = null

        // With the total reset and a fresh request that has no collection filter, the call below
        // loads page one.
        offcbRequest = VendorsInCategoryRequestDetail(
            slug = slug,
            path = canonical,
            offset = 0,
            type = CRPPagesEnum.OfflineCashback.pageName,
            collectionIdsToFilter = null
        )

        loadVendorsOfCategory()
    }

    /**
     * Only emits the event and leaves offcbRequest and the category selection as they are.
     */
    fun resetFilters() {
        filterResetEvent.q()
    }

    /**
     * Every event is sent under the fixed category "Vendors of Category". The category listener
     * passes the tapped category's canonical as the last argument.
     */
    fun trackAction(action: String, stringResId: String?) {
        eventTracker.B("Vendors of Category", action, stringResId)
    }
}
