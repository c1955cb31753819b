/*
 * Searches for offers near the device's location and shows the results in a paged list, with a
 * button that opens the same results on a map. A query arrives through onQueryChanged and waits in
 * pendingQuery until location permission and non-zero coordinates are available. searchNearby then
 * makes it activeQuery, clears earlier results and requests the first page. Every response or
 * error is checked against activeQuery before use, so answers to an older query are dropped. Later
 * pages come from the endless scroll handler, and a large enough location change triggers
 * searchNearby again.
 */
package com.ixlemex.ixlemex.ui.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.stream.MalformedJsonException
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.GPSTracker
import com.ixlemex.ixlemex.data.model.SearchResult
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.listener.search.SearchQueryListener
import com.ixlemex.ixlemex.ui.activity.map.IxlemexOnMapActivity
import com.ixlemex.ixlemex.ui.activity.permission.RequestPermissionFragment
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.LocationPermissionHelper as PermissionUtils
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint(BaseFragment::class)
class NearOffersFragment : Hilt_NearOffersFragment(),
    SearchQueryListener,
    GPSTracker.LocationUpdateListener,
    EndlessScrollHandler.EndlessScrollListener,
    RequestPermissionFragment.PermissionResultListener {

    /**
     * Created in setupViews and dereferenced with !! in resetSearch, so the search methods must
     * not run before onViewCreated.
     */
    private var scrollHandler: EndlessScrollHandler? = null
    private var adapter: SearchResultsAdapter? = null
    /**
     * Last coordinates copied from gpsTracker by updateCoordinates. A value of 0.0 in either one
     * means no location (isLocationMissing), and onNewLocation measures movement from these
     * values.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Start index of the next page request. It is reset to 0 by resetSearch and advanced by
     * PAGE_SIZE only after a non-empty page arrives.
     */
    private var offset = 0
    /**
     * Query waiting to be sent. searchNearby clears it only after the first page is requested, so
     * the early returns keep it for a later retry.
     */
    private var pendingQuery: String? = null
    /**
     * Query whose pages the list holds. Callbacks compare their own query against it to drop stale
     * responses.
     */
    private var activeQuery: String? = null
    /**
     * Limits the enable-GPS hint to one showing per fragment instance.
     */
    private var gpsWarningShown = false
    /**
     * Passed to the adapter, and every change to it is followed by notifyDataSetChanged.
     */
    private val items = ArrayList<SearchResult.Item>()
    /**
     * Rebuilt from items on each showOnMap call.
     */
    private var markers = ArrayList<MapMarkerInfo>()

    // Orders items by the numeric value of their distance text; items without one come last.
    private val distanceComparator = Comparator { lhs: SearchResult.Item, rhs: SearchResult.Item ->
        nullsLast<Double>().compare(
            lhs.distance_in_km?.toDoubleOrNull(),
            rhs.distance_in_km?.toDoubleOrNull(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.trace()
        return inflateContentView(inflater, container)
    }

    /**
     * Wires the list, the scroll handler and the permission child fragment before choosing the
     * first visible state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupViews()
        refreshLocationState()
    }

    /**
     * Location updates reach this fragment only while it is resumed. With permission already
     * granted, it checks the location and searches at once.
     */
    override fun onResume() {
        Logger.trace()
        super.onResume()
        gpsTracker.addLocationListener(this)
        if (hasLocationPermission()) {
            checkLocationAndSearch()
        }
    }

    /**
     * Unregisters here so onNewLocation cannot trigger searches while the fragment is paused.
     */
    override fun onPause() {
        Logger.trace()
        super.onPause()
        gpsTracker.removeLocationListener(this)
    }

    private fun inflateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
    ): View? = inflater?.inflate(R.layout.fragment_near_offers, container, false)

    /**
     * A reading with latitude or longitude exactly 0.0 is also treated as missing.
     */
    private val isLocationMissing: Boolean
        get() = 0.0 == latitude || 0.0 == longitude

    private val isFragmentReady: Boolean
        get() = activity != null && isAdded

    /**
     * The same LinearLayoutManager goes to both the RecyclerView and the EndlessScrollHandler, so
     * the handler measures scrolling on the list it is attached to. The trailing lambda given to
     * the adapter does nothing.
     */
    private fun setupViews() {
        val context = activity
        val layoutManager = LinearLayoutManager(context)
        val recyclerView: RecyclerView = requireView().findViewById(ViewIds.all_recycler_view)
        recyclerView.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.all_recycler_view).setHasFixedSize(true)
        adapter = SearchResultsAdapter(
            requireContext(),
            items,
            true,
        ) { }

        requireView().findViewById<RecyclerView>(ViewIds.all_recycler_view).adapter = adapter
        scrollHandler =
            EndlessScrollHandler(requireView().findViewById<RecyclerView>(ViewIds.all_recycler_view), layoutManager, this)
        requireView().findViewById<AppCompatTextView>(ViewIds.show_on_map).setOnClickListener { showOnMap() }

        // The permission fragment sits inside locked_layout, so it is seen only when
        // showLocationLocked makes that layout visible.
        val fragment =
            RequestPermissionFragment.newInstance(getString(R.string.note_location_permission_needed))
        childFragmentManager.beginTransaction().replace(R.id.locked_layout, fragment).commit()
    }

    /**
     * Chooses the starting screen: idle when permission is held, locked otherwise.
     */
    private fun refreshLocationState() {
        if (hasLocationPermission()) {
            showIdleState()
        } else {
            showLocationLocked()
        }
    }

    /**
     * With no context, for example when detached, this counts as no permission.
     */
    private fun hasLocationPermission(): Boolean = context?.let { PermissionUtils.hasLocationPermission(it) } ?: false

    /**
     * A grant goes through searchNearby, which still does nothing unless a query is pending.
     */
    override fun onPermissionResult(isGranted: Boolean) {
        Logger.trace(isGranted)
        if (isGranted) {
            searchNearby()
        } else {
            showLocationLocked()
            MessageUtils.showWarning(context, R.string.not_get_location_permission)
        }
    }

    /**
     * Each state method posts its changes through runOnUiThread and makes exactly one of the five
     * layouts visible, hiding the other four.
     */
    private fun showIdleState() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(ViewIds.idle_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.loading_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.empty_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.content_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.locked_layout).visibility =
                View.GONE
        }
    }

    /**
     * Sets the status text before revealing the loading layout. The text is either the
     * waiting-for-location or the waiting-for-response message.
     */
    private fun showLoadingMessage(@StringRes messageResId: Int) {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(ViewIds.idle_layout).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(ViewIds.loading_message).setText(messageResId)
            requireView().findViewById<RelativeLayout>(ViewIds.loading_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.empty_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.content_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.locked_layout).visibility =
                View.GONE
        }
    }

    private fun showContentState() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(ViewIds.idle_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.loading_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.empty_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.content_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.locked_layout).visibility =
                View.GONE
        }
    }

    private fun showEmptyState() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(ViewIds.idle_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.loading_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.empty_layout).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(ViewIds.content_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.locked_layout).visibility =
                View.GONE
        }
    }

    private fun showLocationLocked() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(ViewIds.idle_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.loading_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.empty_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.content_layout).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(ViewIds.locked_layout).visibility =
                View.VISIBLE
        }
    }

    /**
     * Clearing activeQuery first makes any response still in flight fail the query match in
     * handleSearchResult and handleSearchError.
     */
    private fun resetSearch() {
        Logger.trace()
        activeQuery = null
        scrollHandler!!.reset()
        offset = 0
        items.clear()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Ignores null and empty queries, a repeat of the pending query, and calls while detached. The
     * list is cleared at once, even if searchNearby then has to wait for permission or location.
     */
    override fun onQueryChanged(query: String?) {
        Logger.trace(query)
        if (query != null) {
            if (query.isEmpty()) {
                return
            }
            if (query == pendingQuery) {
                return
            }
            if (!isFragmentReady) {
                return
            }

            pendingQuery = query
            resetSearch()
            searchNearby()
        }
    }

    /**
     * If tracking is off, the settings alert is shown and its dismissal is forwarded to the host
     * cast to SearchActivity. If either coordinate is still zero, nothing is sent and
     * onNewLocation retries later. Otherwise the search runs now.
     */
    private fun checkLocationAndSearch() {
        Logger.trace()
        gpsTracker.refresh()
        if (!gpsTracker.isTrackingEnabled()) {
            gpsTracker.showSettingsAlert(requireActivity()) {
                val searchActivity = activity as SearchActivity?
                searchActivity?.onSettingsAlertDismissed()
            }
        } else if (!gpsTracker.isLatOrLngZero) {
            searchNearby()
        } else {
            Logger.debug(
                TAG,
                "There's no location yet, so skipping search and going to wait for next location update.",
            )
        }
    }

    /**
     * Example: "pizza" typed before a fix leaves latitude 0.0, so the waiting-for-location message
     * is shown and pendingQuery is kept. A later onNewLocation differs from 0.0 by more than the
     * threshold and calls this again. Then the first page is requested and pendingQuery is
     * cleared.
     */
    private fun searchNearby() {
        Logger.trace()
        if (!hasLocationPermission()) {
            return
        }

        if (pendingQuery == null) {
            return
        }

        updateCoordinates()
        refreshGps()
        if (isLocationMissing) {
            showLoadingMessage(R.string.status_waiting_location)
            return
        }

        // resetSearch must come before activeQuery is set, because it nulls activeQuery.
        resetSearch()
        activeQuery = pendingQuery
        showLoadingMessage(R.string.status_waiting_response)
        loadNextPage(null)
        pendingQuery = null
    }

    private fun updateCoordinates() {
        latitude = gpsTracker.getLatitude()
        longitude = gpsTracker.getLongitude()
    }

    /**
     * The hint appears only when tracking is on but the GPS provider is off, meaning a less
     * precise source is in use.
     */
    private fun refreshGps() {
        gpsTracker.refresh()
        if (!gpsWarningShown && gpsTracker.isTrackingEnabled() && !gpsTracker.isGpsEnabled) {
            MessageUtils.showInfo(context, R.string.message_enable_gps_for_better_result)
            gpsWarningShown = true
        }
    }

    /**
     * requestQuery is captured now, so the callbacks can tell which query they answer. Example:
     * with offset 0 the request covers 0 to 10; after a successful page it covers 10 to 20.
     * Longitude is passed before latitude.
     */
    private fun loadNextPage(scrollHandler: EndlessScrollHandler.NextPageScrolledHandler?) {
        Logger.trace()
        val page = offset
        val nextPage = page + PAGE_SIZE
        val requestQuery = activeQuery
        repository
            .searchNearOffers(
                activeQuery ?: "",
                page,
                nextPage,
                longitude,
                latitude,
                { searchResult: SearchResult ->
                    handleSearchResult(
                        requestQuery,
                        searchResult,
                        scrollHandler,
                    )
                },
                { throwable: Throwable -> handleSearchError(requestQuery, throwable, scrollHandler) },
            )
    }

    /**
     * Errors for a query that is no longer active are ignored. A MalformedJsonException is handled
     * as an empty result, which ends paging. Any other error marks the scroll as failed and keeps
     * the items already shown.
     */
    private fun handleSearchError(
        query: String?,
        throwable: Throwable,
        scrollHandler: EndlessScrollHandler.NextPageScrolledHandler?,
    ) {
        Logger.error(throwable)
        val currentActiveQuery = activeQuery
        if (query != currentActiveQuery) return
        if (throwable is MalformedJsonException) {
            Logger.warn(TAG, "Got MalformedJsonException. Ignoring it for now.")
            this.handleSearchResult(query, SearchResult(), scrollHandler)
        } else {
            if (scrollHandler != null) {
                scrollHandler.onScrollToNextPageFailed()
            }
            showResultsOrEmpty()
            MessageUtils.showError(context, R.string.search_fail)
        }
    }

    /**
     * An empty page means no more results, and the scroll handler is told so. A non-empty page is
     * appended, and then the whole list is re-sorted by distance. New items can therefore land
     * among earlier ones.
     */
    private fun handleSearchResult(
        query: String?,
        searchResult: SearchResult,
        scrollHandler: EndlessScrollHandler.NextPageScrolledHandler?,
    ) {
        Logger.trace()
        if (!this.isFragmentReady) return
        if (query == null || query != activeQuery) {
            return
        }
        val hasAll = searchResult.getItems().isEmpty()
        if (scrollHandler != null) scrollHandler.onScrolledToNextPageSuccessfully(hasAll)
        if (hasAll) {
            showResultsOrEmpty()
        } else {
            items.addAll(searchResult.getItems())
            Collections.sort(items, distanceComparator)
            adapter!!.notifyDataSetChanged()
            showContentState()
            // Advances by the full page size whatever the page's length. For example, a page of 7
            // items still moves offset from 0 to 10.
            offset += PAGE_SIZE
        }
    }

    private fun showResultsOrEmpty() {
        if (items.isEmpty()) {
            showEmptyState()
        } else {
            showContentState()
        }
    }

    /**
     * Builds one marker per item, each with count 1. productId must be non-null, because !! throws
     * otherwise. A missing distance becomes 0.0f, and a present one is rounded to one decimal.
     */
    private fun showOnMap() {
        markers.clear()
        for (item in items) {
            val marker = MapMarkerInfo().also { info ->
                info.count = 1
                info.product = MapMarkerInfo.Product().also { product ->
                    product.productId = item.productId!!.toInt()
                    product.name = item.name
                    product.image = item.image
                    product.canUseNow = false
                    product.distance = item.distance_in_km?.let {
                        StringUtils.round(it.toDouble(), 1).toFloat()
                    } ?: 0.0f
                    product.latitude = item.latitude
                    product.longitude = item.longitude
                }
            }
            markers.add(marker)
        }

        Logger.trace()
        IxlemexOnMapActivity.start(requireContext(), true, markers)
    }

    /**
     * Compares absolute differences in degrees against the fields, not against the newest fix.
     * Example: previous latitude 41.0000 and new 41.0015 differ by 0.0015, which is above 0.001,
     * so it searches. The fields change only when searchNearby passes its permission and
     * pending-query checks. A move alone therefore does not re-run a query that was already sent.
     */
    override fun onNewLocation(
        latitude: Double,
        longitude: Double,
    ) {
        Logger.trace(latitude, longitude)
        val diffLatAbs =
            if (latitude > this.latitude) latitude - this.latitude else this.latitude - latitude
        val diffLngAbs =
            if (longitude > this.longitude) {
                longitude - this.longitude
            } else {
                this.longitude -
                    longitude
            }

        if (diffLatAbs > LOCATION_CHANGE_THRESHOLD || diffLngAbs > LOCATION_CHANGE_THRESHOLD) {
            Logger.info(TAG, "Location is updated and new location is far than 100 meters than the previous one.")
            searchNearby()
        } else {
            Logger.debug(
                TAG,
                "The new location was near the previous location, so didn't search again.",
            )
        }
    }

    /**
     * Called through EndlessScrollListener while a next page loads.
     */
    override fun showLazyLoadingView() {
        runOnUiThread {
            requireView().findViewById<BouncingLoadingView>(ViewIds.lazy_loading_layout).visibility = View.VISIBLE
        }
    }

    override fun hideLazyLoadingView() {
        runOnUiThread {
            requireView().findViewById<BouncingLoadingView>(ViewIds.lazy_loading_layout).visibility = View.GONE
        }
    }

    /**
     * Passes the handler on, so the page result can report success, end of results or failure back
     * to it.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        loadNextPage(nextScrolledHandler)
    }

    companion object {
        private val TAG: String = NearOffersFragment::class.java.simpleName
        /**
         * Also sets the width of each requested range, from offset to offset plus PAGE_SIZE.
         */
        private const val PAGE_SIZE = 10
        /**
         * Measured in degrees of latitude or longitude, on each axis separately.
         */
        private const val LOCATION_CHANGE_THRESHOLD = 0.001
    }
}
