/*
 * Shows markers on an osmdroid map. The markers are either a fixed list passed in the launch
 * intent (fromSearch) or markers requested from dataManager for the current view. onCreate reads
 * the extras first, because setupListeners and setupMap both branch on fromSearch. Once the map is
 * first laid out, the search path draws its markers and the other path loads categories into the
 * spinner. From then on, choosing a category, toggling the can-use checkbox, or a settled scroll
 * or zoom calls loadMarkers, which clears the overlays and requests markers for the map center,
 * radius and zoom. Tapping a product marker fills the info panel.
 */
package com.ixlemex.ixlemex.ui.activity.map

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MapRadius
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.MapMarkerInfo
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import org.osmdroid.views.MapView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Listens to its own map through the DelayedMapListener added in setupMap, so onScroll and onZoom
 * run only after map movement pauses.
 */
@AndroidEntryPoint(ToolbarPageActivity::class)
class IxlemexOnMapActivity : Hilt_IxlemexOnMapActivity(), org.osmdroid.events.MapListener {
    private lateinit var mapHelper: com.microsoft.clarity.gs.MapMarkerBuilder
    /**
     * Markers drawn by addMarkerOverlays: the intent's deals on the search path, otherwise the
     * last non-empty result of loadMarkers.
     */
    private var markers: List<MapMarkerInfo> = ArrayList()
    /**
     * Read from the intent before setupListeners and setupMap. When true, the category and can-use
     * filters are hidden and map moves never reload markers.
     */
    private var fromSearch = false

    /**
     * Category id for each spinner position, filled by loadCategories with index 0 holding
     * dataManager().i() for the all entry. While it is empty, loadMarkers uses dataManager().i()
     * itself.
     */
    private var categoryIds: Array<String?> = arrayOfNulls(0)
    /**
     * Set by showMarkerInfo from the tapped marker's id, which is the product id.
     */
    private var selectedMarkerId: Int? = null
    /**
     * Stays null when enableMyLocation hits a SecurityException. It is kept so loadMarkers can put
     * it back after clearing overlays and so onPause and onResume can toggle it.
     */
    private var myLocationOverlay: org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay? = null

    override val pageName: String = "ixlemex on map page"
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ixlemex_on_map)

        setPageTitle(getString(R.string.ixlemex_on_map))

        // Shows the map layout and hides X0 and the error layout before anything loads.
        setLoadingState(false)
        mapHelper = com.microsoft.clarity.gs.MapMarkerBuilder(this)

        // Must run before the next two calls, which read fromSearch.
        readIntentExtras()
        setupListeners()
        setupMap()
    }

    private fun setupMap() {
        Logger.e()
        findViewById<MapView>(ViewIds.h5).apply {
            // Zoom is limited to 13 through 18, matching the 13 and 18 given to the tile source
            // below.
            controller.setZoom(13.0)
            controller.setCenter(defaultCenter)
            setMinZoomLevel(13.0)
            setMaxZoomLevel(18.0)
            zoomController.setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER)
            setMultiTouchControls(true)
            enableMyLocation()
            // Tiles are 256-pixel PNGs under the name "HOT", with base URLs from AppConfig.i().
            val tileSource = org.osmdroid.tileprovider.tilesource.XYTileSource(
                "HOT", 13, 18, 256, ".png",
                com.microsoft.clarity.uv.AppConfig.i()
            )
            setTileSource(tileSource)
            // Work waits for the map's first layout. The search path then draws the intent markers
            // at once, and the other path starts with categories, whose spinner selection then
            // calls loadMarkers.
            addOnFirstLayoutListener { _, _, _, _, _ ->
                if (fromSearch) {
                    addMarkerOverlays()
                    // PERSIAN DOCS: مخفی کردن لودینگ بعد از اضافه کردن مارکرها
                    // ENGLISH: Hide loading after adding markers
                    this@IxlemexOnMapActivity.findViewById<BouncingLoadingView>(ViewIds.c5).visibility =
                        View.GONE
                } else {
                    loadCategories()
                }
            }
            // DelayedMapListener passes scroll and zoom events to this activity only after 200 ms
            // without further movement, so one drag leads to one reload rather than one per frame.
            addMapListener(org.osmdroid.events.DelayedMapListener(this@IxlemexOnMapActivity, 200))
        }
    }

    /**
     * Without location permission, the SecurityException is caught and logged and
     * myLocationOverlay stays null, so the later uses of it are skipped.
     */
    private fun enableMyLocation() {
        try {
            val idMyLocation = org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay(findViewById<MapView>(ViewIds.h5))
            idMyLocation.enableMyLocation()
            findViewById<MapView>(ViewIds.h5).overlays.add(idMyLocation)
            myLocationOverlay = idMyLocation
        } catch (e: SecurityException) {
            // PERSIAN DOCS: تعامل با خطای عدم دسترسی به مکان
            // ENGLISH: Handle location permission denied error
            Logger.i(TAG, "Couldn't enable my location because of access deny: " + e.message)
        }
    }

    /**
     * Adds one osmdroid Marker per entry in markers without removing existing overlays, so a
     * reload must clear first, as loadMarkers does. The map is invalidated once after the loop to
     * redraw.
     */
    private fun addMarkerOverlays() {
        Logger.e()
        // PERSIAN DOCS: اضافه کردن مارکرهای روی نقشه
        // ENGLISH: Add map markers to the map view
        for (i in markers.indices) {
            val marker = org.osmdroid.views.overlay.Marker(findViewById<MapView>(ViewIds.h5))
            // Product entries take position, id, title and image from the product. The image goes
            // into the snippet, which showMarkerInfo reads as the image source.
            markers[i].product?.let {
                marker.position = org.osmdroid.util.GeoPoint(it.latitude, it.longitude)
                marker.id = it.productId.toString()
                marker.title = it.name
                marker.snippet = it.image
            } ?: markers[i].coordinates?.let {
                marker.position = org.osmdroid.util.GeoPoint(it.getOrElse(1) { 0.0 }, it.getOrElse(0) { 0.0 })
            }
            // Only product markers get a click listener. It replaces osmdroid's default marker
            // click handling, and returning true marks the tap as handled.
            if (markers[i].product != null) {
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    showMarkerInfo(clickedMarker)
                    true
                }
            }
            findViewById<MapView>(ViewIds.h5).overlays.add(marker)
        }
        findViewById<MapView>(ViewIds.h5).invalidate()
    }

    /**
     * PERSIAN DOCS:
     * این متد مارکرهای نقشه را دریافت و نمایش میدهد.
     * ENGLISH:
     * Load map markers and show them on the map
     */
    private fun loadMarkers() {
        // Shows the loading view during the request; the callback for a non-empty result and the
        // error callback hide it again.
        findViewById<BouncingLoadingView>(ViewIds.c5).visibility = View.VISIBLE
        // This clears every overlay and adds back the location overlay from enableMyLocation.
        // Marker overlays are added after a load, and a failed or empty load leaves only the
        // location overlay.
        findViewById<MapView>(ViewIds.h5).overlays.clear()
        myLocationOverlay?.let { findViewById<MapView>(ViewIds.h5).overlays.add(it) }

        // Default category is dataManager().i(). Once categories have loaded, the spinner position
        // picks the id, and position 0 maps back to the same value.
        var category = dataManager().i()

        if (categoryIds.isNotEmpty()) {
            category = categoryIds[findViewById<Spinner>(ViewIds.W6).selectedItemPosition].toString()

        }
        // Center is sent as "latitude,longitude", each value passed through TextFormatter.g with
        // 4.
        val mapCenter = (TextFormatter.g(
            findViewById<MapView>(
                ViewIds.h5
            ).mapCenter.latitude, 4
        ).toString()
                + "," + TextFormatter.g(
            findViewById<MapView>(
                ViewIds.h5
            ).mapCenter.longitude, 4
        ))
        val checkedCanUse = findViewById<CheckBox>(ViewIds.i8).isChecked
        Logger.e(
            "cityId: ",
            dataManager().i(),
            " catId: ",
            category,
            " mapCenter : ",
            mapCenter,
            " mapRadius: ",
            MapRadius.a(
                findViewById<MapView>(
                    ViewIds.h5
                )
            ),
            " Zoom: ",
            findViewById<MapView>(ViewIds.h5).zoomLevelDouble,
            " CanUse ",
            checkedCanUse
        )
        // Requests markers with dataManager().i(), the category, the center string, MapRadius.a of
        // the map, the zoom truncated to an Int (14.7 becomes 14) and the can-use flag.
        dataManager().d(
            dataManager().i(), category, mapCenter, MapRadius.a(
                findViewById<MapView>(
                    ViewIds.h5
                )
            ), findViewById<MapView>(ViewIds.h5).zoomLevelDouble.toInt(), checkedCanUse,
            { r ->
                if (r.isEmpty()) {
                    // An empty result shows not_found and ends the callback by throwing
                    // NotFoundException, before markers is replaced.
                    MessageUtils.i(this, getString(R.string.not_found))
                    throw NotFoundException()
                }
                Logger.e("[" + r.size + " markers]")
                // Replaced only on a non-empty result; addMarkerOverlays then draws it onto the
                // map cleared above.
                markers = r
                addMarkerOverlays()
                findViewById<View>(ViewIds.c5).visibility = View.GONE
            }, { error ->
                Logger.e(error)
                MessageUtils.h(this, R.string.not_found)
                findViewById<View>(ViewIds.c5).visibility = View.GONE
            })
        // Runs once d returns, whichever callback fires. It shows the map layout and X0 and hides
        // the error layout. This is also what ends showLoadingState after categories load, since
        // loadCategories' success path calls no state method itself.
        setLoadingState(true)
    }

    /**
     * Reads fromSearch and, only when it is true, the serialized list that start puts under
     * "deals".
     */
    private fun readIntentExtras() {
        if (intent.extras != null) {
            fromSearch = intent.extras!!.getBoolean("fromSearch", false)
            if (fromSearch) markers = intent.extras!!.getSerializable("deals") as List<MapMarkerInfo>
        }
    }

    /**
     * Builds the category spinner from dataManager().b for dataManager().i(). The refresh view
     * also calls this, which rebuilds the spinner and its listener.
     */
    private fun loadCategories() {
        Logger.e()
        // This hides the map layout until categories arrive. On error the q1 layout is shown, with
        // no_net_message when com.microsoft.clarity.yv.NetworkUtils.b returns false and error_in_api_call
        // otherwise.
        showLoadingState()

        dataManager().b(
            dataManager().i(),
            { r ->
                Logger.e()
                // All three arrays are one longer than the result, with index 0 for the all entry:
                // 3 categories give 4 spinner rows, and row 2 maps to r[1].id.
                val spinnerCategories = arrayOfNulls<String>(r.size + 1)
                val spinnerIcons = IntArray(r.size + 1)
                categoryIds = arrayOfNulls(r.size + 1)


                spinnerCategories[0] = getString(R.string.all_ixlemex)
                spinnerIcons[0] = R.drawable.ic_label_black_24dp
                categoryIds[0] = dataManager().i()


                for (i in r.indices) {
                    spinnerCategories[i + 1] = r[i].name
                    spinnerIcons[i + 1] = R.drawable.default_cat
                    categoryIds[i + 1] = r[i].id
                }

                val adapter = com.microsoft.clarity.gs.CategorySpinnerAdapter(
                    this, R.layout.spinner_custom_item,
                    spinnerCategories, spinnerIcons
                )
                findViewById<Spinner>(ViewIds.W6).adapter = adapter
                // Selection is set to 0 without animation before the listener is attached.
                findViewById<Spinner>(ViewIds.W6).setSelection(0, false)
                findViewById<Spinner>(ViewIds.W6).onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                        // Each selection reloads markers; loadMarkers reads the category from the
                        // spinner's current position, not from i.
                        loadMarkers()
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
            }, { error ->
                showErrorState(if (!com.microsoft.clarity.yv.NetworkUtils.b(this)) R.string.no_net_message else R.string.error_in_api_call)
            })


    }

    /**
     * Wires the filters and the info panel; the panel starts hidden until showMarkerInfo shows it.
     */
    private fun setupListeners() {
        // can-use filter
        findViewById<CheckBox>(ViewIds.i8).setOnCheckedChangeListener { _, checkedId ->
            Logger.e("UserNow Toggle Buttn ?", checkedId)
            // The checked state is not passed on; loadMarkers reads isChecked itself.
            loadMarkers()
        }

        // selected marker info panel
        findViewById<View>(ViewIds.J5).setOnClickListener { l ->
            logSelectedMarker()
        }
        findViewById<View>(ViewIds.J5).visibility = View.GONE

        // refresh
        findViewById<View>(ViewIds.B6).setOnClickListener { l -> loadCategories() }
        // On the search path the markers are fixed, so the filters that would reload them are
        // hidden.
        if (fromSearch) {
            findViewById<CheckBox>(ViewIds.i8).visibility = View.GONE
            findViewById<Spinner>(ViewIds.W6).visibility = View.GONE
        }
    }

    /**
     * Runs when the info panel is tapped. It logs the call and reads selectedMarkerId only if a
     * marker has been shown.
     */
    private fun logSelectedMarker() {
        Logger.e()
        if (selectedMarkerId != null) {
            val selectedPoiId = selectedMarkerId!!
        }
    }

    /**
     * Only reached from product markers, whose id is the product id and whose snippet is the
     * image, both set in addMarkerOverlays.
     */
    private fun showMarkerInfo(marker: org.osmdroid.views.overlay.Marker) {
        Logger.e(marker.getId())
        findViewById<View>(ViewIds.J5).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.K5).text = marker.getTitle()
        // The close view hides the panel; its listener is set again on every tap.
        findViewById<View>(ViewIds.K1).setOnClickListener { l -> findViewById<View>(ViewIds.J5).visibility = View.GONE }


        // image
        try {
            val targetWidth: Int = resources.getDimension(R.dimen.product_onmap_info_radius).toInt()
            // Rounds only the right corners, with the radius from product_onmap_info_radius and no
            // margin.
            val rt = jp.wasabeef.picasso.transformations.RoundedCornersTransformation(
                targetWidth, 0,
                jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.RIGHT
            )
            // The snippet becomes a URL through ImageUrlBuilder.b with 272 and 204. The
            // placeholder shows while loading and on failure, and a NotFoundException here leaves
            // the panel without an image.
            com.squareup.picasso.Picasso.with(this).load(com.microsoft.clarity.uv.ImageUrlBuilder.b(marker.getSnippet(), 272, 204))
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).transform(rt).fit().centerInside()
                .into(findViewById<ImageView>(ViewIds.I5))
        } catch (ignore: NotFoundException) {
        }

        // Distance
        if (userLocation().isTrackingEnabled() && !userLocation()
                .isLatOrLngZero
        ) {
            // The distance row is shown, with empty text, only when tracking is on and neither
            // stored coordinate is zero; otherwise it is hidden.
            findViewById<TextView>(ViewIds.H5).text = ""
            findViewById<TextView>(ViewIds.H5).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.H5).visibility = View.GONE
        }
        // toInt parses the product id string set in addMarkerOverlays.
        selectedMarkerId = marker.getId().toInt()
    }

    /**
     * Scrolling and zooming reload markers for the new view unless the markers came from a search.
     */
    override fun onScroll(event: org.osmdroid.events.ScrollEvent): Boolean {
        if (!fromSearch) {
            loadMarkers()
        }
        return false
    }

    override fun onZoom(event: org.osmdroid.events.ZoomEvent): Boolean {
        Logger.e("Map Changed")
        if (!fromSearch) {
            loadMarkers()
        }
        return true
    }

    /**
     * Hides the loading view and the error layout and shows the map layout.
     * The [ViewIds.X0] layout is shown only when [loading] is true.
     */
    private fun setLoadingState(loading: Boolean) {
        Logger.e()
        // Each view is null-checked, so a layout without one of these ids skips that step.
        // showErrorState and showLoadingState follow the same pattern.
        if (findViewById<View>(ViewIds.e5) != null) {
            findViewById<View>(ViewIds.e5).visibility = View.GONE
        }
        if (findViewById<View>(ViewIds.i5) != null) {
            findViewById<View>(ViewIds.i5).visibility = View.VISIBLE
        }
        if (findViewById<View>(ViewIds.X0) != null) {
            findViewById<View>(ViewIds.X0).visibility = if (loading) View.VISIBLE else View.GONE
        }
        if (findViewById<View>(ViewIds.q1) != null) {
            findViewById<View>(ViewIds.q1).visibility = View.GONE
        }
    }

    /**
     * Hides the loading and map layouts and shows the error layout with messageResId in r1;
     * loadCategories picks no_net_message or error_in_api_call.
     */
    private fun showErrorState(messageResId: Int) {
        Logger.e()
        if (findViewById<View>(ViewIds.e5) != null) {
            findViewById<View>(ViewIds.e5).visibility = View.GONE
        }
        if (findViewById<View>(ViewIds.i5) != null) {
            findViewById<View>(ViewIds.i5).visibility = View.GONE
        }
        if (findViewById<TextView>(ViewIds.r1) != null) {
            findViewById<TextView>(ViewIds.r1).setText(messageResId)
        }
        if (findViewById<View>(ViewIds.q1) != null) {
            findViewById<View>(ViewIds.q1).visibility = View.VISIBLE
        }
    }

    /**
     * Shows e5 and hides both the map and error layouts. The setLoadingState call in loadMarkers
     * is what shows the map again.
     */
    private fun showLoadingState() {
        Logger.e()
        if (findViewById<View>(ViewIds.e5) != null) {
            findViewById<View>(ViewIds.e5).visibility = View.VISIBLE
        }
        if (findViewById<View>(ViewIds.i5) != null) {
            findViewById<View>(ViewIds.i5).visibility = View.GONE
        }
        if (findViewById<View>(ViewIds.q1) != null) {
            findViewById<View>(ViewIds.q1).visibility = View.GONE
        }
    }

    /**
     * Location updates stop before the map pauses, and onResume restarts them after the map
     * resumes. Both skip the overlay when it is null.
     */
    override fun onPause() {
        super.onPause()
        myLocationOverlay?.disableMyLocation()
        findViewById<MapView>(ViewIds.h5).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(ViewIds.h5).onResume()
        myLocationOverlay?.enableMyLocation()
    }

    companion object {
        private val TAG: String? = IxlemexOnMapActivity::class.java.getSimpleName()

        /** Opens the map; from a search, with the found deals' [deals] as its markers (read in readIntentExtras). */
        fun start(context: android.content.Context, fromSearch: Boolean = false, deals: ArrayList<MapMarkerInfo>? = null) {
            // Extras use the keys readIntentExtras reads; deals may be null, as it is when
            // fromSearch is false.
            context.startActivity(android.content.Intent(context, IxlemexOnMapActivity::class.java)
                .putExtra("fromSearch", fromSearch).putExtra("deals", deals))
        }

        /**
         * PERSIAN DOCS:
         * دیفالت مرکز نقشه
         * ENGLISH:
         * Default center of map
         */
        private val defaultCenter: org.osmdroid.util.GeoPoint = org.osmdroid.util.GeoPoint(35.711, 51.406)
    }
}
