/*
 * Backs a category root page screen with two feeds: featured "hot" vendors and a paged list of
 * core vendors that can be filtered by a single category. loadCategory is the entry point: it
 * stores slug and canonical, starts the hot-offers request and builds coreRequest before loading
 * the first core page. Clicks from the bound list items rebuild coreRequest and reload from the
 * first page. Each request runs in viewModelScope, and its Job is kept so a newer request cancels
 * the one still running. Results and loading flags are published through LiveData and single-shot
 * events for the UI to observe.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.core

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iq.CRPListener
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.ym.GetVendorsInCategoryUseCase
import com.microsoft.clarity.zm.GetFeaturedVendorUseCase
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.crp.vendor.FeaturedVendorsEntity
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity
import com.ixlemex.domain.entity.enums.CRPCategoryViewTypeEnum
import com.ixlemex.domain.entity.enums.CRPPagesEnum
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CRPCorePagerViewModel @Inject constructor(
    private val getFeaturedVendorUseCase: GetFeaturedVendorUseCase,
    private val getVendorsInCategoryUseCase: GetVendorsInCategoryUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel(), CRPListener {
    /**
     * slug and canonical are assigned only in loadCategory, yet both category click listeners read
     * them with !!, so those clicks must not arrive before loadCategory has run.
     */
    private var slug: String? = null
    private var canonical: String? = null
    private var pageName: String? = null
    private var coreVendorsJob: Job? = null
    /**
     * This is a lateinit property that loadCoreVendors reads, so calling loadCoreVendors before
     * loadCategory or a category click has built the request throws.
     */
    lateinit var coreRequest: VendorsInCategoryRequestDetail
    private var hotOffersJob: Job? = null
    /**
     * A null value marks a freshly built query and makes loadCoreVendors restart from offset 0. It
     * is set from each successful response.
     */
    private var totalByCategory: Long? = null

    val selectedVendorId = ObservableFlowValue<Long>()
    val categoryRootPage = ObservableFlowValue<CategoryRootPageEntity>()
    val hotVendors = MutableLiveData<List<FeaturedVendorsEntity>>()
    /**
     * The list is the page just loaded. The flag is true only when that page was requested at
     * offset 0. A null value comes from clearCoreVendors.
     */
    val coreVendors = MutableLiveData<Pair<List<CRPListingBaseEntity>?, Boolean>?>()
    val categoryListing = MutableLiveData<List<CRPCategoryUIEntity>>()
    val hotOffersLoading = ObservableFlowValue<Boolean>()
    val coreFirstPageLoading = ObservableFlowValue<Boolean>()
    val coreNextPageLoading = ObservableFlowValue<Boolean>()

    private val popularCollectionListener =
        ItemClickListener { item ->
            if (item is CategoryRootPageEntity) {
                // Only CategoryRootPageEntity items are forwarded. Any other item type that
                // reaches this listener is ignored.
                categoryRootPage.setValue(item)
            }
        }
    val popularCollectionAdapter =
        ItemBinding
            .of<CategoryRootPageEntity>(2, R.layout.item_crp_popular_collection)
            .bindExtra(10, popularCollectionListener)

    private val hotVendorsListener =
        ItemClickListener { item ->
            if (item is FeaturedVendorsEntity) {
                // Hot vendor clicks share selectedVendorId with onVendorClick, but only this path
                // also records a tracking event.
                selectedVendorId.setValue(item.vendorId)
                trackEvent("on_vendor_click_clicked", item.name)
            }
        }
    val hotVendorsAdapter =
        ItemBinding
            .of<FeaturedVendorsEntity>(2, R.layout.item_crp_hot_vendors)
            .bindExtra(10, hotVendorsListener)

    private val coreCategoryClickListener =
        ItemClickListener { item ->
            if (item is CRPCategoryUIEntity) {
                // Marks the clicked category as the only selected one, then reruns the core query
                // filtered to that category's id.
                viewModelScope.launch {
                    categoryListing.setValue(
                        categoryListing.getValue()?.map {
                            // The entities are changed in place through also. Only Category view
                            // types are touched, so other rows keep their own isSelected value.
                            it.also { entity ->
                                if (entity.viewTypeEnum == CRPCategoryViewTypeEnum.Category) {
                                    entity.isSelected = item.id == entity.id
                                }
                            }
                        }
                    )
                    // The request is rebuilt rather than edited, so only the clicked id filters
                    // the results and its offset comes from the new object.
                    coreRequest =
                        VendorsInCategoryRequestDetail(
                            slug = slug!!,
                            type = CRPPagesEnum.Core.pageName,
                            path = canonical!!,
                            collectionIdsToFilter = arrayListOf(item.id)
                        )
                    // Clearing the total makes loadCoreVendors reset the offset to 0, so the
                    // filtered list starts again from its first page.
                    totalByCategory = null
                    loadCoreVendors()
                    trackEvent("on_3d_layer_category_clicked", item.canonical)
                }
            }
        }

    private val removeCoreFilterListener =
        ItemClickListener { item ->
            if (item is CRPCategoryUIEntity) {
                viewModelScope.launch {
                    // Deselects every Category row and drops the collection filter, which returns
                    // the core list to the unfiltered query from loadCategory.
                    categoryListing.setValue(
                        categoryListing.getValue()?.map {
                            it.also { entity ->
                                if (entity.viewTypeEnum == CRPCategoryViewTypeEnum.Category) {
                                    entity.isSelected = false
                                }
                            }
                        }
                    )
                    coreRequest =
                        VendorsInCategoryRequestDetail(
                            slug = slug!!,
                            type = CRPPagesEnum.Core.pageName,
                            path = canonical!!,
                            collectionIdsToFilter = null
                        )
                    totalByCategory = null
                    loadCoreVendors()
                }
            }
        }
    /**
     * Both listeners are bound to each category item, so one row layout can offer both selecting a
     * category and clearing the filter.
     */
    val categoryAdapter =
        ItemBinding
            .of<CRPCategoryUIEntity>(2, R.layout.item_crp_category_listing)
            .bindExtra(10, coreCategoryClickListener)
            .bindExtra(18, removeCoreFilterListener)

    override fun onVendorClick(item: VendorsOfCategoryEntity) {
        // Feeds the same selectedVendorId event as a hot vendor click. No tracking event is sent
        // from here.
        selectedVendorId.setValue(item.vendorId)
    }

    override fun onBannerClick(item: CRPBannerEntity) {
    }

    fun clearCoreVendors() {
        coreVendors.setValue(null)
    }

    /**
     * Example: after loadCategory the total is null, so the offset becomes 0 and the first-page
     * flag is raised. A success posts (page, true) and moves the offset to 25. The next call keeps
     * offset 25, raises the next-page flag instead, and its success posts (page, false) and moves
     * the offset to 50.
     */
    fun loadCoreVendors() {
        // Cancelling first means an earlier page or filter request that is still running is
        // stopped before a new one starts.
        coreVendorsJob?.cancel()
        if (totalByCategory == null) {
            coreRequest.offset = 0
        }
        if (coreRequest.offset == 0) {
            coreFirstPageLoading.setValue(true)
            coreNextPageLoading.setValue(false)
        } else {
            coreNextPageLoading.setValue(true)
            coreFirstPageLoading.setValue(false)
        }
        coreVendorsJob =
            viewModelScope.launch {
                when (val result = getVendorsInCategoryUseCase.execute(coreRequest)) {
                    is AppResult.Error -> {
                        v(result.message)
                        coreNextPageLoading.setValue(false)
                        coreFirstPageLoading.setValue(false)
                    }

                    is AppResult.Success -> {
                        // The offset is compared before the increment below, so the first page is
                        // flagged true.
                        coreVendors.postValue(Pair(result.data?.first, coreRequest.offset == 0))
                        // the next request starts after the 25 vendors of this page
                        coreRequest.offset += 25
                        // If the response carries no total, this sets null again, and the next
                        // call starts over from offset 0 instead of continuing.
                        totalByCategory = result.data?.second?.totalByCategory
                        coreNextPageLoading.setValue(false)
                        coreFirstPageLoading.setValue(false)
                    }
                    else -> {}
                }
            }
    }

    private fun loadHotOffers() {
        hotOffersJob?.cancel()
        // Without a slug no request is made and the loading flag is never raised.
        if (slug.isNullOrEmpty()) {
            v("خطا در اطلاعات")
            return
        }
        hotOffersLoading.setValue(true)
        hotOffersJob =
            viewModelScope.launch {
                // pageName and canonical are passed through as they are and may be null. Only slug
                // is required.
                val result =
                    getFeaturedVendorUseCase.execute(
                        slug = slug!!,
                        pageName = pageName,
                        canonical = canonical
                    )
                when (result) {
                    is AppResult.Error -> {
                        v(result.message)
                        hotOffersLoading.setValue(false)
                    }

                    is AppResult.Success -> {
                        hotVendors.setValue(result.data)
                        hotOffersLoading.setValue(false)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Resets the paging state, then starts the hot-offers request and the first core page. Each
     * runs as its own job, so neither waits for the other.
     */
    fun loadCategory(
        slug: String,
        canonical: String
    ) {
        this.slug = slug
        this.canonical = canonical
        totalByCategory = null
        loadHotOffers()
        coreRequest =
            VendorsInCategoryRequestDetail(
                slug = slug,
                type = CRPPagesEnum.Core.pageName,
                path = canonical,
                collectionIdsToFilter = null
            )
        loadCoreVendors()
    }

    fun trackEvent(
        action: String,
        label: String?
    ) {
        // Every event is sent under the fixed category "Vendors of Category", with the caller's
        // action and an optional label.
        eventTracker.B("Vendors of Category", action, label)
    }
}
