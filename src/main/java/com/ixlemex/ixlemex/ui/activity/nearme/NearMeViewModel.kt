/*
 * Holds the state behind a near-me screen that lists vendors around the user's coordinates and
 * filters them by collection. A location update stores the coordinates and loads the collections
 * and the cart count, and it starts the first vendor load once both coordinates are present.
 * Tapping a collection marks it as selected, records the filter (slug, canonical, ids) and reloads
 * the vendors. Vendor and collection loads each keep their Job, so a newer request cancels the
 * older one. The vendor paging stream writes into listingResult, tagged with whether the load was
 * a refresh.
 */
package com.ixlemex.ixlemex.ui.activity.nearme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.xv.ItemClickListener as OnItemClickListener
import com.microsoft.clarity.nearmeonboarding.GetNearMeOnboardingUseCase
import com.microsoft.clarity.nearmevendors.GetNearMeVendorsUseCase
import com.microsoft.clarity.dp.EventTracker
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.nearme.collections.NearMeCollectionEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.request.NearMeRequestsDetails
import com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.ItemBinding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NearMeViewModel @Inject constructor(
    private val getNearMeVendorsUseCase: GetNearMeVendorsUseCase,
    private val manageBasketUseCase: ManageBasketUseCase,
    private val getNearMeOnboardingUseCase: GetNearMeOnboardingUseCase,
    private val eventTracker: EventTracker,
    ) : BaseViewModel() {


    /**
     * Both coordinates start null, and fetchVendors refuses to run until onLocationUpdated has set
     * both of them.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null

     val isLoading = MutableLiveData(false)
    val retryEvent = ObservableFlowValue<Unit>()
    val refreshEvent = ObservableFlowValue<Unit>()
    private val locationRetryEvent = ObservableFlowValue<Unit>()
    /**
     * slug, canonical and collectionIds make up the current filter; processCollectionClicked sets
     * them and fetchVendors reads them.
     */
    private var slug: String? = null
    private var canonical: String? = null

    val clearSelectionEvent = ObservableFlowValue<Unit>()

    val collections = MutableLiveData<List<NearMeCollectionEntity>?>()
    val onboardingLogos = MutableLiveData<List<NearMeOnboardingEntity>>()
    val cartItemCount = MutableLiveData(0)

    /**
     * The Boolean is the isRefresh flag of the load that produced this PagingData: false for the
     * first load after a location update, true after a collection click.
     */
    val listingResult = MutableLiveData<Pair<Boolean, PagingData<NearMeListingBaseEntity>>>()

    val isCollectionsEmpty = MutableLiveData(false)
    /**
     * Null means no collection filter applies, as when "all-vendors" is chosen or nothing has been
     * clicked yet.
     */
    private var collectionIds: ArrayList<Long>? = null
    val isAllVendorsSelected = MutableLiveData(false)
    val isLocationLoading = MutableLiveData(false)
    val clearSelectionEvent2 = ObservableFlowValue<Boolean>()
    val isLocationMissing = MutableLiveData(false)
    /**
     * These hold the running loads so that a new request can cancel the previous one before
     * replacing it.
     */
    private var collectionsJob: Job? = null
    private var vendorsJob: Job? = null

    /**
     * On each collection tap, an analytics event is sent first and then the tapped entity is
     * applied; items of any other type are ignored.
     */
    private val collectionClickedListener = object : OnItemClickListener {
        override fun a(item: Any?) {
            if (item is NearMeCollectionEntity) {
                trackCategorySelected(
                    categoryId = item.collectionId.toString(),
                    categoryName = item.name,
                    lang = latitude?.toString(),
                    lng = longitude?.toString(),
                )
                processCollectionClicked(item)
            }
        }
    }

    // binding variable ids: 2 for the item, 10 for the click listener
     val collectionAdapter = ItemBinding.of<NearMeCollectionEntity>(2, R.layout.item_near_me_collection)
        .bindExtra(10, collectionClickedListener)

     val onboardingAdapter = ItemBinding.of<NearMeOnboardingEntity>(2, R.layout.item_near_me_no_location_logo)


    /**
     * Example: lng = 51.4, lat = null sets isLocationMissing to true and loads collections and
     * cart count, but no vendors are fetched.
     */
    fun onLocationUpdated(lng: Double?, lat: Double?) {
        longitude = lng
        latitude = lat
        if (lng == null || lat == null) {
            isLocationMissing.value = true
            isLocationLoading.value = false
        }
        // Collections and cart count load whether or not the coordinates are present.
        fetchNearMeCollections()
        fetchCartItemCount()
        if (
            lat != null &&
            lng != null
        ) {
            isLocationMissing.value = false
            fetchVendors(isRefresh = false)
        }
    }

    fun onLocationDenied() {
        isLocationLoading.value = true
        isLocationMissing.value = false
        clearSelectionEvent.q()
    }
    /**
     * Shows the no-location state and loads the onboarding logos for it, at most once while the
     * loaded list is non-empty.
     */
    fun onLocationRetry() {
        fetchOnboardingLogos()
        isLocationMissing.value = true

        isLocationLoading.value = false
    }

    /**
     * Reads the count off the main thread, then switches to Main to set the LiveData value.
     */
    private fun fetchCartItemCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val countFromDb = manageBasketUseCase.b()
            withContext(Dispatchers.Main) {
                cartItemCount.value = countFromDb
            }
        }
    }

    private fun fetchNearMeCollections() {
        // A non-empty list is kept as is, so repeated location updates do not reload the
        // collections.
        if (collections.value?.isNotEmpty() == true) return
        // Cancelling the earlier job stops a slower, stale response from overwriting the newer
        // one.
        collectionsJob?.cancel()
        isLoading.value = true
        collectionsJob = viewModelScope.launch {
            val result = getNearMeVendorsUseCase.getCollections()
            when (result) {
                is AppResult.Success -> {
                    collections.value = result.data
                    isLoading.postValue(false)

                }

                is AppResult.Error -> {
                    isLoading.postValue(false)
                    v(result.message)
                }

                else -> {
                    isLoading.postValue(false)
                }
            }
        }
    }

    private fun fetchOnboardingLogos() {
        if (onboardingLogos.value?.isNotEmpty() == true) return
        viewModelScope.launch {
            val result = getNearMeOnboardingUseCase.getOnboarding()
            when (result) {
                is AppResult.Success -> {
                    onboardingLogos.value = result.data
                }
                else -> {}
            }
        }
    }

    fun onRetryClicked() {
        retryEvent.q()
    }

    fun onRefreshClicked() {
        refreshEvent.q()
    }

    fun trackCategorySelected(
        categoryId: String,
        categoryName: String,
        lang: String?,
        lng: String?,
    ) {
        eventTracker.I(
            categoryId,
            categoryName,
            lang,
            lng,
        )
    }

    /**
     * All vendor fields are read null-safely, so a null vendor still sends the event.
     */
    fun trackVendorClicked(vendor: NearMeVendorEntity?) {
        eventTracker.M(
            vendorId = vendor?.vendorId?.toString(),
            vendorName = vendor?.name,
            cityName = vendor?.district,
            -1L,
            vendorRate = vendor?.rate.toString(),
            quickCashBackRate = vendor?.offlineMaxDiscountPercentage.toString(),
            offlineCashBackRate = vendor?.offlineMaxCashbackPercent.toString(),
            hasOfflineCashBack = vendor?.hasOfflineCashback,
            0,
        )
    }

    /**
     * Clearing both flags here resets the all-vendors state before the new filter applies.
     */
    private fun processCollectionClicked(
        entity: NearMeCollectionEntity,
    ) {
        isAllVendorsSelected.value = false
        isCollectionsEmpty.value = false

        // map builds a new list from the same entities after changing each one's isSelected in
        // place; assigning that list notifies observers. Only entries whose slug and canonical
        // both match end up selected.
        viewModelScope.launch {
            collections.value = collections.value?.map {
                it.isSelected = entity.slug == it.slug
                        && entity.canonical == it.canonical
                it
            }
        }
        // Example: collectionId 7 with slug "food" gives [7]; a null collectionId gives [-1]; slug
        // "all-vendors" gives null, so there is no id filter.
        collectionIds =
            arrayListOf(entity.collectionId ?: -1L).takeIf { entity.slug != "all-vendors" }
        slug = entity.slug
        canonical = entity.canonical
        fetchVendors(isRefresh = true)
    }


    /**
     * The outcome depends only on the last filter: with no ids, the collections-empty state is
     * shown in place of all-vendors being selected.
     */
    fun onAllVendorsSelected() {
        isLocationLoading.value = false

        clearSelectionEvent2.value = false

        if (collectionIds.isNullOrEmpty()) {
            isCollectionsEmpty.postValue(true)
            isAllVendorsSelected.postValue(false)
        } else {
            isCollectionsEmpty.postValue(false)
            isAllVendorsSelected.postValue(true)
        }
    }

    /**
     * isRefresh is only passed along into listingResult; it does not change the request.
     */
    private fun fetchVendors(isRefresh: Boolean) {
        if ( //location error
            latitude == null ||
            longitude == null
        ) {
            v("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc")
            return
        }

        // Only the newest vendor stream stays active. cachedIn(this) ties the paging cache to this
        // job's scope, so cancelling the job also drops that cache.
        vendorsJob?.cancel()
        vendorsJob = viewModelScope.launch {
            val NearMeVendorsEntity = getNearMeVendorsUseCase.getVendors(
                requestsDetails = NearMeRequestsDetails(
                    slug = slug.orEmpty(),
                    canonical = canonical.orEmpty(),
                    longitude = longitude!!,
                    latitude = latitude!!,
                    collectionIdsToFilter = collectionIds,
                )
            ).cachedIn(this)

            // Each new PagingData emission replaces the value, and it keeps the isRefresh flag
            // from the request that started this collection.
            NearMeVendorsEntity.collect {
                listingResult.value = isRefresh to it
            }
        }
    }
}
