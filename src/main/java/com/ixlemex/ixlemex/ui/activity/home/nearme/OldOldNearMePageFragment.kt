/*
 * Shows nearby vendors both as osmdroid map markers and as a paged list inside a bottom sheet,
 * filtered by category chips and a switch. The sheet's state picks the mode: HIDDEN is map mode
 * and any other state is list mode, and several methods branch on it. onViewCreated reads the
 * selected category from HomeActivity and the deep link, then initViews wires the widgets and
 * observeViewModel subscribes to the LiveData and starts the location flow. That flow ends in
 * loadVendors, which fills the shared mVendorsRequest and asks the view model for list and map
 * results; the observers append to mVendors or replace mMarkerInfoList and redraw. initViews must
 * run before anything that calls loadVendors, because it sets the lateinit sheet behavior and
 * scroll handler.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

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
import com.microsoft.clarity.gs.MapMarkerBuilder
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.xr.OldNearMePageView
import com.microsoft.clarity.yr.NearMeCategoryListener
import com.microsoft.clarity.yr.NearMeCategoryAdapter
import com.microsoft.clarity.yr.NearMeVendorListener
import com.microsoft.clarity.yr.NearMeVendorAdapter
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.data.model.entity.NearMeVendorsRequestModel
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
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

/**
 * Implements the page callbacks (F0, S, Y, V, L0), the adapter click callbacks (h0, I0, R), the
 * paging callback and the map and touch listeners; initViews registers it with
 * viewModel.attachListener(this).
 */
class OldOldNearMePageFragment : Hilt_OldOldNearMePageFragment(), OldNearMePageView,
    EndlessScrollHandler.EndlessScrollListener, NearMeVendorListener, NearMeCategoryListener, MapListener, View.OnTouchListener {

    /**
     * Both adapters are nullable fields created only once, so a recreated view reuses the same
     * adapter and the same backing list.
     */
    private var mCategoryAdapter: NearMeCategoryAdapter? = null
    private var mVendorAdapter: NearMeVendorAdapter? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val viewModel: OldNearMePageViewModel by hiltNavGraphViewModels(R.id.nearme_graph)

    private lateinit var endlessScrollHandler: EndlessScrollHandler
    /**
     * mAllCategories keeps the full list from the view model. mVisibleCategories is the list the
     * category adapter was built on, so it is cleared and refilled in place and never reassigned.
     */
    private var mAllCategories = ArrayList<ApiV4Data<Category>>()
    private var mVisibleCategories = ArrayList<ApiV4Data<Category>>()
    private var mMarkerInfoList: List<MapMarkerInfo> = ArrayList()
    /**
     * An empty id means no category is selected; h0 is replayed in updateCategories only for a
     * non-empty id.
     */
    private var mSelectedCategoryId = ""
    private var mUserLocation: Location? = Location("")
    /**
     * Backing list of the vendor adapter: the getVendors observer appends pages to it and
     * loadVendors empties it before a new query.
     */
    private val mVendors = ArrayList<Vendor>()
    /**
     * One request object is mutated for every query; loadVendors sets center, zoom and offset 0,
     * and scrolledToNextPage sends it again unchanged.
     */
    private var mVendorsRequest = NearMeVendorsRequestModel()
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * defaultZoom and defaultMapCenter are overwritten on each map move, so setupMap restores the
     * last viewport when the view is recreated.
     */
    private var defaultZoom = 16.0
    /**
     * Set by loadVendors; while it is true, a later map move in map mode passes the ViewIds.a0
     * button to ViewVisibility.c.
     */
    private var needMapRefresh = false
    private lateinit var mSelectedMarker: Marker
    private lateinit var markerClusterBuilder: MapMarkerBuilder
    /**
     * null means no boolean came from a deep link, and updateCategories then takes the switch
     * state from HomeActivity.getNearMeSwitchChecked.
     */
    private var isDeepLink: Boolean? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_old_nearme_page, container, false)
    }


    override fun onResume() {
        super.onResume()
        // The osmdroid MapView takes onResume and onPause from its host, so both lifecycle calls
        // are forwarded to it.
        requireView().findViewById<MapView>(ViewIds.k5).onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing also clears HomeActivity.nearMeCategoryId, so a later onViewCreated reads an
        // empty id unless the activity sets one again.
        requireView().findViewById<MapView>(ViewIds.k5).onPause()
        (requireActivity() as HomeActivity).nearMeCategoryId = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize()
        ViewVisibility.a(requireView().findViewById<LinearLayoutCompat>(ViewIds.m))

        // Read before handleDeepLink, so a deep link with at least three path segments overrides
        // this id.
        mSelectedCategoryId = (requireActivity() as HomeActivity).nearMeCategoryId

        // Set before observeViewModel, which may reach fetchLastLocation through
        // checkLocationPermission.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)

        handleDeepLink()

        initViews()
        // Must follow initViews: the observers and the location flow use mBottomSheetBehavior and
        // endlessScrollHandler, which initViews assigns.
        observeViewModel()

        // The coroutine is tied to the fragment's lifecycle, not to the view's, and runs once the
        // fragment is at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchCartItemCount()
        }
    }

    /**
     * HIDDEN counts as map mode: the toggle offers "list", the FAB is passed to show and c6 to
     * ViewVisibility.c, and "nearme_map" is tracked. Every other state is list mode with the
     * opposite choices and "nearme_list". On its own, EXPANDED also swaps the sheet's curved
     * background for plain white.
     */
    private fun updateBottomSheetUi() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            requireView().findViewById<AppCompatTextView>(ViewIds.F4)
                .text = getString(R.string.list)
            requireView().findViewById<AppCompatImageView>(ViewIds.v2)
                .setImageResource(R.drawable.ic_list)
            requireView().findViewById<FloatingActionButton>(ViewIds.s1)
                .show()
            ViewVisibility.c(requireView().findViewById<RecyclerView>(ViewIds.c6))

            viewModel.trackScreenView("nearme_map")
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.F4)
                .text = getString(R.string.map)
            requireView().findViewById<AppCompatImageView>(ViewIds.v2)
                .setImageResource(R.drawable.ic_map)
            requireView().findViewById<FloatingActionButton>(ViewIds.s1)
                .hide()
            ViewVisibility.a(requireView().findViewById<RecyclerView>(ViewIds.c6))

            viewModel.trackScreenView("nearme_list")
        }

        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            requireView().findViewById<CoordinatorLayout>(ViewIds.o)
                .setBackgroundColor(resources.getColor(R.color.white))
        } else {
            requireView().findViewById<CoordinatorLayout>(ViewIds.o)
                .background = resources.getDrawable(R.drawable.bg_bottom_sheet_curve)
        }
    }

    private fun initViews() {
        viewModel.attachListener(this)

        requireView().findViewById<SwitchCompat>(ViewIds.d7).text =
            AppConfigEntity.nearMeToggleLabel

        // The marker builder survives view recreation and is created only when it is still
        // uninitialized.
        if (!::markerClusterBuilder.isInitialized) {
            markerClusterBuilder = MapMarkerBuilder(requireContext())
        }

        // The sheet starts in initialSheetState, which the state callback keeps current, so a
        // recreated view reopens the sheet as it was left (COLLAPSED the first time).
        mBottomSheetBehavior = BottomSheetBehavior.from<View>(requireView().findViewById<CoordinatorLayout>(ViewIds.o))
        mBottomSheetBehavior.state = initialSheetState
        updateBottomSheetUi()

        setupCategoryList()
        // setupVendorList creates endlessScrollHandler, which loadVendors resets, so it must run
        // before any vendor load.
        setupVendorList()
        setupMap()

        // Runs last because it registers a callback on mBottomSheetBehavior, which is assigned
        // above.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<AppCompatTextView>(ViewIds.B4)
            .setOnClickListener {
                onOpenSearchPage()
            }

        requireView().findViewById<AppCompatImageView>(ViewIds.H)
            .setOnClickListener {
                onMapIconClick()
            }

        requireView().findViewById<LinearLayout>(ViewIds.l0)
            .setOnClickListener {
                onToggleBtnClick()
            }

        requireView().findViewById<AppCompatImageView>(ViewIds.P)
            .setOnClickListener {
                checkLocationPermission()
            }

        requireView().findViewById<FloatingActionButton>(ViewIds.s1)
            .setOnClickListener {
                checkLocationPermission()
            }

        requireView().findViewById<AppCompatButton>(ViewIds.B6)
            ?.setOnClickListener {
                updateAll()
            }

        // Attached to the vendor list W5 (the same RecyclerView that setupVendorList configures),
        // despite the listener's name.
        requireView().findViewById<RecyclerView>(ViewIds.W5)
            .addOnScrollListener(onCategoriesScrollListener)

        // onSwitchButtonClick gets every change, including the programmatic isChecked writes in
        // updateCategories.
        requireView().findViewById<SwitchCompat>(ViewIds.d7)
            .setOnCheckedChangeListener { buttonView, checked ->
                onSwitchButtonClick(buttonView, checked)
            }

        requireView().findViewById<MaterialButton>(ViewIds.a0)
            .setOnClickListener {
                // The range label replaces the near_me text set by onLocationReceived, and the
                // reload then runs at the current map center through loadVendors' default
                // arguments.
                requireView().findViewById<AppCompatTextView>(ViewIds.T4).text =
                    getString(R.string.range_on_the_map)

                loadVendors()
            }

        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Copied on every change so that initViews can restore this state after the view
                // is recreated.
                initialSheetState = mBottomSheetBehavior.state
                // Leaving the expanded state undoes the scroll listener's ViewVisibility.a on ViewIds.g3.
                if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    ViewVisibility.c(requireView().findViewById<ConstraintLayout>(ViewIds.g3))
                }
                updateBottomSheetUi()
            }
        })

    }

    /**
     * Logs and tracks every switch change and sets the pill background to match the checked state.
     */
    private fun onSwitchButtonClick(buttonView: CompoundButton, checked: Boolean) {
        Logger.h("switchButtonSelected", checked.toString())
        viewModel.trackMapOpened()

        if (checked)
            requireView().findViewById<SwitchCompat>(ViewIds.d7)
                .background = resources.getDrawable(R.drawable.bg_round_5_secondary_color_15)
        else
            requireView().findViewById<SwitchCompat>(ViewIds.d7)
                .background = resources.getDrawable(R.drawable.bg_round_5_f9_color)

        // isPressed is true only for a change made by the user's touch. Programmatic changes from
        // updateCategories therefore do not call resetCategoryFilter, which would call
        // updateCategories again.
        if (buttonView.isPressed)
            resetCategoryFilter(checked)
    }

    /**
     * Zoom is bounded to 13–18, the same range the tile source declares, with 256-pixel PNG tiles;
     * the start viewport comes from defaultZoom and defaultMapCenter.
     */
    private fun setupMap() {
        Logger.e()
        requireView().findViewById<MapView>(ViewIds.k5).apply {
            controller.setZoom(defaultZoom)
            minZoomLevel = 13.0
            maxZoomLevel = 18.0
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            controller.setCenter(defaultMapCenter)

            setMultiTouchControls(true)

            val tileSource = XYTileSource(
                "HOT",
                13,
                18,
                256,
                ".png",
                com.microsoft.clarity.uv.AppConfig.a.i()
            )

            this.setTileSource(tileSource)

            // Every touch on the map goes through onTouch, where a press first hides a collapsed
            // sheet.
            setOnTouchListener(this@OldOldNearMePageFragment)
            // DelayedMapListener forwards scroll and zoom events to this fragment only after 200
            // ms pass with no newer event, so onMapMoved runs once per gesture rather than once
            // per frame.
            addMapListener(DelayedMapListener(this@OldOldNearMePageFragment, 200L))
        }
    }

    private var defaultMapCenter: IGeoPoint = GeoPoint(35.711, 51.406)
    override fun onScroll(event: ScrollEvent?): Boolean {
        onMapMoved()
        return false
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        onMapMoved()
        return true
    }

    /**
     * view?.findViewById tolerates a delayed map event that arrives after the view is gone; center
     * and zoom are stored only when a center was read.
     */
    private fun onMapMoved() {
        val center = view?.findViewById<MapView>(ViewIds.k5)?.mapCenter

        if (center != null) {
            defaultMapCenter = center
            defaultZoom = requireView().findViewById<MapView>(ViewIds.k5)
                .zoomLevelDouble
        }

        // While needMapRefresh is set, a move in map mode passes the ViewIds.a0 button to ViewVisibility.c; a click
        // on it reloads vendors around the new center.
        if (needMapRefresh && mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
            ViewVisibility.c(requireView().findViewById<MaterialButton>(ViewIds.a0))
    }

    /**
     * Starts as COLLAPSED and then mirrors the sheet state from the callback in
     * setupClickListeners.
     */
    private var initialSheetState = BottomSheetBehavior.STATE_COLLAPSED

    private fun setupVendorList() {
        Logger.e()

        val layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(ViewIds.W5)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.W5)?.setHasFixedSize(true)

        // Wraps the vendor RecyclerView and its layout manager and calls scrolledToNextPage on
        // this fragment when more items are needed.
        endlessScrollHandler =
            EndlessScrollHandler(requireView().findViewById(ViewIds.W5), layoutManager, this)

        // Built once over mVendors, so later appends to that list only need notifyDataSetChanged.
        if (mVendorAdapter == null) {
            mVendorAdapter = NearMeVendorAdapter(requireContext(), mVendors)
        }
        mVendorAdapter!!.P(this)
        requireView().findViewById<RecyclerView>(ViewIds.W5)?.adapter = mVendorAdapter
    }

    private fun setupCategoryList() {
        Logger.e()
        if (mCategoryAdapter == null)
            mCategoryAdapter = NearMeCategoryAdapter(requireContext(), mVisibleCategories)

        mCategoryAdapter!!.N(this)
        // One adapter instance is set on both c6 and b6, so both RecyclerViews show the same
        // mVisibleCategories and the same selection flags.
        requireView().findViewById<RecyclerView>(ViewIds.c6).adapter = mCategoryAdapter
        requireView().findViewById<RecyclerView>(ViewIds.b6).adapter = mCategoryAdapter
    }

    /**
     * Handles a category click. A category with subcategories replaces the visible chips with its
     * subcategories and selects the entry whose id equals the parent's; that entry is the "all"
     * item that updateCategories prepends. Example: parent id "7" with subcategories [empty, all
     * (id "7"), "12"] leaves those three chips visible with "all" selected. Vendors then reload
     * filtered by the parent id.
     */
    override fun h0(categoryItem: ApiV4Data<Category>) {
        val subcategories = categoryItem.result?.subcategories
        if (!subcategories.isNullOrEmpty()) {
            val needed = subcategories.firstOrNull { it.id == categoryItem.id }

            needed?.result?.selected = true

            mVisibleCategories.clear()
            mVisibleCategories.addAll(subcategories)

            // Both category lists share one adapter, so both are scrolled back to the first chip
            // after the swap.
            requireView().findViewById<RecyclerView>(ViewIds.c6)
                .scrollToPosition(0)

            requireView().findViewById<RecyclerView>(ViewIds.b6)
                .scrollToPosition(0)
        } else {
            categoryItem.result?.selected = true
        }

        mVendorsRequest.clearExtra()
        viewModel.setRefresh(true)
        mVendorsRequest.categoryIds = categoryItem.id.toString()

        // Vendors load before the permission check below, so a user without location permission
        // still gets filtered results.
        loadVendors()

        // The analytics below run only when fine or coarse location is granted; without either,
        // the method stops after the reload.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // The origin reported is "OnMap" in map mode (sheet HIDDEN) and "OnList" otherwise,
        // together with the last request center held in mUserLocation.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
            viewModel.trackCategoryClick(
                "OnMap",
                categoryItem.result?.name!!,
                categoryItem.id!!,
                "${mUserLocation?.latitude},${mUserLocation?.longitude}"
            )
        else {
            viewModel.trackCategoryClick(
                "OnList",
                categoryItem.result?.name!!,
                categoryItem.id!!,
                "${mUserLocation?.latitude},${mUserLocation?.longitude}"
            )
        }

        viewModel.trackCategorySelected(
            categoryItem.id ?: "",
            categoryItem.result?.name ?: "",
            mUserLocation?.latitude?.toString() ?: "null",
            mUserLocation?.longitude?.toString() ?: "null",
        )

    }

    /**
     * Restores the full chip list from mAllCategories and reloads vendors at the map center; it
     * does not set categoryIds itself.
     */
    override fun I0() {
        mVisibleCategories.clear()
        mVisibleCategories.addAll(mAllCategories)

        mVendorsRequest.clearExtra()
        viewModel.setRefresh(true)
        loadVendors()
    }

    override fun R(vendorId: String, vendor: Vendor?) {
        viewModel.trackVendorSelected(vendor)
        // -1 is passed when TextFormatter.k gives null.
        onVendorIdSelected(TextFormatter.k(vendorId.trim()) ?: -1L)
    }

    /**
     * Public entry point, also wired to the B6 button; it reloads vendors around the current map
     * center.
     */
    fun updateAll() {
        Logger.e()
        loadVendors()
    }

    // Without explicit coordinates the current map center is used
    private fun loadVendors(
        latitude: Double = requireView().findViewById<MapView>(ViewIds.k5).mapCenter.latitude,
        longitude: Double = requireView().findViewById<MapView>(ViewIds.k5).mapCenter.longitude
    ) {
        // The default arguments are evaluated at each call, so a call without coordinates uses the
        // MapView center at that moment.
        var latitudeTemp = latitude
        var longitudeTemp = longitude
        latitudeTemp = TextFormatter.g(latitudeTemp, 6)
        longitudeTemp = TextFormatter.g(longitudeTemp, 6)

        // Fall back to the default center when no position is known
        if (latitudeTemp == 0.0 || longitudeTemp == 0.0) {
            // A zero in either coordinate replaces both. Example: (0.0, 51.2) becomes (35.711,
            // 51.406), the same point as the map's initial center.
            latitudeTemp = 35.711
            longitudeTemp = 51.406
        }

        // From here on mUserLocation holds the request center, which is not always the device
        // position; the analytics calls read it.
        mUserLocation?.latitude = latitudeTemp
        mUserLocation?.longitude = longitudeTemp

        // Drops every overlay, the user-location marker included; updateMarkers re-adds vendor
        // markers once getMapMarkers delivers.
        requireView().findViewById<MapView>(ViewIds.k5)
            .overlays.clear()

        // notifyDataSetChanged is skipped when the list is already empty.
        if (mVendors.size > 0) {
            mVendors.clear()
            mVendorAdapter?.notifyDataSetChanged()
        }

        // Sent as one "lat,lon" string, e.g. "35.711,51.406", together with the current map zoom
        // as a Float.
        mVendorsRequest.locationCenter = "$latitudeTemp,$longitudeTemp"
        mVendorsRequest.zoom =
            requireView().findViewById<MapView>(ViewIds.k5)
                .zoomLevelDouble.toFloat()
        // Paging restarts from offset 0, and the endless scroll handler is reset so that its page
        // tracking starts over too.
        mVendorsRequest.offset = 0

        viewModel.setRefresh(true)
        endlessScrollHandler.reset()

        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
            ViewVisibility.c(requireView().findViewById<BouncingLoadingView>(ViewIds.j5))
        else
            a()

        // The list query passes a null page handler, which marks it as the first page. The marker
        // query runs in parallel with the same request and switch state, and the two results come
        // back through getVendors and getMapMarkers.
        viewModel.fetchVendors(
            mVendorsRequest,
            requireView().findViewById<SwitchCompat>(ViewIds.d7)
                .isChecked, null
        )
        viewModel.fetchVendorsOnMap(
            mVendorsRequest,
            requireView().findViewById<SwitchCompat>(ViewIds.d7)
                .isChecked
        )

        // Arms onMapMoved, so panning away from this query's center in map mode passes ViewIds.a0
        // to ViewVisibility.c.
        needMapRefresh = true
    }

    private fun updateMarkers() {
        Logger.e()

        // A fresh Marker replaces the previous selection on each redraw and is added to the
        // overlays after all the markers from the list.
        mSelectedMarker = Marker(requireView().findViewById<MapView>(ViewIds.k5))

        lateinit var marker: Marker

        mMarkerInfoList.forEach { markerInfo ->

            if (markerInfo.vendor == null) {

                // Coordinates are read as [longitude, latitude]: [51.40, 35.71] becomes
                // GeoPoint(35.71, 51.40), and a missing entry becomes 0.0.
                marker = Marker(requireView().findViewById(ViewIds.k5)).apply { position = GeoPoint(markerInfo.coordinates?.getOrNull(1) ?: 0.0, markerInfo.coordinates?.getOrNull(0) ?: 0.0) }
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    requireView().findViewById<MapView>(ViewIds.k5).run {
                        // A tap on a marker without a vendor zooms in one level around it over 500
                        // ms, and returning true marks the tap as handled.
                        controller.animateTo(clickedMarker.position, zoomLevelDouble + 1, 500L)
                    }
                    true
                }

            } else {
                marker =
                    markerClusterBuilder.H(
                        requireView().findViewById(ViewIds.k5),
                        markerInfo.vendor!!
                    )

                // A tap on a vendor marker first gives the previous selection the plain icon
                // again, then gives the tapped marker the selected icon and redraws the map.
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    resetSelectedMarker()

                    mSelectedMarker = clickedMarker

                    viewModel.trackMapAction(
                        mUserLocation?.latitude.toString(),
                        mUserLocation?.longitude.toString()
                    )
                    mSelectedMarker.apply {
                        icon = resources.getDrawable(R.drawable.ic_map_marker_selected)
                    }
                    requireView().findViewById<MapView>(ViewIds.k5).invalidate()

                    onMarkerSelected(clickedMarker)
                    true
                }
            }

            requireView().findViewById<MapView>(ViewIds.k5).overlays.add(marker)
        }

        requireView().findViewById<MapView>(ViewIds.k5).overlays.add(mSelectedMarker)
        requireView().findViewById<MapView>(ViewIds.k5).invalidate()


    }

    private fun onMarkerSelected(marker: Marker?) {}

    /**
     * Opens search with the flag bundle_is_location_on set to true and a fade-in/fade-out
     * transition.
     */
    private fun onOpenSearchPage() {
        viewModel.trackNearMeTabSelected()
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("bundle_is_location_on", true)

        ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle()
            .apply {
                startActivity(intent, this)
            }
    }

    /**
     * From API 23 on, the last location is read only when both LocationPermissionHelper checks
     * return true; otherwise coarse and fine location are requested under code 100. Nothing
     * happens while the fragment has no context.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.let {
                if (com.microsoft.clarity.uv.LocationPermissionHelper.a(
                        it
                    ) && com.microsoft.clarity.uv.LocationPermissionHelper.b(it)
                ) {
                    fetchLastLocation()

                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        100
                    )
                }

            }

        } else {
            fetchLastLocation()
        }
    }

    /**
     * Only grantResults[0], the coarse permission since it comes first in the request, is checked.
     * A grant reads the last location; a denial or an empty result loads vendors around the map
     * center.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation()
            } else {
                loadVendors()
            }
        }
    }

    /**
     * Callers reach this only after the permission check passes or below API 23, where permissions
     * are granted at install. The last known location can be null, and then vendors load at the map
     * center.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? -> onLocationReceived(location) }
    }

    /**
     * Runs only for a non-null location while the map exists; a null location with a live view
     * falls back to the map center instead.
     */
    private fun onLocationReceived(location: Location?) {
        if (location != null && view?.findViewById<MapView>(ViewIds.k5) != null) {
            needMapRefresh = false
            mUserLocation?.longitude = location.longitude
            mUserLocation?.latitude = location.latitude

            // The map pans to the device over 1000 ms at the current zoom.
            requireView().findViewById<MapView>(ViewIds.k5).controller.animateTo(
                GeoPoint(location.latitude, location.longitude),
                requireView().findViewById<MapView>(ViewIds.k5).zoomLevelDouble,
                1000L
            )
            requireView().findViewById<AppCompatTextView>(ViewIds.T4).text = getString(R.string.near_me)

            // The device coordinates are passed explicitly, because the map center has not reached
            // them yet while the animation runs.
            loadVendors(location.latitude, location.longitude)

            viewModel.reportLocation(
                mSelectedCategoryId,
                mUserLocation?.latitude.toString(),
                mUserLocation?.longitude.toString()
            )
            viewModel.reportUserLocation(
                mUserLocation?.latitude.toString(),
                mUserLocation?.longitude.toString()
            )

            // Added after loadVendors, so the overlay clear inside loadVendors does not remove
            // this marker.
            requireView().findViewById<MapView>(ViewIds.k5).overlays.add(
                markerClusterBuilder.I(
                    requireView().findViewById(ViewIds.k5),
                    location.latitude,
                    location.longitude
                )
            )
        } else if (location == null && view != null) {
            loadVendors()
        }
    }

    private fun onMapIconClick() {}

    /**
     * In map mode this closes the map card and opens the sheet collapsed when the vendor list is
     * at its top, or expanded when it was scrolled. In list mode it hides the sheet, which
     * switches to map mode.
     */
    private fun onToggleBtnClick() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            hideMapCard()

            if (requireView().findViewById<RecyclerView>(ViewIds.W5)
                    .computeVerticalScrollOffset() == 0) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Called on every press on the map; only a collapsed sheet is hidden, and an expanded sheet
     * stays open.
     */
    private fun hideCollapsedBottomSheet() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    fun onVendorIdSelected(vendorId: Long) {}

    /**
     * Does nothing until categories have loaded. Otherwise it clears the selection, rebuilds the
     * chips for the new switch state, drops the category filter and reloads.
     */
    private fun resetCategoryFilter(checked: Boolean) {
        if (mAllCategories.size == 0)
            return

        mSelectedCategoryId = ""

        updateCategories(checked)
        mVendorsRequest.categoryIds = ""
        loadVendors()
    }

    private fun resetSelectedMarker() {
        try {
            mSelectedMarker.apply {
                icon = resources.getDrawable(R.drawable.ic_map_marker)
            }
            requireView().findViewById<MapView>(ViewIds.k5).invalidate()
        } catch (e: Exception) {
            // Nothing to reset while no marker has been selected yet
        }
    }

    /**
     * Rebuilds the visible chips from mAllCategories. It deselects every top-level category,
     * prepends the synthetic entries to each category that has subcategories, and then picks the
     * full or the filtered list.
     */
    private fun updateCategories(switchChecked: Boolean = false) {
        mVisibleCategories.clear()

        for (category in mAllCategories) {
            category.result?.selected = false
        }

        val allCategoriesTemp = ArrayList<ApiV4Data<Category>>()
        for (category in mAllCategories) {
            if (!category.result?.subcategories.isNullOrEmpty())
                allCategoriesTemp.add(category)
        }

        allCategoriesTemp.forEach { categoryItem ->
            val allItem = ApiV4Data<Category>()
            val allItemResult = Category()
            allItem.id = categoryItem.id
            allItemResult.name = getString(R.string.all)
            allItemResult.selected = true
            allItem.result = allItemResult

            // The "all" item and an empty item are prepended only once per category
            if (categoryItem.result?.subcategories?.firstOrNull { it.id.equals(allItem.id) } == null) {
                // Both inserts go at index 0, so the final order is [empty entry, all, original
                // subcategories...].
                categoryItem.result?.subcategories?.add(0, allItem)
                categoryItem.result?.subcategories?.add(0, ApiV4Data())
            }
        }

        // The full list is used only when the argument is false, no category is selected and the
        // switch widget is off. Otherwise only categories with isOfflineCashback == 1 remain; e.g.
        // a selected id "5" gives the filtered list even with the switch off.
        if (!switchChecked && mSelectedCategoryId.length <= 0 && !requireView().findViewById<SwitchCompat>(ViewIds.d7).isChecked)
            mVisibleCategories.addAll(mAllCategories)
        else
            mVisibleCategories.addAll(mAllCategories.filter {
                it.result?.isOfflineCashback == 1
            })

        mCategoryAdapter?.notifyDataSetChanged()

        // With a selected id, the switch is set programmatically (so isPressed stays false), then
        // the chip is scrolled into view on b6 and replayed through h0 as a click. An id that is
        // not among the visible chips selects nothing.
        if (mSelectedCategoryId.length > 0) {
            Logger.h("switchButtonSetTrue", "LOL")

            when (isDeepLink) {
                null -> {
                    requireView().findViewById<SwitchCompat>(ViewIds.d7).isChecked =
                        (requireActivity() as HomeActivity).getNearMeSwitchChecked()
                }

                else -> {
                    requireView().findViewById<SwitchCompat>(ViewIds.d7).isChecked =
                        isDeepLink!!
                }
            }

            val needed = mVisibleCategories.firstOrNull { it.id == mSelectedCategoryId }

            needed?.let {
                requireView().findViewById<RecyclerView>(ViewIds.b6)
                    .scrollToPosition(
                        mVisibleCategories.indexOf(
                            it
                        )
                    )

                h0(it)
            }
        }

    }

    private fun hideMapCard() {
        // Hides the map card and returns the selected marker to the plain icon.
        requireView().findViewById<MaterialCardView>(ViewIds.X2).visibility = View.GONE
        resetSelectedMarker()
    }

    /**
     * Attached to the vendor list W5 in setupClickListeners; the state callback passes ViewIds.g3
     * back to ViewVisibility.c once the sheet leaves EXPANDED.
     */
    private val onCategoriesScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This reacts only to a fling while the sheet is expanded: scrolling down passes ViewIds.g3
            // to ViewVisibility.a, scrolling up to ViewVisibility.c.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED &&
                recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
            ) {
                if (dy > 0) {
                    ViewVisibility.a(requireView().findViewById<ConstraintLayout>(ViewIds.g3))
                } else if (dy < 0) {
                    ViewVisibility.c(requireView().findViewById<ConstraintLayout>(ViewIds.g3))
                }
            }
        }
    }

    /**
     * Requests the next page with the same mutated request and switch state, handing the page
     * handler to the view model.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.e()

        viewModel.fetchVendors(
            mVendorsRequest,
            requireView().findViewById<SwitchCompat>(ViewIds.d7)
                .isChecked, nextScrolledHandler
        )
    }

    override fun showLazyLoadingView() {
        Logger.e()

        // The lazy-loading view i3 is passed to ViewVisibility.c only while the sheet is expanded.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            ViewVisibility.c(requireView().findViewById<BouncingLoadingView>(ViewIds.i3))
        }
    }

    override fun hideLazyLoadingView() {
        Logger.e()

        ViewVisibility.a(requireView().findViewById<BouncingLoadingView>(ViewIds.i3))
    }

    /**
     * A press on the map hides a collapsed sheet. The event still goes to the view's own
     * onTouchEvent so the map keeps panning and zooming; true is returned only when there is no
     * view.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            hideCollapsedBottomSheet()
        }
        return view?.onTouchEvent(event) ?: true
    }

    private fun observeViewModel() {
        viewModel.getMapMarkers().observe(this.viewLifecycleOwner,
            { mapMarkers ->
                if (mapMarkers.isEmpty()) {
                    if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
                        com.microsoft.clarity.uv.MessageUtils.a.i(
                            context,
                            getString(R.string.not_found)
                        )
                } else {
                    mMarkerInfoList = mapMarkers
                    updateMarkers()
                }

                ViewVisibility.a(requireView().findViewById<BouncingLoadingView>(ViewIds.j5))
            })


        viewModel.getCategories().observe(this.viewLifecycleOwner, { categories ->
            if (mAllCategories.size == 0 || mSelectedCategoryId.length > 0) {
                ViewVisibility.c(requireView().findViewById<SwitchCompat>(ViewIds.d7))
                mAllCategories.clear()
                mAllCategories.addAll(categories)

                updateCategories(false)
            }
        })

        viewModel.getCartItemCountLiveData().observe(this.viewLifecycleOwner, { resultCount ->
            // To update cart result count
            setResultCount(resultCount)
        })

        viewModel.getVendors().observe(this.viewLifecycleOwner, { vendorList ->
            mVendors.addAll(vendorList)

            mVendorAdapter!!.notifyDataSetChanged()
        })

        //in case there is no data
        if (mAllCategories.size == 0) {
            viewModel.fetchCategories()
        } else {
            ViewVisibility.c(requireView().findViewById<SwitchCompat>(ViewIds.d7))
        }

        // With no vendors held, the permission and location flow starts the first load. A
        // recreated view that still holds vendors goes straight to the content state Y.
        if (mVendors.size == 0) {
            checkLocationPermission()
        } else
            Y()
    }

    // region pageSkeleton
    override fun F0(skipCategoryFilteringDueToSearch: Boolean?) {
        // Skeleton state: starts the shimmer in S6, passes it to ViewVisibility.c, and passes m
        // and u1 to ViewVisibility.a.
        val shimmerFrameLayout =
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6)
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.startShimmer()
        }

        ViewVisibility.c(requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6))
        ViewVisibility.a(requireView().findViewById<LinearLayoutCompat>(ViewIds.m))
        ViewVisibility.a(requireView().findViewById<MaterialCardView>(ViewIds.u1))
    }

    /**
     * Passes N2 to ViewVisibility.c and the vendor list W5 to ViewVisibility.a after stopping the
     * shimmer and clearing the loaders and the a0 button.
     */
    override fun S() {
        val shimmerFrameLayout =
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6)
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer()
        }
        ViewVisibility.a(requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6))
        ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(ViewIds.m))
        ViewVisibility.c(requireView().findViewById<MaterialCardView>(ViewIds.u1))
        ViewVisibility.a(requireView().findViewById<BouncingLoadingView>(ViewIds.j5))
        ViewVisibility.a(requireView().findViewById<MaterialButton>(ViewIds.a0))

        ViewVisibility.c(requireView().findViewById<ConstraintLayout>(ViewIds.N2))
        ViewVisibility.a(requireView().findViewById<RecyclerView>(ViewIds.W5))
        hideLazyLoadingView()
    }

    /**
     * Content state: the reverse of S, with N2 going to ViewVisibility.a and W5 to
     * ViewVisibility.c; n1 is handled only when it exists.
     */
    override fun Y() {
        val shimmerFrameLayout =
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6)
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer()
        }
        ViewVisibility.a(requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6))
        ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(ViewIds.m))
        requireView().findViewById<LinearLayout>(ViewIds.n1)?.let { ViewVisibility.a(it) }
        ViewVisibility.c(requireView().findViewById<MaterialCardView>(ViewIds.u1))
        ViewVisibility.a(requireView().findViewById<BouncingLoadingView>(ViewIds.j5))
        ViewVisibility.a(requireView().findViewById<MaterialButton>(ViewIds.a0))
        ViewVisibility.a(requireView().findViewById<ConstraintLayout>(ViewIds.N2))
        ViewVisibility.c(requireView().findViewById<RecyclerView>(ViewIds.W5))
        hideLazyLoadingView()
    }

    /**
     * Like S, except that N2 and W5 change only while no vendors are held.
     */
    override fun V() {
        val shimmerFrameLayout =
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6)
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer()
        }
        ViewVisibility.a(requireView().findViewById<ShimmerFrameLayout>(ViewIds.S6))
        ViewVisibility.c(requireView().findViewById<LinearLayoutCompat>(ViewIds.m))
        ViewVisibility.a(requireView().findViewById<MaterialCardView>(ViewIds.u1))
        ViewVisibility.a(requireView().findViewById<BouncingLoadingView>(ViewIds.j5))
        ViewVisibility.a(requireView().findViewById<MaterialButton>(ViewIds.a0))
        // Held vendors stay listed; ViewIds.N2 replaces the list only when none are held.
        if (mVendors.size == 0) {
            ViewVisibility.c(requireView().findViewById<ConstraintLayout>(ViewIds.N2))
            ViewVisibility.a(requireView().findViewById<RecyclerView>(ViewIds.W5))
        }
        hideLazyLoadingView()
    }

    // region toolbar
    private fun setResultCount(count: Int) {
        // With a zero count, ViewIds.u0 goes to ViewVisibility.a and its text is left as is.
        if (count == 0) {
            ViewVisibility.a(
                requireView().findViewById<AppCompatTextView>(
                    ViewIds.u0
                )
            )
        } else {
            ViewVisibility.c(
                requireView().findViewById<AppCompatTextView>(
                    ViewIds.u0
                )
            )
            // Shows the count as formatted by TextFormatter.n.
            requireView().findViewById<AppCompatTextView>(
                ViewIds.u0
            ).text = TextFormatter.n(count.toString())
        }
    }
    // endregion

    private val isViewIntent: Boolean
        get() = Intent.ACTION_VIEW == requireActivity().intent.action

    /**
     * Acts only on an ACTION_VIEW intent that carries data. With fewer than three path segments,
     * or none at all (-1), the id from HomeActivity is kept and isDeepLink is true. Otherwise
     * segment 1 is the category id and segment 2 sets isDeepLink; e.g. ["a", "42", "TRUE"] gives
     * id "42" and true, and any word other than "true" (in any case) gives false.
     */
    private fun handleDeepLink() {
        if ((isViewIntent && requireActivity().intent.data != null)) {
            if ((requireActivity().intent.data?.pathSegments?.size ?: -1) < 3) {
                if (activity is HomeActivity) {
                    mSelectedCategoryId = (activity as HomeActivity).nearMeCategoryId
                    isDeepLink = true
                }
            } else {
                mSelectedCategoryId = requireActivity().intent.data!!.pathSegments[1]

                isDeepLink = requireActivity().intent.data!!.pathSegments[2].toBoolean()
                Logger.h("NearMeDeeplinkState", isDeepLink.toString())
            }
        }
    }

    /**
     * Passes the message and error straight to the superclass and adds nothing.
     */
    override fun L0(message: Any, e: Throwable?) {
        super.L0(message, e)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
