/*
 * Shows vendors near a point on an osmdroid map, with a bottom-sheet vendor list and a category
 * strip, and keeps them in step through a shared view model. onViewCreated reads a preset category
 * from HomeActivity or a VIEW deep link, then builds the views, map and listeners, then subscribes
 * to the view model. The first load either starts the location permission flow or reuses vendors
 * kept from an earlier view. loadVendorsAt starts every fresh search: it clears overlays and the
 * vendor list, resets paging and requests both vendors and map markers, whose results return
 * through the LiveData observers and the NearMeView callbacks. The bottom sheet state doubles as
 * the screen mode: a hidden sheet is map mode and every other state is list mode.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import com.microsoft.clarity.yr.NearMeCategoryAdapter
import com.microsoft.clarity.yr.NearMeVendorAdapter
import adapters.OnCategoryClickListener
import adapters.OnVendorClickListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.microsoft.clarity.gs.MapMarkerBuilder as MarkerClusterBuilder
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import contracts.NearMeView
import dagger.hilt.android.AndroidEntryPoint
import org.osmdroid.api.IGeoPoint
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.LocationPermissionHelper as CategoryUtils
import util.MapConfig as Constants
import com.microsoft.clarity.uv.MessageUtils as ErrorHandler
import com.microsoft.clarity.uv.TextFormatter.l as formatDigits
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.TextFormatter.k as parseLongOrNull
import utils.roundTo
import com.microsoft.clarity.uv.c as show

/**
 * The view model reports to this fragment as its NearMeView, set in setupViews. The fragment also
 * listens for endless paging, category and vendor taps, map scroll and zoom, and touches on the
 * map. Fields that are not views (adapters, lists, map centre, zoom, sheet state) live as long as
 * the fragment instance. A recreated view therefore gets back its map position and sheet state and
 * reuses data already loaded.
 */
class NearMePageFragment :
    Hilt_NearMePageFragment(),
    NearMeView,
    EndlessScrollHandler.EndlessScrollListener,
    OnCategoryClickListener,
    OnVendorClickListener,
    MapListener, View.OnTouchListener {

    /**
     * Scoped to the nearme_graph navigation graph, so the view model and its LiveData live as long
     * as that graph's back stack entry, not just this fragment's view.
     */
    private val viewModel: NearMePageViewModel by hiltNavGraphViewModels(R.id.nearme_graph)
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var vendorAdapter: NearMeVendorAdapter? = null
    private var categoryAdapter: NearMeCategoryAdapter? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Recreated by setupVendorList for every new view, and reset by loadVendorsAt so paging starts
     * again for each new search.
     */
    private lateinit var endlessScrollHandler: EndlessScrollHandler
    /**
     * Created once in setupViews. addMarkers and fetchLastLocation dereference it with !!, so they
     * rely on setupViews having run first.
     */
    private var markerClusterBuilder: MarkerClusterBuilder? = null
    /**
     * Stays false until the first loadVendorsAt completes. onMapScrolled offers the
     * search-this-area button only once it is true.
     */
    private var mapMoved = false
    /**
     * The vendor marker currently showing the selected icon. Until addMarkers first runs it is
     * uninitialised, and resetSelectedMarker absorbs the resulting exception.
     */
    private lateinit var selectedMarker: Marker
    /**
     * Null unless handleDeepLink set it. In that case updateCategories falls back to
     * HomeActivity's switch state.
     */
    private var switchChecked: Boolean? = null
    /**
     * Backing list of the vendor adapter, so it must be changed in place: observers append each
     * page, and loadVendorsAt clears it for a new search.
     */
    private val vendors = ArrayList<Vendor>()
    /**
     * Reused across searches. loadVendorsAt rewrites location, zoom and offset, and category
     * selection writes categoryIds.
     */
    private var vendorsRequestModel: NearMeVendorsRequestModel = NearMeVendorsRequestModel()
    /**
     * Full category list from the view model. displayedCategories is what the shared category
     * adapter shows: filtered, or replaced by one parent's subcategories.
     */
    private val allCategories = ArrayList<ApiV4Data<Category>>()
    private val displayedCategories = ArrayList<ApiV4Data<Category>>()
    private var markers: List<MapMarkerInfo> = ArrayList()
    /**
     * Mirrors the sheet state through the sheet callback so setupViews can restore it on a
     * recreated view.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Updated by onMapScrolled and applied by setupMap, together with zoomLevel.
     */
    private var mapCenter: IGeoPoint = GeoPoint(Constants.defaultLatitude, Constants.defaultLongitude)
    private var zoomLevel = Constants.defaultZoomLevel
    /**
     * An empty value means no preset category.
     */
    private var categoryId: String = ""
    /**
     * Starts non-null so loadVendorsAt and fetchLastLocation can write its latitude and longitude
     * in place. The logging calls read these as strings.
     */
    private var userLocation: Location? = Location("")

    // Hides the header while the expanded vendor list is settling downwards and shows it again upwards.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Acts only while the sheet is fully expanded and the list is in a fling's settling
            // phase. A positive dy means the content moves up.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (dy > 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_header).hide()
                } else if (dy < 0) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_header).show()
                }
            }
        }
    }

    /**
     * Adds one overlay per entry of markers, then the selected-marker overlay last, and redraws
     * once. It appends to the existing overlays, so it depends on loadVendorsAt having cleared
     * them before the markers request.
     */
    private fun addMarkers() {
        AppLogger.trace()
        val mvMap = requireView().findViewById<MapView>(R.id.map_view)
        // A fresh empty marker on each pass, so a selection from the previous marker set is
        // dropped.
        selectedMarker = Marker(mvMap)
        lateinit var marker: Marker
        markers.forEach { markerInfo ->
            if (markerInfo.vendor == null) {
                // Coordinates are read longitude first: [13.4, 52.5] becomes latitude 52.5,
                // longitude 13.4. A missing list or index becomes 0.0.
                marker = Marker(mvMap).apply { position = GeoPoint(markerInfo.coordinates?.getOrNull(1) ?: 0.0, markerInfo.coordinates?.getOrNull(0) ?: 0.0) }
                // An entry without a vendor selects nothing. A tap zooms in one level around it
                // over 500 ms.
                marker.setOnMarkerClickListener { clickedMarker, mapView ->
                    val map = requireView().findViewById<MapView>(R.id.map_view)
                    val currentZoomLevel = map.zoomLevelDouble
                    map.controller.animateTo(clickedMarker.getPosition(), currentZoomLevel + 1, 500L)
                    // Returning true marks the tap as handled by this listener.
                    true
                }
            } else {
                marker = markerClusterBuilder!!.createVendorMarker(
                    requireView().findViewById<MapView>(R.id.map_view),
                    markerInfo.vendor!!

                )
                marker.setOnMarkerClickListener { iMarker, mapView ->
                    resetSelectedMarker()
                    selectedMarker = iMarker
                    viewModel.logMarkerClick(
                        userLocation?.latitude.toString(),
                        userLocation?.longitude.toString()
                    )
                    iMarker.setIcon(resources.getDrawable(R.drawable.ic_map_marker_selected))
                    requireView().findViewById<MapView>(R.id.map_view).invalidate()
                    onMarkerSelected(iMarker)
                    true
                }
            }
            requireView().findViewById<MapView>(R.id.map_view).overlays
                .add(marker)
        }
        requireView().findViewById<MapView>(R.id.map_view).overlays
            .add(selectedMarker)
        requireView().findViewById<MapView>(R.id.map_view).invalidate()
    }

    private fun onMarkerSelected(marker: Marker) {
    }

    fun onVendorSelected(vendorId: Long) {

    }

    /**
     * A hidden sheet is map mode: the switch button offers the list, the location button and
     * category strip are shown, and the map view mode is logged. Every other state gets the
     * opposite. This runs from setupViews and on each sheet state change.
     */
    private fun updateBottomSheetUi() {
        val view = requireView()
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            view.findViewById<AppCompatTextView>(R.id.tv_nearme_switch_view)
                .setText(getString(R.string.list))

            view.findViewById<AppCompatImageView>(R.id.iv_nearme_switch_view)
                .setImageResource(R.drawable.ic_list)

            view.findViewById<FloatingActionButton>(R.id.fab_nearme_location).show()
            view.findViewById<RecyclerView>(R.id.rc_nearme_categories).show()

            viewModel.logViewMode("nearme_map")
        } else {
            view.findViewById<AppCompatTextView>(R.id.tv_nearme_switch_view)
                .setText(getString(R.string.map))

            view.findViewById<AppCompatImageView>(R.id.iv_nearme_switch_view)
                .setImageResource(R.drawable.ic_map)

            view.findViewById<FloatingActionButton>(R.id.fab_nearme_location).hide()
            view.findViewById<RecyclerView>(R.id.rc_nearme_categories).hide()

            viewModel.logViewMode("nearme_list")
        }

        // Only the fully expanded sheet gets a flat white background. Collapsed and hidden states
        // keep the curved drawable.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            view.findViewById<CoordinatorLayout>(R.id.bottomsheet_nearme_vendors_item)
                .setBackgroundColor(resources.getColor(R.color.white))
        } else {
            view.findViewById<CoordinatorLayout>(R.id.bottomsheet_nearme_vendors_item)
                .setBackground(resources.getDrawable(R.drawable.bg_bottom_sheet_curve))
        }
    }

    /**
     * Reloads around the current map centre; the retry button uses it.
     */
    fun reloadVendors() {
        AppLogger.trace()
        loadVendorsAt()
    }

    /**
     * Fetches the last location when permission is already held; otherwise it requests both
     * location permissions. The answer arrives in onRequestPermissionsResult under
     * Constants.locationRequestCode.
     */
    private fun checkLocationPermission() {
        // Below API 23 location permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns without doing anything while the fragment has no context.
            val context = context ?: return
            // Both coarse and fine must be granted here, while onCategorySelected accepts either
            // one for its logging.
            if (CategoryUtils.isCoarseLocationGranted(context) && CategoryUtils.isFineLocationGranted(
                    context
                )
            ) {
                fetchLastLocation()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION

                    ), Constants.locationRequestCode,
                )
            }
        } else {
            fetchLastLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        // With a location, the map animates there at its current zoom over 1000 ms and vendors
        // load around that point. A null last location, when none is cached, loads around the
        // current map centre instead.
        fusedLocationClient.getLastLocation()
            .addOnSuccessListener { location ->
                if (location != null) {
                    // The location may arrive after the view is gone.
                    val mvMap = view?.findViewById<MapView>(R.id.map_view)
                    mvMap?.let { map ->
                        mapMoved = false
                        userLocation?.longitude = location.longitude
                        userLocation?.latitude = location.latitude
                        val coordinates = GeoPoint(location.latitude, location.longitude)
                        map.controller.animateTo(coordinates, map.zoomLevelDouble, 1000L)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_title).setText(getString(R.string.near_me))
                        // This runs before the location marker is added because loadVendorsAt
                        // clears all overlays. The marker added afterwards stays until the next
                        // search clears overlays again.
                        loadVendorsAt(location.latitude, location.longitude)
                        viewModel.logLocationFound(categoryId, userLocation?.latitude.toString(), userLocation?.longitude.toString())
                        viewModel.logUserLocation(userLocation?.latitude.toString(), userLocation?.longitude.toString())
                        map.overlays.add(markerClusterBuilder!!.createLocationMarker(map, location.latitude, location.longitude))
                    }
                } else if (view != null) {
                    loadVendorsAt()
                }
            }
    }

    private fun handleDeepLink() {
        if (isViewAction() && requireActivity().intent.data != null) {
            // A missing path counts as -1 segments and takes the short branch.
            val segmentsSize = requireActivity().intent.data?.pathSegments?.size ?: -1
            // Short paths take the category from HomeActivity and force the switch on. A path such
            // as /x/123/true gives category "123" and switch true; the third segment counts as
            // true only when it reads "true" in any letter case.
            if (segmentsSize < 3) {
                val activity = activity
                if (activity is HomeActivity) {
                    val homeActivity: HomeActivity = activity
                    categoryId = homeActivity.getCategoryId()
                    switchChecked = true
                }
            } else {
                categoryId = requireActivity().intent.data!!.pathSegments[1]
                switchChecked =
                    java.lang.Boolean.valueOf(requireActivity().intent.data!!.pathSegments[2].toBoolean())
                AppLogger.debug("NearMeDeeplinkState", switchChecked.toString())
            }
        }
    }

    /**
     * The default arguments read the map centre at call time, so every call needs a live view.
     */
    private fun loadVendorsAt(
        latitude: Double = requireView().findViewById<MapView>(R.id.map_view).mapCenter.getLatitude(),
        longitude: Double = requireView().findViewById<MapView>(R.id.map_view).mapCenter.getLongitude(),
    ) {
        var latitude = latitude.roundTo(6)
        var longitude = longitude.roundTo(6)
        // If either coordinate is exactly 0.0 after rounding, both are replaced. For example,
        // (0.0, 25.0) loads at the configured default point.
        if (latitude == 0.0 || longitude == 0.0) {
            latitude = Constants.defaultLatitude
            longitude = Constants.defaultLongitude
        }
        userLocation?.latitude = latitude
        userLocation?.longitude = longitude
        val mvMap = requireView().findViewById<MapView>(R.id.map_view)
        // Removes every overlay, including the user-location marker. Vendor markers come back
        // through the mapMarkers observer.
        mvMap.overlays.clear()
        if (vendors.size > 0) {
            vendors.clear()
            vendorAdapter?.notifyDataSetChanged()
        }
        // The centre is sent as "lat,lon", for example "52.5,13.4". Offset 0 plus the paging reset
        // make the response the first page.
        vendorsRequestModel.locationCenter = "$latitude,$longitude"
        vendorsRequestModel.zoom = mvMap.zoomLevelDouble.toFloat()
        vendorsRequestModel.offset = 0
        viewModel.setRefresh(true)
        endlessScrollHandler.reset()
        // Map mode shows only the small map loader; list mode shows the full shimmer.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_map).show()
        } else {
            showLoading()
        }
        with(viewModel) {
            // Null is passed here, where scrolledToNextPage passes its paging handler.
            fetchVendors(
                vendorsRequestModel,
                requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).isChecked,
                null
            )
            viewModel.fetchMapMarkers(
                vendorsRequestModel,
                requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).isChecked
            )
        }
        mapMoved = true
    }

    /**
     * Leaving map mode closes the vendor card. It then opens the sheet collapsed if the list sits
     * at its top, or expanded if the list had been scrolled, so the user returns to the same spot.
     * Any open state goes back to hidden.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            hideVendorCard()
            if (requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors).computeVerticalScrollOffset() == 0) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Called on each touch-down on the map: a collapsed sheet is hidden and an expanded one stays.
     */
    private fun collapseBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    private fun hideVendorCard() {
        requireView().findViewById<MaterialCardView>(R.id.card_nearme_vendor).setVisibility(View.GONE)
        resetSelectedMarker()
    }

    /**
     * Restores the normal icon on the last selected marker. Before addMarkers has run, the
     * lateinit access throws and the catch turns this into a no-op.
     */
    private fun resetSelectedMarker() {
        try {
            selectedMarker.setIcon(resources.getDrawable(R.drawable.ic_map_marker))
            requireView().findViewById<MapView>(R.id.map_view).invalidate()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reached through DelayedMapListener, so it can run after the view is gone; the null checks
     * cover that. It saves centre and zoom for setupMap, then shows the search-this-area button in
     * map mode once a search has run.
     */
    private fun onMapScrolled() {
        val map = view?.findViewById<MapView>(R.id.map_view)
        if (map != null) {
            val mapCenter = map.mapCenter
            if (mapCenter != null) {
                this.mapCenter = mapCenter
                this.zoomLevel = map.zoomLevelDouble
            }
        }
        if(mapMoved){
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                requireView().findViewById<MaterialButton>(R.id.btn_nearme_search_area).show()
            }
        }
    }

    /**
     * Rebuilds displayedCategories from allCategories and, when a category id is preset, selects
     * that category.
     */
    private fun updateCategories(selectAll: Boolean = false) {
        displayedCategories.clear()
        // Only top-level selection flags are cleared; subcategory entries keep theirs.
        allCategories.forEach { it ->
            it.result?.selected = false
        }
        val categoriesWithSubcategories: List<ApiV4Data<Category>> =
            allCategories.filter { category ->
                (category.result?.subcategories?.size ?: 0) > 0
            }
        // Each category with subcategories gets a selected "all" entry on top of its subcategories.
        for(category in categoriesWithSubcategories){
            val data = ApiV4Data<Category>()
            val category1 = Category()
            data.id = category.id
            category1.name = getString(R.string.all)
            category1.selected = true
            data.result = category1
            // The "all" entry reuses the parent's id, so finding a subcategory with that id means
            // it was inserted on an earlier call. In that case nothing is added again.
            val firstOrNull = category.result?.subcategories?.firstOrNull { subCategory ->
                subCategory.id.equals(data.id)
            }
            if (firstOrNull == null) {
                // After both inserts the list reads: an empty entry, then the "all" entry, then
                // the original subcategories.
                category.result?.subcategories?.add(0, data)
                category.result?.subcategories?.add(0,
                    ApiV4Data()
                )}
        }
        // With the switch on, a preset category or selectAll, only categories with
        // isOfflineCashback == 1 are shown; otherwise all are shown.
        if (selectAll || categoryId.isNotEmpty() || requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).isChecked) {
            displayedCategories.addAll(allCategories.filter { category ->
                category.result?.isOfflineCashback == 1
            })
        } else {
            displayedCategories.addAll(allCategories)
        }
        categoryAdapter?.notifyDataSetChanged()
        if (categoryId.isNotEmpty()) {
            AppLogger.debug("switchButtonSetTrue", "LOL")
            // setChecked fires onToggleChanged, but switch.isPressed is false for a programmatic
            // change. So this only restyles the switch and does not reset the category.
            requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).setChecked(
                switchChecked ?: (requireActivity() as HomeActivity).isNearMeSwitchChecked()
            )
            val category =
                displayedCategories.firstOrNull { category -> category.id==(categoryId)}
            if (category != null) {
                requireView().findViewById<RecyclerView>(R.id.rc_nearme_map_categories)
                    .scrollToPosition(displayedCategories.indexOf(category))
                onCategorySelected(category)
            }
        }
    }

    /**
     * Does nothing until categories have loaded. Otherwise it clears the preset category,
     * refilters with selectAll and reloads around the map centre with no category filter.
     */
    private fun resetCategory(selectAll: Boolean) {
        if (allCategories.size == 0) {
            return
        }
        categoryId = ""
        updateCategories(selectAll)
        vendorsRequestModel.categoryIds = ""
        loadVendorsAt()
    }

    private fun openSearch() {
        viewModel.logSearchClick()
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("bundle_is_location_on", true)
        val bundle = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in,
            R.anim.fade_out
        ).toBundle()
        startActivity(intent, bundle)
    }

    /**
     * The background follows the checked state on every change. Only a change made by the user's
     * press resets the category, with the new state as selectAll.
     */
    private fun onToggleChanged(switch: CompoundButton, isChecked: Boolean) {
        AppLogger.debug("switchButtonSelected", isChecked.toString())
        viewModel.logToggleChange()
        val switchButton = requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle)
        if (isChecked) {
            switchButton.background = resources.getDrawable(R.drawable.bg_round_5_secondary_color_15)
        } else {
            switchButton.background = resources.getDrawable(R.drawable.bg_round_5_f9_color)
        }
        if (switch.isPressed) {
            resetCategory(isChecked)
        }
    }

    /**
     * One adapter over displayedCategories feeds both the list strip and the map strip, so a
     * single notify updates both. It is created once per fragment and reused on a recreated view;
     * the listener is set again each time.
     */
    private fun setupCategoryList() {
        AppLogger.trace()
        if (categoryAdapter == null) {
            categoryAdapter = NearMeCategoryAdapter(requireContext(), displayedCategories)
        }
        categoryAdapter!!.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.rc_nearme_categories).adapter = categoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_nearme_map_categories).adapter =
            categoryAdapter
    }

    /**
     * The layout manager and paging handler are new for each view, while the adapter and its
     * vendors list are kept across views.
     */
    private fun setupVendorList() {
        AppLogger.trace()
        val layoutManager = LinearLayoutManager(requireContext())
        val vendorRecyclerView = requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors)
        vendorRecyclerView?.layoutManager = layoutManager
        vendorRecyclerView?.setHasFixedSize(true)
        endlessScrollHandler = EndlessScrollHandler(vendorRecyclerView, layoutManager, this)
        if (vendorAdapter == null) {
            vendorAdapter = NearMeVendorAdapter(requireContext(), vendors)
        }
        vendorAdapter!!.setListener(this)
        vendorRecyclerView?.adapter = vendorAdapter
    }

    override fun onVendorClick(vendorId: String, vendor: Vendor?) {
        viewModel.logVendorClick(vendor)
        // A vendor id that parseLongOrNull returns null for is passed on as -1.
        val id = parseLongOrNull(vendorId.trim())
        onVendorSelected(id ?: -1L)
    }

    /**
     * Restores the saved zoom and centre, hides the built-in zoom buttons and limits zoom to the
     * configured range. Tiles are 256-pixel PNGs from Constants.tileServerUrls for that same
     * range.
     */
    private fun setupMap() {
        AppLogger.trace()
        val mvMap = requireView().findViewById<MapView>(R.id.map_view)
        mvMap.controller.setZoom(zoomLevel)
        mvMap.minZoomLevel = Constants.minZoomLevel
        mvMap.maxZoomLevel = Constants.maxZoomLevel
        mvMap.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        mvMap.controller.setCenter(mapCenter)
        mvMap.setMultiTouchControls(true)
        val customTiles = XYTileSource(
            "HOT",
            Constants.minZoomLevel.toInt(),
            Constants.maxZoomLevel.toInt(),
            256,
            ".png",
            Constants.tileServerUrls
        )
        mvMap.setTileSource(customTiles)
        mvMap.setOnTouchListener(this)
        // Scroll and zoom events reach onScroll and onZoom only after 200 ms without further map
        // events.
        mvMap.addMapListener(DelayedMapListener(this, 200L))
    }


    /**
     * Order matters: the sheet behaviour must exist before updateBottomSheetUi and setupListeners
     * read it, and the marker builder must exist before any marker is drawn.
     */
    private fun setupViews() {
        viewModel.setView(this)
        requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).text = AppConfigEntity.nearMeToggleLabel
        if (markerClusterBuilder == null) {
            markerClusterBuilder = MarkerClusterBuilder(requireContext())
        }
        bottomSheetBehavior = BottomSheetBehavior.from(
            requireView().findViewById<CoordinatorLayout>(R.id.bottomsheet_nearme_vendors_item)
        )
        // Restores the state saved by the sheet callback; a first view starts collapsed.
        bottomSheetBehavior.setState(bottomSheetState)
        updateBottomSheetUi()
        setupCategoryList()
        setupVendorList()
        setupMap()
        setupListeners()
    }

    /**
     * The empty layout replaces the list only when no vendors are held. If vendors are already
     * shown, for example from earlier pages, the list stays visible.
     */
    override fun showEmptyState() {
        val shimmer = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_nearme)
        shimmer?.let { shimmer ->
            shimmer.stopShimmer()
            shimmer.hide()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_nearme_content).show()
        requireView().findViewById<MaterialCardView>(R.id.card_nearme_list).hide()
        requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_map).hide()
        requireView().findViewById<MaterialButton>(R.id.btn_nearme_search_area).hide()

        if (vendors.size == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_empty).show()
            requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors).hide()
        }
        hideLazyLoadingView()
    }

    override fun showContent() {
        val shimmer = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_nearme)
        shimmer?.let { shimmer ->
            shimmer.stopShimmer()
            shimmer.hide()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_nearme_content).show()
        requireView().findViewById<LinearLayout>(R.id.layout_nearme_placeholder)?.let {
            it.hide()
        }
        requireView().findViewById<MaterialCardView>(R.id.card_nearme_list).show()
        requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_map).hide()
        requireView().findViewById<MaterialButton>(R.id.btn_nearme_search_area).hide()
        requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_empty).hide()
        requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors).show()
        hideLazyLoadingView()
    }

    /**
     * Shows the shimmer and hides the content and list card whatever isEndless is.
     */
    override fun showLoading(isEndless: Boolean?) {
        val shimmer = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_nearme)
        shimmer?.let {
            shimmer.startShimmer()
            shimmer.show()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_nearme_content).hide()
        requireView().findViewById<MaterialCardView>(R.id.card_nearme_list).hide()
    }

    /**
     * Uses the empty layout as the error display, hides the list, and stops every loader.
     */
    override fun showErrorState() {
        val shimmer = requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_nearme)
        shimmer?.let { shimmer ->
            shimmer.stopShimmer()
            shimmer.hide()
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_nearme_content).show()
        requireView().findViewById<MaterialCardView>(R.id.card_nearme_list).show()
        requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_map).hide()
        requireView().findViewById<MaterialButton>(R.id.btn_nearme_search_area).hide()
        requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_empty).show()
        requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors).hide()
        hideLazyLoadingView()
    }

    /**
     * Zero hides the counter; any other value goes through formatDigits before display.
     */
    private fun setResultCount(resultCount: Int) {
        if (resultCount == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_result_count).hide()
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_result_count).show()
            requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_result_count).text =
                formatDigits(resultCount.toString())
        }
    }

    /**
     * The location icon and the FAB both start the permission flow. The search-area button changes
     * the title and reloads at the map centre.
     */
    private fun setupListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_search).setOnClickListener {
            openSearch()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_nearme_menu)
            .setOnClickListener {
                onMenuClick()
            }
        requireView().findViewById<LinearLayout>(R.id.btn_nearme_switch_view)
            .setOnClickListener {
                toggleBottomSheet()
            }
        requireView().findViewById<AppCompatImageView>(R.id.iv_nearme_location)
            .setOnClickListener {
                checkLocationPermission()
            }
        requireView().findViewById<FloatingActionButton>(R.id.fab_nearme_location).setOnClickListener { checkLocationPermission() }
        requireView().findViewById<AppCompatButton>(R.id.btn_nearme_retry)
            ?.setOnClickListener {
                reloadVendors()
            }
        requireView().findViewById<RecyclerView>(R.id.rc_nearme_vendors)
            .addOnScrollListener(scrollListener)
        requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle)
            .setOnCheckedChangeListener { switch, isChecked ->
                onToggleChanged(switch, isChecked)
            }
        requireView().findViewById<MaterialButton>(R.id.btn_nearme_search_area)
            .setOnClickListener {
                requireView().findViewById<AppCompatTextView>(R.id.tv_nearme_title).setText(getString(R.string.range_on_the_map))
                loadVendorsAt()

            }
        // Saves each new state for restoring. It shows the header again whenever the sheet leaves
        // the expanded state, because the scroll listener changes the header only while expanded.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheetState = bottomSheetBehavior.getState()
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_nearme_header).show()
                }
                updateBottomSheetUi()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        AppLogger.trace()
      // The next page uses the request model as the last loadVendorsAt and category selection left
      // it, plus the current switch state and the paging handler.
      viewModel.fetchVendors(
            vendorsRequestModel,
            requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).isChecked,
            nextScrolledHandler
        )
    }

    override fun onScroll(event: ScrollEvent): Boolean {
        onMapScrolled()
        return true
    }

    /**
     * Narrows the search to the tapped category and reloads around the map centre.
     */
    override fun onCategorySelected(categoryItem: ApiV4Data<Category>) {
        val subcategories = categoryItem.result?.subcategories
        // A parent category drills down. Its "all" entry, which has the same id, is marked, and
        // both strips show the subcategories from the top.
        if (subcategories != null && subcategories.isNotEmpty()) {
            val subCategoryAll = subcategories.firstOrNull { subCategory ->
                subCategory.id == categoryItem.id
            }
            subCategoryAll?.result?.selected = true
            displayedCategories.clear()
            displayedCategories.addAll(subcategories)
            requireView().findViewById<RecyclerView>(R.id.rc_nearme_categories)
                .scrollToPosition(0)
            requireView().findViewById<RecyclerView>(R.id.rc_nearme_map_categories)
                .scrollToPosition(0)
        } else {
            categoryItem.result?.selected = true
        }
        vendorsRequestModel.clearExtra()
        viewModel.setRefresh(true)
        // A single id is sent, for example 42 becomes "42".
        vendorsRequestModel.categoryIds = "${categoryItem.id}"
        loadVendorsAt()
        // Logging only. It runs when either location permission is granted and labels the tap
        // OnMap in map mode and OnList otherwise.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel.logCategoryClick(
                    "OnMap",
                    categoryItem.result?.name!!,
                    categoryItem.id!!, "${userLocation?.latitude},${userLocation?.longitude}"
                )
            } else {
                viewModel.logCategoryClick(
                    "OnList",
                    categoryItem.result?.name!!,
                    categoryItem.id!!,  "${userLocation?.latitude},${userLocation?.longitude}"
                )
            }
            viewModel.logCategorySelected(
                categoryItem.id ?: "",
                "${categoryItem.result?.name ?: ""}",
                userLocation?.latitude.toString(),
                userLocation?.longitude.toString(),
            )
        }
    }

    override fun onZoom(event: ZoomEvent): Boolean {
        onMapScrolled()
        return false
    }
    /**
     * Only the first result decides, which is coarse location since it is requested first. An
     * empty array, as after a cancelled dialog, loads at the map centre instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == Constants.locationRequestCode) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation()
            } else {
                loadVendorsAt()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.mapMarkers.observe(viewLifecycleOwner) { data ->
            if (data.isEmpty()) {
               if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN){
                    ErrorHandler.showToast(context, getString(R.string.not_found))
                }

            } else {
                markers = data
                addMarkers()
            }
            // The map loader stops in both cases.
            requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_map).hide()
        }
        viewModel.categories.observe(viewLifecycleOwner) { data ->
            if (allCategories.size == 0 || categoryId.isNotEmpty()) {
                requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).show()
                allCategories.clear()
                allCategories.addAll(data)
                updateCategories()
            }
        }
        viewModel.getResultCount().observe(viewLifecycleOwner) { data ->
            setResultCount(data)
        }
        viewModel.vendors.observe(viewLifecycleOwner) { data ->
            vendors.addAll(data)
            vendorAdapter!!.notifyDataSetChanged()
        }
        // A returning view with kept categories skips the fetch and just shows the switch.
        if (allCategories.size == 0) {
            viewModel.fetchCategories()
        } else {
            requireView().findViewById<SwitchCompat>(R.id.switch_nearme_toggle).show()
        }
        // With no vendors yet, the location flow starts the first search; otherwise the kept
        // results are shown at once.
        if (vendors.size == 0) {
            checkLocationPermission()
        } else {
            showContent()
        }
    }

    /**
     * The lazy loader appears only in the fully expanded list; in other states later pages load
     * without it.
     */
    override fun showLazyLoadingView() {
        AppLogger.trace()
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_lazy).show()
    }

    override fun hideLazyLoadingView() {
        AppLogger.trace()
        requireView().findViewById<BouncingLoadingView>(R.id.loading_nearme_lazy).hide()
    }

    override fun logError(
        message: Any,
        exception: Throwable?,
    ) {
        super.logError(message, exception)
    }

    /**
     * Restores the full category list, calls clearExtra on the request and reloads at the map
     * centre.
     */
    override fun onRefresh() {
        displayedCategories.clear()
        displayedCategories.addAll(allCategories)
        vendorsRequestModel.clearExtra()
        viewModel.setRefresh(true)
        loadVendorsAt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_nearme_page, container, false)
    /**
     * Order matters here. The location client must exist before observeViewModel, which may start
     * fetchLastLocation. handleDeepLink can override the category read from HomeActivity.
     * observeViewModel needs the sheet behaviour and adapters from setupViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackPageView()
        requireView().findViewById<LinearLayoutCompat>(R.id.layout_nearme_content).hide()
        categoryId = (requireActivity() as HomeActivity).getCategoryId()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)
        handleDeepLink()
        setupViews()
        observeViewModel()
        lifecycleScope.launchWhenCreated {
            viewModel.loadInitialData()
        }
    }
    /**
     * Forwards the pause to the MapView. It also clears HomeActivity's category id, so the next
     * onViewCreated reads it as empty unless something sets it again.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map_view).onPause()
        (requireActivity() as HomeActivity).setCategoryId("")
    }


    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.map_view).onResume()
    }

    /**
     * Any touch-down on the map hides a collapsed sheet. The event is still passed to the map's
     * own onTouchEvent so panning and zooming keep working; a null view counts as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            collapseBottomSheet()
        }
        return v?.onTouchEvent(event) ?: true
    }

    private fun onMenuClick() {
    }

    /**
     * Compares against the value of Intent.ACTION_VIEW.
     */
    private fun isViewAction(): Boolean = "android.intent.action.VIEW" == requireActivity().intent.action
}
