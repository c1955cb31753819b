/*
 * Shows one category's deals as a list in a bottom sheet over an osmdroid map, with filter,
 * bookmark, cart and location controls. onCreate reads the category slug, name and optional filter
 * query into requestDetail, then initViews wires views and observers and asks the view model for
 * the first page. Pages arrive through LiveData and are appended to the deals list behind the
 * adapter, and EndlessScrollHandler asks for later pages through scrolledToNextPage. Map scrolls
 * and zooms, delayed by a listener, request markers for the visible area, and each marker emission
 * rebuilds the map's overlays. A result from CategoryFilterActivity replaces mCategoryFilters, and
 * resetAndReload then restarts paging from an empty list.
 */
package com.ixlemex.ixlemex.ui.activity.category.deals

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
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
import org.osmdroid.util.GeoPoint
import com.microsoft.clarity.gs.MapMarkerBuilder
import com.microsoft.clarity.kv.UserLocationOverlay
import com.microsoft.clarity.tp.CategoryDealsView
import com.microsoft.clarity.uv.c
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.g
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.uv.LocationPermissionHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.p
import com.microsoft.clarity.uv.r
import com.squareup.picasso.Picasso
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.ui.activity.category.filter.CategoryFilterActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import java.util.Locale
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Besides the Activity role, it is the CategoryDealsView whose state methods near the end swap the
 * shimmer, content, error and progress layouts. It is also the map's touch listener,
 * EndlessScrollHandler's page listener and the map's scroll and zoom listener.
 */
@AndroidEntryPoint(CategoryBaseActivity::class)
class CategoryDealsActivity : Hilt_CategoryDealsActivity(), CategoryDealsView,
    View.OnTouchListener, EndlessScrollHandler.EndlessScrollListener, org.osmdroid.events.MapListener {

    private val viewModel: CategoryDealsViewModel by viewModels()
    /**
     * Built in setupRecyclerView over the deals list. Most later uses apply !!, so initViews sets
     * it up before observeViewModel can deliver a page.
     */
    private var dealsAdapter: com.microsoft.clarity.deals.DealsAdapter? = null

    /**
     * Stays null until the first meta emission builds it. After that it is replaced only by the
     * result from the filter screen.
     */
    private var mCategoryFilters: CategoryFilters? = null
    /**
     * Initialized only when the launching intent carries a non-empty categoryFilterQuery, so every
     * reader checks isInitialized first.
     */
    private lateinit var tempCategoryFilters: CategoryFilters

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    private var mapGestureHelper: MapMarkerBuilder? = null
    private var productCardVisible: Boolean = false
    private lateinit var endlessScrollHandler: EndlessScrollHandler
    /**
     * Loaded again each time showMarkerInfo fills the card. As a lateinit it must not be read
     * before the first deal marker is tapped.
     */
    lateinit var dealFastDetailAnimation: Animation

    /**
     * Product id of the card last shown. The card's click listener reads it when it fires, so it
     * always opens the most recent tap.
     */
    private var selectedProductId: Int? = null

    /**
     * Null until enableMyLocation runs. refreshMapMarkers adds it back after clearing the
     * overlays, so the location dot survives marker refreshes.
     */
    private var myLocationOverlay: UserLocationOverlay? = null

    /**
     * Maps view id to view. Entries are never removed, so cached views belong to the layout set
     * once in onCreate.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The first request for an id goes to findViewById and later ones come from viewCache. A null
     * result is not stored, so a missing id is searched again on every call. The cast is
     * unchecked, so asking for the wrong type throws ClassCastException where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

    /**
     * The list is changed in place and the adapter's notifyDataSetChanged() is called after each change.
     */
    private val deals = arrayListOf<Deal>()

    /**
     * The one request object passed to every loadDeals call. readIntentExtras fills slug and
     * category, applyFiltersToRequest fills the filter fields, and clearExtra runs on resets, so
     * later page requests carry the current filters.
     */
    private var requestDetail: VendorsInCategoryRequestDetail = VendorsInCategoryRequestDetail()

    /**
     * Latest marker list from the view model. showMarkerInfo searches it by product id when a deal
     * marker is tapped.
     */
    private var mapMarkers: List<MapMarkerInfo> = arrayListOf()

    /**
     * The order matters. setupBottomSheet must run before anything reads mBottomSheetBehavior, and
     * the adapter must exist before observers append pages. F0 puts up the loading layout before
     * the first request.
     */
    private fun initViews() {
        findCachedView<RelativeLayout>(R.id.layoutContent)?.let { ViewVisibility.a(it) }
        viewModel.v(this)
        setupClickListeners()
        setupBottomSheet()
        setupRecyclerView()
        observeViewModel()
        F0()
        // Passes no page handler. Only scrolledToNextPage passes the one supplied by
        // EndlessScrollHandler.
        viewModel.loadDeals(requestDetail, null)
    }

    /**
     * Every lookup here except the retry button uses !!, so the layout must contain those ids or
     * onCreate throws.
     */
    private fun setupClickListeners() {
        findCachedView<AppCompatButton>(R.id.btn_retry_things_to_eat)
            ?.setOnClickListener { reloadDeals() }

        findCachedView<LinearLayout>(R.id.ll_filter)!!.setOnClickListener { openFilterActivity() }

        findCachedView<AppCompatImageButton>(R.id.btn_cart)!!.setOnClickListener {
            // Opens the basket through a view intent on the app's own scheme.
            // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top instead of
            // stacking a second copy.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("ixlemex://basket")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            this.startActivity(intent)
        }

        findCachedView<AppCompatImageView>(R.id.img_close_product_card)!!.setOnClickListener {
            hideProductCard()
        }

        findCachedView<FloatingActionButton>(R.id.fab_location)!!.setOnClickListener {
            checkLocationPermission()
        }

        findCachedView<MaterialButton>(R.id.btn_clear_filters)!!.setOnClickListener { clearFilters() }

        findCachedView<LinearLayout>(R.id.llHeader)!!.setOnClickListener { toggleBottomSheet() }
    }

    private fun setupBottomSheet() {
        mBottomSheetBehavior =
            BottomSheetBehavior.from(findCachedView<LinearLayout>(R.id.bottomsheet_category_deals_item)!!)
        // Every state change reruns updateMapListView, so the map/list toggle, location button,
        // filter bar, navigation icon and background follow the sheet. Slide progress is ignored.
        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateMapListView()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * The same layoutManager goes to both the RecyclerView and EndlessScrollHandler, so the
     * handler reads positions from the list it watches.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        findCachedView<RecyclerView>(R.id.rc_category_deals)?.layoutManager = layoutManager
        findCachedView<RecyclerView>(R.id.rc_category_deals)?.setHasFixedSize(true)

        endlessScrollHandler = EndlessScrollHandler(
            findCachedView(R.id.rc_category_deals)!!,
            layoutManager,
            this
        )

        // The adapter receives the deals list itself. Code that changes that list calls
        // notifyDataSetChanged afterwards.
        dealsAdapter = com.microsoft.clarity.deals.DealsAdapter(this, deals)
        dealsAdapter!!.setDealActionListener(this)

        findCachedView<RecyclerView>(R.id.rc_category_deals)?.adapter = dealsAdapter
    }

    private fun observeViewModel() {
        // Observe paginated deals
        viewModel.getDeals().observe(this) { list ->
            if (requestDetail.isFilterSet) {
                findCachedView<AppCompatImageView>(R.id.img_filter)!!
                    .setImageResource(R.drawable.ic_filter_on)

                findCachedView<AppCompatTextView>(R.id.txt_deals_count)!!.text = getString(
                    R.string.founded_item_count,
                    viewModel.getTotalCount().toString()
                ).n()
                // Re-enabled here because clearFilters disables the button while its reload is in
                // flight.
                findCachedView<MaterialButton>(R.id.btn_clear_filters)!!.visibility = View.VISIBLE
                findCachedView<MaterialButton>(R.id.btn_clear_filters)!!.isEnabled = true
            } else {
                findCachedView<AppCompatImageView>(R.id.img_filter)!!.setImageResource(R.drawable.ic_filter_off)
                findCachedView<AppCompatTextView>(R.id.txt_deals_count)!!.text = getString(
                    R.string.founded_item_count,
                    viewModel.getTotalCount().toString()
                ).n()
                // INVISIBLE keeps the button's space in the layout, unlike GONE. Its enabled flag
                // is left as it was.
                findCachedView<MaterialButton>(R.id.btn_clear_filters)!!.visibility = View.INVISIBLE
            }

            // Each emission is appended, not swapped in, so resets must clear deals before loading
            // again, as clearFilters and resetAndReload do.
            this@CategoryDealsActivity.deals.addAll(list)
            dealsAdapter!!.notifyDataSetChanged()
        }

        // Observe category meta data
        viewModel.getMeta().observe(this) {
            // Only the first meta emission does anything. It builds fresh filters with their score
            // list, copies the launch query's choices onto them, and only then sets up the map, so
            // the map stays unconfigured until meta arrives.
            if (mCategoryFilters == null) {
                val filters = CategoryFilters()
                mCategoryFilters = filters
                filters.score = filters.makeScoreArray()
                applyTempFilters()
                setupMap()
            }
        }

        // Observe map deals
        viewModel.getMapMarkers().observe(this) {
            Logger.h("deals_map_result", it.size.toString())
            // Replaces the whole list, and refreshMapMarkers redraws from it.
            mapMarkers = it
            refreshMapMarkers()
        }

        // Observe search terms
        viewModel.getCustomerId().observe(this) {
            // A null id sends no event. A non-null one reports the category with the fixed label
            // "deal".
            it?.let {
                getEventTracker().s(
                    requestDetail.category,
                    it,
                    "",
                    "deal"
                )
            }
        }
    }

    /**
     * Zoom is clamped to 13–18, the same range given to the tile source below, so the map never
     * asks for tiles outside it. Built-in zoom buttons are hidden, and pinch zoom comes from
     * multi-touch controls.
     */
    private fun setupMap() {
        Logger.e()

        findCachedView<MapView>(R.id.map_view)!!.controller.setZoom(13.0)
        findCachedView<MapView>(R.id.map_view)!!.setMinZoomLevel(13.0)
        findCachedView<MapView>(R.id.map_view)!!.setMaxZoomLevel(18.0)
        findCachedView<MapView>(R.id.map_view)!!.zoomController
            .setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        if (deals.isNullOrEmpty()) {
            findCachedView<MapView>(R.id.map_view)!!.controller.setCenter(DEFAULT_CENTER)
        } else {
            findCachedView<MapView>(R.id.map_view)!!.controller.setCenter(DEFAULT_CENTER)
        }
        findCachedView<MapView>(R.id.map_view)!!.setMultiTouchControls(true)

        // Arguments in order are source name, minimum zoom 13, maximum zoom 18, 256-pixel tiles,
        // the ".png" file ending, and the value of AppConfig.i().
        val tileSource = org.osmdroid.tileprovider.tilesource.XYTileSource(
            "HOT", 13, 18, 256, ".png", com.microsoft.clarity.uv.AppConfig.i()
        )
        findCachedView<MapView>(R.id.map_view)!!.setTileSource(tileSource)

        mapGestureHelper = MapMarkerBuilder(this)

        findCachedView<MapView>(R.id.map_view)!!.addOnFirstLayoutListener { _, _, _, _, _ -> }
        // onTouch collapses the bottom sheet away when a press starts on the map.
        findCachedView<MapView>(R.id.map_view)!!.setOnTouchListener(this)

        // DelayedMapListener forwards a scroll or zoom only after 200 ms with no newer event. A
        // continuous drag therefore triggers one marker fetch when it settles, not one per frame.
        findCachedView<MapView>(R.id.map_view)!!.addMapListener(org.osmdroid.events.DelayedMapListener(this, 200L))

        // Fetch deals for the center point
        fetchDealsForMapArea()
    }

    /**
     * Builds "latitude,longitude" from the map center, latitude first, each value passed through
     * g(4). It adds the radius from MapRadius.a and the zoom truncated to an Int, so 14.7 is sent
     * as 14. Only the slug is sent, so filters never affect the markers.
     */
    private fun fetchDealsForMapArea() {
        // Get center point of map
        val latAndLongi = findCachedView<MapView>(R.id.map_view)!!.mapCenter.getLatitude().g(4) + "," +
                findCachedView<MapView>(R.id.map_view)!!.mapCenter.getLongitude().g(4)

        viewModel.loadMapMarkers(
            requestDetail.slug,
            latAndLongi,
            com.microsoft.clarity.uv.MapRadius.a(findCachedView<MapView>(R.id.map_view)!!),
            findCachedView<MapView>(R.id.map_view)!!.zoomLevelDouble.toInt()
        )
    }

    private fun refreshMapMarkers() {
        Logger.e()
        // Clearing removes every overlay, including the location overlay, which is why that
        // overlay is added back below.
        findCachedView<MapView>(R.id.map_view)!!.overlays.clear()

        for (mapMarker in mapMarkers) {
            // A deal's marker stands at the deal and carries its product id; a group's at its
            // coordinates (longitude, then latitude).
            val marker = org.osmdroid.views.overlay.Marker(findCachedView<MapView>(R.id.map_view)!!)
            val coordinates = mapMarker.coordinates
            marker.position = mapMarker.product?.let { org.osmdroid.util.GeoPoint(it.latitude, it.longitude) }
                ?: org.osmdroid.util.GeoPoint(coordinates?.getOrNull(1) ?: 0.0, coordinates?.getOrNull(0) ?: 0.0)
            // For a group marker the product id is null, so the id becomes the text "null".
            // showMarkerInfo parses ids with toInt(), but only deal markers are wired to it.
            marker.id = mapMarker.product?.productId.toString()
            findCachedView<MapView>(R.id.map_view)!!.overlays.add(marker)
            // A group tap animates one zoom level closer over 500 ms, and a deal tap opens the
            // product card. Returning true marks the tap as handled.
            if (mapMarker.product == null) {
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    findCachedView<MapView>(R.id.map_view)!!.controller.animateTo(
                        clickedMarker.getPosition(),
                        findCachedView<MapView>(R.id.map_view)!!.zoomLevelDouble + 1,
                        500L
                    )
                    true
                }
            } else {
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    showMarkerInfo(clickedMarker)
                    true
                }
            }
        }

        if (myLocationOverlay != null) {
            findCachedView<MapView>(R.id.map_view)!!.overlays.add(myLocationOverlay)
            // Follow mode is turned off once markers are drawn, so later location fixes stop
            // re-centering the map.
            if (myLocationOverlay!!.isFollowLocationEnabled()) {
                myLocationOverlay!!.disableFollowLocation()
            }
        }

        findCachedView<MapView>(R.id.map_view)!!.invalidate()
    }

    /**
     * Finds the marker's entry by comparing product ids. If the list has been replaced and no
     * entry matches, it returns without showing anything.
     */
    private fun showMarkerInfo(flatMarker: org.osmdroid.views.overlay.Marker) {
        Logger.e(flatMarker.getId())
        val currentMapMarker = mapMarkers
            .firstOrNull { info ->
                info.product?.let { product -> product.productId == flatMarker.getId().toInt() } ?: false
            }
            ?: return
        currentMapMarker.product?.let {
            findCachedView<MaterialCardView>(R.id.card_product_fast_detail)!!.visibility = View.VISIBLE

            dealFastDetailAnimation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.modal_slide_up
            )

            findCachedView<MaterialCardView>(R.id.card_product_fast_detail)!!
                .startAnimation(dealFastDetailAnimation)
            findCachedView<AppCompatTextView>(R.id.txt_product_title)!!.text = it.shortTitle.n()
            findCachedView<AppCompatTextView>(R.id.txt_price_regular)!!.text = it.priceRegular.r()
            // OR adds the strike-through flag and keeps the others. Because the card views are
            // reused, the flag stays set after the first tap.
            findCachedView<AppCompatTextView>(R.id.txt_price_regular)!!.paintFlags =
                findCachedView<AppCompatTextView>(R.id.txt_price_regular)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            findCachedView<TextView>(R.id.txt_sell_count)!!.text = it.dealSoldCount?.c()
            findCachedView<AppCompatTextView>(R.id.txt_price_deal)!!.text = it.priceDeal.r()
            findCachedView<TextView>(R.id.txt_deal_discount_value)!!.text =
                getString(R.string.discount_sign, it.dealDiscount?.toInt().p())
            val vendorRate = it.vendorRate
            // A rate of 1 or more is written out and the row is passed to ViewVisibility.c. A null
            // rate, or one below 1, sends the row to ViewVisibility.a instead.
            if (vendorRate != null && vendorRate >= 1) {
                findCachedView<AppCompatTextView>(R.id.txt_branch_rate_card_view)!!.text =
                    vendorRate.toString().n()
                ViewVisibility.c(findCachedView<LinearLayout>(R.id.layout_branch_rate_bottom_sheet))
            } else {
                ViewVisibility.a(findCachedView<LinearLayout>(R.id.layout_branch_rate_bottom_sheet))
            }
            Picasso.with(this).load(it.image)
                .into(findCachedView<RoundedImageView>(R.id.img_product_fast_detail))
            selectedProductId = it.productId
            // The listener is replaced on every tap and reads selectedProductId when clicked, not
            // a captured product.
            findCachedView<MaterialCardView>(R.id.card_product_fast_detail)!!.setOnClickListener {
                Logger.e("Open Deals Activity From Category Map")
                selectedProductId?.let { com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity.start(this, it.toString()) }
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the overlay starts directly. From API 23
     * both helper checks must pass, otherwise both location permissions are requested with code
     * 100, which onRequestPermissionsResult matches.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (LocationPermissionHelper.a(this) && LocationPermissionHelper.b(this)) {
                enableMyLocation()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 100
                )
            }
        } else {
            enableMyLocation()
        }
    }

    /**
     * Applies temporary filters from category filter module
     */
    private fun applyTempFilters() {
        // Without a launch query there is nothing to copy. Prices copy only when both sides have a
        // price object. Scores match by list position, so the temp list must share the order of
        // makeScoreArray. Extra filters match by key and then by option value, and unmatched keys
        // are skipped. Values are only ever set to true or expanded, never cleared.
        if (!this::tempCategoryFilters.isInitialized) return

        tempCategoryFilters.prices?.also { tempPrices ->
            mCategoryFilters?.prices?.selectedMin = tempPrices.selectedMin
            mCategoryFilters?.prices?.selectedMax = tempPrices.selectedMax
        }

        mCategoryFilters?.sortTypePosition = tempCategoryFilters.sortTypePosition

        tempCategoryFilters.score?.forEachIndexed { tempItemIndex, tempItem ->
            if (tempItem.isChecked) {
                mCategoryFilters?.score?.get(tempItemIndex)?.isChecked = true
            }
        }

        tempCategoryFilters.extraFilters?.forEach { tempFilter ->
            val extraFilter = mCategoryFilters?.extraFilters?.find {
                it.key == tempFilter.key
            }

            if (extraFilter != null) {
                extraFilter.isExpanded = true
                tempFilter.options?.forEach { f ->
                    val extraOption = extraFilter.options?.find { it.value == f.value }
                    extraOption?.isChecked = true
                }
            }
        }
    }

    private fun removeBookmark(deal: Deal) {
        Logger.e()
        // Unlike addBookmark, no confirmation message is shown.
        viewModel.removeBookmark(deal.productId, deal)
    }

    private fun setCategoryTitle() {
        // Reads requestDetail, so it must run after readIntentExtras, as onCreate does.
        findCachedView<AppCompatTextView>(R.id.txt_category_name_things_eat)!!.text = requestDetail.category
    }

    private fun addBookmark(deal: Deal) {
        Logger.e()
        viewModel.addBookmark(deal.productId, deal)
        // The message appears as soon as the request is made, not when the view model finishes it.
        MessageUtils.h(this, R.string.deal_bookmarked)
    }

    /**
     * A hidden sheet means map mode: the toggle offers the list, the location button shows, and
     * the navigation icon is an X. Any other state means list mode: the toggle offers the map and
     * the product card closes. Only an expanded sheet gets a flat white background, and other
     * states get the curved drawable.
     */
    private fun updateMapListView() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            findCachedView<AppCompatTextView>(R.id.txt_map_list)!!.text = getString(R.string.list)
            findCachedView<AppCompatImageView>(R.id.img_map_list)!!.setImageResource(R.drawable.ic_list)
            findCachedView<FloatingActionButton>(R.id.fab_location)!!.show()
            setNavigationIcon(MaterialMenuDrawable.IconState.X)
            ViewVisibility.a(findCachedView<LinearLayout>(R.id.ll_filter))
        } else {
            findCachedView<AppCompatTextView>(R.id.txt_map_list)!!.text = getString(R.string.map)
            findCachedView<AppCompatImageView>(R.id.img_map_list)!!.setImageResource(R.drawable.ic_map)
            findCachedView<FloatingActionButton>(R.id.fab_location)!!.hide()
            setNavigationIcon(MaterialMenuDrawable.IconState.ARROW)
            ViewVisibility.c(findCachedView<LinearLayout>(R.id.ll_filter))
            hideProductCard()
        }

        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            findCachedView<LinearLayout>(R.id.bottomsheet_category_deals_item)!!.setBackgroundColor(
                resources.getColor(R.color.white)
            )
        } else {
            findCachedView<LinearLayout>(R.id.bottomsheet_category_deals_item)!!.background =
                resources.getDrawable(
                    R.drawable.bg_bottom_sheet_curve
                )
        }
    }

    /**
     * Starts by clearing the filter flag, scores and extra filters. It then marks the flag only
     * when prices, scores or extra options actually contribute. Sort is always written but never
     * sets the flag. For example, sortTypePosition 2 takes key and order from
     * VendorsOfCategorySortTypeEnum.values()[2].
     */
    private fun applyFiltersToRequest(filters: CategoryFilters?) {
        requestDetail.isFilterSet = false
        requestDetail.score = arrayListOf()
        requestDetail.extraFilter = hashMapOf()
        requestDetail.sortBy = VendorsOfCategorySortTypeEnum.values()[filters!!.sortTypePosition].key
        requestDetail.sortOrder = VendorsOfCategorySortTypeEnum.values()[filters.sortTypePosition].order

        // Prices count only when isSame() is false, and they are sent times ten. For example,
        // selectedMin 5 and selectedMax 40 become 50 and 400.
        filters.prices?.also {
            if (!it.isSame()) {
                requestDetail.minPrice = (it.selectedMin * 10)
                requestDetail.maxPrice = (it.selectedMax * 10)
                requestDetail.isFilterSet = true
            }
        }

        filters.score?.apply {
            filter { item -> item.isChecked }
                .forEach {
                    requestDetail.score!!.add(it.value)
                    requestDetail.isFilterSet = true
                }
        }

        // The key is wrapped as a form field, so key "brand" becomes "filters[brand]". A switch
        // sends "1" and other types send the option value. Each put on the same key replaces the
        // previous one, so the last checked option in a group is the one sent. A checked option
        // with a null value adds nothing but still sets isFilterSet.
        filters.extraFilters?.forEach { e ->
            val formKey = "filters[" + e.key + "]"
            val inputType = e.inputType

            e.options?.filter { it.isChecked }?.forEach { f ->
                f.value?.also {
                    if (inputType == "switch") {
                        requestDetail.extraFilter?.put(formKey, "1")
                    } else {
                        requestDetail.extraFilter?.put(formKey, it)
                    }
                }
                requestDetail.isFilterSet = true
            }
        }
    }

    /**
     * The old overlay is stopped before it is replaced. If enabling throws SecurityException, the
     * new overlay is already assigned, so refreshMapMarkers still adds it back even though it was
     * never enabled.
     */
    private fun enableMyLocation() {
        try {
            myLocationOverlay?.disableMyLocation()
            myLocationOverlay = UserLocationOverlay(this, findCachedView<MapView>(R.id.map_view))
            myLocationOverlay!!.B()
            myLocationOverlay!!.enableMyLocation()
            myLocationOverlay!!.enableFollowLocation()
        } catch (e: SecurityException) {
            Logger.h("Find User Location", "Couldn't enable my location because of access deny: " + e.message)
        }
    }

    private fun readIntentExtras() {
        // A view intent with no data leaves slug and category at the request's defaults.
        if (isViewIntent) {
            intent.data?.also {
                // The deep-link path is read as /<slug>/<category>, with underscores in the
                // category turned into spaces. For example, /food/fast_food gives slug "food" and
                // category "fast food". A missing segment falls back as for other intents. A filter
                // query is never read for view intents.
                requestDetail.slug = it.pathSegments.getOrNull(0) ?: "all"
                requestDetail.category = it.pathSegments.getOrNull(1)?.replace("_", " ") ?: ""
            }
        } else {
            // Missing extras fall back to slug "all" and an empty category. A non-empty filter
            // query is parsed and applied to requestDetail right away, so the first page is
            // already filtered. mCategoryFilters picks up the same choices later, when
            // applyTempFilters runs in the meta observer.
            requestDetail.slug =
                intent.getStringExtra("categoryId") ?: "all"
            requestDetail.category =
                intent.getStringExtra("categoryName") ?: ""
            val categoryFilterQuery = intent.getStringExtra(
                "categoryFilterQuery"
            ) ?: ""

            if (categoryFilterQuery.isEmpty()) return

            tempCategoryFilters = CategoryFilters()
            tempCategoryFilters.extractQueryString(categoryFilterQuery)
            applyFiltersToRequest(tempCategoryFilters)
        }
    }

    /**
     * Acts only from the collapsed state. An expanded sheet stays open when the map is touched.
     */
    private fun hideBottomSheet() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    private fun hideProductCard() {
        productCardVisible = false
        findCachedView<MaterialCardView>(R.id.card_product_fast_detail)!!.visibility = View.GONE
    }

    /**
     * Request code 20001 must match onActivityResult. mCategoryFilters may still be null if meta
     * has not arrived yet.
     */
    private fun openFilterActivity() {
        this::mCategoryFilters
        val intent = Intent(this, CategoryFilterActivity::class.java)
        intent.putExtra("filterModel", mCategoryFilters)
        startActivityForResult(intent, 20001)
    }

    /**
     * Acts only when a filter is active, and otherwise shows a message. The clear button stays
     * disabled until a filtered page arrives in the deals observer. The list, paging, request
     * extras and both filter objects are reset before the first page is loaded again.
     */
    private fun clearFilters() {
        if (requestDetail.isFilterSet) {
            findCachedView<MaterialButton>(R.id.btn_clear_filters)!!.isEnabled = false
            endlessScrollHandler.reset()
            requestDetail.clearExtra()
            deals.clear()
            this::mCategoryFilters
            mCategoryFilters?.clear()
            if (this::tempCategoryFilters.isInitialized) {
                tempCategoryFilters.clear()
            }
            dealsAdapter!!.notifyDataSetChanged()
            viewModel.setHasMore(true)
            F0()
            viewModel.loadDeals(requestDetail, null)
        } else {
            showMessage(R.string.filter_not_found, null)
        }
    }

    private fun toggleBottomSheet() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // The product card is closed before the sheet covers the map.
            hideProductCard()
            // Collapse the sheet when the list is at its top, expand it otherwise
            if (findCachedView<RecyclerView>(R.id.rc_category_deals)!!.computeVerticalScrollOffset() == 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * The message is shown first, then sign-in opens on top of this screen.
     */
    private fun promptSignIn() {
        MessageUtils.i(
            this,
            getString(R.string.set_bookmark_open_login_page_text)
        )
        this.startActivity(
            Intent(this, SignInActivity::class.java)
        )
    }

    /**
     * True when the screen was opened from a link rather than through start().
     */
    private val isViewIntent: Boolean
        get() = Intent.ACTION_VIEW == intent.action

    override fun showLazyLoadingView() {
        Logger.e()
        // Drives lbv_deals, a view separate from the lbv_progress used by U0, H0 and M.
        ViewVisibility.c(findCachedView<BouncingLoadingView>(R.id.lbv_deals))
    }

    override fun hideLazyLoadingView() {
        Logger.e()
        ViewVisibility.a(findCachedView<BouncingLoadingView>(R.id.lbv_deals))
    }

    /**
     * Used by the retry button. It neither clears deals nor resets paging, so any new page is
     * appended to what is already listed.
     */
    fun reloadDeals() {
        Logger.e()
        F0()
        viewModel.loadDeals(requestDetail, null)
    }

    /**
     * The order matters. The scroll handler and request extras are reset, the list is emptied and
     * redrawn so no stale rows remain, the request is rebuilt from mCategoryFilters, more pages
     * are allowed again, the loading layout appears, and then the first page is requested.
     */
    private fun resetAndReload() {
        endlessScrollHandler.reset()
        requestDetail.clearExtra()
        deals.clear()
        dealsAdapter!!.notifyDataSetChanged()
        applyFiltersToRequest(mCategoryFilters)
        viewModel.setHasMore(true)
        F0()
        viewModel.loadDeals(requestDetail, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the filter screen's custom result code 20002 applies filters. Any other result,
        // such as backing out, keeps the current ones.
        if (requestCode == 20001 && resultCode == 20002) {
            mCategoryFilters = data?.getParcelableExtra("categoryFilteredModel")
            resetAndReload()
        }
    }

    override fun onBackPressed() {
        // Collapses/Opens sheet instead of default behavior
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            if (findCachedView<RecyclerView>(R.id.rc_category_deals)!!.computeVerticalScrollOffset() == 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            return
        }

        // Open home activity when main activity is not there
        if (isTaskRoot) {
            //Open main activity if not open before
            startActivity(
                Intent(
                    this@CategoryDealsActivity,
                    HomeActivity::class.java
                )
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * readIntentExtras must come before initViews, which sends the first request, and before
     * setCategoryTitle, which displays requestDetail.category.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_category_deals)

        readIntentExtras()
        setupToolbar("")
        initViews()
        setCategoryTitle()
    }

    /**
     * Pauses the map and stops location updates in the background. onResume undoes both.
     */
    override fun onPause() {
        super.onPause()
        findCachedView<MapView>(R.id.map_view)!!.onPause()
        myLocationOverlay?.disableMyLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {

        if (requestCode == 100) {
            // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, which is
            // coarse location because it was listed first in the request.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                enableMyLocation()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        Logger.e()
        super.onResume()
        findCachedView<MapView>(R.id.map_view)!!.onResume()
        // The permission may have been revoked while the screen was away, so enabling can throw.
        // The exception is logged and the overlay stays off.
        try {
            myLocationOverlay?.enableMyLocation()
        } catch (e: SecurityException) {
            Logger.h("Find User Location", "Couldn't enable my location because of access deny: " + e.message)
        }
        // refreshDeals calls viewModel.fetchCustomerInfo on every resume.
        refreshDeals()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            hideBottomSheet()
        }
        // Returns the map's own touch handling, so panning still works after the sheet is hidden.
        // A null view counts as handled.
        return v?.onTouchEvent(event) ?: true
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.e()
        // Passes the handler so each further page request carries it, unlike the first load.
        viewModel.loadDeals(requestDetail, nextScrolledHandler)
    }

    override fun getPageName(): String? {
        return null
    }

    private fun refreshDeals() {
        viewModel.fetchCustomerInfo()
    }

    /**
     * A logged-in user toggles the bookmark according to the deal's current flag. Anyone else is
     * sent to sign in.
     */
    override fun w(deal: Deal, position: Int?) {
        if (viewModel.isUserLoggedIn()) {
            if (deal.isBookMarked) {
                removeBookmark(deal)
            } else {
                addBookmark(deal)
            }
        } else {
            promptSignIn()
        }
    }

    /**
     * Starts the shimmer and makes it the only view passed to ViewVisibility.c. The holder,
     * loading layout, error view, progress card and map container go to ViewVisibility.a.
     */
    override fun F0(isLoading: Boolean?) {
        ViewVisibility.a(findCachedView<ConstraintLayout>(R.id.layout_holder))
        findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.startShimmer()
        ViewVisibility.c(findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findCachedView<RelativeLayout>(R.id.layoutLoadingCategoryDeals)?.let { ViewVisibility.a(it) }
        findCachedView<LinearLayout>(R.id.error_deals)?.let { ViewVisibility.a(it) }
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.progress_deals))
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.mapContainer))
    }

    /**
     * Stops the shimmer and passes layout_holder, the progress card and the map container to
     * ViewVisibility.c. It collapses the sheet, which also triggers updateMapListView.
     */
    override fun a() {
        findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewVisibility.a(findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findCachedView<RelativeLayout>(R.id.layoutContent)?.let { ViewVisibility.a(it) }
        findCachedView<RelativeLayout>(R.id.layoutLoadingCategoryDeals)?.let { ViewVisibility.a(it) }
        findCachedView<LinearLayout>(R.id.error_deals)?.let { ViewVisibility.a(it) }
        ViewVisibility.c(findCachedView<ConstraintLayout>(R.id.layout_holder))
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        ViewVisibility.c(findCachedView<MaterialCardView>(R.id.progress_deals))
        ViewVisibility.c(findCachedView<MaterialCardView>(R.id.mapContainer))
    }

    /**
     * Same as a() except that layout_holder goes to ViewVisibility.a and the sheet state is left
     * as it is.
     */
    override fun Y() {
        findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewVisibility.a(findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findCachedView<RelativeLayout>(R.id.layoutLoadingCategoryDeals)?.let { ViewVisibility.a(it) }
        findCachedView<LinearLayout>(R.id.error_deals)?.let { ViewVisibility.a(it) }
        ViewVisibility.a(findCachedView<ConstraintLayout>(R.id.layout_holder))
        ViewVisibility.c(findCachedView<MaterialCardView>(R.id.progress_deals))
        ViewVisibility.c(findCachedView<MaterialCardView>(R.id.mapContainer))
    }

    /**
     * error_deals is the only view passed to ViewVisibility.c here, and the map container goes to
     * ViewVisibility.a.
     */
    override fun S() {
        findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewVisibility.a(findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findCachedView<RelativeLayout>(R.id.layoutLoadingCategoryDeals)?.let { ViewVisibility.a(it) }
        findCachedView<LinearLayout>(R.id.error_deals)?.let { ViewVisibility.c(it) }
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.progress_deals))
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.mapContainer))
    }

    /**
     * H0 and M both turn this same view INVISIBLE.
     */
    override fun U0() {
        ViewVisibility.c(findCachedView<BouncingLoadingView>(R.id.lbv_progress))
    }

    override fun H0() {
        findCachedView<BouncingLoadingView>(R.id.lbv_progress)!!.visibility = View.INVISIBLE
    }

    /**
     * layoutLoadingCategoryDeals is the only view passed to ViewVisibility.c.
     */
    override fun V() {
        findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals)?.stopShimmer()
        ViewVisibility.a(findCachedView<ShimmerFrameLayout>(R.id.shimmer_category_deals))
        findCachedView<RelativeLayout>(R.id.layoutLoadingCategoryDeals)?.let { ViewVisibility.c(it) }
        findCachedView<LinearLayout>(R.id.error_deals)?.let { ViewVisibility.a(it) }
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.progress_deals))
        ViewVisibility.a(findCachedView<MaterialCardView>(R.id.mapContainer))
    }

    /**
     * Each scroll or zoom delivered after the 200 ms delay fetches markers for the new center,
     * radius and zoom.
     */
    override fun onScroll(event: org.osmdroid.events.ScrollEvent?): Boolean {
        fetchDealsForMapArea()
        return false
    }

    override fun onZoom(event: org.osmdroid.events.ZoomEvent?): Boolean {
        fetchDealsForMapArea()
        return true
    }

    override fun M() {
        findCachedView<BouncingLoadingView>(R.id.lbv_progress)!!.visibility = View.INVISIBLE
    }

    override fun showMessage(message: Any, throwable: Throwable?) {
        super.showMessage(message, throwable)
    }

    companion object {
        private val TAG: String = CategoryDealsActivity::class.java.simpleName
        /**
         * Latitude, then longitude, as the GeoPoint constructor takes them. setupMap centers on
         * it.
         */
        private val DEFAULT_CENTER = GeoPoint(35.711, 51.406)

        /**
         * A null id is logged and nothing starts. The filter query is lowercased with the default
         * locale. The extra keys must match the ones readIntentExtras reads.
         */
        fun start(context: Context, categoryId: String?, categoryName: String?,
                  filtersQuery: String = "") {
            if (categoryId == null) {
                Logger.b(
                        TAG,
                        "Cannot show category deals activity for category with null id!")
                return
            }

            val startIntent = Intent(context, CategoryDealsActivity::class.java)
            startIntent.putExtra("categoryId", categoryId)
            startIntent.putExtra("categoryName", categoryName)
            startIntent.putExtra("categoryFilterQuery", filtersQuery.lowercase(Locale.getDefault()))
            context.startActivity(startIntent)
        }
    }
}
