/*
 * Shows hotel search results as a bottom-sheet list laid over an osmdroid map, with a collapsible
 * search-edit panel and a filter screen. setupViews reads the starting HotelSearchRequestModel
 * from the intent, wires the views, observes the view model and fires the first search. Each
 * response rebuilds the shared hotels list, the adapter and the map markers in
 * onHotelSearchResponse. Edits from the panel arrive through mutableSearchRequest, and filter
 * choices come back through onActivityResult; both lead to a new viewModel.search. The
 * searchRequest and hotelFilters fields are the state these paths share.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialmenu.MaterialMenuDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.microsoft.clarity.av.HotelsAdapter
import com.microsoft.clarity.gs.MapMarkerBuilder
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.yu.TravelSearchResultView
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelFilters
import com.ixlemex.ixlemex.data.model.HotelSearchResponse
import com.ixlemex.ixlemex.data.model.HotelsItem
import com.ixlemex.ixlemex.data.model.TravelSearchEntity
import com.ixlemex.ixlemex.data.model.TravelSearchSortType
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.ui.activity.travel.detail.hotel.HotelDetailActivity
import com.ixlemex.ixlemex.ui.activity.travel.filter.FilterActivity
import com.ixlemex.ixlemex.ui.activity.travel.search_result.edit.HotelSearchEditFragment

import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

@AndroidEntryPoint(BaseActivity::class)
class HotelSearchResultActivity : Hilt_HotelSearchResultActivity(), TravelSearchResultView, View.OnTouchListener {
    /**
     * Filter state from the latest response or from FilterActivity; buildSearchRequestFromFilters
     * needs it to be non-null.
     */
    private var hotelFilters: HotelFilters? = null
    private var adapter: HotelsAdapter? = null
    private lateinit var editLayoutSlideAnim: Animation
    private lateinit var fabLayoutFilterEditAnim: Animation
    /**
     * True while the edit panel is open; only animateEditLayout changes it, and onBackPressed
     * reads it.
     */
    private var isEditLayoutShown = false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var markerClusterBuilder: MapMarkerBuilder
    private var isDealCardShown = false
    lateinit var dealFastDetailAnmation: Animation
    private val modalRequestCode = 30001

    private val viewModel: HotelSearchResultViewModel by viewModels()

    /**
     * The same list instance is handed to HotelsAdapter, so it is changed in place and then
     * followed by notifyDataSetChanged rather than being replaced.
     */
    private val hotels = ArrayList<HotelsItem>()
    /**
     * Replaced by the intent extra in setupViews and by each edited request in
     * onSearchRequestChanged.
     */
    private var searchRequest = HotelSearchRequestModel()

    private fun showHotelMarkers(list: ArrayList<HotelsItem>) {
        Logger.e()
        // With no hotels the map is only redrawn and keeps its current center.
        if (list.size == 0) {
            findViewById<MapView>(ViewIds.k5).invalidate()
            return
        }

        // Centers on the first hotel; latitude and longitude must be non-null or the !! throws.
        findViewById<MapView>(ViewIds.k5).controller.setCenter(
            org.osmdroid.util.GeoPoint(list.first().latitude!!, list.first().longitude!!)
        )
        for (hotelsItem in list) {
            val myMarker = markerClusterBuilder.G(findViewById<MapView>(ViewIds.k5), hotelsItem)
            // onMarkerClicked returns true, so osmdroid treats the tap as consumed.
            myMarker.setOnMarkerClickListener { marker, mapView ->
                onMarkerClicked(marker, mapView)
            }
            findViewById<MapView>(ViewIds.k5).overlays.add(myMarker)
        }
        findViewById<MapView>(ViewIds.k5).invalidate()
    }

    /**
     * A marker tap hides a collapsed list first so the detail card is not covered by the sheet,
     * then fills and shows the card.
     */
    private fun onMarkerClicked(marker: org.osmdroid.views.overlay.Marker, mapView: MapView): Boolean {
        collapseBottomSheet()
        showHotelDetails(marker.getId())
        showMapCard()
        return true
    }

    private fun initMap() {
        Logger.e()
        // The start zoom of 16 lies inside the 13–18 range set next, which matches the zoom levels
        // of the tile source below.
        findViewById<MapView>(ViewIds.k5).controller.setZoom(16)
        findViewById<MapView>(ViewIds.k5).setMinZoomLevel(13.0)
        findViewById<MapView>(ViewIds.k5).setMaxZoomLevel(18.0)
        findViewById<MapView>(ViewIds.k5).zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        findViewById<MapView>(ViewIds.k5).setMultiTouchControls(true)
        // Tiles are 256 px PNGs, served for zoom levels 13 through 18 only.
        val tileSource = org.osmdroid.tileprovider.tilesource.XYTileSource("HOT", 13, 18, 256, ".png", com.microsoft.clarity.uv.AppConfig.i())
        findViewById<MapView>(ViewIds.k5).setTileSource(tileSource)
        // Must be set before any response reaches showHotelMarkers. LiveData observed with this
        // activity delivers only once it is started, after onCreate has run initMap.
        markerClusterBuilder = MapMarkerBuilder(this)
        findViewById<MapView>(
            ViewIds.k5
        ).addOnFirstLayoutListener { view, i, i2, i3, i4 ->
            onMapScrollChanged(
                view,
                i,
                i2,
                i3,
                i4
            )
        }
        // Routes map touches through onTouch so that a touch-down can hide the collapsed list.
        findViewById<MapView>(ViewIds.k5).setOnTouchListener(this)
    }

    private fun onMapScrollChanged(view: View, i: Int, i2: Int, i3: Int, i4: Int) {
        // Left empty
    }

    /**
     * Called on every sheet state change. A hidden sheet means the map fills the screen, so the
     * toggle offers "list". Any other state offers "map" and closes the map card.
     */
    private fun updateBottomSheetUi() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            findViewById<AppCompatTextView>(ViewIds.F4).text = getString(R.string.list)
            findViewById<AppCompatImageView>(ViewIds.v2).setImageResource(R.drawable.ic_list)
            setMaterialIcon(MaterialMenuDrawable.IconState.X)
        } else {
            findViewById<AppCompatTextView>(ViewIds.F4).text = getString(R.string.map)
            findViewById<AppCompatImageView>(ViewIds.v2).setImageResource(R.drawable.ic_map)
            setMaterialIcon(MaterialMenuDrawable.IconState.ARROW)
            hideMapCard()
        }
        // Only a fully expanded sheet gets a flat white background; collapsed and hidden states
        // use the curved drawable.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            findViewById<LinearLayout>(ViewIds.n)
                .setBackgroundColor(resources.getColor(R.color.white))
        } else {
            findViewById<LinearLayout>(ViewIds.n).background = resources.getDrawable(R.drawable.bg_bottom_sheet_curve)
        }
    }

    /**
     * Rebuilds the filter parts of searchRequest from hotelFilters. It sets isFilterSet to true
     * whenever a non-default choice is present and never sets it back to false.
     */
    private fun buildSearchRequestFromFilters() {
        searchRequest.filterStars = ArrayList()
        searchRequest.filterTypes = ArrayList()
        searchRequest.filterFacilities = ArrayList()

        searchRequest.sort = ArrayList()
        // sortTypePosition indexes the enum entries in declaration order; a position outside that
        // range throws.
        searchRequest.sort!!.add(TravelSearchSortType.values()[hotelFilters!!.sortTypePosition].key)

        if (TravelSearchSortType.values()[hotelFilters!!.sortTypePosition] != TravelSearchSortType.DEFAULT) {
            searchRequest.isFilterSet = true
        }

        // Price bounds are sent only when the selected range differs by isSame. Each bound is
        // scaled by 10; for example, a selected minimum of 50 becomes minPrice 500.
        if (hotelFilters?.prices != null && !hotelFilters?.prices!!.isSame()) {
            searchRequest.minPrice = (hotelFilters?.prices!!.selectedMin * 10)
            searchRequest.maxPrice = (hotelFilters?.prices!!.selectedMax * 10)
            searchRequest.isFilterSet = true
        }

        // Only checked entries are sent; each one adds its id and marks the request as filtered.
        hotelFilters?.hotelStars?.filter { it.isChecked }?.forEach {
            searchRequest.filterStars!!.add(it.id)
            searchRequest.isFilterSet = true
        }
        hotelFilters?.types?.filter { it.isChecked }?.forEach {
            searchRequest.filterTypes!!.add(it.id)
            searchRequest.isFilterSet = true
        }
        hotelFilters?.facilities?.filter { it.isChecked }?.forEach {
            searchRequest.filterFacilities!!.add(it.id)
            searchRequest.isFilterSet = true
        }
    }

    /**
     * Reloads the slide-up animation on each call, so the card animates every time it is shown.
     */
    private fun showMapCard() {
        findViewById<MaterialCardView>(ViewIds.Q2).visibility = View.VISIBLE
        val dealCardSlideAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.modal_slide_up)
        findViewById<MaterialCardView>(ViewIds.Q2).startAnimation(dealCardSlideAnim)
    }

    private fun openFilters() {
        val intent = Intent(this, FilterActivity::class.java)
        // FilterActivity receives the search type and the current filters; its answer comes back
        // in onActivityResult under FILTER_REQUEST_CODE.
        intent.putExtra("filterType", searchRequest.type)
        intent.putExtra("filterModel", hotelFilters)
        this.startActivityForResult(intent, FILTER_REQUEST_CODE)
    }

    /**
     * Flips the edit panel. isEditLayoutShown is passed as the hide flag, so an open panel closes
     * and a closed one opens.
     */
    private fun toggleEditLayout() {
        hideKeyboard()

        // This check is true only above LOLLIPOP, so API 21 itself takes the view-animation
        // branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val transition = Slide(Gravity.TOP)
            transition.setDuration(400L)
            // Targets the same container that showSearchEditFragment fills with the edit fragment.
            transition.addTarget(R.id.container)
            TransitionManager.beginDelayedTransition(
                findViewById<ViewGroup>(R.id.layout_parent),
                transition
            )
            // The visibility changes in animateEditLayout must come after beginDelayedTransition
            // so that the transition captures them.
            animateEditLayout(isEditLayoutShown)
        } else {
            // The animation is chosen from the state before the flip: an open panel slides up and
            // out, a closed one slides down and in.
            if (isEditLayoutShown) {
                editLayoutSlideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up_travel_edit)
            } else {
                editLayoutSlideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_travel_edit)
            }
            animateEditLayout(isEditLayoutShown)
            findViewById<FrameLayout>(ViewIds.Q0).startAnimation(editLayoutSlideAnim)
        }
    }

    /**
     * The marker id is parsed with toInt, which throws on a non-numeric id. If no hotel matches,
     * hotelsItem is null and every field is formatted from null.
     */
    private fun showHotelDetails(s: String) {
        val hotelsItem = hotels.find { hotelsItem1 -> hotelsItem1.id == s.toInt() }
        findViewById<AppCompatTextView>(ViewIds.o4).text = TextFormatter.r(hotelsItem?.price)

        findViewById<MaterialCardView>(ViewIds.Q2).visibility = View.VISIBLE
        dealFastDetailAnmation = AnimationUtils.loadAnimation(applicationContext, R.anim.modal_slide_up)

        findViewById<MaterialCardView>(ViewIds.Q2).startAnimation(dealFastDetailAnmation)

        findViewById<AppCompatTextView>(ViewIds.O3).text = TextFormatter.n(hotelsItem?.title)
        // The star line is set only for the hotel type; otherwise Z3 keeps whatever visibility it
        // already had.
        if (searchRequest.type == TravelSearchEntity.HOTEL.value) {
            findViewById<AppCompatTextView>(ViewIds.Z3).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(ViewIds.Z3).text = getString(R.string.hotel_star, TextFormatter.p(hotelsItem?.stars))
        }

        findViewById<AppCompatTextView>(ViewIds.A4).text = TextFormatter.r(hotelsItem?.oldPrice)
        // The old price is shown struck through by adding the strike flag to the existing paint
        // flags.
        findViewById<AppCompatTextView>(ViewIds.A4).paintFlags =
            findViewById<AppCompatTextView>(ViewIds.A4).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<AppCompatTextView>(ViewIds.t4).text = TextFormatter.n(hotelsItem?.let { TextFormatter.c(it.countSales) })
        findViewById<AppCompatTextView>(ViewIds.o4).text = TextFormatter.r(hotelsItem?.price)
        findViewById<AppCompatTextView>(ViewIds.T3).text = getString(R.string.discount_sign, TextFormatter.p(hotelsItem?.discountPercent))

        // The review block T5 appears only when the average is at least 1.0; for example, 0.5 and
        // null both take the else branch.
        if (hotelsItem?.avgReviews != null && hotelsItem.avgReviews != null && hotelsItem.avgReviews?.toDouble()!! >= 1.0) {
            findViewById<AppCompatTextView>(ViewIds.x4).text = TextFormatter.n(hotelsItem.avgReviews.toString())
            ViewVisibility.c(findViewById<LinearLayout>(ViewIds.T5))
        } else {
            ViewVisibility.a(findViewById<LinearLayout>(ViewIds.T5))
        }

        Picasso.with(this).load(hotelsItem?.image).fit().centerCrop().into(findViewById<RoundedImageView>(ViewIds.k2))

        findViewById<MaterialCardView>(ViewIds.Q2).setOnClickListener {
            openDealsFromMap(it)
        }
    }

    private fun openDealsFromMap(view: View) {
        Logger.e("Open Deals Activity From Category Map")
    }

    private fun setupViews() {
        // Runs before anything reads searchRequest or observes the view model.
        viewModel.v(this)

        // The cast is unchecked for null, so starting this activity without this extra throws;
        // start() always puts it.
        searchRequest = intent.getSerializableExtra("hotel_search_model") as HotelSearchRequestModel

        findViewById<AppCompatButton>(ViewIds.B6)?.setOnClickListener {
            refreshSearch()
        }
        findViewById<LinearLayout>(ViewIds.O).setOnClickListener {
            openFilters()
        }
        findViewById<AppCompatImageButton>(ViewIds.E).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("shopapp://basket")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(ViewIds.M).setOnClickListener {
            toggleEditLayout()
        }
        findViewById<AppCompatImageView>(ViewIds.m2).setOnClickListener {
            hideMapCard()
        }
        findViewById<FrameLayout>(ViewIds.S0).setOnClickListener {
            toggleEditLayout()
        }
        // The clear-filters button only searches again when filters are active; otherwise it
        // passes the filter_not_found string to L0.
        findViewById<MaterialButton>(ViewIds.Y).setOnClickListener {
            if (searchRequest.isFilterSet) {
                searchRequest.clearExtra()
                hotelFilters?.clear()
                viewModel.search(searchRequest)
            } else {
                L0(R.string.filter_not_found, null)
            }
        }

        // bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(ViewIds.n))
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(p0: View, p1: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateBottomSheetUi()
            }
        })

        // init RecyclerView
        val linearLayoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(ViewIds.X5)
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager)
            recyclerView.setHasFixedSize(true)
        }

        // The callback opens HotelDetailActivity for a tapped row; a null hotel id only logs and
        // returns.
        adapter = HotelsAdapter(
            this,
            hotels
        ) { hotelsItem: HotelsItem ->
            Logger.e()

            if (hotelsItem.id == null) {
                Logger.b(TAG, "Cannot start Hotel activity for Hotel with null hotelId!")
                return@HotelsAdapter
            } else {
                val checkInDate =
                    ir.arashjahani.persiandatetimepicker.utils.PersianCalendar()
                // Both stay dates must be set; they are epoch milliseconds turned into Persian
                // calendar dates.
                checkInDate.setTimeInMillis(searchRequest.checkInDate!!)
                val checkOutDate =
                    ir.arashjahani.persiandatetimepicker.utils.PersianCalendar()
                checkOutDate.setTimeInMillis(searchRequest.checkOutDate!!)

                // Slashes in the short date become dashes so that the date fits the query string.
                val checkInDateFormatted = checkInDate.getPersianShortDate().replace("/", "-")
                val checkOutDateFormatted = checkOutDate.getPersianShortDate().replace("/", "-")
                val url = String.format(
                    "https://shop.example/hotel/%s/%s/%s?checkin=%s&checkout=%s",
                    hotelsItem.locationSlug,
                    hotelsItem.id,
                    hotelsItem.slug,
                    checkInDateFormatted,
                    checkOutDateFormatted
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // The hotel's page is the app's own: the detail screen, asked for this hotel.
                intent.setClass(this, HotelDetailActivity::class.java)
                // This changes the activity's own searchRequest, so the id stays on it after the
                // detail screen returns.
                searchRequest.id = hotelsItem.id!!
                intent.putExtra("hotel_search_model", searchRequest)
                startActivity(intent)
            }
        }
        findViewById<RecyclerView>(ViewIds.X5)?.adapter = adapter

        // Toggles the sheet between hidden and collapsed, closing the map card before the list
        // comes back.
        findViewById<LinearLayout>(ViewIds.l0).setOnClickListener {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                hideMapCard()
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }

        // The edit fragment receives the current request under "hotelEditRequestModel"; changes it
        // makes come back through mutableSearchRequest.
        val hotelSearchFragment: Fragment = HotelSearchEditFragment()
        val bundle = Bundle()
        bundle.putSerializable("hotelEditRequestModel", searchRequest)
        hotelSearchFragment.setArguments(bundle)
        showSearchEditFragment(hotelSearchFragment, "HotelEdit")

        // Setup Observers
        viewModel.searchResponse.observe(
            this, { hotelSearchResponse ->
                onHotelSearchResponse(hotelSearchResponse)
            }
        )

        viewModel.mutableSearchRequest.observe(
            this, { hotelSearchRequestModel ->
                onSearchRequestChanged(hotelSearchRequestModel!!)
            }
        )

        // The first search fires at the end of setup, after every listener and observer is in
        // place.
        viewModel.search(searchRequest)
    }


    /**
     * Applies one response. Old hotels and all map overlays are cleared first, so markers from
     * earlier searches do not pile up.
     */
    private fun onHotelSearchResponse(hotelSearchResponse: HotelSearchResponse) {
        hotels.clear()
        findViewById<MapView>(ViewIds.k5).overlays.clear()

        // With filters active, the filter icon is on and the text shows filtered over total
        // counts, using villa strings when the type is not hotel. The clear button is shown.
        if (searchRequest.isFilterSet) {
            findViewById<AppCompatImageView>(ViewIds.r2).setImageResource(R.drawable.ic_filter_on)
            findViewById<AppCompatTextView>(ViewIds.X3).text = TextFormatter.n(
                if (searchRequest.type == TravelSearchEntity.HOTEL.value) getString(
                    R.string.hotel_filtered_count,
                    viewModel.filteredCount.toString(),
                    viewModel.totalCount.toString()
                ) else getString(
                    R.string.villa_filtered_count,
                    viewModel.filteredCount.toString(),
                    viewModel.totalCount.toString()
                )
            )
            findViewById<MaterialButton>(ViewIds.Y).also { view ->
                view.visibility = View.VISIBLE
                view.isEnabled = true
            }
        } else {
            findViewById<AppCompatImageView>(ViewIds.r2).setImageResource(R.drawable.ic_filter_off)
            findViewById<AppCompatTextView>(ViewIds.X3).text = TextFormatter.n(
                if (searchRequest.type == TravelSearchEntity.HOTEL.value) getString(
                    R.string.hotel_count,
                    viewModel.totalCount.toString()
                ) else getString(R.string.villa_count, viewModel.totalCount.toString())
            )

            // INVISIBLE rather than GONE keeps the button's space in the layout.
            findViewById<MaterialButton>(ViewIds.Y).visibility = View.INVISIBLE
        }

        // A response without filters keeps the previous hotelFilters, so the filter screen still
        // has data.
        if (hotelSearchResponse.filters != null) {
            hotelFilters = hotelSearchResponse.filters
        }

        // Null entries in the response are dropped; a null hotels list leaves the list empty.
        hotelSearchResponse.hotels?.let { hotels.addAll(it.filterNotNull()) }
        // adapter is created in setupViews, which runs before any response can arrive.
        adapter!!.notifyDataSetChanged()
        showHotelMarkers(hotels)
    }

    /**
     * Handles a request edited in the panel. It flips the panel, adopts the new request, refreshes
     * the summary, and then searches with initial-load set on the view model.
     */
    private fun onSearchRequestChanged(hotelSearchRequestModel: HotelSearchRequestModel) {
        hideKeyboard()
        toggleEditLayout()
        searchRequest = hotelSearchRequestModel
        updateSearchSummary()
        adapter!!.notifyDataSetChanged()
        viewModel.setInitialLoad(true)
        viewModel.search(searchRequest)
    }

    /**
     * Builds the summary from two parts of each stay date, with a fixed separator string between
     * check-in and check-out. Both dates are read straight from searchRequest.
     */
    private fun updateSearchSummary() {
        findViewById<AppCompatTextView>(ViewIds.I4).text = searchRequest.destinationPersian
        findViewById<AppCompatTextView>(ViewIds.L3).text =
            TextFormatter.n(
                com.microsoft.clarity.uv.DateUtil.g(searchRequest.checkInDate).j() + " " +
                    com.microsoft.clarity.uv.DateUtil.g(searchRequest.checkInDate).n() + " تا " +
                    com.microsoft.clarity.uv.DateUtil.g(
                            searchRequest.checkOutDate
                        )
                        .j() + " " + com.microsoft.clarity.uv.DateUtil.g(searchRequest.checkOutDate).n()
            )
    }

    /**
     * Shows only d5 and hides the rest of the state views.
     */
    override fun F0(b: Boolean?) {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.x1).visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.u1).visibility = View.GONE
        // This is the only state method that makes ViewIds.M non-clickable. The others all re-enable it.
        findViewById<RelativeLayout>(ViewIds.M).isClickable = false
    }

    override fun L0(message: Any, e: Throwable?) {
        super.L0(message, e)
    }

    /**
     * Shows only n1 among the state views.
     */
    override fun S() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.VISIBLE

        findViewById<MaterialCardView>(ViewIds.x1).visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.u1).visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.M).isClickable = true
    }

    /**
     * Runs after FilterActivity returns. clearExtra runs before the filters are rebuilt, then a
     * new search starts.
     */
    fun resetFilters() {
        searchRequest.clearExtra()
        buildSearchRequestFromFilters()
        viewModel.search(searchRequest)
    }

    /**
     * Shows only q1 among the state views.
     */
    override fun V() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.x1).visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.u1).visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.M).isClickable = true
    }

    /**
     * Applies the panel state. hide=true closes Q0 and S0, scales u1 back in and shows E.
     * hide=false does the reverse. Both branches set isEditLayoutShown to match.
     */
    fun animateEditLayout(hide: Boolean) {
        if (hide) {
            // When the map fills the screen, updateBottomSheetUi owns the X icon, so the arrow is
            // set only while the sheet is visible.
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                setMaterialIcon(
                    MaterialMenuDrawable.IconState.ARROW
                )
            }

            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            findViewById<MaterialCardView>(ViewIds.u1).startAnimation(fabLayoutFilterEditAnim)

            // Visibility is set after startAnimation; the animation still plays on the view.
            findViewById<MaterialCardView>(ViewIds.u1).visibility = View.VISIBLE
            isEditLayoutShown = false
            findViewById<FrameLayout>(ViewIds.Q0).visibility = View.GONE
            findViewById<FrameLayout>(ViewIds.S0).visibility = View.GONE

            findViewById<AppCompatImageView>(ViewIds.p2).setImageResource(R.drawable.ic_arrow_down)
            findViewById<AppCompatImageButton>(ViewIds.E).visibility = View.VISIBLE
        } else {
            setMaterialIcon(MaterialMenuDrawable.IconState.X)

            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
            findViewById<MaterialCardView>(ViewIds.u1).startAnimation(fabLayoutFilterEditAnim)

            findViewById<MaterialCardView>(ViewIds.u1).visibility = View.INVISIBLE
            isEditLayoutShown = true
            findViewById<FrameLayout>(ViewIds.Q0).visibility = View.VISIBLE
            findViewById<FrameLayout>(ViewIds.S0).visibility = View.VISIBLE

            findViewById<AppCompatImageView>(ViewIds.p2).setImageResource(R.drawable.ic_arrow_up)
            findViewById<AppCompatImageButton>(ViewIds.E).visibility = View.INVISIBLE
        }
    }

    /**
     * Shows x1 and u1 and hides d5, q1 and n1.
     */
    override fun Y() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        findViewById<MaterialCardView>(ViewIds.x1).visibility = View.VISIBLE
        findViewById<MaterialCardView>(ViewIds.u1).visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.M).isClickable = true
    }

    /**
     * Shows n1, x1 and u1 and hides d5 and q1.
     */
    override fun a() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.VISIBLE
        findViewById<MaterialCardView>(ViewIds.x1).visibility = View.VISIBLE
        findViewById<MaterialCardView>(ViewIds.u1).visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.M).isClickable = true
    }

    /**
     * Hides the card immediately, without an animation.
     */
    fun hideMapCard() {
        isDealCardShown = false
        findViewById<MaterialCardView>(ViewIds.Q2).visibility = View.GONE
    }

    /**
     * Acts only on a collapsed sheet; an expanded or hidden sheet is left as it is.
     */
    fun collapseBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    fun refreshSearch() {
        Logger.e()
        viewModel.search(searchRequest)
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Both codes must match, so a cancelled or different result changes nothing.
        if (i != FILTER_REQUEST_CODE || i2 != FILTER_RESULT_CODE) {
            return
        }
        // A missing extra leaves hotelFilters null, and buildSearchRequestFromFilters then throws
        // on its !!.
        hotelFilters = intent?.getParcelableExtra("hotelFilteredModel")
        resetFilters()
    }

    /**
     * Back first closes an open edit panel, then brings back a hidden list, and only then leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (isEditLayoutShown) {
            toggleEditLayout()
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        Logger.e()
        super.onCreate(bundle)
        setContentView(R.layout.activity_travel_hotel_search_result)
        setToolbarTitle("")

        // setupViews must run first, because it sets searchRequest and bottomSheetBehavior, which
        // updateSearchSummary and the later callbacks read.
        setupViews()
        initMap()
        updateSearchSummary()
    }

    /**
     * osmdroid's MapView is given the activity's pause and resume so it can stop and restart its
     * own work.
     */
    override fun onPause() {
        super.onPause()
        findViewById<MapView>(ViewIds.k5).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(ViewIds.k5).onResume()
    }

    /**
     * An action of 0 is ACTION_DOWN, so each new touch hides a collapsed list. The event is still
     * passed to the view, so map panning and zooming keep working.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent?.action == 0) {
            collapseBottomSheet()
        }
        return view?.onTouchEvent(motionEvent) ?: true
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    /**
     * replace drops any fragment already in the container, and the transaction is not added to the
     * back stack.
     */
    fun showSearchEditFragment(searchFragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, searchFragment, tag)
        transaction.commit()
    }

    companion object {

        private val TAG = HotelSearchResultActivity::class.java.getSimpleName()
        /**
         * FilterActivity is started with this request code, and the result code below is the only
         * one onActivityResult accepts.
         */
        private const val FILTER_REQUEST_CODE = 20001
        private const val FILTER_RESULT_CODE = 20002

        /**
         * Exposes FILTER_RESULT_CODE outside this class while the constant itself stays private.
         */
        val filterResultCode: Int
            get() = FILTER_RESULT_CODE

        fun start(
            context: Context,
            mHotelSearchRequestModel: HotelSearchRequestModel,
            isFromSearch: Boolean = true
        ) {
            Logger.e()
            val intent = Intent(context, HotelSearchResultActivity::class.java)
            // setupViews reads this extra back under the same key, so it must always be present.
            intent.putExtra("hotel_search_model", mHotelSearchRequestModel)
            intent.putExtra("is_from_search", isFromSearch)
            context.startActivity(intent)
        }
    }
}
