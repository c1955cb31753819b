/*
 * Shows the deals of one category as a paged list in a bottom sheet that sits over an osmdroid map
 * of the same category's markers. A single mutable request is built from the launching intent and
 * from the filter screen, then reused for every page fetch, reload and reset. The view model
 * answers through LiveData observers and through the CategoryDealsView callbacks, which switch
 * between shimmer, content, empty, no-connection and failure layouts. Map setup waits for the
 * first metadata emission, and each later scroll or zoom refetches markers for the visible area.
 * Hiding the bottom sheet puts the screen in map mode; showing it again returns to the list.
 */
package com.ixlemex.ixlemex.ui.activity.category.category_deals

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuDrawable
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.ixlemex.domain.entity.category.VendorsOfCategoryReqEntity
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.deal.DealsAdapter
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.category.filter.CategoryFilterActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.map.MarkerClusterBuilder
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.customui.MyLocationOverlay
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.LocationPermissionHelper as PermissionUtils
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import com.ixlemex.ixlemex.utils.formatCount
import com.ixlemex.ixlemex.utils.formatPrice
import com.ixlemex.ixlemex.utils.roundTo
import com.ixlemex.ixlemex.utils.toLocalizedDigits
import com.ixlemex.ixlemex.utils.toLocalizedNumber
import com.ixlemex.ixlemex.utils.visibleRadius
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.util.Locale

/**
 * Acts as its own touch listener for the map, its own osmdroid MapListener for scroll and zoom,
 * and its own endless-scroll listener for paging the list.
 */
class CategoryDealsActivity : ToolbarActivity(), CategoryDealsView, View.OnTouchListener, MapListener,
    EndlessScrollHandler.EndlessScrollListener {

    /**
     * attachView(this) in initViews lets the view model call back into the CategoryDealsView
     * methods below.
     */
    private val viewModel: CategoryDealsViewModel by viewModels()

    /**
     * Created in setupRecyclerView; the reload, reset and observer paths use it with !!, so they
     * must run only after initViews.
     */
    private var dealsAdapter: DealsAdapter? = null
    /**
     * Stays null until the first metaLiveData emission; that null check makes map setup run only
     * once. Later it is replaced by the filter screen's result.
     */
    private var filters: CategoryFilters? = null
    /**
     * Initialized only when the launching intent carried a non-empty filter query, so every reader
     * checks isInitialized first.
     */
    private lateinit var tempFilters: CategoryFilters
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Assigned in setupMap just before its first marker fetch; updateMapMarkers depends on it
     * being set.
     */
    private lateinit var markerClusterBuilder: MarkerClusterBuilder
    private var isFastDetailVisible = false
    private lateinit var endlessScrollHandler: EndlessScrollHandler
    /**
     * Loaded again each time a product card is shown, so the slide-up animation starts over.
     */
    lateinit var fastDetailAnimation: Animation
    /**
     * Product id of the card last shown by showFastDetail; the card's click handler opens this
     * product's detail page.
     */
    private var selectedProductId: Int? = null
    /**
     * Null until enableMyLocation runs; it is put back on the map after each marker refresh,
     * because that refresh clears all overlays.
     */
    private var locationOverlay: MyLocationOverlay? = null

    /**
     * Handed to DealsAdapter when it is created. Pages are appended here and followed by
     * notifyDataSetChanged; reloads clear it first.
     */
    private val deals = ArrayList<Deal>()

    /**
     * One request object is shared by every deal fetch. Intent data, applyFilters and clearExtra
     * all change it in place.
     */
    private var request = VendorsOfCategoryReqEntity()

    /**
     * Most recent marker result; showFastDetail looks up the tapped product here.
     */
    private var mapMarkers:List<MapMarkerInfo> = ArrayList()

    /**
     * Rebuilds every overlay from mapMarkers. The clear also removes the location overlay, so that
     * overlay is added back after the markers.
     */
    private fun updateMapMarkers() {
        Logger.trace()
        findViewById<MapView>(R.id.map_view).overlays.clear()

        mapMarkers.forEach {
            // A marker without a product is a cluster; a marker with a product is a single deal.
            val marker =
                if (it.product == null) markerClusterBuilder.buildClusterMarker(findViewById<MapView>(R.id.map_view), it).apply {
                    // Tapping a cluster animates to its position one zoom level deeper over 500
                    // ms, for example from 13 to 14. Returning true consumes the tap.
                    setOnMarkerClickListener { marker, _ ->
                        findViewById<MapView>(R.id.map_view).controller.animateTo(
                            marker.position,
                            findViewById<MapView>(R.id.map_view).zoomLevelDouble + 1,
                            500L
                        )
                        true
                    }
                }
                else markerClusterBuilder.buildProductMarker(findViewById<MapView>(R.id.map_view), it).apply {
                    // Tapping a product marker opens the fast-detail card for that product.
                    setOnMarkerClickListener { marker, _ ->
                        showFastDetail(marker)
                        true
                    }
                }
            findViewById<MapView>(R.id.map_view).overlays.add(marker)
        }
        locationOverlay?.let {
            findViewById<MapView>(R.id.map_view).overlays.add(it)
            // Once markers have loaded, follow mode is turned off if it is on.
            if (it.isFollowLocationEnabled()) it.disableFollowLocation()
        }
        // Forces the map to redraw with the new overlays.
        findViewById<MapView>(R.id.map_view).invalidate()
    }

    /**
     * Starts the list again from the first page: paging state, list contents and request extras
     * are reset before applyFilters writes the new filter fields. The final fetch passes a null
     * page handler, the same as the initial load.
     */
    private fun reloadWithFilters() {
        endlessScrollHandler.reset()
        request.clearExtra()
        deals.clear()
        dealsAdapter!!.notifyDataSetChanged()
        applyFilters(filters)
        viewModel.setReload(true)
        showShimmer()
        viewModel.fetchDeals(request, null)
    }

    /**
     * Requests markers for the visible area. The map center goes as one "lat,lon" string, each
     * part passed through roundTo(4). Zoom is truncated by toInt, so 13.7 is sent as 13.
     */
    private fun fetchDealsForMapCenter() {
        val center = "${findViewById<MapView>(R.id.map_view).mapCenter.latitude.roundTo(
            4
        )},${findViewById<MapView>(R.id.map_view).mapCenter.longitude.roundTo(4)}"
        viewModel.fetchMapMarkers(
            request.categoryId,
            center,
            findViewById<MapView>(R.id.map_view).visibleRadius(),
            findViewById<MapView>(R.id.map_view).zoomLevelDouble.toInt(),
        )
    }

    /**
     * On API 23 and above, both location permissions must already be granted; otherwise both are
     * requested and onRequestPermissionsResult continues. Below API 23, permissions are granted at
     * install, so location is enabled directly.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isCoarseLocationGranted(this) && PermissionUtils.isFineLocationGranted(this))  enableMyLocation()
            else {
                val permissionList = ArrayList<String>()
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                requestPermissions(permissionList.toTypedArray(), AppConstants.locationPermissionRequestCode)
            }
        } else {
            enableMyLocation()
        }
    }

    /**
     * Runs once, from the first metadata emission. It sets the zoom limits and tile source, hooks
     * touch and map listeners, and creates markerClusterBuilder before the first marker fetch.
     */
    private fun setupMap() {
        Logger.trace()
        val mapController = findViewById<MapView>(R.id.map_view).controller
        mapController.setZoom(13)
        val appConstants = AppConstants
        findViewById<MapView>(R.id.map_view).minZoomLevel = appConstants.minZoomLevel
        findViewById<MapView>(R.id.map_view).maxZoomLevel = appConstants.maxZoomLevel
        // The zoom buttons never show; pinch zoom comes from multi-touch controls.
        findViewById<MapView>(R.id.map_view).zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        if (deals.isEmpty()) {
            findViewById<MapView>(R.id.map_view).controller.setCenter(DEFAULT_CENTER)
        } else {
            findViewById<MapView>(R.id.map_view).controller.setCenter(DEFAULT_CENTER)
        }
        findViewById<MapView>(R.id.map_view).setMultiTouchControls(true)
        // Tiles are 256-pixel PNGs, served for the same zoom range the map itself allows.
        val tileSource = XYTileSource("HOT",
            appConstants.minZoomLevel.toInt(),
            appConstants.maxZoomLevel.toInt(),
            256, ".png", appConstants.tileSourceUrls)
        findViewById<MapView>(R.id.map_view).setTileSource(tileSource)
        val deltaDrag = 200
        findViewById<MapView>(R.id.map_view).
        addOnFirstLayoutListener { _, _, _, _, _ -> }
        findViewById<MapView>(R.id.map_view).setOnTouchListener(this)
        // DelayedMapListener forwards onScroll and onZoom only after 200 ms without further map
        // movement. A single pan therefore causes one marker fetch, not one per frame.
        findViewById<MapView>(R.id.map_view).addMapListener(DelayedMapListener(this, deltaDrag.toLong()))
        markerClusterBuilder =
            MarkerClusterBuilder(this)

        fetchDealsForMapCenter()
    }

    /**
     * Called on every bottom-sheet state change. When the sheet is hidden (map mode), the switch
     * label offers "list", the location button shows and the filter bar hides. Any other state is
     * list mode and also closes the fast-detail card.
     */
    private fun toggleListMapMode() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            findViewById<AppCompatTextView>(R.id.lbl_switch_list_map).text = getString(R.string.list)
            findViewById<AppCompatImageView>(R.id.img_switch_list_map).setImageResource(R.drawable.ic_list)
            findViewById<FloatingActionButton>(R.id.fab_my_location).show()
            setNavigationIcon(MaterialMenuDrawable.IconState.X)
            ViewUtils.hide(findViewById<LinearLayout>(R.id.layout_filter))
        } else {
            findViewById<AppCompatTextView>(R.id.lbl_switch_list_map).text = getString(R.string.map)
            findViewById<AppCompatImageView>(R.id.img_switch_list_map).setImageResource(R.drawable.ic_map)
            findViewById<FloatingActionButton>(R.id.fab_my_location).hide()
            setNavigationIcon(MaterialMenuDrawable.IconState.ARROW)
            ViewUtils.show(findViewById<LinearLayout>(R.id.layout_filter))
            hideFastDetail()
        }

        // A fully expanded sheet gets a flat white background; collapsed or hidden sheets keep the
        // curved drawable.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            findViewById<LinearLayout>(R.id.bottomsheet_category_deals_item).
            setBackgroundColor(getResources().getColor(R.color.white))
        } else {
            findViewById<LinearLayout>(R.id.bottomsheet_category_deals_item).
            background = getResources().getDrawable(R.drawable.bg_bottomsheet_curve)
        }
    }

    /**
     * Rewrites the request's filter fields from a CategoryFilters. isFilterSet, score and
     * extraFilter are reset first, and isFilterSet is raised only when some filter is actually
     * applied. filters must not be null.
     */
    private fun applyFilters(filters: CategoryFilters?) {
        request.isFilterSet = false
        request.score = ArrayList()
        request.extraFilter = HashMap()
        // Sort key and order both come from the enum entry at sortTypePosition.
        request.sortBy = VendorsOfCategorySortTypeEnum.values()[filters!!.sortTypePosition].key
        request.sortOrder = VendorsOfCategorySortTypeEnum.values()[filters.sortTypePosition].order

        val prices = filters.prices
        // Price bounds are sent only when the selected range differs from the full range. Each
        // bound is multiplied by 10, so 50..200 is sent as 500..2000.
        if (prices != null && !prices.isSame) {
            request.minPrice = prices.selectedMin * 10
            request.maxPrice = prices.selectedMax * 10
            request.isFilterSet = true
        }

        // Each checked score adds its value and marks the request as filtered.
        val scores = filters.score?.filter { it.isChecked }
        scores?.forEach {
            request.score!!.add(it.value)
            request.isFilterSet = true
        }

        val extraFilters = filters.extraFilters
        if (extraFilters != null) {
            for (filter in extraFilters) {
                // Each extra filter is keyed as "filters[key]". A "switch" filter always sends
                // "1"; other types send the option value. Because put replaces, checking two
                // options of one filter keeps only the later one, for example "filters[color]" =
                // "blue" when red and blue are both checked.
                val key = "filters[${filter.key}]"
                val filterType = filter.inputType
                val options = filter.options?.filter { it.isChecked }
                if (options != null) {
                    for (option in options) {
                        val optionValue = option.value
                        if (optionValue != null) {
                            if (filterType == "switch") request.extraFilter?.put(key, "1")
                            else request.extraFilter?.put(key, optionValue)
                        }
                        request.isFilterSet = true
                    }
                }
            }
        }
    }

    /**
     * Creates the overlay, starts location updates and follows the user. The overlay is not added
     * to the map's overlays here; updateMapMarkers adds it on the next marker refresh. A
     * SecurityException is only logged.
     */
    private fun enableMyLocation() {
        try {
            locationOverlay = MyLocationOverlay(this, findViewById<MapView>(R.id.map_view))
            locationOverlay?.let { overlay ->
                overlay.initOverlay()
                overlay.enableMyLocation()
                overlay.enableFollowLocation()
            }
        } catch (e: SecurityException) {
            Logger.debug(
                "Find User Location",
                "Couldn't enable my location because of access deny: ${e.message}"
            )
        }
    }

    private fun readIntentExtras() {
        // A VIEW intent takes the category id and name from the first two path segments; without a
        // second segment the name is empty; underscores in the name become spaces.
        if (isViewIntent()) {
            if (intent.data != null) {
                request.categoryId = intent.data!!.pathSegments[0]
                request.category = intent.data!!.pathSegments.getOrNull(1)?.replace("_", " ") ?: ""
            }
        } else {
            // Extras from start(): a missing id falls back to "all" and a missing name to an empty
            // string.
            request.categoryId = intent.getStringExtra("categoryId") ?: "all"
            request.category = intent.getStringExtra("categoryName") ?: ""

            val filterQuery = intent.getStringExtra("categoryFilterQuery") ?: ""
            // With no filter query, tempFilters stays uninitialized, and applyFilterEntities later
            // skips its merge.
            if (filterQuery.isEmpty()) return
            // Parses the query into tempFilters and writes it into the request at once, so the
            // first fetch in initViews is already filtered.
            tempFilters = CategoryFilters()
            tempFilters.extractQueryString(filterQuery)
            applyFilters(tempFilters)
        }
    }

    /**
     * Runs on every touch-down on the map. Only a collapsed sheet is hidden; an expanded sheet
     * stays as it is.
     */
    private fun collapseBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    // Fast detail on maps
    private fun hideFastDetail() {
        // GONE also frees the card's layout space.
        isFastDetailVisible = false
        findViewById<MaterialCardView>(R.id.layout_category_deals_fast_detail).visibility = View.GONE
    }

    private fun setupClickListeners() {
        // The retry button may be absent from the layout, hence the safe call.
        findViewById<AppCompatButton>(R.id.btn_retry)?.setOnClickListener{ reloadDeals() }

        findViewById<LinearLayout>(R.id.layout_filter).setOnClickListener{ openFilterScreen() }
        findViewById<AppCompatImageButton>(R.id.btn_cart).setOnClickListener{
            CartActivity.start(
                this,
                true,
                null
            )
        }
        findViewById<AppCompatImageView>(R.id.img_close_fast_detail).setOnClickListener{ hideFastDetail() }
        // The location button goes through the permission check before the location overlay is
        // created.
        findViewById<FloatingActionButton>(R.id.fab_my_location).setOnClickListener{ checkLocationPermission() }
        findViewById<MaterialButton>(R.id.btn_reset_filter).setOnClickListener{ resetFilters() }
        findViewById<LinearLayout>(R.id.layout_switch_list_map).setOnClickListener{ toggleBottomSheet() }
    }

    /**
     * Wires the four LiveData streams. Every deals emission is appended, so an emission is one
     * page; reload paths empty the list before fetching.
     */
    private fun observeViewModel() {
        viewModel.dealsLiveData.observe(this) {
            // The filter icon and reset button reflect request.isFilterSet. The count label shows
            // viewModel.totalCount either way, with digits localized.
            if (request.isFilterSet) {
                findViewById<AppCompatImageView>(R.id.img_filter).setImageResource(R.drawable.ic_filter_on)
                findViewById<AppCompatTextView>(R.id.lbl_filter_count).text =
                    getString(R.string.founded_item_count, viewModel.totalCount.toString())
                        .toLocalizedDigits()
                findViewById<MaterialButton>(R.id.btn_reset_filter).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btn_reset_filter).isEnabled = true
            } else {
                findViewById<AppCompatImageView>(R.id.img_filter).setImageResource(R.drawable.ic_filter_off)
                findViewById<AppCompatTextView>(R.id.lbl_filter_count).text =
                    getString(R.string.founded_item_count, viewModel.totalCount.toString())
                        .toLocalizedDigits()
                // INVISIBLE hides the reset button but keeps its space, so the filter bar layout
                // does not shift.
                findViewById<MaterialButton>(R.id.btn_reset_filter).visibility = View.INVISIBLE
            }
            deals.addAll(it)
            dealsAdapter!!.notifyDataSetChanged()
        }

        // Acts only on the first emission. It builds default filters with a score array, merges
        // any intent filters into them, and only then sets up the map.
        viewModel.metaLiveData.observe(this) {
            if (filters == null) {
                filters = CategoryFilters()
                filters?.score = filters?.makeScoreArray()
                applyFilterEntities()
                setupMap()
            }
        }

        // Each result replaces mapMarkers entirely and redraws every marker overlay.
        viewModel.mapMarkersLiveData.observe(this) {
            Logger.debug("deals_map_result", "${it.size}")
            mapMarkers = it
            updateMapMarkers()
        }

        viewModel.customerIdLiveData.observe(this) {
            // A null customer id records no tracking event.
            if (it == null) return@observe
            tracker.trackEvent(request.category, it, "", "deal")
        }
    }

    /**
     * True when the screen was opened by a VIEW intent; readIntentExtras then takes the category
     * from the URI path.
     */
    private fun isViewIntent() = Intent.ACTION_VIEW == intent.action

    /**
     * Sends the current filters to the filter screen with request code 20001; onActivityResult
     * handles the returned filters.
     */
    private fun openFilterScreen() {
        val intent = Intent(this, CategoryFilterActivity::class.java)
        intent.putExtra("filterModel", filters)
        startActivityForResult(intent, 20001)
    }

    /**
     * Does nothing but show a message when no filter is set. Otherwise it clears paging, the list,
     * both filter models and the request extras, then loads page one again.
     */
    private fun resetFilters() {
        if (request.isFilterSet) {
            // The button stays disabled until a later deals emission with a filter set enables it
            // again.
            findViewById<MaterialButton>(R.id.btn_reset_filter).isEnabled = false
            endlessScrollHandler.reset()
            request.clearExtra()
            deals.clear()
            filters?.clear()
            if (::tempFilters.isInitialized) tempFilters.clear()
            dealsAdapter!!.notifyDataSetChanged()
            viewModel.setReload(true)
            showShimmer()
            viewModel.fetchDeals(request, null)

        } else {
            showMessage(R.string.filter_not_found, null)
        }
    }

    /**
     * From map mode, the sheet returns collapsed if the list is scrolled to the top (offset 0), or
     * expanded otherwise. From any other state, it hides, which is map mode.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            hideFastDetail()
            if (findViewById<RecyclerView>(R.id.rc_category_deals).computeVerticalScrollOffset() == 0) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Bookmarking requires sign-in, so a toast explains why before the sign-in screen opens.
     */
    private fun promptSignIn() {
        ToastUtils.showToast(this, getString(R.string.set_bookmark_open_login_page_text))
        val signInIntent = Intent(this, SignInActivity::class.java)
        startActivity(signInIntent)
    }

    // Bottom Sheet
    private fun setupBottomSheet() {
        // Every state change, including dragging and settling, refreshes the list/map controls
        // through toggleListMapMode; slide offsets are ignored.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(findViewById<LinearLayout>(R.id.bottomsheet_category_deals_item))
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, state: Int) {
                toggleListMapMode()
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }

    /**
     * Sets up the list, its pager and its adapter. EndlessScrollHandler calls scrolledToNextPage
     * on this activity when more rows are needed. The adapter gets this activity as its click
     * listener, which reaches onBookmarkClick.
     */
    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_category_deals)?.layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rc_category_deals)?.setHasFixedSize(true)
        endlessScrollHandler = EndlessScrollHandler(
            findViewById<RecyclerView>(R.id.rc_category_deals),
            mLayoutManager,
            this
        )
        dealsAdapter = DealsAdapter(this, deals)
        dealsAdapter?.setDealClickListener(this)
        findViewById<RecyclerView>(R.id.rc_category_deals)?.setAdapter(dealsAdapter)
    }

    /**
     * The order matters: the view is attached and observers registered before the first fetch, and
     * the recycler exists before any observer touches dealsAdapter. The request already holds the
     * intent's values because onCreate calls readIntentExtras first.
     */
    private fun initViews() {
        findViewById<RelativeLayout>(R.id.layout_loading)?.let { ViewUtils.hide(it) }
        viewModel.attachView(this)
        setupClickListeners()
        setupBottomSheet()
        setupRecyclerView()
        observeViewModel()
        showShimmer()
        viewModel.fetchDeals(request, null)

    }

    /**
     * Called on every resume, so local data is reloaded when the user returns from other screens.
     */
    private fun refreshLocalData() {
        viewModel.loadLocalData()
    }

    /**
     * Fills and slides up the product card for a tapped marker. If no product in mapMarkers
     * matches the marker id, nothing is shown.
     */
    private fun showFastDetail(marker: Marker) {
        Logger.trace(marker.id)
        // Product markers carry the product id as their marker id
        mapMarkers.firstOrNull { it.product?.productId == marker.id.toInt() }?.product?.let { item ->
            findViewById<MaterialCardView>(R.id.layout_category_deals_fast_detail).visibility = View.VISIBLE
            fastDetailAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.modal_slide_up
            )
            findViewById<MaterialCardView>(R.id.layout_category_deals_fast_detail).startAnimation(fastDetailAnimation)
            findViewById<AppCompatTextView>(R.id.lbl_deal_name_short_deal).text = item.shortTitle.toLocalizedDigits()
            findViewById<AppCompatTextView>(R.id.lbl_regular_price).text = item.priceRegular.formatPrice()
            // The STRIKE_THRU flag is ORed in, so the label's other paint flags are kept.
            findViewById<AppCompatTextView>(R.id.lbl_regular_price).paintFlags =
                findViewById<AppCompatTextView>(R.id.lbl_regular_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<AppCompatTextView>(R.id.lbl_qty_sold_short_deal).text = item.dealSoldCount?.formatCount()
            findViewById<AppCompatTextView>(R.id.lbl_price).text = item.priceDeal.formatPrice()

            // The discount is truncated, not rounded: 35.8 is shown as 35.
            findViewById<AppCompatTextView>(R.id.lbl_discount_percent_short_deal).text = getString(
                R.string.discount_sign,
                item.dealDiscount?.toInt().toLocalizedNumber()
            )

            val vendorRate = item.vendorRate
            // The rating row appears only for ratings of 1 or more; 0.5 or null hides it.
            if (vendorRate != null && vendorRate >= 1) {
                findViewById<AppCompatTextView>(R.id.lbl_rate_short_deal).text = vendorRate.toString().toLocalizedDigits()
                ViewUtils.show(findViewById<LinearLayout>(R.id.layout_rate_short_deal))
            } else {
                ViewUtils.hide(findViewById<LinearLayout>(R.id.layout_rate_short_deal))
            }
            Picasso.with(this).load(item.image).into(findViewById<RoundedImageView>(R.id.img_short_deal))
            selectedProductId = item.productId
            // The listener reads selectedProductId when tapped, so it opens the product shown most
            // recently.
            findViewById<MaterialCardView>(R.id.layout_category_deals_fast_detail).setOnClickListener {
                Logger.trace("Open Deals Activity From Category Map")
                selectedProductId?.let {
                    DealDetailActivity.start(
                        this, it.toString(), null
                    )
                }
            }
        }
    }

    /**
     * Merges selections parsed from the intent query into the filter model built from metadata, so
     * the filter screen opens with them ticked. Merging only sets items checked; it never unchecks
     * any.
     */
    private fun applyFilterEntities() {
        if (!::tempFilters.isInitialized) return
        val filters = tempFilters
        filters.prices?.let {
            this.filters?.prices?.selectedMin = it.selectedMin
            this.filters?.prices?.selectedMax = it.selectedMax
        }
        this@CategoryDealsActivity.filters?.sortTypePosition = (tempFilters.sortTypePosition)

        // Scores are matched by position: a checked entry at index 2 in tempFilters checks index 2
        // in filters.
        filters.score?.let {
            it.forEachIndexed { index, item ->
                if (item.isChecked) this.filters?.score?.get(index)?.isChecked = true
            }
        }

        // Extra filters are matched by key and options by value. Each matched filter is also
        // expanded so its ticked options are visible.
        filters.extraFilters?.forEach { filter ->
            val key = filter.key
            val targetFilter = this@CategoryDealsActivity.filters?.extraFilters?.firstOrNull{ f -> f.key == key }
            targetFilter?.let { tf ->
                tf.isExpanded = true
                filter.options?.forEach { option ->
                    tf.options?.firstOrNull { of -> of.value == option.value }?.isChecked = true
                }
            }
        }
    }

    private fun removeBookmark(deal: Deal) {
        Logger.trace()
        viewModel.removeBookmark(deal.productId, deal)
    }

    private fun setTitleText() {
        findViewById<AppCompatTextView>(R.id.lbl_title).text = request.category
    }

    /**
     * The confirmation toast is shown as soon as the request is handed to the view model, without
     * waiting for its result.
     */
    private fun addBookmark(deal:Deal) {
        Logger.trace()
        viewModel.addBookmark(deal.productId, deal)
        ToastUtils.showToastRes(this, R.string.deal_bookmarked)
    }

    /**
     * Loading state: the shimmer replaces the content, and the empty, no-connection, filter and
     * switch views are hidden.
     */
    override fun showShimmer(isFromRefresh: Boolean?) {
        ViewUtils.hide(findViewById<ConstraintLayout>(R.id.layout_content))
        findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.startShimmer()
        ViewUtils.show(findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findViewById<RelativeLayout>(R.id.layout_no_connection)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(R.id.layout_empty)?.let { ViewUtils.hide(it) }
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_filter))
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_switch_list_map))
    }

    /**
     * Same effect as dismissMapLoading: the map loader becomes invisible but keeps its space.
     */
    override fun hideMapLoading() {
        findViewById<BouncingLoadingView>(R.id.map_loading).visibility = View.INVISIBLE
    }

    override fun showMessage(message: Any, e: Throwable?) {
        super.showMessage(message, e)
    }

    override fun dismissMapLoading() {
        findViewById<BouncingLoadingView>(R.id.map_loading).visibility = View.INVISIBLE
    }

    override fun showMapLoading() {
        ViewUtils.show(findViewById<BouncingLoadingView>(R.id.map_loading))
    }

    /**
     * Called by the retry button. Unlike reloadWithFilters, it leaves the pager, the request and
     * the current deals list as they are.
     */
    fun reloadDeals() {
        Logger.trace()
        showShimmer()
        viewModel.fetchDeals(request, null)

    }

    /**
     * Empty result: the empty layout replaces the shimmer, and the filter and switch cards are
     * hidden.
     */
    override fun showEmptyState() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewUtils.hide(findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findViewById<RelativeLayout>(R.id.layout_no_connection)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(R.id.layout_empty)?.let { ViewUtils.show(it) }
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_filter))
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_switch_list_map))
    }

    override fun showNoConnection() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewUtils.hide(findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findViewById<RelativeLayout>(R.id.layout_no_connection)?.let { ViewUtils.show(it) }
        findViewById<LinearLayout>(R.id.layout_empty)?.let { ViewUtils.hide(it) }
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_filter))
        ViewUtils.hide(findViewById<MaterialCardView>(R.id.card_switch_list_map))
    }

    /**
     * First page arrived. Collapsing the sheet here also fires onStateChanged, which puts the
     * list-mode controls in place.
     */
    override fun showFirstLoad() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewUtils.hide(findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findViewById<RelativeLayout>(R.id.layout_loading)?.let { ViewUtils.hide(it) }
        findViewById<RelativeLayout>(R.id.layout_no_connection)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(R.id.layout_empty)?.let { ViewUtils.hide(it) }
        ViewUtils.show(findViewById<ConstraintLayout>(R.id.layout_content))
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        ViewUtils.show(findViewById<MaterialCardView>(R.id.card_filter))
        ViewUtils.show(findViewById<MaterialCardView>(R.id.card_switch_list_map))
    }

    /**
     * Content is hidden, but the filter and switch cards stay visible, so filters can still be
     * changed after a failed load.
     */
    override fun showLoadFailed() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewUtils.hide(findViewById<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findViewById<RelativeLayout>(R.id.layout_no_connection)?.let { ViewUtils.hide(it) }
        findViewById<LinearLayout>(R.id.layout_empty)?.let { ViewUtils.hide(it) }
        ViewUtils.hide(findViewById<ConstraintLayout>(R.id.layout_content))
        ViewUtils.show(findViewById<MaterialCardView>(R.id.card_filter))
        ViewUtils.show(findViewById<MaterialCardView>(R.id.card_switch_list_map))
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        ViewUtils.hide(findViewById<BouncingLoadingView>(R.id.lazy_loading))
    }

    /**
     * Only request 20001 with result 20002 is used. The returned model replaces filters, and the
     * list reloads from page one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 20001) {
            if (resultCode == 20002) {
                filters = intent?.getParcelableExtra("categoryFilteredModel")
                reloadWithFilters()
            }
        }
    }

    override fun getScreenName(): String = "category deal list page"
    /**
     * In map mode, back first brings the list back instead of leaving. When this activity is the
     * task root, Home is started before finishing, so back does not leave the app.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            if (findViewById<RecyclerView>(R.id.rc_category_deals).computeVerticalScrollOffset() == 0) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            return
        }
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * setContentView must come before any findViewById. readIntentExtras must run before initViews
     * so the first fetch carries the category and any intent filters. The toolbar title is cleared
     * because setTitleText fills the screen's own label.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_deals)
        readIntentExtras()
        setToolbarTitle("")
        initViews()
        setTitleText()
    }

    /**
     * The map view is paused and resumed together with the activity.
     */
    public override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first result is checked; it belongs to ACCESS_COARSE_LOCATION, the first
        // permission requested in checkLocationPermission.
        if (requestCode == AppConstants.locationPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) enableMyLocation()
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        Logger.trace()
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
        refreshLocalData()
    }

    /**
     * Any touch-down on the map hides a collapsed sheet. The event is still passed to the map's
     * own onTouchEvent, so panning works; with a null view, true is returned.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) collapseBottomSheet()
        return v?.onTouchEvent(event) ?: true
    }

    /**
     * Toggles the bookmark based on the deal's current flag, or sends a signed-out user to sign
     * in.
     */
    override fun onBookmarkClick(deal: Deal, adapterPos: Int?) {
        if (viewModel.isLoggedIn()) {
            if (deal.isBookMarked) removeBookmark(deal) else addBookmark(deal)
        } else promptSignIn()
    }

    //region EndlessScrollListener Implementation
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        // Next page uses the same request; the handler is passed so the view model can report the
        // page back to the pager.
        viewModel.fetchDeals(request, nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        ViewUtils.show(findViewById<BouncingLoadingView>(R.id.lazy_loading))
    }
    //endregion


    //region MapListener Implementation
    override fun onScroll(event: ScrollEvent?): Boolean {
        // A pan refetches markers for the new center and radius.
        fetchDealsForMapCenter()
        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        // A zoom refetches markers, since the visible radius and zoom level have changed.
        fetchDealsForMapCenter()
        return false
    }
    //endregion

    companion object {
        private val TAG = CategoryDealsActivity::class.java.simpleName

        /**
         * Starting map center; setupMap centers on it.
         */
        private val DEFAULT_CENTER = GeoPoint(AppConstants.defaultLatitude, AppConstants.defaultLongitude)

        /**
         * Extra keys match the ones readIntentExtras reads. A null id is logged and nothing
         * starts. A null name becomes an empty string on arrival. The filter query is lowercased
         * with the default locale before it is parsed.
         */
        fun start(
            context: Context,
            categoryId: String?,
            categoryName: String?,
            filtersQuery: String = "",
        ) {
            if (categoryId == null) {
                Logger.error(TAG, "Cannot show category deals activity for category with null id!")
                return
            }

            val intent = Intent(context, CategoryDealsActivity::class.java)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("categoryName", categoryName)
            intent.putExtra("categoryFilterQuery", filtersQuery.lowercase(Locale.getDefault()))
            context.startActivity(intent)
        }
    }
}
