/*
 * Holds the state of a search screen that looks up vendors and online-cashback offers for typed
 * text, with paging, an offline-cashback filter and a basket badge. Text set on searchText is
 * debounced by searchTransformation, which clears earlier results and then starts doVendorSearch
 * and doOnlineCashbackSearch. Those two methods only send requests. The list LiveData are filled
 * by the collectors that refresh starts on the flows from searchUseCase, so refresh must run
 * before any result shows. Vendor pages are appended to vendorSearchResults (everything received)
 * and to vendorItems (what is shown, possibly filtered), while page, canLoadMore and
 * vendorSearchMeta carry paging state between calls.
 */
package com.ixlemex.ixlemex.ui.activity.search

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding as VsConfig
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.jo.SearchUseCase
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity
import com.ixlemex.domain.entity.search.oncb.OncbSearchMetaEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchMetaEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val dataRepository: DataRepository,
    private val manageBasketUseCase: ManageBasketUseCase,
    private val eventTracker: EventTracker,
) : BaseViewModel() {

    /**
     * Each job is cancelled before it is replaced, so at most one pending debounce, one vendor
     * request and one cashback request run at a time.
     */
    private var searchTransformationJob: Job? = null
    private var vendorSearchJob: Job? = null
    private var onlineCashbackSearchJob: Job? = null

    /**
     * Created once on the first collect and kept, so later refresh calls start new collectors on
     * the same flow object rather than asking searchUseCase for a new one.
     */
    private var vendorSearchFlow: Flow<AppResult<Pair<List<VendorSearchEntity>, VendorSearchMetaEntity>>>? = null
    private var onlineCashbackSearchFlow: Flow<AppResult<Pair<List<OncbSearchEntity>, OncbSearchMetaEntity>>>? = null


    val searchExpanded = MutableLiveData<Boolean>(false)
    val offlineCashbackOnly = MutableLiveData<Boolean>(false)
    val vendorItems = MutableLiveData<ArrayList<VendorSearchEntity>>(arrayListOf())
    val oncbItems = MutableLiveData<ArrayList<OncbSearchEntity>>(arrayListOf())
    val vendorSearchResults = MutableLiveData<ArrayList<VendorSearchEntity>>(arrayListOf())
    /**
     * Recomputed each time vendorSearchResults is set, but only while this LiveData has an active
     * observer, as with any switchMap.
     */
    val hasOfflineCashbackResults: LiveData<Boolean> = vendorSearchResults.switchMap {
        anyOfflineCashback(it)
    }
    val emptyStateEvent = ObservableFlowValue<Unit>()
    val vendorItemClickEvent = ObservableFlowValue<VendorSearchEntity>()
    val oncbItemClickEvent = ObservableFlowValue<OncbSearchEntity>()
    val clearSearchEvent = ObservableFlowValue<Unit>()
    val resetEvent = ObservableFlowValue<Unit>()
    val loading = ObservableFlowValue<Boolean>().apply {
        value = false
    }

    val basketCountText = MutableLiveData("0")
    val basketVisible = MutableLiveData<Boolean>()

    // 2 and 10 are the generated binding variable ids of the item layouts
    val vendorItemBinding: VsConfig<VendorSearchEntity> =
        VsConfig.of<VendorSearchEntity>(2, R.layout.item_vendor_search).bindExtra(10, object : ItemClickListener {
            // Items that are not a VendorSearchEntity are ignored, so a click on a mismatched item
            // fires no event.
            override fun a(item: Any?) {
                if (item is VendorSearchEntity) {
                    vendorItemClickEvent.value = item
                }
            }
        })

    val oncbItemBinding: VsConfig<OncbSearchEntity> =
        VsConfig.of<OncbSearchEntity>(2, R.layout.item_oncb_search).bindExtra(10, object : ItemClickListener {
            override fun a(item: Any?) {
                if (item is OncbSearchEntity) {
                    oncbItemClickEvent.value = item
                }
            }
        })

    /**
     * Has no backing field, so every read calls dataRepository again.
     */
    val searchHint: String get() = dataRepository.e0()

    /**
     * Starts the collectors that fill the lists, after clearing the search text and results
     * through resetSearch.
     */
    fun refresh() {
        canLoadMore = true
        updateBasketItemCount()
        resetSearch()
        collectVendorSearch()
        collectOnlineCashbackSearch()
    }

    private fun updateBasketItemCount() {
        viewModelScope.launch {
            try {
                val count = manageBasketUseCase.b()
                basketVisible.value = count != 0
                // The badge is capped at two characters: 3 shows "3", 12 shows "+9", and a count
                // of 0 hides the basket. On an exception only the text is reset and basketVisible
                // keeps its old value.
                basketCountText.value = if (count > 9) "+9" else count.toString()
            } catch (e: Exception) {
                basketCountText.value = "0"
            }
        }
    }

    // offset of the next vendor page to request
    private var page = 0
    fun cancelAllJobs() {
        q().q()
    }


    /**
     * Set from three places: setVendorSearchMeta, the vendor collector on each page, and
     * resetSearch, which clears it.
     */
    private var vendorSearchMeta: VendorSearchMetaEntity? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    private var totalItemCount: Int = 0
    fun retrySearch() {
        resetSearch()
    }

    fun collapseSearch() {
        searchExpanded.value = false
    }

    /**
     * Collapsing drops the location and reruns the vendor search for the kept text from page 0,
     * without coordinates. Expanding only fires clearSearchEvent.
     */
    fun toggleSearch() {
        if (searchExpanded.value == true) {
            searchExpanded.value = false
            latitude = null
            longitude = null
            resetSearch(false)
            doVendorSearch()
        } else {
            clearSearchEvent.q()
            searchExpanded.value = true
        }
    }


    fun trackFilterEvent(
        category: String?,
        categoryId: String?,
        brand: String?,
        brandId: String?,
        avgAmount: String?,
        status: String?,
        city: String?,
        region: String?,
        topViewers: String?,
        open: String?,
        order: String?,
        viaBS: Boolean?,
        variant: String?,
        pageName: String,
    ) {
        eventTracker.E(
            category,
            categoryId,
            brand,
            brandId,
            avgAmount,
            status,
            city,
            region,
            topViewers,
            open,
            order,
            viaBS,
            variant,
            pageName
        )
    }


    fun setVendorSearchMeta(vendorSearchMeta: VendorSearchMetaEntity?) {
        this.vendorSearchMeta = vendorSearchMeta
    }

    private fun collectOnlineCashbackSearch() {
        if (onlineCashbackSearchFlow == null) {
            onlineCashbackSearchFlow = searchUseCase.b()
        }
        viewModelScope.launch(Dispatchers.Main) {
            onlineCashbackSearchFlow!!.collect(object :
                FlowCollector<AppResult<Pair<List<OncbSearchEntity>, OncbSearchMetaEntity>>> {
                override suspend fun emit(value: AppResult<Pair<List<OncbSearchEntity>, OncbSearchMetaEntity>>) {
                    when (value) {
                        is AppResult.Success -> {
                            // A success with null data empties the cashback list. Each result
                            // replaces that list rather than adding to it.
                            val items = value.data?.first ?: emptyList()
                            oncbItems.value = ArrayList(items)
                            loading.value = false
                        }

                        is AppResult.Error -> {
                            v(value.message)
                            loading.value = false
                        }

                        else -> {
                            loading.value = false
                        }
                    }
                }

            })
        }
    }

    private var scrollHandler: EndlessScrollHandler.NextPageScrolledHandler? = null
    private fun collectVendorSearch() {
        if (vendorSearchFlow == null) {
            vendorSearchFlow = searchUseCase.d()
        }
        viewModelScope.launch(Dispatchers.Main) {
            vendorSearchFlow!!.collect(object :
                FlowCollector<AppResult<Pair<List<VendorSearchEntity>, VendorSearchMetaEntity>>> {
                override suspend fun emit(value: AppResult<Pair<List<VendorSearchEntity>, VendorSearchMetaEntity>>) {
                    when (value) {
                        is AppResult.Success -> {
                            // page is still 0 only for the first page of a query, because it is
                            // raised later in this branch, so the search is tracked once per
                            // query.
                            if (page == 0) {
                                vendorSearchMeta = value.data?.second
                                trackSearch()
                            }
                            val data = value.data
                            val oldSearchResults = vendorSearchResults.value ?: arrayListOf()
                            // Copies instead of appending in place, so the list already held by
                            // the LiveData is not changed under its observers.
                            val newSearchResults = ArrayList(oldSearchResults)
                            newSearchResults.addAll(data?.first ?: listOf())
                            vendorSearchResults.value = newSearchResults


                            val oldItems = vendorItems.value ?: arrayListOf()
                            val newItems = ArrayList(oldItems)
                            // With the filter on, only offline-cashback vendors are added to the
                            // shown list, while vendorSearchResults still gets the whole page for
                            // when the filter is switched off.
                            if (offlineCashbackOnly.value == true) {
                                newItems.addAll(data?.first?.filter { it.hasOfflineCashback }.orEmpty())
                            } else {
                                newItems.addAll(data?.first.orEmpty())
                            }
                            vendorItems.value = newItems

                            vendorSearchMeta = data?.second
                            w(false)
                            x(false)
                            val itemsCount = vendorItems.value?.size ?: 0
                            val searchCount = data?.second?.total ?: 0
                            // Compares the shown count with the server total. For example, with a
                            // total of 45, pages come in at offsets 0, 20 and 40, and after the
                            // third page 45 is not below 45, so canLoadMore turns false.
                            if (itemsCount < searchCount) {
                                page += 20
                                canLoadMore = true
                            } else {
                                canLoadMore = false
                            }
                        }

                        is AppResult.SuccessEmpty -> {
                            scrollHandler?.onScrolledToNextPageSuccessfully(true)
                            x(false)
                            w(false)
                            // u(true) is called only when nothing is shown yet. An empty later
                            // page keeps the earlier items.
                            if (vendorItems.value?.size==0) {
                                u(true)
                            }
                        }

                        is AppResult.Error -> {
                            v(value.message)
                            x(false)
                            w(false)
                        }

                        else -> {}
                    }
                }

            })
        }
    }


    /**
     * Gates doVendorSearch. It turns false once the shown count reaches the total and is set true
     * again by refresh, onLocationChanged and every text change.
     */
    private var canLoadMore = true
    /**
     * A null location clears both coordinates, so the rerun search is sent without lat and lon.
     */
    fun onLocationChanged(location: Location?) {
        latitude = location?.latitude
        longitude = location?.longitude
        canLoadMore = true
        resetSearch(false)
        doVendorSearch()
    }

    private fun doOnlineCashbackSearch() {
        onlineCashbackSearchJob?.cancel()
        onlineCashbackSearchJob = viewModelScope.launch {
            // Blank text clears the results instead of sending an empty query (the text is already
            // blank: clearing it again would start the search over).
            if (searchText.value.isNullOrBlank()) {
                resetSearch(false)
            } else {
                loading.value = true
                val managerName = searchText.value ?: ""
                // The call's return value is discarded, and the cashback list changes only through
                // the collector started in collectOnlineCashbackSearch.
                withContext(Dispatchers.IO) {
                    searchUseCase.a(
                        managerName,
                    )
                }
            }
        }
    }

    /**
     * Also serves as the load-more call: with canLoadMore set it requests the next 20 vendors at
     * the current page offset, and the collector appends them.
     */
    fun doVendorSearch() {
        if (!canLoadMore) {
            return
        }
        vendorSearchJob?.cancel()
        vendorSearchJob = viewModelScope.launch {
            if (searchText.value.isNullOrBlank()) {
                resetSearch(false)
            } else {
                // x is called for the first page and w for later pages. Every vendor collector
                // branch except the fallback calls both with false.
                if (page == 0) x(true) else w(true)
                val managerName = searchText.value ?: ""
                withContext(Dispatchers.IO) {
                    searchUseCase.a(
                        managerName,
                        lat = latitude,
                        lon = longitude,
                        offset = page,
                        limit = 20
                    )
                }
            }
        }
    }

    /**
     * withText = false keeps the query. Clearing searchText would trigger searchTransformation
     * again through searchStartedCount.
     */
    private fun resetSearch(withText: Boolean = true) {
        vendorSearchJob?.cancel()
        onlineCashbackSearchJob?.cancel()
        page = 0
        vendorSearchMeta = null
        if (withText) {
            searchText.value = null
        }
        vendorItems.value = ArrayList()
        oncbItems.value = ArrayList()
        vendorSearchResults.value = ArrayList()
        resetEvent.q()
    }

    private fun filterOfflineCashback(checked: Boolean) {
        if (checked) {
            // Filters the list currently shown, which before any filtering holds every received
            // vendor.
            vendorItems.value = ArrayList(vendorItems.value?.filter { it.hasOfflineCashback }.orEmpty())
        } else {
            // Switching off restores everything received, including vendors hidden while the
            // filter was on.
            vendorItems.value = vendorSearchResults.value
        }
    }

    val searchText = MutableLiveData<String?>()

    /**
     * The debounce and search run only while this LiveData is observed, since switchMap does not
     * watch searchText otherwise. The emitted value is always 0.
     */
    val searchStartedCount: LiveData<Int> = searchText.switchMap {
        searchTransformation(it)
    }

    private fun searchTransformation(text: String?): LiveData<Int> {
        canLoadMore = true
        searchTransformationJob?.cancel()
        // debounce typing before starting both searches
        searchTransformationJob = viewModelScope.launch {
            // Each change cancels the pending job, so typing three letters 300 ms apart starts a
            // single search 800 ms after the last one.
            delay(800)
            // A new query starts from its first page, without the results of the one before.
            resetSearch(false)
            doVendorSearch()
            doOnlineCashbackSearch()
        }
        return MutableLiveData(0)
    }


    private fun trackSearch() {
        val query = searchText.value ?: ""
        // When the meta or its total is null, the string "null" is sent as the count.
        eventTracker.c0(query, vendorSearchMeta?.total.toString(), "search_page")
    }

    /**
     * Only exists so that each change of offlineCashbackOnly runs the filter while observed. The
     * emitted value is always 1.
     */
    val offlineCashbackFilterCount: LiveData<Int> = offlineCashbackOnly.switchMap {
        offlineCashbackChanged(it)
    }

    private fun offlineCashbackChanged(checked: Boolean): LiveData<Int> {
        filterOfflineCashback(checked)
        return MutableLiveData<Int>(1)
    }

    private fun anyOfflineCashback(searchResults: ArrayList<VendorSearchEntity>): LiveData<Boolean> {
        // True when at least one received vendor, filtered or not, has offline cashback.
        return MutableLiveData(searchResults.any { it.hasOfflineCashback })
    }

    companion object
}
