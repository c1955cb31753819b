/*
 * Loads near-me categories, a paged vendor list and map markers from the repository, each request
 * running on the io scheduler with results delivered on the ui scheduler and its subscription
 * added to the composite disposable. Results go into observable holders that the view reads
 * through the getters. Vendor paging shares two pieces of state: hasNextPage here and the offset
 * inside the passed request model, which loadVendors advances by limit after each full page. The
 * offset therefore carries forward only when the same request object is passed again, and
 * setHasNextPage lets callers reset paging. The remaining methods forward analytics events to the
 * event tracker.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme_page

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.ixlemex.ixlemex.ui.base.ObservableResult
import com.microsoft.clarity.uv.Logger

class NearMePageViewModel(dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker) :
    BaseViewModel<ChangedPhoneNumberOTPView>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * Holds only the latest page, because each successful load replaces the value rather than
     * appending to it.
     */
    private val vendors = ObservableResult<List<Vendor>>()
    private val mapMarkers = MutableLiveData<List<MapMarkerInfo>>()
    private val categories = MutableLiveData<List<ApiV4Data<Category>>>()
    /**
     * Starts true and is cleared by a short or empty later page. Once it is false, non-empty
     * responses are dropped until setHasNextPage sets it again.
     */
    private var hasNextPage = true

    fun trackUserLatLng(userLatLng: String) {
        eventTracker().trackUserLocation()
    }

    fun clearFilters() {
        eventTracker().trackClearFilters()
    }

    fun trackVendorClick(vendor: Vendor?) {
        // Nullable fields go through toString, so a null vendor or field is sent as the text
        // "null", not as an empty value. The last argument is always an empty string.
        eventTracker().trackVendorClick(
            vendor?.id,
            vendor?.name,
            vendor?.district,
            vendor?.category_id.toString(),
            vendor?.vendorRate.toString(),
            vendor?.offline_max_discount_percent.toString(),
            vendor?.max_cashback_percent.toString(),
            vendor?.hasOfflineCashback.toString(),
            ""
        )
    }

    fun trackVendorSearch(term: String?, label: String?) {
        // A null label is sent as an empty string.
        eventTracker().trackVendorSearch(term, label ?: "")
    }

    fun trackScreenView(screenName: String, activity: Activity) {
        eventTracker().trackScreenView(screenName, activity)
    }

    fun trackNearMeView() {
        eventTracker().trackPageView("near_me")
    }

    fun setHasNextPage(value: Boolean) {
        hasNextPage = value
    }

    fun getFilterCount() = dataRepository().getFilterCount()

    fun loadCategories() {
        compositeDisposable().add(
            dataRepository()
                .getNearMeCategories()
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe({ apiResponse ->
                    Logger.log(
                        TAG,
                        "nearMe Categories : {${apiResponse.data?.size}} number of Categories "
                    )
                    // A null or empty list leaves the previous categories in place, so observers
                    // are not notified.
                    if (apiResponse.data.isNullOrEmpty())
                    else
                        categories.setValue(apiResponse.data)
                }) {
                    // errors are ignored
                })
    }

    fun getCategories() = categories

    fun loadVendors(
        searchRequestRequest: NearMeVendorsRequestModel,
        queryFlag: Boolean,
        nextPageScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        // the flag is only sent when set
        val queryFlagValue: Boolean? = if (queryFlag) true else null
        // Results arrive on the ui scheduler, so the setValue calls and view calls below run on
        // that thread.
        compositeDisposable().add(
            dataRepository()
                .getNearMeVendors(searchRequestRequest, queryFlagValue)
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe({ apiResponse ->
                    Logger.log(
                        TAG,
                        "nearMeVendors : {${apiResponse.data?.size}} number of vendors "
                    )
                    // An empty or missing page after the first one ends paging. On the first page
                    // it goes to the view's S() and leaves hasNextPage and offset unchanged.
                    if (apiResponse.data.isNullOrEmpty()) {
                        // An offset above zero marks a later page. With limit 20 and offset 40, an
                        // empty reply ends paging and tells the handler it has reached the end.
                        if (searchRequestRequest.offset > 0) {
                            hasNextPage = false
                            nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                        } else view()!!.S()
                    } else {
                        // If paging already ended, the data is discarded and the handler is told
                        // it has reached the end again.
                        if (hasNextPage) {
                            // With limit 20 and offset 0, 20 items move the offset to 20 and keep
                            // paging. 12 items end paging and leave the offset at 0.
                            if (apiResponse.data!!.size >= searchRequestRequest.limit) {
                                searchRequestRequest.offset += searchRequestRequest.limit
                                hasNextPage = true
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                            } else {
                                hasNextPage = false
                                nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                            }
                            // Entries whose result is null are dropped, so the published list can
                            // be shorter than the page size used for the paging decision.
                            vendors.setValue(apiResponse.data!!.mapNotNull { it.result })
                            view()!!.X()
                        }else{
                            nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(true)
                        }
                    }
                }) {
                    // On failure the handler gets false, and hasNextPage and offset stay
                    // unchanged, so a repeat call asks for the same offset.
                    nextPageScrolledHandler?.onScrolledToNextPageSuccessfully(false)
                    view()!!.V()
                })
    }

    fun getVendors() = vendors

    fun loadMapVendors(searchRequestRequest: NearMeVendorsRequestModel, queryFlag: Boolean) {
        // False is sent as null, the same as in loadVendors.
        val queryFlagValue: Boolean? = if (queryFlag) true else null
        compositeDisposable().add(
            dataRepository().getNearMeVendorsOnMap(searchRequestRequest, queryFlagValue)
                .subscribeOn(schedulerProvider().io())
                .observeOn(schedulerProvider().ui())
                .subscribe({ apiResponse ->
                    Logger.log(
                        TAG,
                        "nearMeVendorsOnMap : {${apiResponse.data?.size}} number of Vendors "
                    )
                    // An empty or missing reply publishes an empty list, clearing markers from an
                    // earlier search. A non-empty reply has its null entries dropped, and errors
                    // keep the last markers.
                    if (apiResponse.data.isNullOrEmpty())
                        mapMarkers.setValue(ArrayList())
                    else
                        mapMarkers.setValue(apiResponse.data!!.mapNotNull { it })
                }) {
                    // errors are ignored
                })
    }

    /**
     * Returns the mutable holder itself, so callers can also set its value.
     */
    fun getMapMarkers(): MutableLiveData<List<MapMarkerInfo>> = mapMarkers

    fun getHasNextPage(): Boolean = hasNextPage

    fun trackNearMeAction(action: String, label: String? = null) {
        // Every event goes under the fixed category "NearMe Page", and the label may be null.
        eventTracker().trackEvent("NearMe Page", action, label)
    }

    fun trackVendorImpression(view: String, name: String, id: String, location: String) {
        eventTracker().trackVendorImpression(view, name, id, location)
    }

    fun trackCategoryClick(categoryId: String, categoryName: String, label: String?) {
        eventTracker().trackCategoryClick(categoryId, categoryName, label)
    }

    companion object {
        /**
         * Tag passed to Logger for the response-size log lines.
         */
        private val TAG: String = NearMePageViewModel::class.java.simpleName
    }
}
