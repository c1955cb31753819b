/*
 * Backs a nearby-vendors screen by driving a paged vendor list and a map query from one shared
 * request object, oldNearMeRequest, whose offset, collection canonical and center location are
 * read on each fetch. Collection taps, filter resets and reloads first change that request and
 * then start both fetches. Each fetch cancels its previous job before launching and turns
 * AppResult emissions into LiveData updates. Paging advances the offset by the limit and uses
 * hasMorePages as the stop flag, and the endless-scroll callbacks route into the same list fetch.
 * The device location is kept separately and written into the request as a "lat,lon" string.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.location.Location
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.oldnearme.CollectionRecyclerSelectableItem
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsReqEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OldNearMeViewModel @Inject constructor(private val eventTracker: EventTracker, private val oldNearMeUseCase: com.microsoft.clarity.fo.OldNearMeUseCase,private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase) :
    BaseCoroutineViewModel(), EndlessScrollHandler.EndlessScrollListener {
    /**
     * Each job slot keeps the running fetch of its kind so the next call can cancel it before
     * launching a replacement.
     */
    private var nearVendorsJob: Job? = null
    private var collectionsJob: Job? = null
    /**
     * Set when a collection is tapped, read by buildCollections to restore the selection and sent
     * by trackNearVendorsFetch.
     */
    private var selectedCollectionId: Long? = null
    private var nearVendorsOnMapJob: Job? = null
    /**
     * Holds the raw category list so resetCollectionFilter can rebuild the top-level collections
     * after a drill-down has replaced them with children.
     */
    private val categories: MutableLiveData<List<CategoryEntity>> = MutableLiveData()
    /**
     * One ArrayList is appended to in place across pages and then set again to notify observers,
     * so observers see the same instance each time.
     */
    private val nearVendors: MutableLiveData<ArrayList<NearVendorsAttributesEntity>> = MutableLiveData()
    private val collections: MutableLiveData<List<CollectionRecyclerSelectableItem>> = MutableLiveData()
    private val nearVendorsOnMap: MutableLiveData<List<NearVendorsOnMapEntity>> = MutableLiveData()
    private val isCollectionCategory: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isMapReadyForFirstTake: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Shared by the list and map fetches and publicly mutable, so any change made before a fetch
     * is sent with it.
     */
    val oldNearMeRequest: NearVendorsReqEntity = NearVendorsReqEntity()
    private val applyFilterLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val cartItemCount: MutableLiveData<Int> = MutableLiveData(0)
    private val _vendorSelectedOnList = SingleLiveEvent<NearVendorsAttributesEntity>()
    private val _selectedVendorOnMap = MutableLiveData<NearVendorsOnMapEntity>()
    private val _vendorIdToShowOnMap = SingleLiveEvent<Long?>()
    private val _vendorsLoading = MutableLiveData<Boolean?>(false)
    private val _refreshingState = MutableLiveData<Boolean?>(false)

    val refreshingState: MutableLiveData<Boolean?> get() = _refreshingState
    /**
     * Stays null until updateLocation gets a non-null Location; the tracking calls stringify it,
     * so a null value goes out as "null".
     */
    private var _latitude: Double? = null
    private var _longitude: Double? = null
    val latitude get() = _latitude
    val longitude get() = _longitude
    val selectedVendorOnMap: MutableLiveData<NearVendorsOnMapEntity> get() = _selectedVendorOnMap


    /**
     * Binds each vendor row to the layout under binding variable 2 and passes the click listener
     * as extra variable 10; a tap publishes the vendor and tracks it.
     */
    private val vendorAdapter = ItemBinding.of<NearVendorsAttributesEntity>(2,R.layout.item_near_vendor).bindExtra(10,
        object : com.microsoft.clarity.xv.ItemClickListener {
            override fun a(clicked: Any?) {
                if (clicked is NearVendorsAttributesEntity) {
                    _vendorSelectedOnList.setValue(clicked)
                    trackVendorClick(clicked)
                }
            }
        })

    private val collectionAdapter = ItemBinding.of<CollectionRecyclerSelectableItem>(2, R.layout.item_old_near_me_collection).bindExtra(
        10,
        object : com.microsoft.clarity.xv.ItemClickListener {
            override fun a(clicked: Any?) {
                if (clicked is CollectionRecyclerSelectableItem) {
                    // Mutates the existing items in place so that only the tapped id stays
                    // selected; if no item matches, selectedCollectionId keeps its previous value.
                    val update = collections.getValue()?.map {
                        it.isSelected = (it.id == clicked.id)
                        if (it.isSelected)
                            selectedCollectionId = it.id
                        it
                    }
                    collections.setValue(update)
                    // Restarts paging so the next list fetch takes the offset-0 path, where the
                    // result replaces the list instead of being appended.
                    oldNearMeRequest.offset = 0
                    hasMorePages = true
                    oldNearMeRequest.collectionCanonical = clicked.canonical
                    // A tapped item with children replaces the visible list with those children
                    // and flags the category drill-down, overwriting the update set just above;
                    // both branches then refetch the list and map with the new canonical.
                    if (clicked.children.isNullOrEmpty()) {
                        fetchNearVendors()
                        fetchNearVendorsOnMap()
                    } else {
                        collections.setValue(clicked.children)
                        isCollectionCategory.setValue(true)
                        fetchNearVendors()
                        fetchNearVendorsOnMap()
                    }
                    trackCollectionClick(clicked.id.toString(), clicked.name, latitude.toString(), longitude.toString())
                }
            }
        }
    )

    private fun trackLocationViewed() {
        eventTracker.J(latitude.toString(), longitude.toString())
    }


    private fun trackNearVendorsFetch() {
        eventTracker.N(selectedCollectionId, latitude.toString(), longitude.toString())
    }


    /**
     * Reads the count on the IO dispatcher and switches to Main because LiveData.setValue must run
     * on the main thread.
     */
    fun fetchCartItemCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val x = manageBasketUseCase.b()
            withContext(Dispatchers.Main) {
                cartItemCount.setValue(x)
            }
        }
    }
    /**
     * Builds selectable items from the categories; a null list sets collections to null. The entry
     * is inserted into the category's own children list, so the mutation persists in categories,
     * and the first-id check stops a rebuild from resetDone adding it twice. An item is selected
     * when its id equals selectedCollectionId, or when the request canonical equals its canonical
     * with every "/" removed, e.g. "/food/" matches "food". A category with a null id also counts
     * as selected while selectedCollectionId is null, since null == null.
     */
    private fun buildCollections(categoryList: List<CategoryEntity>?) {
        collections.setValue(categoryList?.map {
            // Prepend the "all" entry (id -8745) unless it is already the first child
            if ((it.hasChild) && it.children?.firstOrNull()?.id != -8745L) {
                it.children?.add(0, ChildrenEntity.createAllCollectionChildren())
            }
            CollectionRecyclerSelectableItem(
                id = it.id ?: -1,
                canonical = it.canonical ?: "",
                name = it.name ?: "",
                isSelected = it.id == selectedCollectionId || (oldNearMeRequest.collectionCanonical.isNullOrEmpty().not() && oldNearMeRequest.collectionCanonical == it.canonical?.replace("/","")),
                children = if (it.hasChild) it.children?.map {
                    // Children copy their own isSelected and have no nested children.
                    CollectionRecyclerSelectableItem(
                        id = it.id ?: -1,
                        canonical = it.canonical ?: "",
                        name = it.name ?: "",
                        isSelected = it.isSelected
                    )
                } else null
            )
        })
    }
    /**
     * Tracks the fetch before cancelling any earlier collections job. Success stores the
     * categories and rebuilds the items, falling back to an empty list for null data. SuccessEmpty
     * clears categories but leaves the current collections as they are. An error reports its
     * message, or a fixed text when the message is blank. Other results are ignored.
     */
    fun fetchCollections() {
        collectionsJob?.cancel()
        trackNearVendorsFetch()
        collectionsJob = viewModelScope.launch {
            oldNearMeUseCase.e().collect {
                when(it){
                    is AppResult.Error -> {
                        if (it.message.isNullOrBlank().not()){
                            v(it.message)
                        } else {
                            v("خطایی رخ داده است")
                        }
                    }
                    is AppResult.Success -> {
                        val res = it.data ?: listOf()
                        categories.setValue(res)
                        buildCollections(res)
                        x(false)
                    }
                    is AppResult.SuccessEmpty -> {
                        categories.setValue(null)
                        x(false)
                        u(true)
                    }
                    else -> {}
                }
            }
        }
    }

    fun fetchNearVendors(nextPageScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler? = null) {
        u(false)
        // A fresh first page takes one loading call and any later page takes the other, so a
        // scroll-triggered fetch does not blank the whole list.
        if (oldNearMeRequest.offset == 0 && hasMorePages)
            x(true)
        else
            w(true)
        nearVendorsJob?.cancel()
        nearVendorsJob = viewModelScope.launch {
            oldNearMeUseCase.d(oldNearMeRequest).collect {
                when(it){
                    is AppResult.Error -> {
                        v(it.message)
                        x(false)
                        w(false)
                        nextPageScrolledHandler?.onScrollToNextPageFailed()
                    }
                    is AppResult.Success -> {
                        val res = it.data
                        // The offset checked here is still the one for the page just fetched,
                        // because it is only advanced further down; offset 0 therefore replaces
                        // the list and any other offset appends.
                        if (nearVendors.getValue() == null || oldNearMeRequest.offset == 0){
                            nearVendors.setValue(arrayListOf())
                        }
                        nearVendors.getValue()?.addAll(res ?: arrayListOf())
                        nearVendors.setValue(nearVendors.getValue())
                        x(false)
                        u(false)
                        w(false)
                        // Example with limit 20: offset 0 and 20 results move the offset to 20 and
                        // report more pages; 7 results set hasMorePages to false and report the
                        // last page. Once hasMorePages is false, later successes never advance the
                        // offset.
                        if(hasMorePages){
                            if (res?.size ?: 0 >= oldNearMeRequest.limit) {
                                oldNearMeRequest.offset += oldNearMeRequest.limit
                                hasMorePages = true
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasMorePages = false
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                            }
                        } else {
                            hasMorePages = false
                            nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                        }
                    }
                    is AppResult.SuccessEmpty -> {
                        x(false)
                        w(false)
                        u(true)
                    }
                    is AppResult.Loading -> {
                        // A Loading emission with no data shows the first-page loading state,
                        // while one carrying an empty list clears the vendors.
                        u(false)
                        if (it.data == null){
                            x(true)
                        }else{
                            if (it.data!!.isEmpty()) {
                                nearVendors.setValue(arrayListOf())
                                u(nearVendors.getValue()?.isEmpty() ?: false)
                            }
                            x(false)
                        }

                    }
                }
            }
        }
    }

    /**
     * Reads the same request object as the list fetch. Success with null data publishes an empty
     * list, while SuccessEmpty publishes null.
     */
    fun fetchNearVendorsOnMap() {
        u(false)
        nearVendorsOnMapJob?.cancel()
        nearVendorsOnMapJob = viewModelScope.launch {
            oldNearMeUseCase.c(oldNearMeRequest).collect {
                when(it){
                    is AppResult.Error -> {
                        if (it.message.isNullOrBlank().not()){
                            v(it.message)
                        } else {
                            v("خطایی رخ داده است")
                        }
                    }
                    is AppResult.Success -> {
                        val res = it.data
                        nearVendorsOnMap.setValue(res ?: listOf())
                    }
                    is AppResult.SuccessEmpty -> {
                        nearVendorsOnMap.setValue(null)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun showLazyLoadingView() {
        w(true)
    }

    override fun hideLazyLoadingView() {
        w(false)
    }

    /**
     * Passes the scroll handler on so the list fetch can report success, last page or failure back
     * to it.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        fetchNearVendors(nextScrolledHandler)
    }

    /**
     * Produces "lat,lon" from the two formatted values using Double.toString, e.g. 1.5 and 2.25
     * give "1.5,2.25".
     */
    fun buildLocationString(latitude: Double, longitude: Double): String {
        var roundedLatitude = com.microsoft.clarity.uv.TextFormatter.g(latitude, 6)
        var roundedLongitude = com.microsoft.clarity.uv.TextFormatter.g(longitude, 6)
        // Fall back to the default center when either coordinate rounds to zero
        if (roundedLatitude == 0.0 || roundedLongitude == 0.0) {
            roundedLatitude = 35.711
            roundedLongitude = 51.406
        }
        return "$roundedLatitude,$roundedLongitude"
    }

    /**
     * An empty canonical is stored as null. Only cart and collections are fetched here, and the
     * stored canonical lets buildCollections mark the matching category.
     */
    fun selectCollection(canonical: String?) {
        if (canonical.isNullOrEmpty()){
            oldNearMeRequest.collectionCanonical = null
        } else {
            oldNearMeRequest.collectionCanonical = canonical
        }
        fetchCartItemCount()
        fetchCollections()
    }

    /**
     * Because buildCollections runs before the canonical is cleared, an item matching the old
     * canonical can still come back selected; selectedCollectionId is not reset either.
     */
    fun resetCollectionFilter() {
        isCollectionCategory.setValue(false)
        collections.setValue(listOf())
        buildCollections(categories.getValue())
        oldNearMeRequest.collectionCanonical = null
        oldNearMeRequest.offset = 0
        hasMorePages = true
        fetchNearVendors()
        fetchNearVendorsOnMap()
    }

    fun refreshData() {
        applyFilterLiveEvent.q()
        trackLocationViewed()
    }

    /**
     * Clearing the location first means the request carries the fallback center before both
     * fetches start. The refreshing flag is only set to true here.
     */
    fun reloadWithoutLocation() {
            _refreshingState.setValue(true)
            updateLocation(null)
            fetchNearVendors()
            fetchNearVendorsOnMap()
    }

    fun reloadNearVendors() {
        fetchNearVendors()
        fetchNearVendorsOnMap()
    }

    /**
     * Reset to true whenever the filter changes; while it is false, list successes keep reporting
     * the last page.
     */
    var hasMorePages = true

    fun getVendorAdapter(): ItemBinding<NearVendorsAttributesEntity> {
        return vendorAdapter
    }

    fun getCollectionAdapter(): ItemBinding<CollectionRecyclerSelectableItem> {
        return collectionAdapter
    }

    /**
     * Both coordinates become null together when location is null, and the fallback values are
     * substituted, so centerLocation is always set.
     */
    fun updateLocation(location: Location?) {
       _latitude = location?.latitude
       _longitude = location?.longitude
        oldNearMeRequest.centerLocation = buildLocationString(latitude = latitude?:35.711,longitude = longitude?:51.406)
    }

    val cartItemCountLiveData: MutableLiveData<Int> get() = cartItemCount
    val isCollectionCategoryLiveData: MutableLiveData<Boolean> get() = isCollectionCategory
    val collectionsLiveData: MutableLiveData<List<CollectionRecyclerSelectableItem>> get() = collections
    val nearVendorsLiveData: MutableLiveData<ArrayList<NearVendorsAttributesEntity>> get() = nearVendors
    val isMapReadyForFirstTakeLiveData: MutableLiveData<Boolean> get() = isMapReadyForFirstTake
    val nearVendorsOnMapLiveData: MutableLiveData<List<NearVendorsOnMapEntity>> get() = nearVendorsOnMap
    val applyFilterLiveData: SingleLiveEvent<Unit> get() = applyFilterLiveEvent
    val vendorSelectedOnListFlow: SingleLiveEvent<NearVendorsAttributesEntity> get() = _vendorSelectedOnList
    val vendorIdToShowOnMapFlow: SingleLiveEvent<Long?> get() = _vendorIdToShowOnMap
    fun publishVendorId() {
        // Publishes null when no vendor is selected on the map or the selected entry has no
        // vendor.
        _vendorIdToShowOnMap.setValue(_selectedVendorOnMap.getValue()?.vendor?.vendorId)
    }

    fun markMapReady() {
        // The flag already starts as true, so calling this only matters after it has been set to
        // false.
        isMapReadyForFirstTake.setValue(true)
    }

    val vendorsLoadingLiveData: MutableLiveData<Boolean?> get() = _vendorsLoading
    fun trackCollectionClick(categoryId: String, categoryName: String, lat: String?, lon: String?) {
        eventTracker.I(
            categoryId,
            categoryName,
            lat,
            lon
        )
    }

    fun trackMapLocation() {
        // Null coordinates are sent as the text "null".
        eventTracker.K(
            latitude.toString(),
            longitude.toString()
        )
    }

    fun trackVendorClick(vendor: NearVendorsAttributesEntity?) {
        // Each vendor field is stringified, so a null vendor or field goes out as "null", except
        // name, district and hasOfflineCashback, which pass through as nullable values. The -1L
        // and 0 arguments are fixed values.
        eventTracker.M(
            vendor?.vendorId.toString(),
            vendor?.name,
            vendor?.district,
            -1L,
            vendor?.vendorRate.toString(),
            vendor?.maxDiscountPercentage.toString(),
            vendor?.offlineCashbackDiscount.toString(),
            vendor?.hasOfflineCashback,
            0
        )
    }

    fun trackNearMeScreen() {
        eventTracker.d0("nearme")
    }
}
