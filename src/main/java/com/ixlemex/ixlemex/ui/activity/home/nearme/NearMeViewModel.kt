/*
 * Runs a near-me vendor screen by driving one shared request object, nearVendorsReq, through a
 * paged vendor list, a map of vendors and a list of category collections. Location updates,
 * collection taps, swipe refresh and scrolling each write the request's centre, canonical or
 * offset before starting a fetch, so the list and the map always query with the same filters. Each
 * fetch collects an AppResult flow in viewModelScope and keeps its Job, which is cancelled before
 * the next launch of the same kind so an older flow cannot overwrite newer data. User actions are
 * also reported through eventTracker.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.oldnearme.CollectionRecyclerSelectableItem
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsReqEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableValue
import com.microsoft.clarity.hm.ManageBasketUseCase
import util.DefaultLocation
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.xv.ItemClickListener as ItemListener
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.fo.OldNearMeUseCase as NearMeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearMeViewModel(
    private val eventTracker: EventTracker,
    private val nearMeUseCase: NearMeUseCase,
    private val manageBasketUseCase: ManageBasketUseCase
) : BaseViewModel(),
    EndlessScrollHandler.EndlessScrollListener {

    /**
     * Holds every page loaded so far. A Success at offset 0 replaces it, and later pages are
     * appended to the same list.
     */
    val vendors = MutableLiveData<ArrayList<NearVendorsAttributesEntity>>()
    /**
     * Holds either the top-level collections or, after a parent with children is tapped, that
     * parent's child items.
     */
    val collections: MutableLiveData<List<CollectionRecyclerSelectableItem>?> =
        MutableLiveData<List<CollectionRecyclerSelectableItem>?>()
    val vendorsOnMap: MutableLiveData<List<NearVendorsOnMapEntity>?> =
        MutableLiveData<List<NearVendorsOnMapEntity>?>()
    val subCollectionsVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val collectionsEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * One mutable request read by fetchNearVendors and fetchVendorsOnMap. Its offset,
     * collectionCanonical and centerLocation are written by several methods below.
     */
    val nearVendorsReq: NearVendorsReqEntity = NearVendorsReqEntity()

    val refreshEvents: ObservableValue<Unit> = ObservableValue()
    val cartItemCount: MutableLiveData<Int> = MutableLiveData(0)
    val vendorClicks: ObservableValue<NearVendorsAttributesEntity> = ObservableValue()
    val vendorIdSelected: ObservableValue<Long?> = ObservableValue()

    val lazyLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val swipeRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Becomes false once a page returns fewer than limit items. Every reload path sets it back to
     * true together with offset 0.
     */
    var hasNextPage = true

    /**
     * The vendor currently selected on the map.
     */
    val vendorOnMapSelected: MutableLiveData<NearVendorsOnMapEntity?> =
        MutableLiveData<NearVendorsOnMapEntity?>()

    /**
     * Categories as last fetched, used to rebuild the collections list.
     */
    private val categoryList: MutableLiveData<List<CategoryEntity>?> =
        MutableLiveData<List<CategoryEntity>?>()

    /**
     * Stays null until updateLocation receives a non-null Location. The tracking calls then send
     * the text "null", because they use toString.
     */
    var latitude: Double? = null
        private set

    var longitude: Double? = null
        private set

    /**
     * Set when a collection item is tapped. buildCollections uses it to mark the selection, and it
     * is sent with the collections-opened event.
     */
    private var selectedCollectionId: Long? = null

    /**
     * Keeping one Job per fetch kind lets each relaunch cancel the earlier collection of the same
     * kind.
     */
    private var nearVendorsJob: Job? = null
    private var collectionsJob: Job? = null
    private var mapJob: Job? = null

    /**
     * item binding for the vendors list; 2 and 9 are the item and listener binding variables
     */
    val nearVendorBinding: ItemBinding<NearVendorsAttributesEntity> =
        ItemBinding.of<NearVendorsAttributesEntity>(2, R.layout.item_near_vendor)
            .bindExtra(9, object : ItemListener {
                // The cast drops any item that is not a NearVendorsAttributesEntity, so other
                // items neither emit a click nor log an event.
                override fun a(item: Any?) {
                    (item as? NearVendorsAttributesEntity)?.let {
                        vendorClicks.setValue(it)
                        trackVendorClick(it)
                    }
                }
            })

    /**
     * Null fields inside the string templates become the text "null". Position is always sent as
     * -1, with a trailing 0.
     */
    fun trackVendorClick(near: NearVendorsAttributesEntity?) {
        eventTracker.M(
            vendorId = "${near?.vendorId}",
            vendorName = near?.name,
            cityName = near?.district,
            position = -1,
            vendorRate = "${near?.vendorRate}",
            quickCashBackRate = "${near?.maxDiscountPercentage}",
            offlineCashBackRate = "${near?.offlineCashbackDiscount}",
            hasOfflineCashBack = near?.hasOfflineCashback,
            0
        )
    }

    /**
     * item binding for the collections list
     */
    val collectionBinding: ItemBinding<CollectionRecyclerSelectableItem> =
        ItemBinding.of<CollectionRecyclerSelectableItem>(
            2,
            R.layout.item_near_me_collection
        )
            .bindExtra(9, object : ItemListener {
                override fun a(item: Any?) {
                    if (item is CollectionRecyclerSelectableItem) {
                        // Marks only the tapped id as selected and records it. mapTo builds a new
                        // list but changes the same item objects in place. If collections is null,
                        // it stays null.
                        collections.setValue(collections.getValue()?.mapTo(
                            mutableListOf<CollectionRecyclerSelectableItem>(),
                            fun(collection: CollectionRecyclerSelectableItem): CollectionRecyclerSelectableItem {
                                collection.isSelected = collection.id == item.id
                                if (collection.isSelected) selectedCollectionId = collection.id
                                return collection
                            }))

                        // Paging is reset before the filter changes, so the next Success replaces
                        // the list instead of appending to it.
                        nearVendorsReq.offset = 0
                        hasNextPage = true
                        nearVendorsReq.collectionCanonical = item.canonical

                        // Both branches fetch the list and the map. When the item has children,
                        // the collections list is swapped for those children and the
                        // sub-collection row is shown.
                        if (item.children.isNullOrEmpty()) {
                            fetchNearVendors()
                            fetchVendorsOnMap()
                        } else {
                            collections.setValue(item.children)
                            subCollectionsVisible.setValue(true)
                            fetchNearVendors()
                            fetchVendorsOnMap()
                        }
                        trackCollectionSelected(
                            categoryId = "${item.id}",
                            categoryName = item.name,
                            lat = latitude.toString(),
                            lon = longitude.toString()
                        )
                    }
                }
            })

    fun formatLocation(lat: Double, lng: Double): String {
        // Both coordinates pass through the same formatter with 6 as the argument.
        var latitude = com.microsoft.clarity.uv.TextFormatter.g(lat, 6)
        var longitude = com.microsoft.clarity.uv.TextFormatter.g(lng, 6)
        var rmLat = latitude
        var rmLng = longitude

        // If either formatted value equals 0.0, both are replaced. For example, (0.0, 51.4) yields
        // the DefaultLocation pair instead of "0.0,51.4".
        if (rmLat == 0.0 || rmLng == 0.0) {
            rmLat = DefaultLocation.getLatitude()
            rmLng = DefaultLocation.getLongitude()
        }
        return "${rmLat},${rmLng}"
    }

    /**
     * An empty category string is treated like null. Paging is not reset here, and only the cart
     * count and the collections are loaded.
     */
    fun selectCollection(category: String?) {
        nearVendorsReq.collectionCanonical = if (category.isNullOrEmpty()) null else category
        fetchCartItemCount()
        fetchCollections()
    }

    fun resetAndReload() {
        subCollectionsVisible.setValue(false)
        // The list is emptied first, then rebuilt from the cached categories. If nothing is
        // cached, collections becomes null.
        collections.setValue(emptyList<CollectionRecyclerSelectableItem>())
        buildCollections(categoryList.getValue())
        // Clear the selected collection canonical
        nearVendorsReq.collectionCanonical = null

        nearVendorsReq.offset = 0
        hasNextPage = true
        fetchNearVendors()
        fetchVendorsOnMap()
    }

    fun onRetry() {
        // Works through refreshEvents rather than starting a fetch itself, then logs the retry
        // with the stored coordinates.
        refreshEvents.q()
        trackLocationRetry()
    }

    fun onSwipeRefresh() {
        // The request centre is refreshed from the stored location before the fetches so that the
        // request already carries it.
        swipeRefreshing.setValue(true)
        nearVendorsReq.offset = 0
        hasNextPage = true
        // Falls back to the default coordinates when no location has been stored yet.
        nearVendorsReq.centerLocation = formatLocation(latitude ?: DefaultLocation.getLatitude(), longitude ?: DefaultLocation.getLongitude())
        fetchNearVendors()
        fetchVendorsOnMap()
    }

    /**
     * Leaves offset and hasNextPage unchanged. After pages have loaded, the result is therefore
     * appended as the next page.
     */
    fun reloadVendors() {
        fetchNearVendors()
        fetchVendorsOnMap()
    }

    fun updateLocation(location: Location?) {
        // A null Location clears both stored values. The request centre then uses DefaultLocation,
        // and no fetch is started.
        this.latitude = location?.latitude
        this.longitude = location?.longitude
        val lat = latitude ?: DefaultLocation.getLatitude()
        val lng = longitude ?: DefaultLocation.getLongitude()
        nearVendorsReq.centerLocation = formatLocation(lat, lng)
    }

    /**
     * Loads the categories and builds the collections list from them.
     */
    fun fetchCollections() {
        // Cancelling first means only the latest category flow can update categoryList and
        // collections.
        collectionsJob?.cancel()
        trackCollectionsOpened()
        collectionsJob = viewModelScope.launch {
            nearMeUseCase.e().collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        // A null payload is cached as an empty list, while SuccessEmpty caches
                        // null. resetAndReload then rebuilds an empty list or null accordingly.
                        categoryList.setValue(result.data ?: emptyList())
                        buildCollections(result.data ?: emptyList())
                        x(false)
                    }

                    is AppResult.Error -> {
                        // A blank or missing message is replaced by a fixed text.
                        if (!result.message.isNullOrBlank())
                            v(result.message)
                        else
                            v("خطایی رخ داده است")
                    }

                    is AppResult.Loading -> {}

                    is AppResult.SuccessEmpty -> {
                        categoryList.setValue(null)
                        x(false)
                        u(true)
                    }
                }
            }
        }
    }


    /**
     * Turns categories into selectable items. A null list makes collections null.
     */
    private fun buildCollections(list: List<CategoryEntity>?) {
        collections.setValue(
            list?.mapTo(mutableListOf<CollectionRecyclerSelectableItem>(),
                fun(e: CategoryEntity): CollectionRecyclerSelectableItem {
                    if (e.hasChild) {
                        // This inserts into the category's own children list, which is the same
                        // object cached in categoryList. The insert is skipped when the first
                        // child already has id -8745L.
                        if (e.children?.getOrNull(0)?.id != -8745L)
                            e.children?.add(0, ChildrenEntity.createAllCollectionChildren())
                    }

                    // A missing id becomes -1, and a missing canonical or name becomes "".
                    // Children are copied only when hasChild is set and the list exists, and each
                    // child keeps its own isSelected.
                    return CollectionRecyclerSelectableItem(
                        e.id ?: -1,
                        e.canonical ?: "",
                        e.name ?: "",
                        false,
                        if (e.hasChild && e.children != null) ArrayList(e.children!!.map { child ->
                            CollectionRecyclerSelectableItem(
                                id = child.id ?: -1L,
                                canonical = child.canonical ?: "",
                                name = child.name ?: "",
                                isSelected = child.isSelected
                            )
                        }) else null
                    ).apply {
                        // && binds tighter than ||. An item is selected when its id matches
                        // selectedCollectionId, or when the request canonical is non-empty and
                        // equals the item's canonical with slashes removed. For example, "/food/"
                        // matches "food".
                        isSelected =
                            e.id == selectedCollectionId || nearVendorsReq.collectionCanonical?.isNotEmpty() == true && nearVendorsReq.collectionCanonical == e.canonical?.replace(
                                "/",
                                ""
                            )
                    }
                }
            ))
    }

    /**
     * Loads the vendors shown on the map.
     */
    fun fetchVendorsOnMap() {
        u(false)
        mapJob?.cancel()
        mapJob = viewModelScope.launch {
            // Uses the shared request, so the map follows the list's centre and collection.
            // Success with null data gives an empty list, while SuccessEmpty gives null.
            nearMeUseCase.c(nearVendorsReq).collect { nearVendorsEntity ->
                when (nearVendorsEntity) {
                    is AppResult.Error -> {
                        if (!nearVendorsEntity.message.isNullOrBlank())
                            v(nearVendorsEntity.message)
                        else
                            v("خطایی رخ داده است")
                    }

                    is AppResult.Loading -> {}

                    is AppResult.Success -> {
                        vendorsOnMap.setValue(nearVendorsEntity.data ?: emptyList())
                    }

                    is AppResult.SuccessEmpty -> {
                        vendorsOnMap.setValue(null)
                    }
                }
            }
        }
    }

    /**
     * Enables the collections list.
     */
    fun onEnableCollections() {
        collectionsEnabled.setValue(true)
    }

    /**
     * Publishes the currently-selected map vendor's ID via [vendorIdSelected].
     */
    fun publishSelectedVendorId() {
        // Publishes null when no map vendor is selected or the selected one has no vendor.
        vendorIdSelected.setValue(vendorOnMapSelected.getValue()?.vendor?.vendorId)
    }

    fun fetchCartItemCount() {
        // The basket count is read on the IO dispatcher. It is set back on Main because
        // LiveData.setValue must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val count = manageBasketUseCase.b()
            withContext(Dispatchers.Main) {
                cartItemCount.setValue(count)
            }
        }
    }


// ── Tracking helpers ───────────────────────────────

    private fun trackLocationRetry() {
        eventTracker.J(
            lat = latitude.toString(),
            lon = longitude.toString()
        )
    }

    private fun trackCollectionsOpened() {
        // Sends the current selectedCollectionId, which may still be null before any tap.
        eventTracker.N(
            categoryId = selectedCollectionId,
            lat = latitude.toString(),
            lon = longitude.toString()
        )
    }

    fun trackCollectionSelected(
        categoryId: String,
        categoryName: String,
        lat: String?,
        lon: String?
    ) {
        eventTracker.I(
            categoryId = categoryId,
            categoryName = categoryName,
            lat = lat,
            lon = lon
        )
    }

    fun onMapOpened() {
        // Null coordinates are sent as the text "null".
        eventTracker.K(
            latitude.toString(),
            longitude.toString()
        )
    }

    fun onScreenOpened() {
        eventTracker.d0(
            screenName = "nearme"
        )
    }

    /**
     * when user arrives near the bottom most
     * and next page becomes visible then it
     * callbacks here
     *
     * @param nextScrolledHandler notified after the next page is loaded
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        // Passes the handler through so the fetch can report success, last page or failure back to
        // the scroll logic.
        fetchNearVendors(nextScrolledHandler)
    }

    /**
     * when user scrolls to the bottom most this shows
     * lazy loading at the bottom most of screen
     */
    override fun showLazyLoadingView() {
        w(true)
    }

    /**
     * hides lazy loading at the bottom most of screen
     */
    override fun hideLazyLoadingView() {
        w(false)
    }


    /**
     * Starts from the current offset. Callers that want a fresh list must set offset to 0 and
     * hasNextPage to true first.
     */
    fun fetchNearVendors(done: EndlessScrollHandler.NextPageScrolledHandler? = null) {
        u(false)
        // The first page of a list that may still have more pages shows the full-screen progress;
        // any later page, or a next-page request after the last page, shows the footer loader instead.
        if (nearVendorsReq.offset == 0 && hasNextPage) {
            x(true)
        } else {
            w(true)
        }

        // A cancelled request never calls its own done handler.
        nearVendorsJob?.cancel()
        nearVendorsJob = viewModelScope.launch {
            nearMeUseCase.d(nearVendorsReq).collect { nearVendorsEntity ->
                when (nearVendorsEntity) {
                    is AppResult.Error -> {
                        // The message is passed on even when null. done is told of the failure
                        // only when this was a paging request.
                        v(nearVendorsEntity.message)
                        x(false)
                        w(false)
                        done?.onScrollToNextPageFailed()
                    }

                    is AppResult.Loading -> {
                        u(false)
                        // With no data, only the first branch runs. Empty data replaces vendors
                        // with an empty list. Non-empty data leaves vendors as it is.
                        if (nearVendorsEntity.data == null) {
                            x(true)
                        } else {
                            if (nearVendorsEntity.data!!.isEmpty()) {
                                vendors.setValue(ArrayList(nearVendorsEntity.data ?: emptyList()))
                                val check = vendors.getValue()?.isEmpty() == true
                                u(check)
                            }
                            x(false)
                        }
                    }

                    is AppResult.Success -> {
                        // The first page, or a list that was never set, starts from a fresh
                        // ArrayList before the items are added.
                        if (vendors.getValue() == null || nearVendorsReq.offset == 0)
                            vendors.setValue(ArrayList())

                        // apply adds to the existing list in place, and setValue then notifies
                        // observers of the change.
                        vendors.setValue(vendors.getValue()?.apply {
                            addAll(nearVendorsEntity.data ?: arrayListOf())
                        })

                        x(false)
                        u(false)
                        w(false)
                        if (hasNextPage) {
                            // With limit 20, a first page of 20 items moves offset to 20 and keeps
                            // paging. A next page of 7 items sets hasNextPage to false, and offset
                            // stays at 20.
                            if ((nearVendorsEntity.data?.size ?: 0) >= nearVendorsReq.limit) {
                                nearVendorsReq.offset += nearVendorsReq.limit
                                hasNextPage = true
                                done?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasNextPage = false
                                done?.onScrolledToNextPageSuccessfully(true)

                            }
                        } else {
                            hasNextPage = false
                            done?.onScrolledToNextPageSuccessfully(true)
                        }
                    }

                    is AppResult.SuccessEmpty -> {
                        // The current vendors are left as they are, so earlier pages stay visible,
                        // and done is not called.
                        x(false)
                        w(false)
                        u(true)
                    }
                }
            }
        }
    }


}
