/*
 * Shows nearby vendors as markers on an osmdroid map and in a RecyclerView inside a bottom sheet,
 * with the data held in OldNearMeViewModel. Once the view exists, initialize wires up the list,
 * the observers, the sheet, the map and the clicks, and a collection is then selected. A location
 * request, coming from a view-model event or an activity extra, leads to a permission request, a
 * settings check and a current-location fetch, and finally to vendor fetches. Map scroll and zoom
 * write the centre and zoom into viewModel.oldNearMeRequest, which the fetches read. Marker taps
 * change the selected-marker icon and selectedVendorOnMap, and vendor selections from the view
 * model open the detail screen.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.navigation.fragment.NavHostFragment
import org.osmdroid.views.overlay.Marker
import com.microsoft.clarity.gs.MapMarkerBuilder
import com.google.android.gms.location.LocationSettingsResponse
import androidx.activity.result.contract.ActivityResultContracts
import com.microsoft.clarity.oo.ViewIds
import org.osmdroid.events.MapListener
import com.microsoft.clarity.xr.OldNearMeFragmentArgs
import com.microsoft.clarity.xr.OldNearMeFragmentDirections
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentOldNearmeBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity

import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

/**
 * Listens to map scroll and zoom through MapListener, and to raw map touches through
 * OnTouchListener, so that it can keep the request centre in sync and hide the sheet.
 */
class OldNearMeFragment : Hilt_OldNearMeFragment(), MapListener, View.OnTouchListener {

    /**
     * Set in onCreateView and unbound in onDestroyView; every view access below depends on it.
     */
    lateinit var binding: FragmentOldNearmeBinding
    private val viewModel: OldNearMeViewModel by viewModels()
    /**
     * Reloaded on every showMarkerDetailAnimation call, so each selection plays the slide from its
     * start.
     */
    private lateinit var vendorMarkerDetailAnimation: Animation
    private val navArgs by navArgs<OldNearMeFragmentArgs>()

    // Bottom Sheet
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var bottomSheetState =
        BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Initial zoom, inside the 13 to 18 range that setupMap enforces.
     */
    private var defaultZoom = 16.0
    /**
     * Map centre used only until onLocationReceived animates to the device position.
     */
    private var defaultCenter = org.osmdroid.util.GeoPoint(35.711, 51.406)
    /**
     * Created in onViewCreated or in onLocationReceived, whichever comes first; both check
     * isInitialized, so a re-created view reuses the same builder.
     */
    private lateinit var markerClusterBuilder: MapMarkerBuilder
    private lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient

    /**
     * Null until setupRecyclerView runs.
     */
    private var endlessScrollHandler: EndlessScrollHandler? = null
    /**
     * The marker currently drawn with the selected icon. addVendorMarkers replaces it with a blank
     * Marker and a vendor tap replaces it with the tapped marker; until then it is uninitialized,
     * which resetSelectedMarkerIcon absorbs.
     */
    private lateinit var mapSelectedMarker: Marker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding viewLifecycleOwner rather than the fragment stops layout-bound
        // LiveData updates once the view is destroyed.
        binding = FragmentOldNearmeBinding.inflate(inflater, container, false).apply {
            setViewModel(this@OldNearMeFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.applyFilterLiveData.q()
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the lateinit field in case onCreateView never finished.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the host activity's intent rather than fragment arguments; the flag is removed
        // before launching, so a later resume does not ask for permission again.
        val args: Bundle? = requireActivity().intent.extras
        if (args != null && args.getBoolean("bundle_is_location_on", false)) {
            requireActivity().intent.removeExtra("bundle_is_location_on")
            permissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(view.context)
        if (!::markerClusterBuilder.isInitialized) {
            markerClusterBuilder = MapMarkerBuilder(requireContext())
        }
        // initialize needs the binding and viewLifecycleOwner, so it must run after onCreateView;
        // launchWhenCreated runs it once the lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated { initialize() }
        // The collection is chosen only once the fragment is RESUMED. A non-empty nearMeCategoryId
        // on HomeActivity wins over the navigation argument and is reset to "", so the next view
        // created falls back to the argument. For example, "7" selects "7" once, and later views
        // use the argument.
        lifecycleScope.launchWhenResumed {
            val nearmeArgs = navArgs

            val home = activity
            if (home is HomeActivity) {
                val pedia2 = home.nearMeCategoryId
                if (!pedia2.isNullOrEmpty()) {
                    viewModel.selectCollection(home.nearMeCategoryId)
                    home.nearMeCategoryId = ""
                } else viewModel.selectCollection(nearmeArgs.a())
            } else {
                viewModel.selectCollection(nearmeArgs.a())
            }
        }
    }

    /**
     * setupBottomSheet must run before setupMap, because setupMap installs onTouch, which reads
     * bottomSheetBehavior on the first touch.
     */
    private fun initialize() {
        setupRecyclerView()
        observeData()
        setupBottomSheet()
        setupMap()
        bindClicks()
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerViewThird.layoutManager = manager
        endlessScrollHandler = EndlessScrollHandler(binding.recyclerViewThird, manager, viewModel)
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.coordinatorLayout)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, v: Float) {}
            // Called for dragging and settling as well as for final states, so onSheetSettled runs
            // several times during one swipe.
            override fun onStateChanged(view: View, i: Int) {
                bottomSheetState = bottomSheetBehavior.state
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    val constraintLayout =
                        requireView().findViewById<ConstraintLayout>(ViewIds.g3)
                    com.microsoft.clarity.uv.ViewVisibility.c(constraintLayout)
                }
                onSheetSettled()
            }
        })
    }

    /**
     * The 13 to 18 zoom limits match the levels the tile source below declares, so the map never
     * asks for levels the source does not serve.
     */
    private fun setupMap() {
        binding.mapView.controller.setZoom(defaultZoom)
        binding.mapView.setMinZoomLevel(13.0)
        binding.mapView.setMaxZoomLevel(18.0)
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER) // remove map zoom buttons
        binding.mapView.controller.setCenter(defaultCenter)
        binding.mapView.setMultiTouchControls(true)
        // Tile source with levels 13 to 18, 256-pixel tiles and ".png" tiles; the base URLs come
        // from the config call in the last argument.
        val hotspot = org.osmdroid.tileprovider.tilesource.XYTileSource(
            "HOT",
            13,
            18,
            256,
            ".png",
            com.microsoft.clarity.uv.AppConfig.a.i()
        )
        binding.mapView.setTileSource(hotspot)
        // Every map touch passes through onTouch first, which forwards it back to the map.
        binding.mapView.setOnTouchListener(this)
        // DelayedMapListener hands on scroll and zoom events only after 200 ms without a new
        // event, so a fling updates the request once instead of on every frame.
        binding.mapView.addMapListener(org.osmdroid.events.DelayedMapListener(this, 200L))
    }

    private fun observeData() {
        // Both vendor-selection streams lead to openVendorDetail; a null emission still navigates,
        // with id -1.
        viewModel.vendorSelectedOnListFlow.observe(viewLifecycleOwner, ::onVendorAttributesChanged)
        viewModel.vendorIdToShowOnMapFlow.observe(viewLifecycleOwner, ::onVendorIdChanged)
        viewModel.nearVendorsLiveData.observe(viewLifecycleOwner, ::onListChanged)
        viewModel.nearVendorsOnMapLiveData.observe(viewLifecycleOwner, ::onVendorsChanged)
        // If selectedVendorOnMap is null at this point, no observer is attached, and later map
        // selections never play the detail animation.
        viewModel.selectedVendorOnMap?.observe(viewLifecycleOwner, ::onSelectedVendorChanged)
        // The value is ignored, so every emission, true from onSheetSettled or false from a marker
        // tap, resets the selected marker's icon.
        viewModel.isMapReadyForFirstTakeLiveData.observe(viewLifecycleOwner, ::onSelectionCleared)
        // Every emission of applyFilterLiveData starts a location permission request.
        viewModel.applyFilterLiveData.observe(viewLifecycleOwner, ::onPermissionNeeded)
    }

    private fun bindClicks() {
        binding.imageViewSecond.setOnClickListener { onNavigateClick(it) }
        binding.materialButton.setOnClickListener { onSheetToggleClick(it) }
        binding.textViewThird.setOnClickListener { onSearchBarClick(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onListChanged(list: ArrayList<*>?) {
        binding.recyclerViewThird.adapter?.notifyDataSetChanged()
        binding.recyclerViewThird.adapter?.notifyDataSetChanged()
    }

    /**
     * Marker building is deferred until the lifecycle is at least STARTED, so emissions that
     * arrive while in the background are drawn on return.
     */
    private fun onVendorsChanged(list: List<NearVendorsOnMapEntity>?) {
        lifecycleScope.launchWhenStarted {
            addVendorMarkers(list)
        }
    }

    /**
     * The entity is ignored; any change, null included, replays the slide-up on the detail panel.
     */
    private fun onSelectedVendorChanged(entity: NearVendorsOnMapEntity?) {
        showMarkerDetailAnimation()
    }

    private fun onSelectionCleared(selected: Boolean?) {
        resetSelectedMarkerIcon()
    }

    private fun onPermissionNeeded(request: Unit?) {
        permissionLauncher.launch(
            arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    private fun onVendorAttributesChanged(vendor: NearVendorsAttributesEntity?) {
        // A null vendor or a null vendorId becomes -1, which is still passed to the detail
        // navigation.
        openVendorDetail(vendor?.vendorId ?: -1)
    }

    private fun onVendorIdChanged(vendorId: Long?) {
        openVendorDetail(vendorId ?: -1)
    }

    private fun onNavigateClick(view: View) {
        // Navigates to the destination of the argument-less direction through the shared
        // NavigationHelper.
        val direction = OldNearMeFragmentDirections.a()
        com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), direction)
    }

    private fun onSheetToggleClick(view: View) {
        toggleBottomSheet()
    }

    private fun onSearchBarClick(view: View) {
        openSearch()
    }

    /**
     * vendorsLoadingLiveData is true exactly while the sheet is hidden. Setting
     * isMapReadyForFirstTakeLiveData to true fires onSelectionCleared, so any sheet movement
     * clears the marker highlight.
     */
    private fun onSheetSettled() {
        viewModel.vendorsLoadingLiveData.setValue(
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
        )
        viewModel.isMapReadyForFirstTakeLiveData.setValue(true)
    }

    private fun openSearch() {
        viewModel.trackNearMeScreen()
        val intent = Intent(context, SearchActivity::class.java)
        // Fade-in and fade-out replace the default activity transition for the search screen.
        val options = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.fade_in,
            R.anim.fade_out
        ).toBundle()
        startActivity(intent, options)
    }

    /**
     * Opening from HIDDEN depends on the list scroll: an offset of 0 gives COLLAPSED, while any
     * other offset, say 120 px, gives EXPANDED so the scrolled rows stay in view. Every other
     * state goes to HIDDEN.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (binding.recyclerViewThird.computeVerticalScrollOffset() == 0) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun openVendorDetail(vendorId: Long) {
        val direction = OldNearMeFragmentDirections.b(vendorId)
        com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), direction)
    }

    /**
     * Both callbacks only record the current centre and zoom; the next fetch reads them from the
     * request.
     */
    override fun onScroll(event: org.osmdroid.events.ScrollEvent): Boolean {
        updateMapCenter()
        return false
    }

    override fun onZoom(event: org.osmdroid.events.ZoomEvent): Boolean {
        updateMapCenter()
        return true
    }

    private fun showMarkerDetailAnimation() {
        vendorMarkerDetailAnimation =
            AnimationUtils.loadAnimation(context, R.anim.modal_slide_up)
        binding.linearLayout.startAnimation(vendorMarkerDetailAnimation)
    }

    private fun requestLocationSettings() {
        // The 10 s and 5 s intervals and high accuracy serve only the settings check; the position
        // itself comes from getCurrentLocation in fetchLastLocation.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = com.google.android.gms.location.LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = com.google.android.gms.location.LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())
        // Success fetches the position; failure may ask the user to change settings, or else falls
        // back to loading without location.
        task.addOnSuccessListener { onLocationSettingsSuccess(it) }
        task.addOnFailureListener { onLocationSettingsFailure(it) }
    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        fetchLastLocation()
    }

    private fun onLocationSettingsFailure(e: Exception) {
        // A failure that cannot be resolved, or a resolution that cannot be started, falls through
        // to loading without location and ends the refreshing state.
        if (e is ResolvableApiException) {
            try {
                // The resolution result is delivered to the activity under request code 8755, not
                // to this fragment. If the resolution cannot be started, vendors load without location.
                e.startResolutionForResult(requireActivity(), 8755)
                return
            } catch (sendEx: IntentSender.SendIntentException) {
                // ignore
            }
        }
        viewModel.reloadWithoutLocation()
        viewModel.refreshingState.setValue(false)
    }

    /**
     * Reached only through onPermissionResult after coarse or fine location was granted, which is
     * why the permission lint check is suppressed here.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        fusedLocationClient.getCurrentLocation(102, null)
            .addOnSuccessListener { onLocationReceived(it) }
    }

    private fun onLocationReceived(loc: Location?) {
        com.microsoft.clarity.uv.Logger.h("findDeviceLocation is", "${loc?.latitude},${loc?.longitude}")
        // The view model receives the location even when it is null, before the null branch runs.
        viewModel.updateLocation(loc)
        if (loc == null) {
            viewModel.reloadWithoutLocation()
            viewModel.refreshingState.setValue(false)
            return
        }
        // Zoom stays as it is; only the centre moves, over one second.
        binding.mapView.controller.animateTo(
            org.osmdroid.util.GeoPoint(loc?.latitude ?: 0.0, loc?.longitude ?: 0.0),
            binding.mapView.zoomLevelDouble,
            1000L
        )
        // Removing every overlay also drops the vendor markers and mapSelectedMarker; they
        // reappear only when addVendorMarkers runs again.
        binding.mapView.overlays.clear()
        if (!::markerClusterBuilder.isInitialized) {
            markerClusterBuilder = MapMarkerBuilder(requireContext())
        }
        binding.mapView.overlays.add(
            markerClusterBuilder.I(
                binding.mapView,
                loc?.latitude ?: 0.0,
                loc?.longitude ?: 0.0
            )
        )
        viewModel.refreshingState.setValue(false)
        // The zoom is stored before both fetches so that they read the current value from
        // oldNearMeRequest.
        val zoom = binding.mapView.zoomLevelDouble.toFloat()
        viewModel.oldNearMeRequest.mapZoom = zoom
        viewModel.fetchNearVendorsOnMap()
        viewModel.fetchNearVendors()
    }

    /**
     * New markers are added on top of the existing overlays; only onLocationReceived clears them.
     * The detached and removing checks stop work on a map whose fragment is going away, both
     * before the loop and during it.
     */
    private fun addVendorMarkers(vendors: List<NearVendorsOnMapEntity>?) {
        if (isDetached() || isRemoving()) return
        // A fresh blank marker drops any previous selection; it is added last, so a later
        // selection draws above the vendor markers.
        mapSelectedMarker = Marker(binding.mapView)
        if (!vendors.isNullOrEmpty()) {
            for (internalVendor in vendors) {
                if (isDetached() || isRemoving()) break
                // An entry with no vendor gets a marker that zooms one level in on its position
                // over 500 ms; an entry with a vendor gets a marker that selects it.
                val marker = if (internalVendor.vendor == null) {
                    markerClusterBuilder.E(binding.mapView, internalVendor).apply {
                        setOnMarkerClickListener { clickedMarker, _ ->
                            binding.mapView.controller.animateTo(
                                clickedMarker.position,
                                binding.mapView.zoomLevelDouble + 1,
                                500L
                            )
                            true
                        }
                    }
                } else {
                    markerClusterBuilder.F(binding.mapView, internalVendor).apply {
                        setOnMarkerClickListener { clickedMarker, _ ->
                            resetSelectedMarkerIcon()
                            viewModel.isMapReadyForFirstTakeLiveData.setValue(false)
                            mapSelectedMarker = clickedMarker
                            viewModel.trackMapLocation()
                            mapSelectedMarker.setIcon(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_map_marker_selected
                                )
                            )
                            binding.mapView.invalidate()
                            viewModel.selectedVendorOnMap?.setValue(
                                vendors.firstOrNull { vendor ->
                                    vendor.vendor?.vendorId.toString() == clickedMarker.id
                                }
                            )
                            true
                        }
                    }
                }
                binding.mapView.overlays.add(marker)
            }
        }
        binding.mapView.overlays.add(mapSelectedMarker)
        binding.mapView.invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only the start of a gesture matters: a COLLAPSED sheet is hidden so the map is free,
        // while an EXPANDED sheet is left alone.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Returning the map's own result keeps panning and zooming working; with no view the event
        // counts as consumed.
        return v?.onTouchEvent(event) ?: true
    }

    /**
     * The catch covers mapSelectedMarker not yet being set, before the first addVendorMarkers, as
     * well as requireContext on a detached fragment.
     */
    private fun resetSelectedMarkerIcon() {
        try {
            mapSelectedMarker.setIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_map_marker
                )
            )
            binding.mapView.invalidate()
        } catch (_: Exception) {
        }
    }

    private fun showLocationRationale() {
        // The dialog appears only when the system says a rationale should be shown for either
        // permission; otherwise nothing is shown. Accept asks for the permissions again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.near_me_location_req_message)
                .setPositiveButton(R.string.accept) { dialog, _ ->
                    permissionLauncher.launch(
                        arrayOf(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.deny) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Only the request object changes here; nothing is fetched until a later fetch call reads it.
     */
    private fun updateMapCenter() {
        val mapCenter = binding.mapView.mapCenter
        if (mapCenter != null) {
            viewModel.oldNearMeRequest.centerLocation = (
                viewModel.buildLocationString(
                    mapCenter.getLatitude(),
                    mapCenter.getLongitude()
                )
            )
            viewModel.oldNearMeRequest.mapZoom = binding.mapView.zoomLevelDouble.toFloat()
        }
    }

    // Launcher
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> onPermissionResult(results) }

    /**
     * Either permission granted leads to the settings check, for example coarse true and fine
     * false. Only when both are false is the rationale offered and loading done without location.
     * If either key is missing from the map and nothing was granted, neither branch runs.
     */
    private fun onPermissionResult(results: Map<String, Boolean>) {
        if (results[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
            results[android.Manifest.permission.ACCESS_FINE_LOCATION] == true
        ) {
            requestLocationSettings()
        } else if (
            results[android.Manifest.permission.ACCESS_COARSE_LOCATION] == false &&
            results[android.Manifest.permission.ACCESS_FINE_LOCATION] == false
        ) {
            showLocationRationale()
            viewModel.reloadWithoutLocation()
            viewModel.updateLocation(null)
        }
    }

    companion object
}
