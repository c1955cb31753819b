/*
 * Shows nearby vendors in two linked views: a list inside a bottom sheet and clustered markers on
 * an osmdroid map, and runs the device-location flow that feeds both. onCreateView raises the view
 * model's permission event, and the observer registered in initViews turns it into a permission
 * request. A grant leads to a location-settings check, then a one-shot location fetch, which
 * recenters the map, clears its overlays and asks the view model for vendors. The nearVendorsOnMap
 * observer then redraws the markers. Map scrolls, zooms, marker clicks and bottom-sheet changes
 * are written back into the view model, and the fragment keeps the selected marker in
 * mapSelectedMarker.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixlemex.domain.entity.nearme.NearVendorsOnMapEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentNearmeBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.map.MarkerClusterBuilder
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity

import dagger.hilt.android.AndroidEntryPoint

import navargs.NearMeFragmentArgs
import navargs.NearMeFragmentDirections

import com.microsoft.clarity.wv.NavigationHelper

import org.osmdroid.api.IGeoPoint
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker

import com.microsoft.clarity.uv.Logger as AppLogger
import utils.MapDefaults
import utils.hideKeyboard

/**
 * The fragment passes itself as the map's MapListener and as its touch listener in setupMap, so
 * onScroll, onZoom and onTouch all come from the map view.
 */
@AndroidEntryPoint
class NearMeFragment : Hilt_NearMeFragment(), MapListener, View.OnTouchListener {

    /**
     * The view model is scoped to this fragment, so it is shared by the layout binding, the list
     * scroll handler and every observer below.
     */
    private val viewModel: NearMeViewModel by viewModels()
    /**
     * Supplies the fallback query when HomeActivity has no pending nearMeQuery.
     */
    private val navArgs: NearMeFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so anything that can run before that checks isInitialized first,
     * as onDestroy does.
     */
    lateinit var binding: FragmentNearmeBinding
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Updated on every bottom-sheet state change, starting from collapsed.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    private lateinit var endlessScrollHandler: EndlessScrollHandler

    // map vendor marker detail
    private lateinit var markerClusterBuilder: MarkerClusterBuilder
    /**
     * Each run of addVendorMarkers replaces it with a new empty Marker, and each vendor-marker
     * click replaces it with the clicked marker. resetSelectedMarker restores the normal icon of
     * whichever marker it holds.
     */
    private lateinit var mapSelectedMarker: Marker
    /**
     * showMarkerDetailAnimation loads a fresh animation into this field each time it runs.
     */
    private lateinit var vendorMarkerDetailAnimation: Animation
    private var initialZoom = MapDefaults.defaultZoom
    /**
     * Applied once in setupMap, together with initialZoom, before the map gets its listeners.
     */
    private var initialCenter: IGeoPoint = GeoPoint(MapDefaults.defaultLatitude, MapDefaults.defaultLongitude)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentNearmeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Tying the binding to the view lifecycle lets LiveData expressions in the layout stop
        // updating once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Only raises the event. The permission launch itself happens in
        // observeLocationPermission, which is registered later through initViews.
        viewModel.locationPermissionEvent().call()
        return binding.root
    }

    /**
     * Unbinds the data binding when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // The extra is cleared once read, so the request is launched only once per intent.
        if (requireActivity().intent.extras?.getBoolean("bundle_is_location_on", false) == true) {
            requireActivity().intent.removeExtra("bundle_is_location_on")
            // The result of this request is handled by the same callback as every other permission
            // request in this class.
            locationPermissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }


    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, as registerForActivityResult requires. A grant of either permission is enough
     * to continue. Denial is acted on only when both entries are explicitly false. For an empty
     * result map both lookups give null, so neither branch runs.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true || permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                requestLocationSettings()
            } else if (permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == false && permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == false) {
                // Denial shows the rationale first, then tells the view model and clears the
                // stored device location.
                showLocationRationale()
                viewModel.onLocationPermissionDenied()
                viewModel.setDeviceLocation(null)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(view.context)
        // The builder survives view recreation because the check skips re-creating it.
        // requestLastLocation uses the same guard in case it runs before this point.
        if (!::markerClusterBuilder.isInitialized)
            markerClusterBuilder = MarkerClusterBuilder(requireContext())
        // initViews runs from a coroutine once the lifecycle is at least CREATED, after this
        // method returns.
        lifecycleScope.launchWhenCreated {
            initViews()
        }
        // A query waiting on HomeActivity wins and is blanked right away, so it is applied once.
        // For example, nearMeQuery "pizza" is set on the view model and then becomes empty. With
        // no pending query, navArgs.query is used.
        lifecycleScope.launchWhenResumed {
            if (activity is HomeActivity && (activity as HomeActivity?)?.nearMeQuery?.isNotEmpty() == true) {
                viewModel.setQuery((activity as HomeActivity).nearMeQuery)
                (activity as HomeActivity).nearMeQuery = ""
            } else viewModel.setQuery(navArgs.query)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        return view?.onTouchEvent(event) ?: true
    }

    // override map listener - update map center, when map moves or zooms
    override fun onScroll(event: ScrollEvent?): Boolean {
        updateMapCenter()
        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        updateMapCenter()
        return false
    }

    private fun showMarkerDetailAnimation() {
        vendorMarkerDetailAnimation =
            AnimationUtils.loadAnimation(context, R.anim.modal_slide_up)
        // The animation plays on the bottom card on every selection emission.
        this.binding.bottomCard.startAnimation(vendorMarkerDetailAnimation)
    }

    /**
     * The order matters. The list gets its layout manager before observers notify adapters, and
     * mBottomSheetBehavior is set before setupMap and setClickListeners install onTouch and
     * toggleBottomSheet, which read it. A different order would hit an uninitialized lateinit.
     */
    private fun initViews() {
        setupVendorList()
        observeViewModel()
        setupBottomSheet()
        setupMap()
        setClickListeners()
    }

    private fun setupVendorList() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcvVendorsList.layoutManager = layoutManager
        // The scroll handler receives the view model, so list paging is driven from the view model
        // rather than from this fragment.
        endlessScrollHandler = EndlessScrollHandler(binding.rcvVendorsList, layoutManager, viewModel)
    }

    private fun setupMap() {
        binding.mapView.controller.setZoom(initialZoom)
        // The zoom bounds come from the same MapDefaults values that set the tile source's zoom
        // range below, so the two stay in step.
        binding.mapView.minZoomLevel = MapDefaults.minZoom
        binding.mapView.maxZoomLevel = MapDefaults.maxZoom
        // The built-in zoom buttons are hidden. Zooming happens by pinch, which multitouch
        // controls enable.
        binding.mapView.zoomController.setVisibility(
            CustomZoomButtonsController.Visibility.NEVER
        )
        binding.mapView.controller.setCenter(initialCenter)
        binding.mapView.setMultiTouchControls(true)

        // The tile source serves 256-pixel PNG tiles from MapDefaults.tileUrls.
        binding.mapView.setTileSource(XYTileSource(
            "HOT",
            MapDefaults.minZoom.toInt(),
            MapDefaults.maxZoom.toInt(),
            256,
            ".png",
            MapDefaults.tileUrls
        ))
        binding.mapView.setOnTouchListener(this)
        binding.mapView.addMapListener(DelayedMapListener(this, 200))
    }

    private fun setupBottomSheet() {
        // Built from the container view, which must use BottomSheetBehavior in the layout, or
        // from() throws.
        mBottomSheetBehavior =
            BottomSheetBehavior.from(binding.layoutVendorListBottomSheetContainer)
        mBottomSheetBehavior
            .addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        // The state is read from the behavior rather than from newState. Both
                        // normally match inside this callback.
                        bottomSheetState = mBottomSheetBehavior.state

                        if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                            // The keyboard stays open only while the sheet is fully expanded.
                            // After the view is gone, view is null and nothing happens.
                            view?.findViewById<ConstraintLayout>(R.id.layoutNearMeRoot)?.hideKeyboard()
                        }

                        // Each state change is pushed to the view model, and the marker selection
                        // is also reset there.
                        refreshBottomSheetState()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
    }

    /**
     * Observe selected vendor attributes and selected vendor ids and open the vendor detail for them.
     * When no vendor id is available -1 is passed on.
     */
    private fun initVendorAttrEvent() {
        viewModel.vendorAttributesEvent().observe(viewLifecycleOwner) {
            openVendorDetail(
                it?.vendorId ?: -1L
            )
        }
        viewModel.vendorIdEvent().observe(viewLifecycleOwner) {
            // A null id is replaced by -1 here, and openVendorDetail repeats that default.
            openVendorDetail(if (it != null) it else -1L)
        }
    }

    private fun openVendorDetail(vendorId: Long?) {
        // The navigation action receives a non-null Long, which is -1 when no vendor id is known.
        NavigationHelper.c(findNavController(), 
            NearMeFragmentDirections.actionNearMeToVendorDetail(
                vendorId ?: -1L
            )
        )
    }

    private fun observeNearVendors() {
        // Each emission starts a coroutine that waits until the fragment is STARTED before adding
        // markers. addVendorMarkers only appends overlays, while requestLastLocation clears them.
        viewModel.nearVendorsOnMap().observe(viewLifecycleOwner){
            lifecycleScope.launchWhenStarted {
                addVendorMarkers(it)
            }
        }
    }

    /**
     * Observe selected marker vendor details.
     * When a marker vendor is selected the vendor marker detail is animated in with modal_slide_up.
     */
    private fun observeVendorMarkerDetails() {
        // The observer is attached only when the view model returns a non-null LiveData. It also
        // fires for a null value, which marker clicks set when no entity matches.
        viewModel.selectedVendorOnMap()?.observe(viewLifecycleOwner) {
            showMarkerDetailAnimation()
        }
    }

    /**
     * Reset the selected marker icon whenever the marker selection value changes.
     */
    private fun observeLocationBtn() {
        // This emits true from refreshBottomSheetState and false from vendor-marker clicks. Either
        // value resets the icon.
        viewModel.markerSelectionChanged().observe(viewLifecycleOwner) {
            resetSelectedMarker()
        }
    }

    /**
     * Launch the location permission request when the view model asks for it.
     */
    private fun observeLocationPermission() {
        viewModel.locationPermissionEvent().observe(viewLifecycleOwner) {
            // The observer runs on every emission of the event, so the request can be launched
            // again after an earlier denial.
            locationPermissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /**
     * Refresh both lists whenever the vendors list changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeHashtagsAndVendors() {
        viewModel.vendorsList().observe(viewLifecycleOwner) {
            // The view model emits only the vendors list, but both adapters are redrawn. Any
            // adapter not yet set is skipped by the safe call.
            binding.rcvVendorsList.adapter?.notifyDataSetChanged()
            binding.dealsList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * View onclick listener events
     */
    private fun setClickListeners() {
        binding.infoButton.setOnClickListener {
            val direction = NearMeFragmentDirections.actionNearMeToInfo()
            // The direction and the nav controller are handed to NavigationHelper.c.
            NavigationHelper.c(findNavController(), direction)
        }
        binding.headerContainer.setOnClickListener {
            toggleBottomSheet()
        }
        binding.emptyText.setOnClickListener { openSearch() }
    }

    /**
     * Observe view model
     */
    private fun observeViewModel() {
        initVendorAttrEvent()
        observeHashtagsAndVendors()
        observeNearVendors()
        observeVendorMarkerDetails()
        observeLocationBtn()
        observeLocationPermission()
    }

    /**
     * Runs on every delayed scroll or zoom. The view model turns the current center into its own
     * location type and records the zoom as a Float, so 14.6 becomes 14.6f. A null mapCenter skips
     * the update.
     */
    private fun updateMapCenter() {
        binding.mapView.mapCenter?.apply {
            val newCenter = viewModel.createCenterLocation(latitude, longitude)
            viewModel.mapRequest().setCenterLocation(newCenter)
            viewModel.mapRequest().setMapZoom((binding.mapView.zoomLevelDouble).toFloat())
        }
    }

    private fun resetSelectedMarker() {
        // Any exception is swallowed, including the one from reading mapSelectedMarker before
        // addVendorMarkers has first assigned it.
        try {
            mapSelectedMarker.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_map_marker
                )
            )
            binding.mapView.invalidate()
        } catch (e: Exception) {
        }
    }

    private fun addVendorMarkers(nearVendorsOnMapEntities: List<NearVendorsOnMapEntity>?) {
        // The fragment is checked before the work starts and again for each entity.
        if (isRemoving || isDetached) return
        // A fresh, icon-less placeholder becomes the selection, so a reset right after redraw
        // touches no old marker.
        mapSelectedMarker = Marker(binding.mapView)
        // With a null or empty list, only the placeholder is added.
        if (nearVendorsOnMapEntities?.isNotEmpty() == true)
            nearVendorsOnMapEntities.forEach {
                // This skips only the current entity. The loop continues and checks the state
                // again for the next one.
                if (isRemoving || isDetached) return@forEach
                // Entities without a vendor are clusters.
                if (it.vendor == null) markerClusterBuilder.createClusterMarker(
                    binding.mapView,
                    it
                ).apply {
                    // Clicking a cluster animates one zoom level closer over 500 ms, for example
                    // from 12.0 to 13.0, centered on the cluster.
                    setOnMarkerClickListener { marker, _ ->
                        binding.mapView.controller.animateTo(
                            marker.position,
                            binding.mapView.zoomLevelDouble.plus(1),
                            500
                        )
                        true
                    }
                    binding.mapView.overlays.add(this)
                }
                else markerClusterBuilder.createVendorMarker(
                    binding.mapView,
                    it
                ).apply {
                    // The old marker is reset before mapSelectedMarker is reassigned, so the
                    // previous selection gets its normal icon back before the new one gets the
                    // selected icon.
                    setOnMarkerClickListener { mrk, _ ->
                        resetSelectedMarker()
                        viewModel.markerSelectionChanged().setValue(false)
                        mapSelectedMarker = mrk
                        viewModel.onMarkerSelected()
                        mapSelectedMarker.setIcon(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_map_marker_selected
                            )
                        )
                        binding.mapView.invalidate().run {
                            // The entity is matched by comparing vendorId as text with mrk.id.
                            // When nothing matches, null is passed on.
                            viewModel.selectedVendorOnMap()
                                ?.setValue(nearVendorsOnMapEntities.firstOrNull { vendor -> vendor.vendor?.vendorId.toString() == mrk.id })
                        }
                        // Returning true marks the click as handled, so osmdroid skips its default
                        // marker behavior.
                        true
                    }
                    binding.mapView.overlays.add(this)
                }
            }
        binding.mapView.overlays.add(mapSelectedMarker)
        binding.mapView.invalidate()
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // A null location leaves the camera in place and adds no location marker. The view
        // model receives the null as is.
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location ->
                AppLogger.log("findDeviceLocation is", "${location?.latitude},${location?.longitude}")
                viewModel.setDeviceLocation(location)
                // The camera moves to the fix over 1000 ms and keeps the current zoom.
                if (location != null) binding.mapView.controller.animateTo(
                    GeoPoint(
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    ), binding.mapView.zoomLevelDouble, 1000
                )
                // All overlays are dropped, including vendor markers from earlier emissions. The
                // two vendor requests at the end lead to fresh markers through observeNearVendors.
                binding.mapView.overlays.clear()
                if (!::markerClusterBuilder.isInitialized) markerClusterBuilder =
                    MarkerClusterBuilder(requireContext())
                if (location != null) binding.mapView.overlays.add(
                    markerClusterBuilder.createLocationMarker(
                        binding.mapView, location?.latitude ?: 0.0, location?.longitude ?: 0.0
                    )
                )
                // Loading is cleared and the zoom is recorded before vendors are requested, so the
                // requests see the current zoom.
                viewModel.isLocationLoading().setValue(false)
                viewModel.mapRequest().setMapZoom((binding.mapView.zoomLevelDouble).toFloat())

                viewModel.requestNearVendors()
                viewModel.requestNearVendorsOnMap()
            }
    }

    /**
     * Check the location settings and request the current location once they are satisfied
     */
    private fun requestLocationSettings() {
        // High accuracy with 10 s and 5 s intervals is used only for the settings check. The fix
        // itself is fetched at balanced-power priority.
        val locationRequest = LocationRequest.create()
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient =
            LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // When the settings already satisfy the request, the fix is fetched at once.
        task.addOnSuccessListener { requestLastLocation() }

        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // This starts the system resolution dialog through the activity, so the result
                    // with this request code goes to the activity, not to this fragment. Failures
                    // that cannot be resolved are left without action.
                    exception.startResolutionForResult(requireActivity(), 8755)
                } catch (_: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Show a rationale dialog when the location permission was denied
     */
    private fun showLocationRationale() {
        // The system returns false for both permissions after a permanent denial, so no dialog
        // appears then.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.near_me_location_req_message)
            .setPositiveButton(R.string.accept) { it, _ ->
                locationPermissionLauncher.launch(
                    arrayOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                // Accepting dismisses the dialog after the new request is launched, so its result
                // goes through the same callback again.
                it.dismiss()
            }
            .setNegativeButton(R.string.deny) { it, _ ->
                it.dismiss()
            }.show()
    }

    /**
     * Open search activity
     */
    private fun openSearch() {
        // The view model is told about the click before the search screen opens with fade
        // animations.
        viewModel.onSearchClicked()
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in,
            R.anim.fade_out
        ).toBundle()
        val intent = Intent(context, SearchActivity::class.java)
        startActivity(intent, options)
    }

    private fun toggleBottomSheet() {
        // A hidden sheet reopens collapsed when its list is at the top (offset 0). Otherwise it
        // opens expanded, for example at offset 120. Any other state hides the sheet.
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (binding.rcvVendorsList.computeVerticalScrollOffset() == 0) mBottomSheetBehavior.state =
                BottomSheetBehavior.STATE_COLLAPSED
            else mBottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        } else mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun refreshBottomSheetState() {
        viewModel.isBottomSheetHidden().setValue(mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
        // Setting true triggers observeLocationBtn, which puts the normal icon back on the
        // selected marker whenever the sheet changes state.
        viewModel.markerSelectionChanged().setValue(true)
    }

    companion object
}
