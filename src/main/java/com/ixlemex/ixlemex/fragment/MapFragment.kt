/*
 * In onCreate, the fragment takes its deals from StaticDataSharer under the factory key and reads
 * the "PRODUCTS" entry; any exception or a non-list value gives an empty list. onCreateView loads
 * osmdroid's configuration before inflating the MapView. onViewCreated sets the tile source and
 * zoom, adds one marker per placed deal and centers on the first. setSingleDealMode must be called
 * before the view is created to hide the list button.
 */
package com.ixlemex.ixlemex.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.StaticDataSharer
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.AppConfig as ServerConfig
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * The older deals map (activity/NearMeActivity): the deals its host shared under [MapFragmentFactory.dataSharerKey]
 * ("PRODUCTS") as markers at their vendors, and, unless it shows a single deal, a button back to the list.
 */
class MapFragment : Fragment() {
    interface MapListener {
        fun showAsList()
    }

    object MapFragmentFactory {
        fun dataSharerKey() = "MapFragment"

        fun newInstance() = MapFragment()
    }

    /**
     * This flag is read only in onViewCreated and is not saved in state, so a recreated fragment
     * shows the list button again.
     */
    private var singleDealMode = false
    private var deals: List<Deal> = emptyList()

    fun setSingleDealMode(singleDealMode: Boolean) {
        this.singleDealMode = singleDealMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the List type is checked at runtime. The element type is not checked by this cast.
        @Suppress("UNCHECKED_CAST")
        deals = runCatching { StaticDataSharer.pop(MapFragmentFactory.dataSharerKey())["PRODUCTS", null] as? List<Deal> }
            .getOrNull().orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The osmdroid configuration has to be loaded before the MapView in the layout is
        // inflated.
        org.osmdroid.config.Configuration.getInstance()
            .load(requireContext().applicationContext, PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext))
        return inflater.inflate(R.layout.fragment_deals_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = view.findViewById<MapView>(R.id.map_view)
        // The tile source allows zoom levels 13 to 18, uses 256-pixel .png tiles and takes its
        // base URLs from ServerConfig.i().
        map.setTileSource(XYTileSource("HOT", 13, 18, 256, ".png", ServerConfig.i()))
        map.setMultiTouchControls(true)
        // 13 is the tile source's lowest zoom level.
        map.controller.setZoom(13.0)
        // This uses the same (0,0) no-place rule as the list. A deal at latitude 0.0 and longitude
        // 5.0 is still kept.
        val placed = deals.filter { it.latitude != 0.0 || it.longitude != 0.0 }
        placed.forEach { deal ->
            map.overlays.add(Marker(map).apply {
                position = GeoPoint(deal.latitude, deal.longitude)
                title = deal.name
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            })
        }
        // With no placed deals, the map keeps its default center.
        placed.firstOrNull()?.let { map.controller.setCenter(GeoPoint(it.latitude, it.longitude)) }
        val listButton = view.findViewById<View>(R.id.show_as_list)
        listButton.visibility = if (singleDealMode) View.GONE else View.VISIBLE
        listButton.setOnClickListener { (activity as? MapListener)?.showAsList() }
    }
}
