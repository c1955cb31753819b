/*
 * Shows the chain stores from the view model in a two-column grid and turns the view model's
 * events into navigation, sign-in, back presses, a success snackbar and location requests.
 * onCreateView inflates the binding, starts loading, and sets up the grid and the observers. A
 * "refId" argument is passed to validateTransaction once and then cleared. Location moves through
 * a chain: the permission result leads to checkLocationSettings, which calls fetchLocation
 * directly or opens a system resolution dialog whose result returns through onActivityResult with
 * code 8755, and fetchLocation then hands the fix to viewModel.onLocationChanged.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.chainstores

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.snackbar.Snackbar
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.gr.FintechChainStoreFragmentDirections
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import androidx.activity.result.contract.ActivityResultContracts
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentFintechChainStoreBinding
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity

class FintechChainStoreFragment : Hilt_FintechChainStoreFragment() {
    /**
     * Scoped to this fragment and shared by the data binding and by every observer below.
     */
    private val viewModel: FintechChainStoreViewModel by viewModels()

    /**
     * Assigned in onCreateView, and setupGrid and showSuccessToast read it, so touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFintechChainStoreBinding

    /**
     * Used only by fetchLocation, and created per view from the host activity.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    // Permission launcher
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            onPermissionResult(permissions)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and not attached, because the fragment attaches the returned
        // root itself.
        binding = FragmentFintechChainStoreBinding.inflate(inflater, null, false)
        // Ties binding LiveData updates to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Load the stores and consume a reference id passed in the arguments once
        lifecycleScope.launchWhenCreated {
            // Runs before the refId check inside the same coroutine, so loading is always started
            // before any validation.
            viewModel.load()
            arguments?.getString("refId", null)?.let {
                viewModel.validateTransaction(it)
                // Clearing the arguments keeps a recreated view, whose onCreateView launches this
                // block again, from validating the same reference twice.
                arguments?.clear()
            }
        }

        setupGrid()
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8755 is the request code used in onActivityResult's counterpart
        // onLocationSettingsFailure; any other code or result code is ignored here.
        if (requestCode == 8755) {
            when (resultCode) {
                Activity.RESULT_OK -> fetchLocation()
                Activity.RESULT_CANCELED -> {
                    // Sends a fixed message to the view model, then reports a null location, the
                    // same outcome as a denied permission.
                    viewModel.v("موقعیت مکانی را فعال کنید")
                    viewModel.onLocationChanged(null)
                }
            }
        }
    }

    /**
     * Two equal columns. When the store count is odd, the last item spans both columns. For
     * example, with 5 stores, positions 0 to 3 fill two rows and position 4 takes the full width;
     * with 6 stores every item takes one span.
     */
    private fun setupGrid() {
        val layoutManager =
            GridLayoutManager(
                requireContext(),
                2,
                GridLayoutManager.VERTICAL,
                false,
            )
        layoutManager.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the current list on every lookup, so the span rule follows list
                    // changes without resetting the layout manager; a null list counts as 0.
                    val list = viewModel.chainStores.getValue()?.size ?: 0
                    return if (list % 2 != 0 && position + 1 == list) {
                        2 // This rvItem takes 2 spans, so it's full width
                    } else {
                        1 // Regular rvItem takes 1 span
                    }
                }
            },
        )
        binding.rvChainStores.setLayoutManager(layoutManager)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so a recreated view does not pile up duplicate
     * observers on the same LiveData.
     */
    private fun observeViewModel() {
        viewModel.selectedStore.observe(viewLifecycleOwner) { store -> onChainStoreLoaded(store) }
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) { onSignInRequired(it) }
        viewModel.q().observe(viewLifecycleOwner) { onBackRequested(it) }
        viewModel.retryEvent.observe(viewLifecycleOwner) { onPermissionRequested(it) }
        viewModel.paymentSuccess.observe(viewLifecycleOwner) { onSnackbarRequested(it) }
        viewModel.feedbackId.observe(viewLifecycleOwner) { onPaymentIdChanged(it) }
    }

    private fun navigateToStore(store: FintechChainStoreEntity) {
        // Builds the direction for the chosen store and hands it, with this fragment's nav
        // controller, to NavigationHelper.c.
        val deepLink = FintechChainStoreFragmentDirections.a.a(store)
        com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), deepLink)
    }

    private fun navigateToPayment(paymentId: Long) {
        // The payment id and the flag true go to b to build the direction.
        val deepLink =
            FintechChainStoreFragmentDirections.a
                .b(paymentId, true)
        com.microsoft.clarity.wv.NavigationHelper.c(NavHostFragment.findNavController(this), deepLink)
    }

    private fun onChainStoreLoaded(store: FintechChainStoreEntity?) {
        // A null selection is ignored, so only a non-null store triggers navigation.
        store?.let {
            navigateToStore(it)
        }
    }

    private fun onSignInRequired(signInRequired: Unit) {
        // The emitted value is not used; every event opens sign-in with false and the
        // "fintech_chain_store" tag.
        SignInActivity.start(requireActivity(), false, "fintech_chain_store")
    }

    private fun onBackRequested(backRequested: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onPermissionRequested(permissionRequested: Unit) {
        requestLocationPermission()
    }

    private fun onSnackbarRequested(snackbar: Boolean?) {
        // Only true shows the snackbar; false or null does nothing.
        if (snackbar == true) showSuccessToast()
    }

    private fun onPaymentIdChanged(paymentId: Long) {
        navigateToPayment(paymentId)
    }

    private fun handleLocation(location: Location?) {
        // A null location logs as "null,null" and is still passed on to the view model.
        Logger.h(TAG, "current location: ${location?.latitude},${location?.longitude}")
        viewModel.onLocationChanged(location)
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Map.getOrDefault exists only from API 24, so older devices use index access with an
        // elvis. In both branches a missing key, as in an empty result map, counts as denied.
        val fineLocationGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
            } else {
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            }
        if (fineLocationGranted) {
            checkLocationSettings()
        } else {
            // The null location is reported right away, without waiting for the user's answer in
            // the dialog.
            showPermissionRationale()
            viewModel.onLocationChanged(null)
        }
    }

    private fun showPermissionRationale() {
        // The dialog appears only when the system says a rationale should be shown. Once the user
        // picks "don't ask again", this is false and nothing is shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity())
                .setMessage("ما برای نمایش فروشگاه\u200cهای زنجیره\u200cای در اطراف شما به دسترسی موقعیت مکانی نیاز داریم، در صورت تمایل روی دکمه تایید بزنید\n")
                .setPositiveButton("تایید") { di, which ->
                    requestPermissionFromDialog(di, which)
                }.setNegativeButton("رد") { di, which ->
                    dismissDialog(di, which)
                }.show()
        }
    }

    // Dismiss the dialog
    private fun dismissDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
    }

    // Request location permission from the dialog
    private fun requestPermissionFromDialog(
        dialog: DialogInterface,
        which: Int,
    ) {
        // The result comes back through onPermissionResult, so granting here continues into the
        // settings check.
        permissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        )
        dialog.dismiss()
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun checkLocationSettings() {
        // This request is used only to check device settings. The actual fix comes from
        // getCurrentLocation at balanced accuracy.
        val locationRequest =
            LocationRequest.create().apply {
                setInterval(10000L)
                setFastestInterval(5000L)
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }

        val builder =
            com.google.android.gms.location.LocationSettingsRequest
                .Builder()
                .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        // On success the location is fetched at once; on failure the user may be offered a
        // settings dialog.
        task.addOnSuccessListener { onLocationSettingsSuccess(it) }
        task.addOnFailureListener { onLocationSettingsFailure(it) }
    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        fetchLocation()
    }

    /**
     * Both callers are reached only after the permission result or the settings dialog, which both
     * follow a granted permission.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // Only success is handled, and the delivered location may be null, which handleLocation
        // forwards.
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null).addOnSuccessListener { location ->
            handleLocation(location)
        }
    }

    private fun onLocationSettingsFailure(exception: Exception) {
        // Only resolvable failures open the system dialog, whose result arrives in
        // onActivityResult with 8755. Other failures report no location.
        if (exception is ResolvableApiException) {
            try {
                startIntentSenderForResult(exception.resolution.intentSender, 8755, null, 0, 0, 0, null)
            } catch (e: IntentSender.SendIntentException) {
                // Ignored
            }
        }
    }

    private fun showSuccessToast() {
        // Empty text is used because the default text view is hidden. A custom layout is inserted
        // at index 0, with a transparent background and zero padding, so only the custom view
        // shows.
        val snackbar =
            Snackbar.make(
                binding.coordinatorLayout,
                "",
                Snackbar.LENGTH_LONG,
            )
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.toast_custom_success, null, false)

        val unnecessaryText = customView.findViewById<TextView>(R.id.tvToastText)
        unnecessaryText.text = getString(R.string.payment_wass_successful)

        // Customize Snackbar
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.visibility = View.INVISIBLE
        snackbarLayout.setBackgroundResource(R.color.transparent) // Remove default background color
        snackbarLayout.setPadding(0, 0, 0, 0) // Remove default padding
        snackbarLayout.addView(customView, 0) // Add custom view at position 0
        snackbar.show()
    }

    companion object {
        /**
         * Tag passed to Logger.h in handleLocation.
         */
        private val TAG = FintechChainStoreFragment::class.java.simpleName
    }
}
