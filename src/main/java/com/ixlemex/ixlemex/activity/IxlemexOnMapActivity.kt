/*
 * Shows products as category-coloured markers on an osmdroid map, in one of two modes picked from
 * the launch intent. In search mode, a JSON list passed in the intent is parsed and plotted.
 * Otherwise categories come from the repository or the network and fill a spinner, then deals are
 * loaded, kept if they match a known category, and plotted. allDeals, allOverlays and overlayDeals
 * are rebuilt together by createMarkers, and showOnMap reads them to redraw markers through a
 * DealFilter. Tapping a marker stores activeDeal and fills the info area, and tapping that area
 * opens the deal screen.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.LightingColorFilter
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.AdapterView
import com.squareup.picasso.Picasso
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.CategorySpinnerAdapter
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.db.entity.Product
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.EmptyDealsException
import com.ixlemex.ixlemex.model.DataObservable
import com.ixlemex.ixlemex.data.model.SearchResult
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.DateUtil
import com.ixlemex.ixlemex.util.ImageUrls
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.yv.NetworkUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import kotlinx.android.synthetic.main.activity_ixlemex_on_map.*
import org.osmdroid.util.GeoPoint
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.overlay.OverlayItem
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class IxlemexOnMapActivity : BaseActivity(), DataObservable.ObserverOfAllDeals {

    private val gson = Gson()
    /**
     * Parallel to the spinner positions: index 0 holds TEHRAN_CITY_ID for the "all" entry, and
     * index i + 1 holds the id of category i.
     */
    private var catIds: Array<String?> = arrayOfNulls(0)
    /**
     * The spinner reports a selection once when its adapter is first set; this flag makes the
     * listener skip that call. While it is still true, filterProducts also recentres the camera.
     */
    private var isFirstTime = true
    /**
     * Products currently on the map; allOverlays holds one entry per product at the same index.
     */
    private var allDeals: List<Product> = ArrayList()
    /**
     * Holds null where a product has no usable vendor position, so indexes stay aligned with
     * allDeals.
     */
    private val allOverlays = ArrayList<OverlayItem?>()
    private var itemsOverlay: org.osmdroid.views.overlay.ItemizedIconOverlay<OverlayItem>? = null
    /**
     * Lets a tapped marker be traced back to its product.
     */
    private val overlayDeals = HashMap<OverlayItem, Product>()
    private var activeDeal: Product? = null
    /**
     * When this equals TEHRAN_CITY_ID, no category filter is applied.
     */
    private var selectedCategoryId = TEHRAN_CITY_ID
    /**
     * Keyed by drawable resource id, so each marker image is decoded and scaled once per activity.
     */
    private val markersCache = SparseArray<BitmapDrawable>()
    /**
     * Set only by downloadAllDeals, so updateAllDeals ignores broadcasts this screen did not ask
     * for.
     */
    private var waitingForAllDeals: Boolean = false
    private var fromSearch: Boolean = false
    private var dealsJson: String? = null
    private val disposable = io.reactivex.disposables.CompositeDisposable()

    override fun getAnalyticsScreenName(): String = "bargainly on map page"

    /**
     * getIntentData must run before prepareMap, because prepareMap reads fromSearch to pick the
     * mode and the map padding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ixlemex_on_map)

        super.setupToolbar(getString(R.string.ixlemex_on_map))

        getIntentData()
        prepareViews()

        updater.addObserver(this)

        switchToContentView(false)
        prepareMap()
    }

    /**
     * Unregistering and disposing stop observer and Rx callbacks from touching views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        updater.deleteObserver(this)
        disposable.dispose()
    }

    /**
     * The osmdroid MapView has to receive the activity's resume and pause events.
     */
    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }


    private fun prepareMap() {
        Logger.trace()

        map.controller.setCenter(TEHRAN_LOCATION)
        map.controller.setZoom(DEFAULT_ZOOM_LEVEL)
        map.setBuiltInZoomControls(false)
        map.setMultiTouchControls(true)

        enableMyLocation()

        // Tile source named "HOT", with zoom levels 1 to 18, 256-pixel PNG tiles, served from the
        // configured base URL.
        val tileSource = XYTileSource(
            "HOT",
            1, 18, 256, ".png",
            AppConstants.OSM_IXLEMEX_SERVER
        )
        map.setTileSource(tileSource)

        val defaultPadding = resources.getDimension(R.dimen.map_padding_default).toInt()
        val topPadding = resources.getDimension(R.dimen.map_padding_top).toInt()

        // The top padding uses map_padding_top except in search mode, where
        // switchToContentView(false) hides the controls.
        map.setPadding(
            defaultPadding,
            if (fromSearch) defaultPadding else topPadding,
            defaultPadding,
            defaultPadding
        )

        if (fromSearch) {
            showSearchResultsOnMap()
        } else {
            showAllCategoriesAndDeals()
        }
    }

    private fun getIntentData() {
        dealsJson = intent.getStringExtra(DEALS)
        fromSearch = intent.getBooleanExtra(FROM_SEARCH, false)
    }

    private fun prepareViews() {
        usenow_checkbox.setOnCheckedChangeListener { _, isChecked -> onUseNowButtonToggle(isChecked) }

        category_layout.setOnClickListener { onCategoryAreaClick() }

        product_info_area.setOnClickListener { showActiveProduct() }
        product_info_area.visibility = View.GONE

        prepareReloadButton()
    }

    private fun prepareReloadButton() {
        reload_button.setOnClickListener { onReloadButtonClick() }

        val drawable = ViewUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // A LightingColorFilter with multiply 0 and add colour replaces every RGB value with the
        // primary-dark colour, keeping the alpha, so the icon becomes a solid tint.
        drawable.colorFilter = LightingColorFilter(
            0,
            ViewUtils.getColor(this, R.color.color_primary_dark)
        )
        reload_button.setImageDrawable(drawable)
    }

    /**
     * Forwards a tap anywhere in the category row to the spinner, so that it opens.
     */
    private fun onCategoryAreaClick() {
        Logger.trace()

        category.performClick()
    }

    /**
     * Toggling the use-now checkbox redraws markers through shouldFilterProduct using the new
     * checked state.
     */
    private fun onUseNowButtonToggle(isEnabled: Boolean) {
        Logger.log("?", isEnabled)

        filterProducts()
    }


    /**
     * Search mode: the intent JSON replaces allDeals, and only products whose vendor has both
     * coordinates are shown. The controls stay hidden because search results have no category
     * spinner.
     */
    private fun showSearchResultsOnMap() {
        Logger.trace()

        switchToLoadingView()

        val queryResultsType = object : TypeToken<List<SearchResult.Item>>() {}.type
        allDeals = gson.fromJson(dealsJson, queryResultsType)

        createMarkers()

        showOnMap(
            true,
            object : DealFilter {
                override fun matches(product: Product): Boolean =
                    hasVendorCoordinates(product.vendor)
            }
        )

        switchToContentView(false)
    }

    /**
     * Uses cached categories when present, and downloads them otherwise; either path ends in
     * fillCategories, which then loads the deals.
     */
    private fun showAllCategoriesAndDeals() {
        Logger.trace()

        switchToLoadingView()

        val categories = dataRepository.categories

        if (categories.isEmpty()) {
            downloadFlatCategories()
        } else {
            fillCategories(categories)
        }
    }

    /**
     * Only a complete Deal is passed on as JSON, along with its id; for other products
     * DealActivity receives null JSON and just the id.
     */
    private fun showActiveProduct() {
        Logger.trace()

        val product = activeDeal
        product?.let {
            var json: String? = null
            if (it is Deal && it.isComplete) {
                json = Gson().toJson(it)
            }

            DealActivity.start(
                this, it.productId!!,
                json
            )
        }
    }

    /**
     * Adding the overlay can throw SecurityException when location permission is missing; the map
     * then works without the user position.
     */
    private fun enableMyLocation() {
        try {
            val mLocationOverlay = org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay(map)
            mLocationOverlay.enableMyLocation()
            map.overlays.add(mLocationOverlay)
        } catch (e: SecurityException) {
            Logger.d(TAG, "Couldn't enable my location because of access deny: ${e.message}")
        }
    }

    /**
     * Builds three arrays one longer than the category list, so position 0 can be the "all" entry.
     * Selecting a category sets selectedCategoryId, redraws the markers, and clears the use-now
     * checkbox. Clearing the checkbox fires its listener, which redraws once more.
     */
    private fun fillCategories(categories: List<Category>) {
        Logger.trace()

        val cats = Array<String?>(categories.size + 1) { null }
        val icons = IntArray(categories.size + 1)
        catIds = Array<String?>(categories.size + 1) { null }

        cats[0] = getString(R.string.all_ixlemex)
        icons[0] = R.drawable.ic_label_black_24dp
        catIds[0] = TEHRAN_CITY_ID

        for (i in categories.indices) {
            cats[i + 1] = categories[i].name
            icons[i + 1] = getCategoryListIcon(categories[i].id)
            catIds[i + 1] = categories[i].id
        }

        val categoryAdapter = CategorySpinnerAdapter(this, R.layout.spinner_custom_item, cats, icons)
        category.adapter = categoryAdapter
        category.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (isFirstTime.not()) {
                    selectedCategoryId = catIds[position]!!

                    filterProducts()

                    if (usenow_checkbox.isChecked) {
                        usenow_checkbox.isChecked = false
                    }
                }

                isFirstTime = false
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Deals are requested only after catIds is filled, because filterDeals in gotAllDeals
        // checks against it.
        getAllDeals(
            this::gotAllDeals,
            { downloadAllDeals() }
        )
    }

    /**
     * getIdentifier returns 0 when no drawable "cat_<id>" exists, and the generic icon is used in
     * that case.
     */
    private fun getCategoryListIcon(categoryId: String): Int {
        val res: Int = resources.getIdentifier("cat_$categoryId", "drawable", packageName)
        return if (res == 0) R.drawable.default_cat else res
    }

    private fun getCategoryMapMarker(categoryId: String): Int {
        val res: Int = resources.getIdentifier("map_marker_cat_$categoryId", "drawable", packageName)
        return if (res == 0) R.drawable.map_marker_default else res
    }

    private fun hasVendorCoordinates(vendor: Vendor?): Boolean {
        return if (vendor == null) false else vendor.latitude != null && vendor.longitude != null
    }

    /**
     * Trims trailing characters that cannot end a number, then parses. For example, "35.7,"
     * becomes "35.7". A string that trims to empty, or that still fails to parse, gives null, and
     * so does a missing vendor.
     */
    private fun getVendorPosition(vendor: Vendor?): GeoPoint? {
        vendor ?: return null

        var lat: String? = vendor.latitude
        var lng: String? = vendor.longitude

        // Strip trailing characters that cannot end a number
        while (lat.endsWithValidDoubleDigit().not()) {
            lat = lat!!.substring(0, lat.length - 1)
        }
        while (lng.endsWithValidDoubleDigit().not()) {
            lng = lng!!.substring(0, lng.length - 1)
        }

        val latValue = lat?.toDoubleOrNull()
        val lngValue = lng?.toDoubleOrNull()

        if (latValue != null && lngValue != null) {
            return GeoPoint(latValue, lngValue)
        }
        return null
    }


    /**
     * Null or empty counts as valid, so the trimming loops in getVendorPosition always stop.
     */
    private fun String?.endsWithValidDoubleDigit(): Boolean {
        if (this != null && isNotEmpty()) {
            val lastChar = this[length - 1]

            return lastChar.toString() in DOUBLE_DIGITS
        }
        return true
    }

    /**
     * If the last deals update is expired by DateUtil.isExpired, EmptyDealsException goes to
     * onFailure, which here starts a fresh download. Otherwise the stored deals are read on the io
     * scheduler and delivered on the main thread. A read error shows the error view.
     */
    private fun getAllDeals(onSuccess: (List<Deal>) -> Unit, onFailure: (Exception) -> Unit) {
        Logger.trace()

        try {
            val afterDealsLength = dataRepository.lastDealsUpdate
            if (DateUtil.isExpired(afterDealsLength, 1)) {
                throw EmptyDealsException()
            }

            switchToLoadingView()
            disposable.add(
                dataRepository.dealsObservable
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main()).subscribeWith(
                        object : io.reactivex.observers.DisposableSingleObserver<List<Deal>>() {
                            override fun onSuccess(deals: List<Deal>) {
                                if (deals.isEmpty()) {
                                    downloadAllDeals()
                                }
                                onSuccess.invoke(deals)
                            }

                            override fun onError(e: Throwable) {
                                switchToErrorView(R.string.error_in_api_call)
                            }
                        }
                    )
            )
        } catch (noSuchCategoryException: CategoryNotFoundException) {
            onFailure(noSuchCategoryException)
        } catch (emptyDealsException: EmptyDealsException) {
            onFailure(emptyDealsException)
        }
    }

    private fun downloadAllDeals() {
        Logger.trace()

        waitingForAllDeals = true

        updater.updateAllDeals()
    }

    /**
     * Observer callback for the global deals update; it acts only when this screen started the
     * request, and it clears the flag first so a later broadcast is ignored.
     */
    override fun updateAllDeals(isSucceeded: Boolean, allDeals: List<Deal>) {
        if (waitingForAllDeals.not()) {
            return
        }
        waitingForAllDeals = false

        if (isSucceeded) {
            gotAllDeals(allDeals)
        } else {
            onDownloadAllDealsFailure(Exception("General failure of update all deals."))
        }
    }


    /**
     * Keeps only deals in a listed category, rebuilds the markers, shows all of them, and then
     * reveals the controls.
     */
    private fun gotAllDeals(deals: List<Deal>) {
        Logger.log("[${deals.size} deals]")

        allDeals = filterDeals(deals)

        createMarkers()
        showOnMap(true, AcceptAllDealsFilter())

        switchToContentView(true)
    }

    /**
     * The message depends on network availability: no network gives the no-connection text, and
     * anything else gives the generic API error.
     */
    private fun onDownloadAllDealsFailure(t: Exception) {
        Logger.logError(t)

        val errorMessage = if (!NetworkUtils.isNetworkAvailable(this)) {
            R.string.no_net_message
        } else {
            R.string.error_in_api_call
        }
        switchToErrorView(errorMessage)
    }

    /**
     * A deal is kept as soon as one of its category ids, turned into a Long and back to text,
     * matches a spinner category. Deals with no category ids are dropped.
     */
    private fun filterDeals(deals: List<Deal>): List<Deal> {
        val dealsForChosenCategory = ArrayList<Deal>()
        for (deal in deals) {
            val cats = deal.categoryIds
            for (c in cats) {
                if (doesCategoryIdExist(c.toLong().toString())) {
                    dealsForChosenCategory.add(deal)
                    break
                }
            }
        }
        return dealsForChosenCategory
    }

    /**
     * Starts at 1 to skip the "all" entry in catIds[0].
     */
    private fun doesCategoryIdExist(categoryId: String): Boolean {
        return (1 until catIds.size).any { categoryId == catIds[it] }
    }

    /**
     * Redraws with the current spinner category and checkbox state; the camera is recentred only
     * while isFirstTime is true.
     */
    private fun filterProducts() {
        Logger.trace()

        showOnMap(isFirstTime, object : DealFilter {
            override fun matches(product: Product): Boolean {
                return shouldFilterProduct(product, usenow_checkbox.isChecked)
            }

        })
    }


    /**
     * Must run after every change to allDeals, because showOnMap pairs allDeals[i] with
     * allOverlays[i]. Each marker uses the scaled category icon, anchored at its bottom centre so
     * the tip sits on the vendor position.
     */
    private fun createMarkers() {
        Logger.trace()

        allOverlays.clear()
        overlayDeals.clear()

        for (product in allDeals) {
            val coordinates = getVendorPosition(product.vendor)
            if (coordinates != null) {
                val item = OverlayItem(product.name, "", coordinates)
                val resId = getCategoryMapMarker(getOneCategoryId(product))
                item.setMarker(getMarkerBitmap(resId))
                item.setMarkerHotspot(OverlayItem.HotspotPlace.BOTTOM_CENTER)
                allOverlays.add(item)
                overlayDeals[item] = product
            } else {
                allOverlays.add(null)
            }
        }
    }

    /**
     * Replaces the previous marker overlay instead of stacking a new one, and hides the info area
     * because its product may no longer be visible. A product is drawn only if the filter accepts
     * it and it has a marker.
     */
    private fun showOnMap(shouldFocusOnBounds: Boolean, filter: DealFilter) {
        map.overlays.remove(itemsOverlay)
        product_info_area.visibility = View.GONE

        val visibleOverlays = ArrayList<OverlayItem>()
        for (i in allDeals.indices) {
            val product = allDeals[i]
            val overlay = allOverlays[i]

            if (filter.matches(product) && overlay != null) {
                visibleOverlays.add(overlay)
            }
        }

        itemsOverlay = org.osmdroid.views.overlay.ItemizedIconOverlay(
            visibleOverlays,
            object : org.osmdroid.views.overlay.ItemizedIconOverlay.OnItemGestureListener<OverlayItem> {
                override fun onItemSingleTapUp(
                    index: Int,
                    item: OverlayItem
                ): Boolean {
                    return onOverlayItemClick(item)
                }

                override fun onItemLongPress(
                    index: Int,
                    item: OverlayItem
                ): Boolean {
                    return false
                }
            },
            this
        )
        map.overlays.add(itemsOverlay)

        map.invalidate()

        if (shouldFocusOnBounds) {
            moveCameraToBounds()
        }
    }

    /**
     * Returns true to consume the tap only when the marker maps to a product. The info area is
     * filled and the map animates to the marker.
     */
    private fun onOverlayItemClick(item: OverlayItem): Boolean {
        Logger.log(item)

        activeDeal = overlayDeals[item]

        val activeDeal = this.activeDeal
        activeDeal?.let { product ->
            showDealInfo(product)
            map.controller.animateTo(item.getPoint())
        } ?: run {
            Logger.d(TAG, "No corresponding product for the marker!")
            return false
        }
        return true
    }

    /**
     * Distance is shown only when tracking is on and the fix has no zero latitude or longitude.
     */
    private fun showDealInfo(product: Product) {
        Logger.log(product.productId)

        product_info_area.visibility = View.VISIBLE
        product_title.text = product.name
        try {
            val cornerRadius = resources.getDimension(R.dimen.product_onmap_info_radius).toInt()
            val cornerTransformation = jp.wasabeef.picasso.transformations.RoundedCornersTransformation(cornerRadius, 0, jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.RIGHT)
            Picasso.with(this)
                .load(ImageUrls.getImageUrl(product.image, 272, 204))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .transform(cornerTransformation)
                .fit().centerCrop()
                .into(product_image)
        } catch (noSuchCategoryException: CategoryNotFoundException) {
            // Ignored
        }

        if (gpsTracker.isTrackingEnabled() && !gpsTracker.isLatOrLngZero()) {
            product_distance.text = computeDistanceToProduct(product)
            product_distance.visibility = View.VISIBLE
        } else {
            product_distance.visibility = View.GONE
        }
    }

    /**
     * Rounds the distance down to two significant digits, then formats it with Persian digits. For
     * example, 987 m becomes 980 m, 2468 m becomes 2400 m and shows as "2.4" km, 2000 m shows as
     * "2" km, and 12345 m becomes 12000 m and shows as "12" km. A vendor without parseable
     * coordinates gives an empty string.
     */
    private fun computeDistanceToProduct(product: Product): String {
        val start = Location("")
        start.latitude = gpsTracker.getLatitude()
        start.longitude = gpsTracker.getLongitude()
        val end = Location("")
        try {
            end.latitude = product.vendor?.latitude?.toDoubleOrNull() ?: throw CategoryNotFoundException()
            end.longitude = product.vendor?.longitude?.toDoubleOrNull() ?: throw CategoryNotFoundException()
        } catch (noSuchCategoryException: CategoryNotFoundException) {
            return ""
        }

        // Location.distanceTo returns metres as a float; toInt truncates it.
        var distance = start.distanceTo(end).toInt()
        // Keep only the two most significant digits
        val digits = distance.toString().length
        if (digits > 2) {
            val factor = digits - 2

            for (i in 0 until factor) {
                distance /= 10
            }
            for (i in 0 until factor) {
                distance *= 10
            }
        }

        val distanceString: String
        if (distance < 1000) {
            distanceString = getString(R.string.distance_meter, NumberParser.toPersianString(distance))
        } else if (distance < 10000) {
            val value = distance.toDouble() / 1000.0
            val number: String
            if (value % 1.0 == 0.0) {
                number = NumberParser.toPersianString(String.format(Locale.US, "%d", value.toInt()))
            } else {
                number = NumberParser.toPersianString(String.format(Locale.US, "%.1f", value))
            }
            distanceString = getString(R.string.distance_kilometer, number)
        } else {
            distanceString = getString(R.string.distance_kilometer, NumberParser.toPersianString(distance / 1000))
        }
        return distanceString
    }


    /**
     * Decodes the resource, scales it to a square of map_marker_size pixels without filtering, and
     * caches the result.
     */
    private fun getMarkerBitmap(resourceId: Int): BitmapDrawable {
        val cached = markersCache.get(resourceId)
        cached?.let {
            return cached
        }

        val icon = BitmapFactory.decodeResource(resources, resourceId)
        val size = resources.getDimension(R.dimen.map_marker_size).toInt()
        val drawable =
            BitmapDrawable(resources, Bitmap.createScaledBitmap(icon, size, size, false))
        markersCache.put(resourceId, drawable)

        return drawable
    }

    /**
     * Picks the category used for a marker icon. The selected category wins when a specific one is
     * chosen and the product is in it. Otherwise the first normalized id that is in AVAIL_CATS is
     * used, then the first normalized id, and "0" when the product has none.
     */
    private fun getOneCategoryId(product: Product): String {
        if (TEHRAN_CITY_ID != selectedCategoryId) {
            if (isDealInSelectedCategory(product)) {
                return Category.normalizeCategoryId(selectedCategoryId)
            }
        }

        val productCategoryIds =
            product.categoryIdsListNormalized
        val intersectionArray = ArrayList<String>()
        for (id in productCategoryIds) {
            if (AVAIL_CATS.contains(id)) {
                intersectionArray.add(id)
            }
        }

        if (intersectionArray.isNotEmpty()) {
            return intersectionArray[0]
        }

        return if (productCategoryIds.isNotEmpty()) productCategoryIds[0] else "0"
    }

    /**
     * Falls back to TEHRAN_LOCATION when the tracker reports a zero latitude or longitude.
     */
    private fun getCurrentLocation(): GeoPoint {
        return if (gpsTracker.isLatOrLngZero()) TEHRAN_LOCATION else GeoPoint(
            gpsTracker.getLatitude(), gpsTracker.getLongitude()
        )
    }


    /**
     * Returns true when the product should be drawn. That needs a Deal that is in the selected
     * category (or any category when "all" is chosen), that has a deal vendor, and, when the
     * checkbox is on, that is use-now. Anything that is not a Deal is rejected.
     */
    private fun shouldFilterProduct(product: Product, shouldHaveUseNowDiscount: Boolean): Boolean {
        if (product is Deal) {
            return if (TEHRAN_CITY_ID == selectedCategoryId || isDealInSelectedCategory(product)) {
                if (shouldHaveUseNowDiscount) {
                    if (!product.isUseNow()) {
                        false
                    } else product.getDealVendor() != null
                } else {
                    product.getDealVendor() != null
                }
            } else {
                false
            }
        } else {
            Logger.d(TAG, "Only DEALs are supported to be shown by categories mode of map.")
            return false
        }
    }

    /**
     * Recentres on the user, or on the fallback location, at the default zoom; it does not fit the
     * markers.
     */
    private fun moveCameraToBounds() {
        Logger.trace()

        map.controller.setCenter(getCurrentLocation())
        map.controller.setZoom(DEFAULT_ZOOM_LEVEL)
    }

    private fun isDealInSelectedCategory(product: Product): Boolean {
        return product.categoryIdsList.any { selectedCategoryId == it }
    }

    private fun downloadFlatCategories() {
        dataRepository.executeRequest(
            dataRepository.flatCategoriesRequest,
            this::onDownloadFlatCategoriesSuccess,
            this::onDownloadFlatCategoriesFailure
        )
    }

    /**
     * Categories are saved before use, so the next visit can skip the download.
     */
    private fun onDownloadFlatCategoriesSuccess(categories: List<Category>) {
        Logger.trace()

        dataRepository.saveCategories(categories)

        fillCategories(categories)
    }

    private fun onDownloadFlatCategoriesFailure(throwable: Throwable) {
        Logger.logError(throwable)

        val errorMessage = if (!NetworkUtils.isNetworkAvailable(this)) {
            R.string.no_net_message
        } else {
            R.string.error_in_api_call
        }

        switchToErrorView(errorMessage)
    }

    private fun onReloadButtonClick() {
        Logger.trace()

        showAllCategoriesAndDeals()
    }


    /**
     * Views are accessed with ?. so these switches do nothing for views the layout does not
     * provide.
     */
    private fun switchToLoadingView() {
        Logger.trace()

        loading_spinner?.visibility = View.VISIBLE
        map_layout?.visibility = View.GONE
        error_layout?.visibility = View.GONE
    }

    /**
     * showSelections controls only the category and use-now controls; search mode and the first
     * draw pass false.
     */
    private fun switchToContentView(showSelections: Boolean) {
        Logger.trace()

        loading_spinner?.visibility = View.GONE
        map_layout?.visibility = View.VISIBLE
        controls_layout?.visibility = if (showSelections) View.VISIBLE else View.GONE
        error_layout?.visibility = View.GONE
    }

    private fun switchToErrorView(errorMessageId: Int) {
        Logger.trace()

        loading_spinner?.visibility = View.GONE
        map_layout?.visibility = View.GONE
        error_message?.setText(errorMessageId)
        error_layout?.visibility = View.VISIBLE
    }

    private interface DealFilter {
        fun matches(deal: Product): Boolean
    }

    private class AcceptAllDealsFilter : DealFilter {
        override fun matches(deal: Product): Boolean = true
    }

    companion object {

        private val TAG = IxlemexOnMapActivity::class.java.simpleName
        /**
         * Characters accepted as the last character of a coordinate string in getVendorPosition.
         */
        private const val DOUBLE_DIGITS = "0123456789."

        private const val DEFAULT_ZOOM_LEVEL = 13

        private val TEHRAN_LOCATION = GeoPoint(
            35.73064538,
            51.39503002
        )

        private const val DEALS = "deals"
        private const val FROM_SEARCH = "fromSearch"

        @JvmOverloads
        fun start(context: Context, fromSearch: Boolean = false, deals: String? = null) {
            Logger.trace()

            val intent = Intent(context, IxlemexOnMapActivity::class.java)
            intent.putExtra(FROM_SEARCH, fromSearch)
            intent.putExtra(DEALS, deals)
            context.startActivity(intent)
        }

        /**
         * Category ids preferred by getOneCategoryId when a product belongs to several categories.
         */
        private val AVAIL_CATS =
            listOf("3", "4", "9", "11", "13", "15", "17", "19", "21")

        /**
         * Used both as the id of the spinner's "all" entry and as the "no category filter" marker
         * in selectedCategoryId.
         */
        private const val TEHRAN_CITY_ID = "5"
    }
}
