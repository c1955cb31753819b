/*
 * A view model for a near-me page that loads the cart item count through coroutines, and loads
 * categories, paged vendor lists and map markers through RxJava chains. Each result is posted into
 * a LiveData that the page observes, and the remaining methods forward tracking calls through q().
 * Paging state is shared between hasNextPage and the offset field of the request object passed to
 * fetchVendors. A reload must set hasNextPage back to true through setRefresh or setHasNextPage;
 * otherwise, once it is false, further fetches only report that paging has ended.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import androidx.lifecycle.viewModelScope
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel
import com.ixlemex.ixlemex.data.model.entity.Vendor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OldNearMePageViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val manageBasketUseCase: com.microsoft.clarity.hm.ManageBasketUseCase,
) : com.microsoft.clarity.iv.BaseViewModel<com.microsoft.clarity.xr.OldNearMePageView?>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * Only fetchCardItemCount writes this field; fetchCartItemCount uses a local of the same name
     * instead.
     */
    private var cartItemCount = 0
    /**
     * Each successful fetchVendors call posts only that call's page, not the accumulated list, so
     * observers must append pages themselves.
     */
    private var vendors: com.microsoft.clarity.iv.SingleLiveEvent<List<Vendor>> =
        com.microsoft.clarity.iv.SingleLiveEvent<List<Vendor>>()
    private var mapMarkers = androidx.lifecycle.MutableLiveData<List<MapMarkerInfo>>()
    private var categories = androidx.lifecycle.MutableLiveData<List<ApiV4Data<Category>>>()
    /**
     * Starts true and turns false when a page comes back shorter than the limit, or when a later
     * page is empty.
     */
    private var hasNextPage = true

    /**
     * Seeded with 0, so observers see a count before any fetch completes.
     */
    private val cartItemCountLiveData = androidx.lifecycle.MutableLiveData<Int>(0)

    /**
     * viewModelScope runs this on the main dispatcher, which makes the direct setValue call legal.
     */
    fun fetchCardItemCount() {
        viewModelScope.launch {
            cartItemCount = manageBasketUseCase.b()
            cartItemCountLiveData.setValue(cartItemCount)
        }
    }

    fun fetchCartItemCount() {

        // The basket read runs on IO, and the result is switched back to Main because
        // LiveData.setValue throws off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val cartItemCount = manageBasketUseCase.b()
            withContext(Dispatchers.Main) {
                getCartItemCountLiveData().setValue(cartItemCount)
            }
        }


    }

    fun getCartItemCountLiveData(): androidx.lifecycle.MutableLiveData<Int> {
        return cartItemCountLiveData
    }

    fun fetchCategories() {
        // Only a non-empty list is posted. On an empty response or an error (the error handler is
        // empty), observers keep the previous categories.
        o().add(
            p().U().subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe({ apiV4Response ->
                    com.microsoft.clarity.uv.Logger.b(
                        TAG,
                        "nearMe Categories : {" + apiV4Response.data?.size + "} number of Categories "
                    )
                    if (!apiV4Response.data.isNullOrEmpty()) categories.setValue(
                        apiV4Response.data
                    )
                },
                    { })
        )
    }

    fun getCategories(): androidx.lifecycle.MutableLiveData<List<ApiV4Data<Category>>> {
        return categories
    }

    fun fetchVendors(
        searchRequestRequest: NearMeVendorsRequestModel,
        isRefresh: Boolean,
        endlessScrollHandler: EndlessScrollHandler.NextPageScrolledHandler?,
    ) {
        // Passes true for a refresh and null, not false, otherwise.
        val params: Boolean? = if (isRefresh) true else null
        o().add(
            p().B0(searchRequestRequest, params)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { apiResponse ->
                        com.microsoft.clarity.uv.Logger.b(
                            TAG,
                            "nearMeVendors : {" + apiResponse.data?.size + "} number of vendors "
                        )

                        // A null or empty page after the first one marks the end of paging. On the
                        // first page it shows the empty state and returns before offset or
                        // hasNextPage change.
                        if (apiResponse.data.isNullOrEmpty()) {
                            // A positive offset means this was a later page, so the empty response
                            // ends paging instead of showing the empty state.
                            if (searchRequestRequest.offset > 0) {
                                hasNextPage = false
                                endlessScrollHandler?.onScrolledToNextPageSuccessfully(true)
                                return@subscribe
                            }
                            r()!!.S()
                            return@subscribe
                        }
                        // When hasNextPage is already false, the page is dropped and the handler
                        // is told paging has ended.
                        if (hasNextPage) {
                            // A full page means more may follow. For example, offset 0 with limit
                            // 20 and 20 items moves the offset to 20 and reports false, while 13
                            // items set hasNextPage false and report true. The offset is advanced
                            // on the caller's request object, so the same object must be reused
                            // for the next page.
                            if (apiResponse.data!!.size >= searchRequestRequest.limit) {
                                searchRequestRequest.offset =
                                    (searchRequestRequest.offset + searchRequestRequest.limit)
                                hasNextPage = true
                                endlessScrollHandler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasNextPage = false
                                endlessScrollHandler?.onScrolledToNextPageSuccessfully(true)
                            }
                            // Entries with a null result are dropped, so the posted list can be
                            // shorter than the size used in the limit check.
                            vendors.setValue(
                                apiResponse.data!!
                                    .mapNotNull { data -> data.result }
                            )
                            r()!!.Y()
                        } else endlessScrollHandler?.onScrolledToNextPageSuccessfully(true)
                    },
                    { throwable ->
                        endlessScrollHandler?.onScrolledToNextPageSuccessfully(false)
                        // On error, neither the offset nor hasNextPage changes, so the next call
                        // requests the same page again, and the handler is told false.
                        r()!!.V()
                    })
        )
    }

    fun getVendors(): com.microsoft.clarity.iv.SingleLiveEvent<List<Vendor>> {
        return vendors
    }

    fun fetchVendorsOnMap(searchRequestRequest: NearMeVendorsRequestModel, isMap: Boolean) {
        // Passes true for the map case and null otherwise.
        val params: Boolean? = if (isMap) true else null
        o().add(
            p().x1(searchRequestRequest, params)
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    { apiResponse ->
                        com.microsoft.clarity.uv.Logger.b(
                            TAG,
                            "nearMeVendorsOnMap : {" + apiResponse.data?.size + "} number of Vendors "
                        )
                        // Unlike categories, an empty or null response clears the markers by
                        // posting an empty list, and null entries are filtered out. Errors leave
                        // the markers unchanged.
                        if (apiResponse.data.isNullOrEmpty()) mapMarkers.setValue(
                            ArrayList<MapMarkerInfo>()
                        ) else {
                            mapMarkers.setValue(
                                apiResponse.data!!
                                    .filterNotNull())
                        }
                    },
                    { })
        )
    }
    fun getMapMarkers(): androidx.lifecycle.MutableLiveData<List<MapMarkerInfo>> {
        return mapMarkers
    }

    // --- Tracking Wrappers ---
    fun trackVendorView(view: String, name: String, id: String, location: String) {
        q().H(view, name, id, location)
    }

    fun trackCategoryClick(categoryId: String, categoryName: String, source: String?, extra: String?) {
        q().I(categoryId, categoryName, source, extra)
    }

    fun trackFilterSelected(filterType: String?, filterValue: String?) {
        q().J(filterType, filterValue)
    }

    fun trackMapAction(action: String?, source: String?) {
        q().K(action, source)
    }

    fun trackMapOpened() {
        q().L()
    }

    fun trackVendorSelected(vendor: Vendor?) {
        // A null vendor or field still produces a call: category_id falls back to -1, and toString
        // on a null value yields the text "null". The last argument is always 0.
        q().M(
            vendor?.id,
            vendor?.name,
            vendor?.district,
            vendor?.category_id?.toLong() ?: -1L,
            vendor?.vendorRate.toString(),
            vendor?.offline_max_discount_percent.toString(),
            vendor?.max_cashback_percent.toString(),
            vendor?.hasOfflineCashback,
            0
        )
    }

    fun trackSearch(source: String?, query: String?, extra: String?) {
        // The source argument is ignored, the id is fixed at -1, and a null query or extra becomes
        // an empty string.
        q().N(-1L, query ?: "", extra ?: "")
    }

    fun trackScreenView(screenName: String) {
        // The second argument is always the simple class name of OldOldNearMePageFragment,
        // whatever screenName is.
        q().b0(screenName, OldOldNearMePageFragment::class.java.getSimpleName())
    }

    fun trackNearMeTabSelected() {
        q().d0("near_me")
    }

    /**
     * Only true lets fetchVendors post further pages.
     */
    fun setHasNextPage(value: Boolean) {
        hasNextPage = value
    }

    /** The page opened: its view tracked. */
    fun initialize() = trackNearMeTabSelected()

    /** The page the view model reports to (S, Y, V). */
    fun attachListener(view: com.microsoft.clarity.xr.OldNearMePageView) = v(view)

    /** A reload from the first page: paging starts over. */
    fun setRefresh(refresh: Boolean) = setHasNextPage(refresh)

    /**
     * Sends lat and lon in the positions where trackCategoryClick sends source and extra.
     */
    fun trackCategorySelected(categoryId: String, categoryName: String, lat: String?, lon: String?) {
        q().I(categoryId, categoryName, lat, lon)
    }

    /** The user's place found, with the category the page opened on. */
    fun reportLocation(categoryId: String, lat: String?, lon: String?) {
        // A category id that is not numeric is passed on as null.
        q().N(categoryId.toLongOrNull(), lat, lon)
    }

    /**
     * Uses the same q().J call as trackFilterSelected, with lat and lon in place of the filter
     * type and value.
     */
    fun reportUserLocation(lat: String?, lon: String?) {
        q().J(lat, lon)
    }

    companion object {
        /**
         * Used as the log tag for the size messages in each fetch.
         */
        private val TAG: String = OldNearMePageViewModel::class.java.getSimpleName()
    }
}
