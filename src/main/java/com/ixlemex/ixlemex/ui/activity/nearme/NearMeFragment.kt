/*
 * Shows a paged list of nearby listings after getting one device location. Once the fragment
 * starts, it asks for coarse and fine location, checks the system location settings (opening the
 * settings dialog when the failure is resolvable), then takes a location from the fused provider
 * and passes it to NearMeViewModel. Listing pages arrive through the view model's listingResult
 * and are handed to the adapter. The load state listener turns Paging states into the view model's
 * loading flags, the empty-result case and error handling. Clicks from NearMeListingAdapter come
 * back through the NearMeListingListener overrides and leave by navigation or by starting another
 * activity.
 */
package com.ixlemex.ixlemex.ui.activity.nearme

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.ls.NearMeFragmentDirections
import com.microsoft.clarity.ms.NearMeListingAdapter
import com.microsoft.clarity.os.NearMeListingListener
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentNearMeBinding
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import kotlinx.coroutines.launch

class NearMeFragment : Hilt_NearMeFragment(), NearMeListingListener {

    private val viewModel: NearMeViewModel by viewModels()
    /**
     * A var because a refresh in collectListing replaces it with a fresh adapter; the load state
     * listener and the RecyclerView always have to point at the current one.
     */
    private var adapter = NearMeListingAdapter(this@NearMeFragment)
    lateinit var binding: FragmentNearMeBinding
    /**
     * Assigned only once the lifecycle reaches started in onCreateView, so any use before that
     * throws; onDestroy catches that case.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment reaches started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionsResult(permissions)
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onSettingsResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNearMeBinding.inflate(inflater, container, false).apply {
            setViewModel(this@NearMeFragment.viewModel)
            lifecycleOwner = this@NearMeFragment.viewLifecycleOwner
        }
        // Loading starts as true so the screen shows progress while the permission and location
        // steps run; the load state listener clears it later.
        viewModel.isLocationLoading.value = true
        setupRecyclerView()
        // Waiting for started makes sure the permission dialog is launched only while the fragment
        // is visible.
        lifecycleScope.launchWhenStarted {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            launchPermissionRequest()
        }
        return binding.root
    }

    /**
     * A one-shot callback. Every non-null location in the batch is passed on, longitude first, and
     * updates are removed after the first one, so no further batches arrive.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                location?.let {
                    Logger.a(
                        TAG,
                        "location: Latitude : ${it.latitude}, Longitude: ${it.longitude}"
                    )
                    viewModel.onLocationUpdated(it.longitude, it.latitude)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val locationRequest = LocationRequest.create().apply {
            interval = 1000L // Update interval in milliseconds
            fastestInterval = 5000L //  Fastest update interval
            // High accuracy is asked for only when fine location is granted; with coarse only,
            // balanced power accuracy is used, since a high-accuracy request would need the fine
            // permission.
            priority = if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                LocationRequest.PRIORITY_HIGH_ACCURACY
            } else {
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireActivity())
        // Before any update is requested, asks the system whether the current settings, such as
        // location being switched on, can serve this request.
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { locationSettingsResponse ->
            onLocationSettingsSuccess(locationRequest, locationSettingsResponse)
        }.addOnFailureListener { exception ->
            onLocationSettingsFailure(exception)
        }
    }

    private fun onLocationSettingsSuccess(
        locationRequest: LocationRequest,
        locationSettingsResponse: LocationSettingsResponse
    ) {
        // Updates are delivered on the main looper, so the callback may touch the view model
        // directly.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun onLocationSettingsFailure(exception: Exception) {
        // Only a resolvable failure opens the system settings dialog. Any other failure goes on
        // without a location, as when that dialog is cancelled.
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(exception.resolution).build()
                settingsLauncher.launch(intentSenderRequest)
                // Returning here leaves the next step to onSettingsResult once the dialog closes.
                return
            } catch (ignore: IntentSender.SendIntentException) {
                // Ignore the error
            }
        }
        // Reached for non-resolvable failures and when launching the dialog throws, so the screen
        // goes on without a location.
        viewModel.v(getString(R.string.activate_gps))
        viewModel.onLocationRetry()
    }

    private fun launchPermissionRequest() {
        // Both permissions are requested together; granting either one is enough for
        // onPermissionsResult to go on.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    /**
     * Observers use viewLifecycleOwner so they stop with the view and are not stacked when the
     * view is recreated.
     */
    private fun initObservers() {
        // This event starts the whole permission and location flow again.
        viewModel.clearSelectionEvent.observe(viewLifecycleOwner) {
            launchPermissionRequest()
        }

        viewModel.q().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            openSearch()
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            navigateToAll()
        }
        viewModel.listingResult.observe(viewLifecycleOwner) { (isRefresh, pagingData) ->
            collectListing(isRefresh, pagingData)
        }
    }

    /**
     * submitData suspends, so it runs in its own coroutine on lifecycleScope.
     */
    private fun collectListing(isRefresh: Boolean, pagingData: PagingData<NearMeListingBaseEntity>) {
        lifecycleScope.launch {
            // On refresh the old adapter is detached from the listener and emptied, and a new
            // adapter takes its place, so rows from the earlier query are not mixed into the new
            // list.
            if (isRefresh) {
                adapter.removeLoadStateListener(loadStateListener)
                adapter.submitData(lifecycle, PagingData.empty())
                adapter = NearMeListingAdapter(this@NearMeFragment)
                adapter.addLoadStateListener(loadStateListener)
                binding.thirdRecyclerView.adapter = adapter
            }
            adapter.submitData(pagingData)
        }
    }


    /**
     * Called from onCreateView before any listing arrives, so the first adapter is attached and
     * listened to from the start.
     */
    private fun setupRecyclerView() {
        adapter.addLoadStateListener(loadStateListener)
        binding.thirdRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@NearMeFragment.adapter
        }
    }




    private fun navigateToAll() {
        val navigation = NearMeFragmentDirections.a()
        findNavController().navigate(navigation)
    }

    /**
     * Opens the chain store screen using the clicked store's id.
     */
    override fun B0(chainStore: ChainStoreEntity) {
        navigateToChainStore(chainStore.id)
    }

    private fun navigateToChainStore(id: Long) {
        val navigation = NearMeFragmentDirections.b(id)
        findNavController().navigate(navigation)
    }

    /**
     * closeImage is shared with SearchActivity under the transition name "searchBox"; the target
     * view must carry the same name for the animation to match.
     */
    private fun openSearch() {
        val intent = Intent(activity, SearchActivity::class.java)
        val sharedView: View = binding.closeImage
        val activityOptions: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), sharedView, "searchBox")
        activity?.startActivity(intent, activityOptions.toBundle())
    }


    /**
     * Only vendor entries react; any other listing type is ignored, and the click is tracked
     * before navigating.
     */
    override fun E(vendor: NearMeListingBaseEntity) {
        if(vendor is NearMeVendorEntity) {
            viewModel.trackVendorClicked(vendor)
            navigateToVendor(vendor.vendorId)
        }
    }

    private fun navigateToVendor(id: Long) {
        val navigation = NearMeFragmentDirections.c(id)
        findNavController().navigate(navigation)
    }

    /**
     * Branch order matters: a loading refresh wins over a loading append, and the empty check
     * comes before the generic branch. The listener reads the adapter field, so after a swap it
     * counts the new adapter's items.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState: CombinedLoadStates ->

        when {
            loadState.refresh is LoadState.Loading -> {
                viewModel.isLocationLoading.value = true
                Logger.a(TAG,"loadState.refresh is LoadState.Loading")
            }

            loadState.append is LoadState.Loading -> {
                viewModel.clearSelectionEvent2.value = true
                Logger.a(TAG,"loadState.append is LoadState.Loading")
            }

            // Example: source refresh NotLoading, append with endOfPaginationReached true and 0
            // items lands here; the same states with 3 items fall to the else branch.
            loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1 -> {
                viewModel.onAllVendorsSelected()
                viewModel.clearSelectionEvent2.value = false
                viewModel.isLocationLoading.value = false
                Logger.a(TAG,"loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1")
            }

            else -> {
                Logger.a(TAG,"else of loadStateAdapter")
                viewModel.clearSelectionEvent2.value = false
                viewModel.isLocationLoading.value = false
                // The first error found wins, checked in the order append, prepend, refresh.
                val errorState =
                    when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }
                errorState?.let { _ ->
                    viewModel.v("خطا در دریافت اطلاعات")
                }
            }
        }
    }

    /**
     * The map comes from RequestMultiplePermissions and holds a granted flag for each requested
     * permission.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        when {
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                requestLocationUpdates()
            }

            // Both refused, or an empty map: the request was cancelled (as when the home's
            // notification question was still open); the tab goes on without a location.
            else -> {
                // User denied permission, show rationale if necessary
                showPermissionRationale()
                // Null coordinates let the view model go on without a location.
                viewModel.onLocationUpdated(null, null)
                viewModel.onLocationRetry()
                viewModel.v("خطا در دریافت موقعیت مکانی")
            }
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The one-second delay gives the newly enabled settings time to take effect;
                    // isAdded stops requireContext and requireActivity from throwing if the
                    // fragment has left in the meantime.
                    if (isAdded) requestLocationUpdates()
                }, 1000) // 1000милисекунд = 1 секунден
            }

            Activity.RESULT_CANCELED -> {
                viewModel.v(getString(R.string.activate_gps))
                viewModel.onLocationRetry()
            }
        }
    }

    private fun showPermissionRationale() {
        // The dialog appears only when the system says a rationale should be shown for either
        // permission. Accepting asks for the same permissions again; denying just closes the
        // dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.request_location_for_vendors)
                .setPositiveButton(R.string.accept) { dialog, _ ->
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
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

    override fun onDestroy() {
        super.onDestroy()
        // The catch covers a fragment that never reached started, where reading
        // fusedLocationClient throws.
        try {
            adapter.removeLoadStateListener(loadStateListener)
            fusedLocationClient.removeLocationUpdates(locationCallback)
            // binding is checked because onCreateView may never have run.
            if (this@NearMeFragment::binding.isInitialized) {
                binding.unbind()
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up here rather than in onCreateView so that viewLifecycleOwner is
        // available.
        initObservers()
    }

    companion object {
        private val TAG = NearMeFragment::class.java.simpleName
    }

    /**
     * Starts AddBankCardActivity only while the fragment is attached to an activity.
     */
    override fun S0() {
        activity?.let {
            AddBankCardActivity.start(it)
        }
    }


    /**
     * Handles only request code 8763, in the same way as onSettingsResult but without the delay or
     * the isAdded check; other result codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 8763) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    requestLocationUpdates()
                }

                Activity.RESULT_CANCELED -> {
                    viewModel.v(getString(R.string.activate_gps))
                    viewModel.onLocationRetry()
                }
            }
        }
    }
}
