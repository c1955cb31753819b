/*
 * Loads nearby vendors, their map markers and vendor categories for a near-me page, and exposes
 * them to the page through LiveData, together with the basket item count. Each fetch subscribes on
 * an io scheduler and observes on the main thread, so every result handler runs on the main thread
 * and can set LiveData values directly. Vendor paging state lives in two places: the offset inside
 * the caller's request model, which is advanced here, and the hasMorePages flag held by this
 * class. Later pages are only applied while hasMorePages is true, and setRefresh re-enables them.
 * The remaining methods forward analytics events to the event tracker, many of them through alias
 * names that the page uses.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Response
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler.NextPageScrolledHandler
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.dp.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import contracts.NearMeView as NearMePageView

/**
 * Hilt injects the constructor; the first three dependencies go to the base class and are read
 * back below through its accessors.
 */
@HiltViewModel
class NearMePageViewModel @Inject constructor(
    dataRepository: DataRepository,
    schedulerProvider: SchedulerProvider,
    eventTracker: EventTracker,
    private val manageBasketUseCase: ManageBasketUseCase
) : BaseViewModel<NearMePageView>(dataRepository, schedulerProvider, eventTracker) {

    companion object {
        private val TAG = NearMePageViewModel::class.java.simpleName
    }

    /**
     * Each getter calls its base-class accessor on every read instead of keeping its own copy.
     */
    private val dataRepository get() = p()
    private val schedulerProvider get() = s()
    private val eventTracker get() = q()
    private val compositeDisposable get() = o()
    private val view get() = r()

    /**
     * Holds only the most recently loaded page of vendors, because each load replaces the value
     * rather than appending to it.
     */
    var vendors: ObservableValue<List<Vendor>> = ObservableValue()
        private set
    var mapMarkers: MutableLiveData<List<MapMarkerInfo>> = MutableLiveData()
        private set
    var categories: MutableLiveData<List<ApiV4Data<Category>>> = MutableLiveData()
        private set
    /**
     * Gates paging: it turns false on a short or empty later page, and while it is false any
     * further results are ignored.
     */
    var hasMorePages: Boolean = true
    /**
     * Starts at 0 so observers get a count before either basket fetch finishes.
     */
    val cardItemCount = MutableLiveData<Int>(0)

    private fun onCategoriesLoaded(apiResponse: ApiV4Response<List<ApiV4Data<Category>>>) {
        val categories = apiResponse.data
        AppLogger.d(TAG, "nearMe Categories : {${categories?.size}} number of Categories ")

        // A null or empty response leaves the previously posted categories in place.
        categories.takeIf { !it.isNullOrEmpty() }?.let {
            this.categories.value = it
        }
    }

    private fun onCategoriesError(e: Throwable) {
    }

    /**
     * Worked example with limit 20 and offset 0: 20 results move the offset to 20, keep
     * hasMorePages true and tell the handler false, while 12 results leave the offset at 0, set
     * hasMorePages false and tell the handler true.
     */
    private fun onVendorsLoaded(
        vendorsRequestModel: NearMeVendorsRequestModel, onNextPageScrolledHandler: NextPageScrolledHandler?,
        apiResponse: ApiV4Response<List<ApiV4Data<Vendor>>>
    ) {
        val result = apiResponse.data
        AppLogger.d(TAG, "nearMeVendors : {${result?.size}} number of vendors ")

        // A null or empty page after the first one marks the end of paging. On the first page it
        // shows the error state and returns before offset or hasMorePages change.
        if (result.isNullOrEmpty()) {
            if (vendorsRequestModel.offset > 0) {
                hasMorePages = false
                onNextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                return
            }
            view!!.showErrorState()
            return
        }

        if (hasMorePages) {
            when {
                // A full page (size >= limit) is taken to mean more may follow, so the offset
                // moves forward by one page for the next request.
                result.size >= vendorsRequestModel.limit -> {
                    vendorsRequestModel.offset += vendorsRequestModel.limit
                    hasMorePages = true
                    onNextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                }

                else -> {
                    hasMorePages = false
                    onNextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                }
            }

            // Entries whose result is null are dropped, so the posted list can be shorter than the
            // raw page.
            val data = result.mapNotNull { it.result }
            vendors.value = data

            view!!.showContent()
        } else {
            // Paging has already ended, so the results are discarded and the handler is only told
            // true.
            onNextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
        }

    }

    /**
     * On failure the handler is told false, the same value it gets when another page may follow,
     * and the page shows its empty state.
     */
    private fun onVendorsError(onNextPageScrolledHandler: NextPageScrolledHandler?, e: Throwable) {
        onNextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
        view!!.showEmptyState()
    }

    private fun onMapVendorsLoaded(apiResponse: ApiV4Response<List<MapMarkerInfo>>) {
        val vendors = apiResponse.data
        AppLogger.d(TAG, "nearMeVendorsOnMap : {${vendors?.size}} number of Vendors ")

        // A null or empty response posts an empty list, so observers clear old markers instead of
        // keeping them.
        if (vendors.isNullOrEmpty()) {
            mapMarkers.value = arrayListOf()
        } else {
            mapMarkers.value = vendors.mapNotNull { it }
        }
    }

    private fun onMapVendorsError(e: Throwable) {
    }

    /**
     * Changes the offset of the given request model on success, so the caller has to reuse the
     * same model for each next page.
     */
    fun fetchNearMeVendors(
        searchRequestRequest: NearMeVendorsRequestModel,
        showDialog: Boolean,
        onNextPageScrolledHandler: NextPageScrolledHandler?
    ) {
        compositeDisposable.add(
            // passes true when showDialog is set, otherwise null
            dataRepository.getNearMeVendors(searchRequestRequest, takeIf { showDialog }?.let { true })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    onVendorsLoaded(searchRequestRequest, onNextPageScrolledHandler, it)
                }, {
                    onVendorsError(onNextPageScrolledHandler, it)
                })
        )
    }

    /**
     * Unlike the list fetch, this request has no paging and leaves the request model's offset
     * unchanged.
     */
    fun fetchNearMeVendorsOnMap(
        searchRequestRequest: NearMeVendorsRequestModel,
        showDialog: Boolean,
    ) {
        compositeDisposable.add(
            dataRepository.getNearMeVendorsOnMap(searchRequestRequest, takeIf { showDialog }?.let { true })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    onMapVendorsLoaded(it)
                }, {
                    onMapVendorsError(it)
                })
        )

    }

    /**
     * A null vendor sends -1 as its category, and the nullable numbers go through toString, so a
     * missing value arrives as the text "null".
     */
    fun trackVendorClick(vendor: Vendor?) {
        eventTracker.trackVendor(
            vendor?.id,
            vendor?.name,
            vendor?.district,
            vendor?.category_id?.toLong() ?: -1L,
            vendor?.vendorRate.toString(),
            vendor?.offline_max_discount_percent.toString(),
            vendor?.max_cashback_percent.toString(),
            vendor?.hasOfflineCashback,
            0,
        )
    }

    fun fetchCategories() {
        compositeDisposable.add(
            dataRepository.getNearMeCategories()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    onCategoriesLoaded(it)
                }, {
                    onCategoriesError(it)
                })
        )
    }

    fun trackView(
        view: String,
        name: String,
        id: String,
        location: String
    ) {
        eventTracker.trackView(view, name, id, location)
    }

    fun trackCategoryClick(
        categoryId: String,
        categoryName: String,
        screen: String?,
        location: String?
    ) {
        eventTracker.trackCategoryClick(categoryId, categoryName, screen, location)
    }

    fun trackFilter(sort: String?, location: String?) {
        eventTracker.trackFilter(sort, location)
    }

    fun trackSort(sort: String?, location: String?) {
        eventTracker.trackSort(sort, location)
    }

    fun trackSearch() {
        eventTracker.trackSearch()
    }

    fun trackVendorSelection(text: String?, location: String?, searchLocation: String?) {
        // Null location values are sent as empty strings, and the selection id is always -1.
        eventTracker.trackSelection(-1, location.orEmpty(), searchLocation.orEmpty())
    }

    fun trackScreen(screenName: String) {
        eventTracker.trackScreen(screenName, NearMePageFragment::class.java.simpleName)
    }

    fun trackNearMeScreen() {
        eventTracker.trackNearMeScreen("near_me")
    }

    private var cartItemCount = 0
    /**
     * viewModelScope launches on the main dispatcher, so the value is set directly once
     * getItemCount returns, and the job is cancelled when the ViewModel is cleared.
     */
    fun fetchCardItemCount() {
        viewModelScope.launch {
            cartItemCount = manageBasketUseCase.getItemCount()
            cardItemCount.value = cartItemCount
        }
    }

    // the forms its page calls these by
    fun setView(view: NearMePageView) = v(view)

    /**
     * Passing true lets later pages be applied again; the request model's offset is not reset
     * here.
     */
    fun setRefresh(refresh: Boolean) {
        hasMorePages = refresh
    }

    fun fetchVendors(searchRequestRequest: NearMeVendorsRequestModel, showDialog: Boolean, onNextPageScrolledHandler: NextPageScrolledHandler?) =
        fetchNearMeVendors(searchRequestRequest, showDialog, onNextPageScrolledHandler)

    fun fetchMapMarkers(searchRequestRequest: NearMeVendorsRequestModel, showDialog: Boolean) =
        fetchNearMeVendorsOnMap(searchRequestRequest, showDialog)

    /**
     * Returns the same LiveData instance that both basket fetches update.
     */
    fun getResultCount() = cardItemCount

    /**
     * Uses the IO-dispatcher variant of the basket count fetch.
     */
    fun loadInitialData() = fetchCartItemCount()

    fun trackPageView() = trackNearMeScreen()

    fun logSearchClick() = trackSearch()

    fun logViewMode(screenName: String) = trackScreen(screenName)

    fun logToggleChange() = eventTracker.L()

    fun logMarkerClick(lat: String?, lon: String?) = eventTracker.K(lat, lon)

    fun logUserLocation(lat: String?, lon: String?) = trackFilter(lat, lon)

    /**
     * A categoryId that is not a valid number is sent as null because of toLongOrNull.
     */
    fun logLocationFound(categoryId: String, lat: String?, lon: String?) = eventTracker.trackSelection(categoryId.toLongOrNull(), lat, lon)

    fun logVendorClick(vendor: Vendor?) = trackVendorClick(vendor)

    fun logCategoryClick(categoryId: String, categoryName: String, screen: String?, location: String?) =
        trackCategoryClick(categoryId, categoryName, screen, location)

    fun logCategorySelected(categoryId: String, categoryName: String, lat: String?, lon: String?) =
        trackCategoryClick(categoryId, categoryName, lat, lon)

    fun fetchCartItemCount() {
        // The count is read on the IO dispatcher, then the work switches back to Main because
        // LiveData.setValue has to run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val count = manageBasketUseCase.getItemCount()
            withContext(Dispatchers.Main) {
                cardItemCount.value = count
            }
        }
    }

}
