/*
 * Loads and pages a category's vendor list for a screen, along with the category's filter metadata
 * and its sibling child categories. Entry arguments are written into the slug, title, path and
 * child-category LiveData. Every fetch then copies those values into the one shared requestDetail,
 * and the filter, category-click and scroll paths all change that object before calling
 * fetchVendors. Each successful page rebuilds filters from the returned metadata and copies the
 * last applied selections back onto it. resetAndFetch needs filters, so it can only run after one
 * successful fetch.
 */
package com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class VendorsOfCategoryViewModel @Inject constructor(
    private val getVendorOfCategoryUseCase: com.microsoft.clarity.no.GetVendorsOfCategoryUseCase,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker
) : BaseCoroutineViewModel(), EndlessScrollHandler.EndlessScrollListener {

    /**
     * Null until the first successful fetch, when applyMetaFilters builds it from the response
     * metadata.
     */
    var filters: CategoryFilters? = null
    /**
     * The selections from the last applyFilters call. It is checked with isInitialized before use
     * because no filter may have been applied yet.
     */
    private lateinit var tempCategoryFilters: CategoryFilters
    val slug = MutableLiveData<String>()
    val categoryTitle = MutableLiveData<String>()

    val path = MutableLiveData<String>()
    val offlineCashback = MutableLiveData<Boolean>()
    val filterApplied = MutableLiveData<Boolean>()
    val childCategories = MutableLiveData<ArrayList<ChildrenEntity>>()


    /**
     * One mutable request object shared by every fetch. Offset, filters and slug all build up on
     * it rather than on a fresh copy.
     */
    val requestDetail = VendorsInCategoryRequestDetail()
    val vendorIdClick = SingleLiveEvent<Long>()
    val categoryClick = SingleLiveEvent<Unit>()

    private val vendorClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is VendorsOfCategoryEntity) {
                vendorIdClick.setValue(item.vendorId)
                trackAction("on_vendor_click_clicked", item.name)
            }
        }
    }


    private val categoryClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is ChildrenEntity) {
                viewModelScope.launch {
                    // Takes the last path segment as the slug, so a canonical of "/food/pizza"
                    // gives "pizza". A null canonical gives an empty string.
                    slug.setValue(item.canonical?.substringAfterLast("/").orEmpty())
                    offlineCashback.setValue(item.isOfflineCashback)
                    path.setValue(item.canonical)
                    // Marks only the clicked child as selected by matching ids. A new ArrayList is
                    // set so observers get a fresh list instance.
                    childCategories.getValue()?.map {
                        it.isSelected = (item.id == it.id)
                        it
                    }.let {
                        childCategories.setValue(ArrayList(it.orEmpty()))
                    }
                    // Paging restarts from the first page for the newly chosen category before
                    // fetching.
                    requestDetail.offset = 0
                    hasNextPage = true
                    fetchVendors()
                    trackAction("on_3d_layer_category_clicked", item.canonical)
                }
            }
        }
    }


    /**
     * Holds the running collection so that a new fetch can cancel it. Only the latest request then
     * writes into vendors.
     */
    private var fetchJob: Job? = null
    /**
     * Becomes false once a page returns fewer items than the limit. Category clicks set it back to
     * true.
     */
    var hasNextPage = true
    val vendors = MutableLiveData<ArrayList<VendorsOfCategoryEntity>>()
    val metaData = MutableLiveData<VendorsOfCategoryMetaEntity>()

    // Binding variable ids of the item and of its click listener
    val vendorItems =
        ItemBinding.of<VendorsOfCategoryEntity>(2, R.layout.item_vendor)
            .bindExtra(10, vendorClickListener)

    /**
     * Uses the same binding variable ids as vendorItems, but with the child-category layout and
     * listener.
     */
    val categoryItems =
        ItemBinding.of<ChildrenEntity>(2, R.layout.item_third_layout_category)
            .bindExtra(10, categoryClickListener)

    /**
     * Changes the shared requestDetail in place and returns that same instance. Type becomes
     * "offcb" only when offlineCashback is true.
     */
    private fun buildRequestDetail(): VendorsInCategoryRequestDetail {
        requestDetail.apply {
            type = if (offlineCashback.getValue() == true) "offcb" else null
            slug = this@VendorsOfCategoryViewModel.slug.getValue() ?: ""
            path = this@VendorsOfCategoryViewModel.path.getValue() ?: ""
        }
        return requestDetail
    }

    /**
     * Rebuilds the filter part of the request from scratch. isFilterSet ends true only if this
     * call finds a price range, a score or an option to send.
     */
    private fun applyFilters(nnFilters: CategoryFilters) {
        tempCategoryFilters = nnFilters
        requestDetail.apply {
            isFilterSet = false
            score = ArrayList()
            extraFilter = hashMapOf()
            // sortTypePosition indexes the enum's values in declaration order. It must be within
            // their count or the lookup throws.
            sortBy = VendorsOfCategorySortTypeEnum.values()[nnFilters.sortTypePosition].key
            sortOrder = VendorsOfCategorySortTypeEnum.values()[nnFilters.sortTypePosition].order
        }
        nnFilters.prices?.also {
            if (!it.isSame()) {
                requestDetail.apply {
                    // Prices are scaled by ten, so a selected range of 5 to 30 is sent as 50 to
                    // 300. This happens only when isSame() is false.
                    minPrice = (it.selectedMin * 10)
                    maxPrice = (it.selectedMax * 10)
                    isFilterSet = true
                }
            }
        }
        nnFilters.score?.filter { it.isChecked }?.also {
            it.forEach {
                requestDetail.score!!.add(it.value)
                requestDetail.isFilterSet = true
            }
        }
        // Each checked option becomes an entry keyed "filters[key]". For a key "color" with "red"
        // checked, the entry is filters[color]=red. A switch input sends "1" instead. The map
        // holds one value per key, so with several checked options the last one remains.
        nnFilters.extraFilters?.map { it ->
            val filterKey = "filters[${it.key}]"
            val inputType = it.inputType
            val checkedFilter = it.options?.filter { it.isChecked }
            checkedFilter?.map {
                it.value?.also { value ->
                    if (inputType == "switch")
                        requestDetail.extraFilter?.put(filterKey, "1")
                    else requestDetail.extraFilter?.put(filterKey, value)
                }
                requestDetail.isFilterSet = true
            }
        }
        filterApplied.setValue(requestDetail.isFilterSet)
    }

    /**
     * Runs after every successful page, so the filter model always follows the latest server
     * metadata. It is then re-marked with the user's earlier choices.
     */
    private fun applyMetaFilters(meta: VendorsOfCategoryMetaEntity?) {
        filters = CategoryFilters().apply {
            prices = meta?.priceRange
            extraFilters = meta?.filters as ArrayList<VendorsOfCategoryFiltersEntity>?
            score = makeScoreArray()
        }
        syncTempFilters()
    }

    /**
     * Only sets marks, never clears them. Scores are matched by list position, and extra filters
     * by key and then by option value. Each matched filter group is expanded.
     */
    private fun syncTempFilters() {
        if (::tempCategoryFilters.isInitialized) tempCategoryFilters.also { nnTemp ->
            nnTemp.prices?.also {
                filters?.prices?.selectedMin = it.selectedMin
                filters?.prices?.selectedMax = it.selectedMax
            }
            filters?.sortTypePosition = nnTemp.sortTypePosition
            nnTemp.score?.also { nnScore ->
                nnScore.forEachIndexed { i, s ->
                    if (s.isChecked) {
                        filters?.score?.get(i)?.isChecked = true
                    }
                }
            }
            nnTemp.extraFilters?.also {
                it.forEach { cef ->
                    val foundCat =
                        filters?.extraFilters?.find { it.key == cef.key }?.apply { isExpanded = true }
                    cef.options?.forEach { co ->
                        foundCat?.options?.find { it.value == co.value }?.isChecked = true
                    }
                }
            }
        }

    }

    /**
     * Clears the extra parameters and the current list, then re-applies filters. filters must be
     * non-null by now, which requires an earlier successful fetch.
     */
    fun resetAndFetch() {
        requestDetail.clearExtra()
        vendors.getValue()?.clear()
        applyFilters(filters!!)
        fetchVendors()
    }

    fun fetchVendors(handler: EndlessScrollHandler.NextPageScrolledHandler? = null) {
        buildRequestDetail()
        u(false)
        // The first page (offset 0) and later pages take different indicator calls.
        when (requestDetail.offset) {
            0 -> x(true)
            else -> w(true)
        }
        // Cancelling first stops a slower earlier collection from appending stale results after a
        // newer request starts.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            getVendorOfCategoryUseCase.a(requestDetail).collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        // A first page replaces the list, while later offsets append to it.
                        if (vendors.getValue() == null || requestDetail.offset == 0) vendors.setValue(
                            arrayListOf())
                        vendors.getValue()?.addAll(result.data?.first.orEmpty())
                        // The same list is set again so that observers hear about the in-place
                        // addAll.
                        vendors.setValue(vendors.getValue())
                        metaData.setValue(result.data?.second)
                        applyMetaFilters(result.data?.second)
                        x(false)
                        u(false)
                        w(false)
                        eventTracker.s(
                            categoryTitle.getValue().orEmpty(),
                            requestDetail.slug,
                            "${result.data?.second?.totalByCategory}",
                            ""
                        )
                        // With a limit of 20, a full page of 20 moves the offset to 20 and tells
                        // the handler more pages remain. A page of 12 sets hasNextPage to false
                        // and passes true to the handler.
                        when (hasNextPage) {
                            true -> {
                                if (result.data!!.first.size >= requestDetail.limit) {
                                    requestDetail.offset += requestDetail.limit
                                    hasNextPage = true
                                    handler?.onScrolledToNextPageSuccessfully(false)
                                } else {
                                    hasNextPage = false
                                    handler?.onScrolledToNextPageSuccessfully(true)
                                }
                            }
                            else -> {
                                hasNextPage = false
                                handler?.onScrolledToNextPageSuccessfully(true)
                            }
                        }
                    }
                    is AppResult.SuccessEmpty -> {
                        x(false)
                        w(false)
                        u(true)
                    }

                    is AppResult.Loading -> {
                        u(false)
                        // A Loading result that carries an empty item list replaces vendors with
                        // it. One with no data at all takes the run branch instead.
                        result.data?.also { nnResult ->
                            if (nnResult.first.isEmpty()) {
                                vendors.setValue(ArrayList(nnResult.first))
                                u(vendors.getValue()?.isEmpty() == true)
                            }
                            x(false)
                        } ?: run {
                            x(true)
                        }
                    }
                    is AppResult.Error -> {
                        v(result.message)
                        x(false)
                    }
                }
            }
        }
    }

    fun notifyFilterClick() {
        q().q()
    }

    fun notifyCategoryClick() {
        categoryClick.q()
    }


    /**
     * Refetches only if the last applyFilters found something to send. filterApplied is cleared in
     * every case.
     */
    fun resetFilters() {
        if (requestDetail.isFilterSet) {
            requestDetail.clearExtra()
            vendors.getValue()?.clear()
            filters?.clear()
            if (::tempCategoryFilters.isInitialized) tempCategoryFilters.clear()
            fetchVendors()
        }
        filterApplied.setValue(false)
    }

    fun trackAction(action: String, value: String?) {
        eventTracker.B("Vendors of Category", action, value)
    }

    override fun hideLazyLoadingView() {
        w(false)
    }

    /**
     * Called by the endless-scroll handler. The handler is passed through so that fetchVendors can
     * report whether the last page was reached.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        fetchVendors(nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        w(true)
    }

    fun bindArgs(args: com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs) {
        // Each value comes from d() when it is present, falling back to the separate argument
        // getters otherwise.
        slug.setValue(args.d()?.categorySlug ?: args.c())
        categoryTitle.setValue(args.d()?.categoryName ?: args.b())
        path.setValue(args.d()?.categoryCanonical ?: args.a())
        // Makes sure the path starts with a slash, so "food/pizza" becomes "/food/pizza". A null
        // path is left null.
        if (path.getValue() != null && !path.getValue()!!.startsWith("/")) {
            path.setValue("/${path.getValue()}")
        }
        childCategories.setValue(
            args.d()?.relatedCategories?.map {
                // Marks as selected the related category whose last canonical segment matches the
                // incoming category slug.
                it.isSelected = it.canonical?.substringAfterLast("/") == args.d()?.categorySlug
                it
            }?.let { ArrayList(it) })
    }
}
